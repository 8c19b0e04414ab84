/*
 * Exposes the image and the Lottie loading animation of the frag_image layout, and holds one
 * bindable MediaType variable. A subclass implements setMediaType, and its binding reads the value
 * from the protected field. The static inflate methods create an instance through the data binding
 * library.
 */
package com.lorbelix.saveig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbelix.saveig.R;
import com.lorbelix.saveig.bus.MediaType;

public abstract class FragImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDisplayIM;

  @NonNull
  public final LottieAnimationView mProgressBarIM;

  /**
   * Stays null until setMediaType is called; the subclass reads this field when it binds.
   */
  @Bindable
  protected MediaType mMediaType;

  protected FragImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDisplayIM, LottieAnimationView mProgressBarIM) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDisplayIM = imgDisplayIM;
    this.mProgressBarIM = mProgressBarIM;
  }

  public abstract void setMediaType(@Nullable MediaType mediaType);

  @Nullable
  public MediaType getMediaType() {
    // Returns the last value set and does not trigger a bind.
    return mMediaType;
  }

  @NonNull
  public static FragImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding tied to R.layout.frag_image; when attachToRoot is true, the new view is
    // added to root.
    return ViewDataBinding.<FragImageBinding>inflateInternal(inflater, R.layout.frag_image, root, attachToRoot, component);
  }
}
