/*
 * Holds typed references to the views of the activity_main layout, so callers reach them without
 * findViewById, and offers static inflate methods that build an instance. The three inflate
 * overloads chain into one another, filling in a null parent, no attaching and the default binding
 * component. The last one hands R.layout.activity_main to ViewDataBinding.inflateInternal, which
 * returns the concrete subclass. Every field is final and is set once by the protected
 * constructor, which a subclass calls after it has located each view.
 */
package com.lorbelix.saveig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorbelix.saveig.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final ImageView btnCloseSearch;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final MotionLayout constraintLayout2;

  @NonNull
  public final FrameLayout container;

  /**
   * Unlike the other fields this one is nullable: it is a nested binding for the toolbar layout,
   * and the subclass passes null when that view is not found in the inflated hierarchy.
   */
  @Nullable
  public final LayoutToolbarMainBinding ctToolBar;

  @NonNull
  public final EditText edtSearchUser;

  @NonNull
  public final ImageView imgNotFound;

  @NonNull
  public final RecyclerView rclUserSearch;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshSearch;

  @NonNull
  public final TabLayout tabLayoutMain;

  @NonNull
  public final TextView txtNoPeople;

  @NonNull
  public final RelativeLayout viewSearch;

  @NonNull
  public final ViewPager vpProfileInfo;

  /**
   * Stores each view reference the subclass hands in, in parameter order. _localFieldCount tells
   * the base class how many observable fields it watches and is passed on unchanged.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClearSearch, ImageView btnCloseSearch, TextView btnSearch,
      MotionLayout constraintLayout2, FrameLayout container,
      LayoutToolbarMainBinding ctToolBar, EditText edtSearchUser, ImageView imgNotFound,
      RecyclerView rclUserSearch, RelativeLayout relativeLayout,
      SwipeRefreshLayout swipeRefreshSearch, TabLayout tabLayoutMain, TextView txtNoPeople,
      RelativeLayout viewSearch, ViewPager vpProfileInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearSearch = btnClearSearch;
    this.btnCloseSearch = btnCloseSearch;
    this.btnSearch = btnSearch;
    this.constraintLayout2 = constraintLayout2;
    this.container = container;
    this.ctToolBar = ctToolBar;
    this.edtSearchUser = edtSearchUser;
    this.imgNotFound = imgNotFound;
    this.rclUserSearch = rclUserSearch;
    this.relativeLayout = relativeLayout;
    this.swipeRefreshSearch = swipeRefreshSearch;
    this.tabLayoutMain = tabLayoutMain;
    this.txtNoPeople = txtNoPeople;
    this.viewSearch = viewSearch;
    this.vpProfileInfo = vpProfileInfo;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root is not attached and
   * layout parameters from a container are not applied to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the generated binding and may be null. inflateInternal
   * picks the concrete class for this layout resource.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
  }
}
