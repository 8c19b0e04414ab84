/*
 * inflate builds item_ads_native, and bind needs no child lookups because the layout's only bound
 * view is its root. A root of any other type throws ClassCastException in bind.
 */
package com.lorbelix.saveig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorbelix.saveig.R;
import com.pellalia.beta_jsc_lib.ads.custom_native.TemplateView;

/**
 * Binding for item_ads_native: the root is the template view containerNative.
 */
public final class ItemAdsNativeBinding implements ViewBinding {
  @NonNull
  private final TemplateView rootView;

  @NonNull
  public final TemplateView containerNative;

  private ItemAdsNativeBinding(@NonNull TemplateView rootView,
      @NonNull TemplateView containerNative) {
    this.rootView = rootView;
    this.containerNative = containerNative;
  }

  @Override
  @NonNull
  public TemplateView getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout_ attributes are ignored until the view is added to one.
   */
  @NonNull
  public static ItemAdsNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false followed by addView keeps root as the returned view; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_ads_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsNativeBinding bind(@NonNull View rootView) {
    // Fails with the name rootView on null, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TemplateView containerNative = (TemplateView) rootView;

    return new ItemAdsNativeBinding((TemplateView) rootView, containerNative);
  }
}
