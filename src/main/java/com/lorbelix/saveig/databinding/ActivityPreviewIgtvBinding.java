/*
 * Binds to a layout that is already on screen. bind casts the given view to ConstraintLayout, and
 * the constructor looks up the nine child views by id, once. The fields therefore hold whatever
 * the view tree contained at that moment, and getRoot returns the view that was passed in.
 */
package com.lorbelix.saveig.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbelix.saveig.R;
import com.lorbelix.saveig.view.customview.CustomProgressBar;

/** View binding for R.layout.activity_preview_igtv, bound to the layout its activity sets. */
public final class ActivityPreviewIgtvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnRePost;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final RecyclerView rclMediaPreview;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * Each lookup searches only the root's descendants, so none of these ids can be the root's own;
   * the fields are set once and never looked up again.
   */
  private ActivityPreviewIgtvBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack);
    this.btnShare = ViewBindings.findChildViewById(rootView, R.id.btnShare);
    this.btnRePost = ViewBindings.findChildViewById(rootView, R.id.btnRePost);
    this.btnCopy = ViewBindings.findChildViewById(rootView, R.id.btnCopy);
    this.btnDownload = ViewBindings.findChildViewById(rootView, R.id.btnDownload);
    this.rclMediaPreview = ViewBindings.findChildViewById(rootView, R.id.rclMediaPreview);
    this.progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
    this.imgThumb = ViewBindings.findChildViewById(rootView, R.id.imgThumb);
    this.lottieLoading = ViewBindings.findChildViewById(rootView, R.id.lottieLoading);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view passed in must be the layout's root; any other view type throws ClassCastException.
   */
  @NonNull
  public static ActivityPreviewIgtvBinding bind(@NonNull View rootView) {
    return new ActivityPreviewIgtvBinding((ConstraintLayout) rootView);
  }
}
