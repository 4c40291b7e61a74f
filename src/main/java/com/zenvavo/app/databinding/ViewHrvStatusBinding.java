/*
 * Binds the view_hrv_status layout to typed fields for its five child views and its root. inflate
 * builds the tree against the parent, attaches it only if asked, and then hands the root to bind.
 * bind finds each child by id in a fixed order and builds the binding. If a child is missing, bind
 * throws a NullPointerException that names that id, so a binding returned by bind or inflate holds
 * only views that were found. The container field holds the same root object as rootView.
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
import com.zenvavo.app.view.widget.HrvRingView;
import com.zenvavo.app.view.widget.HrvStatusTextView;

public final class ViewHrvStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView characterAnimIV;

  @NonNull
  public final AppCompatImageView characterValueIV;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final HrvRingView hrvRingView;

  @NonNull
  public final HrvStatusTextView hrvStatusTV;

  @NonNull
  public final AppCompatTextView hrvValueTV;

  /**
   * Stores the views as passed, without checking them; only bind checks that they were found.
   * container comes last here even though it is declared before hrvRingView.
   */
  public ViewHrvStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView characterAnimIV, @NonNull AppCompatImageView characterValueIV,
      @NonNull HrvRingView hrvRingView, @NonNull HrvStatusTextView hrvStatusTV,
      @NonNull AppCompatTextView hrvValueTV, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.characterAnimIV = characterAnimIV;
    this.characterValueIV = characterValueIV;
    this.hrvRingView = hrvRingView;
    this.hrvStatusTV = hrvStatusTV;
    this.hrvValueTV = hrvValueTV;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHrvStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout parameters. The addView
    // below does the attaching, so bind works on the same tree either way.
    View root = inflater.inflate(R.layout.view_hrv_status, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHrvStatusBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      id = R.id.viewHrvStatusCharacterAnimIV;
      AppCompatImageView characterAnimIV = ViewBindings.findChildViewById(rootView, id);
      if (characterAnimIV == null) {
        break missingId;
      }

      id = R.id.viewHrvStatusCharacterValueIV;
      AppCompatImageView characterValueIV = ViewBindings.findChildViewById(rootView, id);
      if (characterValueIV == null) {
        break missingId;
      }

      id = R.id.viewHrvStatusHrvRingView;
      HrvRingView hrvRingView = ViewBindings.findChildViewById(rootView, id);
      if (hrvRingView == null) {
        break missingId;
      }

      id = R.id.viewHrvStatusHrvStatusTV;
      HrvStatusTextView hrvStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (hrvStatusTV == null) {
        break missingId;
      }

      id = R.id.viewHrvStatusHrvValueTV;
      AppCompatTextView hrvValueTV = ViewBindings.findChildViewById(rootView, id);
      if (hrvValueTV == null) {
        break missingId;
      }

      // container is the root itself. This cast, like the one below, throws ClassCastException if
      // the root is not a ConstraintLayout, and it runs only after every child has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ViewHrvStatusBinding((ConstraintLayout) rootView, characterAnimIV,
          characterValueIV, hrvRingView, hrvStatusTV, hrvValueTV, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
