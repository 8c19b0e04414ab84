/*
 * Gives direct access to the views of the frag_video layout: two images, a Lottie loading
 * animation and a FrameLayout container. The layout declares no bindable variables. A subclass
 * supplies the resolved views through the protected constructor, and the static inflate methods
 * create an instance through the data binding library.
 */
package com.lorbelix.saveig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbelix.saveig.R;

public abstract class FragVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSoundFV;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LottieAnimationView mProgressBarFV;

  @NonNull
  public final FrameLayout playerViewContainerVd;

  /**
   * Stores the views exactly as given, so the subclass must pass them in this parameter order.
   */
  protected FragVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSoundFV, ImageView imgThumb, LottieAnimationView mProgressBarFV,
      FrameLayout playerViewContainerVd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSoundFV = imgSoundFV;
    this.imgThumb = imgThumb;
    this.mProgressBarFV = mProgressBarFV;
    this.playerViewContainerVd = playerViewContainerVd;
  }

  @NonNull
  public static FragVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding tied to R.layout.frag_video; when attachToRoot is true, the new view is
    // added to root.
    return ViewDataBinding.<FragVideoBinding>inflateInternal(inflater, R.layout.frag_video, root, attachToRoot, component);
  }
}
