/*
 * Binds the average-sleep layout: a ConstraintLayout root with a character image, a
 * HealthProgressBar, a status image, a status text and a value text. inflate builds the view tree
 * and passes its root to bind. bind resolves the five children in a fixed order and only builds
 * the binding when all are present. A missing child ends the lookups and raises an exception
 * naming its id.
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

public final class ViewAverageSleepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView character;

  @NonNull
  public final HealthProgressBar healthProgressBar;

  @NonNull
  public final AppCompatImageView status;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView value;

  public ViewAverageSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView character, @NonNull HealthProgressBar healthProgressBar,
      @NonNull AppCompatImageView status, @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.character = character;
    this.healthProgressBar = healthProgressBar;
    this.status = status;
    this.statusText = statusText;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAverageSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens separately, so bind gets
    // the card root itself. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_average_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAverageSleepBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so the exception names the first absent view. With
    // the status image missing, lookups stop at viewAverageSleepStatusIV and the status text is
    // never searched.
    missingId: {
      id = R.id.viewAverageSleepCharacterIV;
      AppCompatImageView character = ViewBindings.findChildViewById(rootView, id);
      if (character == null) {
        break missingId;
      }

      id = R.id.viewAverageSleepHealthProgressBar;
      HealthProgressBar healthProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (healthProgressBar == null) {
        break missingId;
      }

      id = R.id.viewAverageSleepStatusIV;
      // The status image and status text use separate ids, and each lookup is cast to its
      // variable's type. Pointing this id at a text view would therefore fail the assignment
      // rather than bind it.
      AppCompatImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.viewAverageSleepStatusTextView;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.viewAverageSleepValueTV;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewAverageSleepBinding((ConstraintLayout) rootView, character, healthProgressBar,
          status, statusText, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
