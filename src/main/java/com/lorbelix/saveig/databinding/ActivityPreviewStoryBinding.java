/*
 * Holds direct references to the views of the story preview screen so callers can reach them
 * without looking them up by ID. A subclass resolves and casts the views, then passes them to the
 * protected constructor, which only stores them. The static inflate methods create an instance
 * from the activity_preview_story layout through the data binding library.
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

import com.lorbelix.saveig.R;
import com.lorbelix.saveig.view.customview.CustomProgressBar;

public abstract class ActivityPreviewStoryBinding extends ViewDataBinding {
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

  @NonNull
  public final CustomProgressBar processStory;

  @NonNull
  public final RecyclerView rclMediaPreview;

  @NonNull
  public final TextView txtTime;

  /**
   * The views arrive already resolved and cast by the subclass, so this constructor only stores
   * them, and the subclass must pass them in this parameter order.
   */
  protected ActivityPreviewStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnCopy, ImageView btnDownload, ImageView btnRePost,
      ImageView btnShare, CustomProgressBar processStory, RecyclerView rclMediaPreview,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCopy = btnCopy;
    this.btnDownload = btnDownload;
    this.btnRePost = btnRePost;
    this.btnShare = btnShare;
    this.processStory = processStory;
    this.rclMediaPreview = rclMediaPreview;
    this.txtTime = txtTime;
  }

  @NonNull
  public static ActivityPreviewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding type tied to it; when
    // attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ActivityPreviewStoryBinding>inflateInternal(inflater, R.layout.activity_preview_story, root, attachToRoot, component);
  }
}
