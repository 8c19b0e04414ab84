/*
 * Typed view holder for activity_preview_reels: five image views, a custom progress view and a
 * media list, with no text views, unlike the feed preview. Two inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.activity_preview_reels; the shorter one uses the
 * default binding component.
 */
package com.lorbelix.saveig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbelix.saveig.R;
import com.lorbelix.saveig.view.customview.CustomProgressBar;

public abstract class ActivityPreviewReelsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnRePost;

  @NonNull
  public final ImageView btnShare;

  /**
   * A project custom view; its behaviour is defined in its own class.
   */
  @NonNull
  public final CustomProgressBar processStory;

  @NonNull
  public final RecyclerView rclMediaPreview;

  /**
   * Stores the seven references in parameter order and forwards _localFieldCount to the base
   * class.
   */
  protected ActivityPreviewReelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnCopy, ImageView btnDownload, ImageView btnRePost,
      ImageView btnShare, CustomProgressBar processStory, RecyclerView rclMediaPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCopy = btnCopy;
    this.btnDownload = btnDownload;
    this.btnRePost = btnRePost;
    this.btnShare = btnShare;
    this.processStory = processStory;
    this.rclMediaPreview = rclMediaPreview;
  }

  /**
   * Delegates with DataBindingUtil's default component; the parent may be null.
   */
  @NonNull
  public static ActivityPreviewReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewReelsBinding>inflateInternal(inflater, R.layout.activity_preview_reels, parent, attachToParent, component);
  }
}
