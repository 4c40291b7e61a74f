/*
 * Inflates the activity_health_auth_web layout and keeps typed references to its ConstraintLayout
 * root, a NavigationView and a WebView. Both inflate overloads end in bind, which looks up each
 * required child by id from the root. It either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The fields are final and set once in
 * the constructor, so one binding always refers to the views of one inflated tree.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;
import com.zenvavo.app.view.widget.NavigationView;

public final class ActivityHealthAuthWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NavigationView healthAuthWebNavView;

  @NonNull
  public final WebView healthAuthWebView;

  public ActivityHealthAuthWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView healthAuthWebNavView, @NonNull WebView healthAuthWebView) {
    this.rootView = rootView;
    this.healthAuthWebNavView = healthAuthWebNavView;
    this.healthAuthWebView = healthAuthWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthAuthWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthAuthWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand below, so bind receives the layout root
    // itself rather than the parent; a non-null parent still supplies layout params. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_health_auth_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthAuthWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.healthAuthWebNavView;
      NavigationView healthAuthWebNavView = ViewBindings.findChildViewById(rootView, id);
      if (healthAuthWebNavView == null) {
        break missingId;
      }

      id = R.id.healthAuthWebView;
      WebView healthAuthWebView = ViewBindings.findChildViewById(rootView, id);
      if (healthAuthWebView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityHealthAuthWebBinding((ConstraintLayout) rootView, healthAuthWebNavView,
          healthAuthWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
