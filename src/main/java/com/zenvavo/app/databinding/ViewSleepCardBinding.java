/*
 * Gives typed access to the view_sleep_card layout: a ConstraintLayout root holding two image
 * views and three text views. Callers either inflate a fresh tree or bind an existing one. Both
 * routes end in bind, which checks every required child in turn and throws as soon as one is
 * absent, so a successful binding never holds a null field.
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

public final class ViewSleepCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView handIV;

  @NonNull
  public final AppCompatImageView resultIV;

  @NonNull
  public final AppCompatTextView resultTV;

  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final AppCompatTextView valueTV;

  public ViewSleepCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView handIV, @NonNull AppCompatImageView resultIV,
      @NonNull AppCompatTextView resultTV, @NonNull AppCompatTextView titleTV,
      @NonNull AppCompatTextView valueTV) {
    this.rootView = rootView;
    this.handIV = handIV;
    this.resultIV = resultIV;
    this.resultTV = resultTV;
    this.titleTV = titleTV;
    this.valueTV = valueTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, not a copy or a newly found view.
    return rootView;
  }

  @NonNull
  public static ViewSleepCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens separately so that bind
    // always gets the inflated layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_sleep_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it searches, so a break leaves the id of the child that was
    // not found. The resource name is only resolved on that failure path.
    missingId: {
      id = R.id.viewSleepCardHandIV;
      AppCompatImageView handIV = ViewBindings.findChildViewById(rootView, id);
      if (handIV == null) {
        break missingId;
      }

      id = R.id.viewSleepCardResultIV;
      AppCompatImageView resultIV = ViewBindings.findChildViewById(rootView, id);
      if (resultIV == null) {
        break missingId;
      }

      id = R.id.viewSleepCardResultTV;
      AppCompatTextView resultTV = ViewBindings.findChildViewById(rootView, id);
      if (resultTV == null) {
        break missingId;
      }

      id = R.id.viewSleepCardTitleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.viewSleepCardValueTV;
      AppCompatTextView valueTV = ViewBindings.findChildViewById(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The cast requires the bound root to
      // be a ConstraintLayout.
      return new ViewSleepCardBinding((ConstraintLayout) rootView, handIV, resultIV, resultTV,
          titleTV, valueTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
