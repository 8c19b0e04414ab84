/*
 * View binding for frag_video_history: a RelativeLayout root that holds a MasterExoPlayer. bind
 * looks up the player by ID under the root and either wraps both views or throws an exception that
 * names the missing ID. inflate builds the view tree first and then calls bind.
 */
package com.lorbelix.saveig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.saveig.R;
import com.lorbelix.saveig.view.customview.customexo.MasterExoPlayer;

public final class FragVideoHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MasterExoPlayer masterExoPlayerFV;

  private FragVideoHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull MasterExoPlayer masterExoPlayerFV) {
    this.rootView = rootView;
    this.masterExoPlayerFV = masterExoPlayerFV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when asked, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.frag_video_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failure a single exit: a missing view records its ID and
    // breaks out to the throw below.
    missingId: {
      // Returns null when no view with this ID exists under the root.
      MasterExoPlayer masterExoPlayerFV = ViewBindings.findChildViewById(rootView, R.id.masterExoPlayerFV);
      if (masterExoPlayerFV == null) {
        id = R.id.masterExoPlayerFV;
        break missingId;
      }
      // The root must be a RelativeLayout, or this cast throws.
      return new FragVideoHistoryBinding((RelativeLayout) rootView, masterExoPlayerFV);
    }
    // Resource name in package:type/entry form, e.g. "com.lorbelix.saveig:id/masterExoPlayerFV",
    // used for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
