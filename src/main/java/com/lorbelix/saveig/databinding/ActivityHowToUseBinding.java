/*
 * Holds typed references to the tutorial screen's views. inflate builds the layout and hands its
 * root to bind, which casts the root to ScrollView and looks up the five children by id, once.
 */
package com.lorbelix.saveig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.saveig.R;

/** View binding for R.layout.activity_how_to_use (the tutorial). */
public final class ActivityHowToUseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final ImageView imgStep1;

  @NonNull
  public final ImageView imgStep2;

  private ActivityHowToUseBinding(@NonNull ScrollView rootView, @NonNull ImageView btnBack,
      @NonNull TextView txtTitle, @NonNull TextView txtDescription, @NonNull ImageView imgStep1,
      @NonNull ImageView imgStep2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.txtTitle = txtTitle;
    this.txtDescription = txtDescription;
    this.imgStep1 = imgStep1;
    this.imgStep2 = imgStep2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's own layout_ attributes.
   */
  @NonNull
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps root as the inflated
    // view, while the parent still supplies layout params; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToUseBinding bind(@NonNull View rootView) {
    // findChildViewById searches only the root's descendants; a root that is not a ScrollView
    // throws ClassCastException here.
    return new ActivityHowToUseBinding((ScrollView) rootView,
        ViewBindings.findChildViewById(rootView, R.id.btnBack),
        ViewBindings.findChildViewById(rootView, R.id.txtTitle),
        ViewBindings.findChildViewById(rootView, R.id.txtDescription),
        ViewBindings.findChildViewById(rootView, R.id.imgStep1),
        ViewBindings.findChildViewById(rootView, R.id.imgStep2));
  }
}
