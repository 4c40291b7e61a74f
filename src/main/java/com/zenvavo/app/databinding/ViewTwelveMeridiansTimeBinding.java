/*
 * Gives typed access to the view_twelve_meridians_time layout: an icon, two plain text views and a
 * custom underline title view under a ConstraintLayout root. inflate creates the tree and
 * delegates to bind. bind resolves the four children in order and builds the binding only when
 * every one is present. Otherwise it throws with the resource name of the first id that was not
 * found.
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
import com.zenvavo.app.view.widget.TwelveMeridiansUnderlineTextView;

public final class ViewTwelveMeridiansTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconIV;

  @NonNull
  public final AppCompatTextView rangeTV;

  @NonNull
  public final AppCompatTextView subTitleTV;

  /**
   * Declared as the custom underline view, so the layout's view with this id must be of that
   * class.
   */
  @NonNull
  public final TwelveMeridiansUnderlineTextView titleTV;

  public ViewTwelveMeridiansTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconIV, @NonNull AppCompatTextView rangeTV,
      @NonNull AppCompatTextView subTitleTV, @NonNull TwelveMeridiansUnderlineTextView titleTV) {
    this.rootView = rootView;
    this.iconIV = iconIV;
    this.rangeTV = rangeTV;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTwelveMeridiansTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that params come from the parent; the attach step is done below only on
    // request.
    View root = inflater.inflate(R.layout.view_twelve_meridians_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTwelveMeridiansTimeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw
    // with the current id.
    missingId: {
      id = R.id.viewTwelveMeridiansTimeIconIV;
      AppCompatImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.viewTwelveMeridiansTimeRangeTV;
      AppCompatTextView rangeTV = ViewBindings.findChildViewById(rootView, id);
      if (rangeTV == null) {
        break missingId;
      }

      id = R.id.viewTwelveMeridiansTimeSubTitleTV;
      AppCompatTextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      id = R.id.viewTwelveMeridiansTimeTitleTV;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // with this id throws ClassCastException here rather than being reported as missing.
      TwelveMeridiansUnderlineTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ViewTwelveMeridiansTimeBinding((ConstraintLayout) rootView, iconIV, rangeTV,
          subTitleTV, titleTV);
    }
    // getResourceName converts the numeric id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
