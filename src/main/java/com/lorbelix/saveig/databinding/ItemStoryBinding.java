/*
 * Declares the story item's views and its two bindable variables, a Tray and a StoryHandlerClick,
 * and leaves the setters to a subclass. Both inflate methods pass R.layout.item_story to
 * ViewDataBinding.inflateInternal, which builds the binding for that layout; the three-argument
 * form uses DataBindingUtil's default component.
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
import com.lorbelix.saveig.model.story_demo.Tray;
import com.lorbelix.saveig.view.adapter.StoryHandlerClick;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemStoryBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgFeedUser;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserName;

  /**
   * Written by the subclass's setTray and read back through getTray.
   */
  @Bindable
  protected Tray mTray;

  @Bindable
  protected StoryHandlerClick mStoryHandlerClick;

  protected ItemStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgFeedUser, TextView txtTime, TextView txtUserName) {
    // The subclass constructor supplies the views already resolved from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFeedUser = imgFeedUser;
    this.txtTime = txtTime;
    this.txtUserName = txtUserName;
  }

  public abstract void setTray(@Nullable Tray tray);

  public abstract void setStoryHandlerClick(@Nullable StoryHandlerClick storyHandlerClick);

  @Nullable
  public Tray getTray() {
    return mTray;
  }

  @Nullable
  public StoryHandlerClick getStoryHandlerClick() {
    return mStoryHandlerClick;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryBinding>inflateInternal(inflater, R.layout.item_story, root, attachToRoot, component);
  }
}
