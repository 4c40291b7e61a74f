/*
 * Binds the view_hrv_status_text layout: a LinearLayout root with a center text view between left
 * and right image views. inflate creates the tree with the parent's layout parameters, attaches it
 * only if asked, and passes it to bind. bind looks up the three children in the order center,
 * left, right, and throws a NullPointerException naming the first id it cannot find.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;

public final class ViewHrvStatusTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView centerTV;

  @NonNull
  public final AppCompatImageView leftIV;

  @NonNull
  public final AppCompatImageView rightIV;

  /**
   * Keeps the given views unchecked; bind is what makes sure each one is present.
   */
  public ViewHrvStatusTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView centerTV, @NonNull AppCompatImageView leftIV,
      @NonNull AppCompatImageView rightIV) {
    this.rootView = rootView;
    this.centerTV = centerTV;
    this.leftIV = leftIV;
    this.rightIV = rightIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHrvStatusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hrv_status_text, parent, false);
    // A null parent is valid only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHrvStatusTextBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      id = R.id.viewHrvStatusTextCenterTV;
      AppCompatTextView centerTV = ViewBindings.findChildViewById(rootView, id);
      if (centerTV == null) {
        break missingId;
      }

      id = R.id.viewHrvStatusTextLeftIV;
      AppCompatImageView leftIV = ViewBindings.findChildViewById(rootView, id);
      if (leftIV == null) {
        break missingId;
      }

      id = R.id.viewHrvStatusTextRightIV;
      AppCompatImageView rightIV = ViewBindings.findChildViewById(rootView, id);
      if (rightIV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout. It is
      // reached only after all three lookups succeed.
      return new ViewHrvStatusTextBinding((LinearLayout) rootView, centerTV, leftIV, rightIV);
    }
    // Turns the id left by the failed lookup into its resource name for the message. For example,
    // if only the left image is missing, the message names viewHrvStatusTextLeftIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
