/*
 * Gives typed access to the views of the item_feed layout, which shows one feed entry: three image
 * buttons, a TemplateView container, the media image with its Lottie loading animation and
 * RelativeLayout, a circular profile image, and two text labels. It also declares three bindable
 * variables, a FeedItem, a ReadMoreOption and a FeedItemClick, which a subclass sets through the
 * abstract setters. The static inflate methods create an instance from the layout through the data
 * binding library.
 */
package com.lorbelix.saveig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pellalia.beta_jsc_lib.ads.custom_native.TemplateView;
import com.lorbelix.saveig.R;
import com.lorbelix.saveig.model.feed_demo.FeedItem;
import com.lorbelix.saveig.view.adapter.FeedItemClick;
import com.lorbelix.saveig.view.customview.ReadMoreOption;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnRePost;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TemplateView containerNative;

  @NonNull
  public final ImageView imgDisplayFeedImage;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LottieAnimationView mProgressBarFeedImage;

  @NonNull
  public final RelativeLayout rlMediaFeedImage;

  @NonNull
  public final TextView txtTimeFeedImage;

  @NonNull
  public final TextView txtUserNameFeedImage;

  /**
   * These fields stay null until the matching setter is called on the subclass.
   */
  @Bindable
  protected FeedItem mFeedItem;

  @Bindable
  protected ReadMoreOption mReadMoreOption;

  @Bindable
  protected FeedItemClick mFeedItemClick;

  /**
   * Stores the views exactly as given, so the subclass must pass them in this parameter order.
   */
  protected ItemFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDownload, ImageView btnRePost, ImageView btnShare, TemplateView containerNative,
      ImageView imgDisplayFeedImage, CircleImageView imgProfile,
      LottieAnimationView mProgressBarFeedImage, RelativeLayout rlMediaFeedImage,
      TextView txtTimeFeedImage, TextView txtUserNameFeedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnRePost = btnRePost;
    this.btnShare = btnShare;
    this.containerNative = containerNative;
    this.imgDisplayFeedImage = imgDisplayFeedImage;
    this.imgProfile = imgProfile;
    this.mProgressBarFeedImage = mProgressBarFeedImage;
    this.rlMediaFeedImage = rlMediaFeedImage;
    this.txtTimeFeedImage = txtTimeFeedImage;
    this.txtUserNameFeedImage = txtUserNameFeedImage;
  }

  /**
   * The three setters are the only typed way to set the variables, and this class declares no
   * getters for them.
   */
  public abstract void setFeedItem(@Nullable FeedItem feedItem);

  public abstract void setReadMoreOption(@Nullable ReadMoreOption readMoreOption);

  public abstract void setFeedItemClick(@Nullable FeedItemClick feedItemClick);

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding tied to R.layout.item_feed; when attachToRoot is true, the new view is
    // added to root.
    return ViewDataBinding.<ItemFeedBinding>inflateInternal(inflater, R.layout.item_feed, root, attachToRoot, component);
  }
}
