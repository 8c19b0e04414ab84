/*
 * Wraps frag_story. inflate builds the layout and bind collects its seven children, stopping at
 * the first one that is absent and throwing with that view's resource name. The root view is
 * stored twice, in rootView_ for getRoot and in the public rootView field.
 */
package com.lorbelix.saveig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbelix.saveig.R;

/**
 * Binding for frag_story, the page of the story, following and feed tabs. The root itself has the
 * id rootView.
 */
public final class FragStoryBinding implements ViewBinding {
  /**
   * Same object as rootView; getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ImageView imgNotFound;

  @NonNull
  public final RecyclerView rclStory;

  /**
   * The root, exposed under its own id; findChildViewById would not find it, so bind assigns the
   * cast root instead.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtNoStory;

  private FragStoryBinding(@NonNull RelativeLayout rootView_, @NonNull Button btnReload,
      @NonNull Button btnSignIn, @NonNull ImageView imgNotFound, @NonNull RecyclerView rclStory,
      @NonNull RelativeLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtError, @NonNull TextView txtNoStory) {
    this.rootView_ = rootView_;
    this.btnReload = btnReload;
    this.btnSignIn = btnSignIn;
    this.imgNotFound = imgNotFound;
    this.rclStory = rclStory;
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtError = txtError;
    this.txtNoStory = txtNoStory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Null parent and no attach, so the root's layout_ attributes are ignored until the view is
   * added to a parent.
   */
  @NonNull
  public static FragStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false followed by addView keeps root as the inflated view rather than parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragStoryBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still names the view that was missing.
    int id;
    // Each step stores the id before its lookup; the first null breaks out with that id, and the
    // views after it are never looked up.
    missingId: {
      id = R.id.btnReload;
      Button btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.imgNotFound;
      ImageView imgNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imgNotFound == null) {
        break missingId;
      }

      id = R.id.rclStory;
      RecyclerView rclStory = ViewBindings.findChildViewById(rootView, id);
      if (rclStory == null) {
        break missingId;
      }

      // No lookup here: the root is the view itself, which findChildViewById does not search.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtNoStory;
      TextView txtNoStory = ViewBindings.findChildViewById(rootView, id);
      if (txtNoStory == null) {
        break missingId;
      }

      return new FragStoryBinding((RelativeLayout) rootView, btnReload, btnSignIn, imgNotFound,
          rclStory, rootView_, swipeRefreshLayout, txtError, txtNoStory);
    }
    // getResourceName gives the package name, then :id/ and the entry. For example, a layout
    // without txtError fails with a message ending in :id/txtError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
