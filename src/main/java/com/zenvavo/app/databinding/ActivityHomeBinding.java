/*
 * Inflates the activity_home layout and holds its ConstraintLayout root along with a FrameLayout
 * content container and a HomeTabView found inside it. The inflate overloads hand the new root to
 * bind, which fetches the container and then the tab view. If either is missing, it fails with a
 * NullPointerException naming whichever id was missing first.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;
import com.zenvavo.app.view.widget.HomeTabView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout homeContentContainer;

  @NonNull
  public final HomeTabView homeTabView;

  public ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout homeContentContainer, @NonNull HomeTabView homeTabView) {
    this.rootView = rootView;
    this.homeContentContainer = homeContentContainer;
    this.homeTabView = homeTabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Would throw NullPointerException if parent is null, so callers that pass true must also
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.homeContentContainer;
      FrameLayout homeContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContentContainer == null) {
        break missingId;
      }

      id = R.id.homeTabView;
      HomeTabView homeTabView = ViewBindings.findChildViewById(rootView, id);
      if (homeTabView == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, homeContentContainer, homeTabView);
    }
    // If homeContentContainer is missing, homeTabView is never looked up and id still names the
    // container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
