/*
 * Declares the four bound views and the two data variables of a following row. The setters are
 * abstract; ItemFollowingBindingImpl implements them by marking the variable dirty and requesting
 * a rebind, while the getters here return the last values set. inflate goes through
 * ViewDataBinding.inflateInternal, which builds the binding that data binding registers for
 * item_following.
 */
package com.lorbelix.saveig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbelix.saveig.R;
import com.lorbelix.saveig.model.Following;
import com.lorbelix.saveig.view.adapter.FollowingHandleClick;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for item_following, a user row of the following list and the search results.
 */
public abstract class ItemFollowingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFavorite;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtUserName;

  /**
   * Set by setUser; read at bind time for the texts, picture and star, and at tap time as the
   * click argument.
   */
  @Bindable
  protected Following mUser;

  /**
   * Read at tap time by the click listeners; while it is null, taps do nothing.
   */
  @Bindable
  protected FollowingHandleClick mFollowingHandleClick;

  protected ItemFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFavorite, CircleImageView imgProfile, TextView txtFullName, TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.imgProfile = imgProfile;
    this.txtFullName = txtFullName;
    this.txtUserName = txtUserName;
  }

  public abstract void setUser(@Nullable Following user);

  public abstract void setFollowingHandleClick(@Nullable FollowingHandleClick followingHandleClick);

  @Nullable
  public Following getUser() {
    return mUser;
  }

  @Nullable
  public FollowingHandleClick getFollowingHandleClick() {
    return mFollowingHandleClick;
  }

  @NonNull
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowingBinding>inflateInternal(inflater, R.layout.item_following, root, attachToRoot, component);
  }
}
