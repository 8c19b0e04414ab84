/*
 * View binding for frag_video_preview: a RelativeLayout root with two images, a Lottie loading
 * animation and a MasterExoPlayer. bind resolves the four children by ID in a fixed order and
 * stops at the first one that is absent, throwing an exception with that view's resource name.
 * inflate creates the view tree and passes it to bind.
 */
package com.lorbelix.saveig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbelix.saveig.R;
import com.lorbelix.saveig.view.customview.customexo.MasterExoPlayer;

public final class FragVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSoundFV;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LottieAnimationView mProgressBarFV;

  @NonNull
  public final MasterExoPlayer masterExoPlayerFV;

  private FragVideoPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSoundFV,
      @NonNull ImageView imgThumb, @NonNull LottieAnimationView mProgressBarFV,
      @NonNull MasterExoPlayer masterExoPlayerFV) {
    this.rootView = rootView;
    this.imgSoundFV = imgSoundFV;
    this.imgThumb = imgThumb;
    this.mProgressBarFV = mProgressBarFV;
    this.masterExoPlayerFV = masterExoPlayerFV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only after inflation, so when attachToParent is true, a null parent
    // throws.
    View root = inflater.inflate(R.layout.frag_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup sets id and breaks out, so the later lookups are skipped and only the
    // first missing view is reported.
    missingId: {
      // For example, if imgSoundFV exists but imgThumb does not, id becomes R.id.imgThumb and the
      // last two lookups never run.
      ImageView imgSoundFV = ViewBindings.findChildViewById(rootView, R.id.imgSoundFV);
      if (imgSoundFV == null) {
        id = R.id.imgSoundFV;
        break missingId;
      }
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, R.id.imgThumb);
      if (imgThumb == null) {
        id = R.id.imgThumb;
        break missingId;
      }
      LottieAnimationView mProgressBarFV = ViewBindings.findChildViewById(rootView, R.id.mProgressBarFV);
      if (mProgressBarFV == null) {
        id = R.id.mProgressBarFV;
        break missingId;
      }
      MasterExoPlayer masterExoPlayerFV = ViewBindings.findChildViewById(rootView, R.id.masterExoPlayerFV);
      if (masterExoPlayerFV == null) {
        id = R.id.masterExoPlayerFV;
        break missingId;
      }
      // Reached only when all four views were found; the root cast throws if the layout's root is
      // not a RelativeLayout.
      return new FragVideoPreviewBinding((RelativeLayout) rootView, imgSoundFV, imgThumb,
          mProgressBarFV, masterExoPlayerFV);
    }
    // For example "com.lorbelix.saveig:id/imgThumb" if that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
