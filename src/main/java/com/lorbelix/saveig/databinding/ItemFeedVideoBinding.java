/*
 * Declares the typed views and variable fields for the item_feed_video layout. The inflate methods
 * build the layout through ViewDataBinding.inflateInternal and return the binding for it. A
 * concrete subclass implements the three setters for the click handler, feed item and read-more
 * option, and turns them into view updates.
 */
package com.lorbelix.saveig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pellalia.beta_jsc_lib.ads.custom_native.TemplateView;
import com.lorbelix.saveig.R;
import com.lorbelix.saveig.model.feed_demo.FeedItem;
import com.lorbelix.saveig.view.adapter.FeedItemClick;
import com.lorbelix.saveig.view.customview.ReadMoreOption;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Subclasses must implement the three setters; the view fields are fixed once the constructor
 * runs.
 */
public abstract class ItemFeedVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnRePost;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TemplateView containerNative;

  @NonNull
  public final ImageView imgBgVideoFeedVideo;

  @NonNull
  public final CircleImageView imgProfileUser;

  @NonNull
  public final ImageView imgSoundFeedVideo;

  @NonNull
  public final LottieAnimationView mProgressBarFeedVideo;

  @NonNull
  public final FrameLayout playerViewContainerVd;

  @NonNull
  public final RelativeLayout rlMediaFeedVideo;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserName;

  /**
   * Held here so subclass bindings can read the current handler, item and option when binding or
   * handling clicks.
   */
  protected FeedItemClick mFeedItemClick;

  protected FeedItem mFeedItem;

  protected ReadMoreOption mReadMoreOption;

  /**
   * Expects the views in exactly this parameter order; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ItemFeedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDownload, ImageView btnRePost, ImageView btnShare, TemplateView containerNative,
      ImageView imgBgVideoFeedVideo, CircleImageView imgProfileUser, ImageView imgSoundFeedVideo,
      LottieAnimationView mProgressBarFeedVideo, FrameLayout playerViewContainerVd,
      RelativeLayout rlMediaFeedVideo, TextView txtTime, TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnRePost = btnRePost;
    this.btnShare = btnShare;
    this.containerNative = containerNative;
    this.imgBgVideoFeedVideo = imgBgVideoFeedVideo;
    this.imgProfileUser = imgProfileUser;
    this.imgSoundFeedVideo = imgSoundFeedVideo;
    this.mProgressBarFeedVideo = mProgressBarFeedVideo;
    this.playerViewContainerVd = playerViewContainerVd;
    this.rlMediaFeedVideo = rlMediaFeedVideo;
    this.txtTime = txtTime;
    this.txtUserName = txtUserName;
  }

  /**
   * Each setter takes null, so a caller can clear a variable before the binding is reused for
   * another item.
   */
  public abstract void setFeedItemClick(@Nullable FeedItemClick feedItemClick);

  public abstract void setFeedItem(@Nullable FeedItem feedItem);

  public abstract void setReadMoreOption(@Nullable ReadMoreOption readMoreOption);

  /**
   * Uses the default DataBindingComponent, which may be null when none has been set.
   */
  @NonNull
  public static ItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout parameters, as in LayoutInflater.
    return ViewDataBinding.<ItemFeedVideoBinding>inflateInternal(inflater, R.layout.item_feed_video, root, attachToRoot, component);
  }
}
