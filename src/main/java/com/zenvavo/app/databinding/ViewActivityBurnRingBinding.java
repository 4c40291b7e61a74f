/*
 * Binds the ConstraintLayout root of view_activity_burn_ring to eighteen child views. There are
 * three ActivityBurnRing widgets for activity, standing time and steps, each with a value
 * container, a dot view, a value text view and a title text view named after it. There are also a
 * character status image and two dividers. inflate inflates the layout and hands it to bind. bind
 * resolves every child by ID in alphabetical order and, only if all are present, casts the root
 * and builds the binding. The constructor takes the views positionally in that same order, and
 * every field is final, so a binding keeps the views it was built with.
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
import com.zenvavo.app.view.widget.ActivityBurnRing;

public final class ViewActivityBurnRingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the first of three ActivityBurnRing fields, and they differ only by ID. Reading the
   * standing time or steps ring by mistake still compiles.
   */
  @NonNull
  public final ActivityBurnRing viewActivityBurnRingActivityRing;

  /**
   * This container is a ConstraintLayout apart from rootView. getRoot returns only the outer
   * layout, so each of the three value containers is reachable only through its own field.
   */
  @NonNull
  public final ConstraintLayout viewActivityBurnRingActivityValueContainer;

  /**
   * Typed as plain View, so any view class under this ID passes the lookup. The other two dot
   * views and both dividers are typed the same way.
   */
  @NonNull
  public final View viewActivityBurnRingActivityValueDotView;

  @NonNull
  public final AppCompatTextView viewActivityBurnRingActivityValueTV;

  @NonNull
  public final AppCompatTextView viewActivityBurnRingActivityValueTitleTV;

  @NonNull
  public final AppCompatImageView viewActivityBurnRingCharacterStatusIV;

  @NonNull
  public final ActivityBurnRing viewActivityBurnRingStandingTimeRing;

  @NonNull
  public final ConstraintLayout viewActivityBurnRingStandingTimeValueContainer;

  @NonNull
  public final View viewActivityBurnRingStandingTimeValueDotView;

  @NonNull
  public final AppCompatTextView viewActivityBurnRingStandingTimeValueTV;

  @NonNull
  public final AppCompatTextView viewActivityBurnRingStandingTimeValueTitleTV;

  @NonNull
  public final ActivityBurnRing viewActivityBurnRingStepsRing;

  @NonNull
  public final ConstraintLayout viewActivityBurnRingStepsValueContainer;

  @NonNull
  public final View viewActivityBurnRingStepsValueDotView;

  @NonNull
  public final AppCompatTextView viewActivityBurnRingStepsValueTV;

  @NonNull
  public final AppCompatTextView viewActivityBurnRingStepsValueTitleTV;

  @NonNull
  public final View viewActivityBurnRingValueDivider1;

  @NonNull
  public final View viewActivityBurnRingValueDivider2;

  /**
   * The nineteen parameters include four ConstraintLayouts, three rings, five plain Views and six
   * text views. Many arguments can be swapped without a compile error. Adding a child means adding
   * a field, a parameter, a lookup in bind and an argument at the matching position.
   */
  public ViewActivityBurnRingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityBurnRing viewActivityBurnRingActivityRing,
      @NonNull ConstraintLayout viewActivityBurnRingActivityValueContainer,
      @NonNull View viewActivityBurnRingActivityValueDotView,
      @NonNull AppCompatTextView viewActivityBurnRingActivityValueTV,
      @NonNull AppCompatTextView viewActivityBurnRingActivityValueTitleTV,
      @NonNull AppCompatImageView viewActivityBurnRingCharacterStatusIV,
      @NonNull ActivityBurnRing viewActivityBurnRingStandingTimeRing,
      @NonNull ConstraintLayout viewActivityBurnRingStandingTimeValueContainer,
      @NonNull View viewActivityBurnRingStandingTimeValueDotView,
      @NonNull AppCompatTextView viewActivityBurnRingStandingTimeValueTV,
      @NonNull AppCompatTextView viewActivityBurnRingStandingTimeValueTitleTV,
      @NonNull ActivityBurnRing viewActivityBurnRingStepsRing,
      @NonNull ConstraintLayout viewActivityBurnRingStepsValueContainer,
      @NonNull View viewActivityBurnRingStepsValueDotView,
      @NonNull AppCompatTextView viewActivityBurnRingStepsValueTV,
      @NonNull AppCompatTextView viewActivityBurnRingStepsValueTitleTV,
      @NonNull View viewActivityBurnRingValueDivider1,
      @NonNull View viewActivityBurnRingValueDivider2) {
    this.rootView = rootView;
    this.viewActivityBurnRingActivityRing = viewActivityBurnRingActivityRing;
    this.viewActivityBurnRingActivityValueContainer = viewActivityBurnRingActivityValueContainer;
    this.viewActivityBurnRingActivityValueDotView = viewActivityBurnRingActivityValueDotView;
    this.viewActivityBurnRingActivityValueTV = viewActivityBurnRingActivityValueTV;
    this.viewActivityBurnRingActivityValueTitleTV = viewActivityBurnRingActivityValueTitleTV;
    this.viewActivityBurnRingCharacterStatusIV = viewActivityBurnRingCharacterStatusIV;
    this.viewActivityBurnRingStandingTimeRing = viewActivityBurnRingStandingTimeRing;
    this.viewActivityBurnRingStandingTimeValueContainer = viewActivityBurnRingStandingTimeValueContainer;
    this.viewActivityBurnRingStandingTimeValueDotView = viewActivityBurnRingStandingTimeValueDotView;
    this.viewActivityBurnRingStandingTimeValueTV = viewActivityBurnRingStandingTimeValueTV;
    this.viewActivityBurnRingStandingTimeValueTitleTV = viewActivityBurnRingStandingTimeValueTitleTV;
    this.viewActivityBurnRingStepsRing = viewActivityBurnRingStepsRing;
    this.viewActivityBurnRingStepsValueContainer = viewActivityBurnRingStepsValueContainer;
    this.viewActivityBurnRingStepsValueDotView = viewActivityBurnRingStepsValueDotView;
    this.viewActivityBurnRingStepsValueTV = viewActivityBurnRingStepsValueTV;
    this.viewActivityBurnRingStepsValueTitleTV = viewActivityBurnRingStepsValueTitleTV;
    this.viewActivityBurnRingValueDivider1 = viewActivityBurnRingValueDivider1;
    this.viewActivityBurnRingValueDivider2 = viewActivityBurnRingValueDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The narrowed return type gives callers the ConstraintLayout directly.
    return rootView;
  }

  @NonNull
  public static ViewActivityBurnRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params, and addView attaches the root when
    // requested. A null parent is valid only with attachToParent false.
    View root = inflater.inflate(R.layout.view_activity_burn_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityBurnRingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks to the code after this block with id still set to that check's ID.
    // The return inside runs only when all eighteen lookups succeed.
    missingId: {
      id = R.id.viewActivityBurnRingActivityRing;
      // The found view is cast to ActivityBurnRing on assignment. A view with this ID but of
      // another class throws ClassCastException instead of the missing-view message.
      ActivityBurnRing viewActivityBurnRingActivityRing = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBurnRingActivityRing == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnRingActivityValueContainer;
      ConstraintLayout viewActivityBurnRingActivityValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBurnRingActivityValueContainer == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnRingActivityValueDotView;
      View viewActivityBurnRingActivityValueDotView = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBurnRingActivityValueDotView == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnRingActivityValueTV;
      AppCompatTextView viewActivityBurnRingActivityValueTV = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBurnRingActivityValueTV == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnRingActivityValueTitleTV;
      AppCompatTextView viewActivityBurnRingActivityValueTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBurnRingActivityValueTitleTV == null) {
        break missingId;
      }

      // For example, if only this image is missing, the five activity lookups have already passed.
      // The message names viewActivityBurnRingCharacterStatusIV, even if standing-time or steps
      // views are also missing.
      id = R.id.viewActivityBurnRingCharacterStatusIV;
      AppCompatImageView viewActivityBurnRingCharacterStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBurnRingCharacterStatusIV == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnRingStandingTimeRing;
      ActivityBurnRing viewActivityBurnRingStandingTimeRing = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBurnRingStandingTimeRing == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnRingStandingTimeValueContainer;
      ConstraintLayout viewActivityBurnRingStandingTimeValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBurnRingStandingTimeValueContainer == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnRingStandingTimeValueDotView;
      View viewActivityBurnRingStandingTimeValueDotView = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBurnRingStandingTimeValueDotView == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnRingStandingTimeValueTV;
      AppCompatTextView viewActivityBurnRingStandingTimeValueTV = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBurnRingStandingTimeValueTV == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnRingStandingTimeValueTitleTV;
      AppCompatTextView viewActivityBurnRingStandingTimeValueTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBurnRingStandingTimeValueTitleTV == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnRingStepsRing;
      ActivityBurnRing viewActivityBurnRingStepsRing = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBurnRingStepsRing == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnRingStepsValueContainer;
      ConstraintLayout viewActivityBurnRingStepsValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBurnRingStepsValueContainer == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnRingStepsValueDotView;
      View viewActivityBurnRingStepsValueDotView = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBurnRingStepsValueDotView == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnRingStepsValueTV;
      AppCompatTextView viewActivityBurnRingStepsValueTV = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBurnRingStepsValueTV == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnRingStepsValueTitleTV;
      AppCompatTextView viewActivityBurnRingStepsValueTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBurnRingStepsValueTitleTV == null) {
        break missingId;
      }

      // The dividers are checked last. A layout that lacks only a divider fails after sixteen
      // successful lookups.
      id = R.id.viewActivityBurnRingValueDivider1;
      View viewActivityBurnRingValueDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBurnRingValueDivider1 == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnRingValueDivider2;
      View viewActivityBurnRingValueDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityBurnRingValueDivider2 == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of the wrong type is therefore
      // reported as a ClassCastException only when no child is missing.
      return new ViewActivityBurnRingBinding((ConstraintLayout) rootView,
          viewActivityBurnRingActivityRing, viewActivityBurnRingActivityValueContainer,
          viewActivityBurnRingActivityValueDotView, viewActivityBurnRingActivityValueTV,
          viewActivityBurnRingActivityValueTitleTV, viewActivityBurnRingCharacterStatusIV,
          viewActivityBurnRingStandingTimeRing, viewActivityBurnRingStandingTimeValueContainer,
          viewActivityBurnRingStandingTimeValueDotView, viewActivityBurnRingStandingTimeValueTV,
          viewActivityBurnRingStandingTimeValueTitleTV, viewActivityBurnRingStepsRing,
          viewActivityBurnRingStepsValueContainer, viewActivityBurnRingStepsValueDotView,
          viewActivityBurnRingStepsValueTV, viewActivityBurnRingStepsValueTitleTV,
          viewActivityBurnRingValueDivider1, viewActivityBurnRingValueDivider2);
    }
    // getResourceName turns the failing ID into its resource name for the NullPointerException
    // message, so the log identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
