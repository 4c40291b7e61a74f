/*
 * Inflates the activity_interaction_switch layout and holds its ConstraintLayout root with four
 * required children: a confirm ConstraintLayout, a confirm text view, an image view and a
 * NavigationView. The inflate overloads pass the new root to bind, which finds the four ids in
 * order. It builds the binding only when all are present, and otherwise throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;
import com.zenvavo.app.view.widget.NavigationView;

public final class ActivityInteractionSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout interactionSwitchConfirmContainer;

  @NonNull
  public final AppCompatTextView interactionSwitchConfirmInteractionTV;

  @NonNull
  public final AppCompatImageView interactionSwitchImageView;

  @NonNull
  public final NavigationView interactionSwitchNavView;

  /**
   * Argument order must match bind's call. Only rootView and the confirm container share a type,
   * ConstraintLayout, so those two are the pair that could be swapped without a compile error.
   */
  public ActivityInteractionSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout interactionSwitchConfirmContainer,
      @NonNull AppCompatTextView interactionSwitchConfirmInteractionTV,
      @NonNull AppCompatImageView interactionSwitchImageView,
      @NonNull NavigationView interactionSwitchNavView) {
    this.rootView = rootView;
    this.interactionSwitchConfirmContainer = interactionSwitchConfirmContainer;
    this.interactionSwitchConfirmInteractionTV = interactionSwitchConfirmInteractionTV;
    this.interactionSwitchImageView = interactionSwitchImageView;
    this.interactionSwitchNavView = interactionSwitchNavView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. When
    // attachToParent is true the root is added to the parent by hand, so the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_interaction_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.interactionSwitchConfirmContainer;
      ConstraintLayout interactionSwitchConfirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (interactionSwitchConfirmContainer == null) {
        break missingId;
      }

      id = R.id.interactionSwitchConfirmInteractionTV;
      AppCompatTextView interactionSwitchConfirmInteractionTV = ViewBindings.findChildViewById(rootView, id);
      if (interactionSwitchConfirmInteractionTV == null) {
        break missingId;
      }

      // Example: if interactionSwitchImageView is absent, the two lookups above pass, this one
      // breaks, and interactionSwitchNavView is never looked up.
      id = R.id.interactionSwitchImageView;
      AppCompatImageView interactionSwitchImageView = ViewBindings.findChildViewById(rootView, id);
      if (interactionSwitchImageView == null) {
        break missingId;
      }

      id = R.id.interactionSwitchNavView;
      NavigationView interactionSwitchNavView = ViewBindings.findChildViewById(rootView, id);
      if (interactionSwitchNavView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ActivityInteractionSwitchBinding((ConstraintLayout) rootView,
          interactionSwitchConfirmContainer, interactionSwitchConfirmInteractionTV,
          interactionSwitchImageView, interactionSwitchNavView);
    }
    // Gives a name such as com.zenvavo.app:id/interactionSwitchNavView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
