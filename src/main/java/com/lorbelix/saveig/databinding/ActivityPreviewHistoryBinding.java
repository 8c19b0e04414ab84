/*
 * Typed view holder for activity_preview_history: ten views, including a Lottie animation view and
 * a list for the media. Its two inflate overloads both lead to ViewDataBinding.inflateInternal
 * with R.layout.activity_preview_history; the three-argument form supplies DataBindingUtil's
 * default component. The final fields are set once, in the protected constructor that the concrete
 * subclass calls.
 */
package com.lorbelix.saveig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbelix.saveig.R;
import com.lorbelix.saveig.view.customview.CustomProgressBar;

public abstract class ActivityPreviewHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnRePost;

  @NonNull
  public final ImageView btnShare;

  /**
   * An animation view from the Lottie library, held here like any other view reference.
   */
  @NonNull
  public final LottieAnimationView mPBPreviewFeed;

  @NonNull
  public final CustomProgressBar processStory;

  @NonNull
  public final RecyclerView rclMediaPreviewHistory;

  @NonNull
  public final TextView txtCaption;

  @NonNull
  public final TextView txtCurrentCollection;

  /**
   * Fields are assigned in parameter order; _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  protected ActivityPreviewHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnCopy, ImageView btnDelete,
      ImageView btnRePost, ImageView btnShare, LottieAnimationView mPBPreviewFeed,
      CustomProgressBar processStory, RecyclerView rclMediaPreviewHistory, TextView txtCaption,
      TextView txtCurrentCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnRePost = btnRePost;
    this.btnShare = btnShare;
    this.mPBPreviewFeed = mPBPreviewFeed;
    this.processStory = processStory;
    this.rclMediaPreviewHistory = rclMediaPreviewHistory;
    this.txtCaption = txtCaption;
    this.txtCurrentCollection = txtCurrentCollection;
  }

  /**
   * When parent is null, attachToParent has no container to attach to, so the inflated root is
   * returned unattached.
   */
  @NonNull
  public static ActivityPreviewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; inflateInternal picks the concrete class for this layout.
   */
  @NonNull
  public static ActivityPreviewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewHistoryBinding>inflateInternal(inflater, R.layout.activity_preview_history, parent, attachToParent, component);
  }
}
