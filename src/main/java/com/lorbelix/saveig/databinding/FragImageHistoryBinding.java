/*
 * View binding for the frag_image_history layout, whose root view is itself a
 * SubsamplingScaleImageView. inflate builds the view tree and bind wraps it, so the root and the
 * imgDisplayIM field refer to the same view.
 */
package com.lorbelix.saveig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lorbelix.saveig.R;

public final class FragImageHistoryBinding implements ViewBinding {
  @NonNull
  private final SubsamplingScaleImageView rootView;

  @NonNull
  public final SubsamplingScaleImageView imgDisplayIM;

  private FragImageHistoryBinding(@NonNull SubsamplingScaleImageView rootView,
      @NonNull SubsamplingScaleImageView imgDisplayIM) {
    this.rootView = rootView;
    this.imgDisplayIM = imgDisplayIM;
  }

  @Override
  @NonNull
  public SubsamplingScaleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragImageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.frag_image_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragImageHistoryBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other kind of view.
    SubsamplingScaleImageView imgDisplayIM = (SubsamplingScaleImageView) rootView;

    return new FragImageHistoryBinding((SubsamplingScaleImageView) rootView, imgDisplayIM);
  }
}
