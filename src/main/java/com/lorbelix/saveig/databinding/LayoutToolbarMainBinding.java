/*
 * Holds references to the main toolbar's views after checking that each one exists. bind looks up
 * each child by id in turn and jumps out of the labeled block at the first one missing. It then
 * throws a NullPointerException naming that id's resource. The constructor runs only when all six
 * children are found, and the root view itself serves as ctToolBar.
 */
package com.lorbelix.saveig.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbelix.saveig.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutToolbarMainBinding implements ViewBinding {
  /**
   * Same object as ctToolBar; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgHighLight;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final ImageView btnMediaCommon;

  @NonNull
  public final LottieAnimationView btnPremium;

  @NonNull
  public final ConstraintLayout ctToolBar;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView txtNumberDownload;

  private LayoutToolbarMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgHighLight, @NonNull ImageView btnHistory,
      @NonNull ImageView btnMediaCommon, @NonNull LottieAnimationView btnPremium,
      @NonNull ConstraintLayout ctToolBar, @NonNull CircleImageView imgProfile,
      @NonNull TextView txtNumberDownload) {
    this.rootView = rootView;
    this.bgHighLight = bgHighLight;
    this.btnHistory = btnHistory;
    this.btnMediaCommon = btnMediaCommon;
    this.btnPremium = btnPremium;
    this.ctToolBar = ctToolBar;
    this.imgProfile = imgProfile;
    this.txtNumberDownload = txtNumberDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMainBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup's id, so after a break it names the missing view.
    missingId: {
      id = R.id.bgHighLight;
      ImageView bgHighLight = ViewBindings.findChildViewById(rootView, id);
      if (bgHighLight == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnMediaCommon;
      ImageView btnMediaCommon = ViewBindings.findChildViewById(rootView, id);
      if (btnMediaCommon == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      LottieAnimationView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      // The root needs no lookup, but it must be a ConstraintLayout or this cast throws
      // ClassCastException.
      ConstraintLayout ctToolBar = (ConstraintLayout) rootView;

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txtNumberDownload;
      TextView txtNumberDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberDownload == null) {
        break missingId;
      }

      return new LayoutToolbarMainBinding((ConstraintLayout) rootView, bgHighLight, btnHistory,
          btnMediaCommon, btnPremium, ctToolBar, imgProfile, txtNumberDownload);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
