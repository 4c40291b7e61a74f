/*
 * Binds the average-HRV layout: a ConstraintLayout root holding a character image, a
 * HealthProgressBar, an HrvStatusTextView and a value text. inflate creates the layout and
 * delegates to bind. bind finds the four children in order and constructs the binding only if
 * every one exists; otherwise it throws with the missing id's resource name.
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
import com.zenvavo.app.view.widget.HealthProgressBar;
import com.zenvavo.app.view.widget.HrvStatusTextView;

public final class ViewAverageHrvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView character;

  @NonNull
  public final HealthProgressBar healthProgressBar;

  @NonNull
  public final HrvStatusTextView statusText;

  @NonNull
  public final AppCompatTextView value;

  public ViewAverageHrvBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView character, @NonNull HealthProgressBar healthProgressBar,
      @NonNull HrvStatusTextView statusText, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.character = character;
    this.healthProgressBar = healthProgressBar;
    this.statusText = statusText;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAverageHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout params to the root. The
    // optional addView below then attaches it, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_average_hrv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAverageHrvBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id still holding the failed lookup. If the
    // progress bar is absent, the message names viewAverageHrvHealthProgressBar even though the
    // character image was found.
    missingId: {
      id = R.id.viewAverageHrvCharacterIV;
      AppCompatImageView character = ViewBindings.findChildViewById(rootView, id);
      if (character == null) {
        break missingId;
      }

      id = R.id.viewAverageHrvHealthProgressBar;
      HealthProgressBar healthProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (healthProgressBar == null) {
        break missingId;
      }

      id = R.id.viewAverageHrvStatusTextView;
      // The generic lookup is cast to the declared variable type, so the view with this id must be
      // an HrvStatusTextView or the assignment fails.
      HrvStatusTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.viewAverageHrvValueTV;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout.
      return new ViewAverageHrvBinding((ConstraintLayout) rootView, character, healthProgressBar,
          statusText, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
