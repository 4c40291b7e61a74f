/*
 * Binds the daily activity card: a FrameLayout root with three LinearLayout groups, their value
 * texts, a calories icon and text, a confirm button, two plain divider views and a hand image.
 * inflate builds the layout and hands its root to bind. bind looks up all twelve children in a
 * fixed order and constructs the binding only when each is present. Otherwise it throws with the
 * resource name of the first one missing. The constructor stores the found views in final fields,
 * so the binding keeps referring to them for its whole life.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;

public final class ViewDailyActivityCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout activityContainer;

  @NonNull
  public final AppCompatTextView activityValue;

  @NonNull
  public final AppCompatImageView caloriesIcon;

  @NonNull
  public final AppCompatTextView caloriesText;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final AppCompatImageView hand;

  @NonNull
  public final LinearLayout standingTimeContainer;

  @NonNull
  public final AppCompatTextView standingTimeValue;

  @NonNull
  public final LinearLayout stepsContainer;

  @NonNull
  public final AppCompatTextView stepsValue;

  public ViewDailyActivityCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activityContainer, @NonNull AppCompatTextView activityValue,
      @NonNull AppCompatImageView caloriesIcon, @NonNull AppCompatTextView caloriesText,
      @NonNull AppCompatTextView confirmButton, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull AppCompatImageView hand,
      @NonNull LinearLayout standingTimeContainer, @NonNull AppCompatTextView standingTimeValue,
      @NonNull LinearLayout stepsContainer, @NonNull AppCompatTextView stepsValue) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.activityValue = activityValue;
    this.caloriesIcon = caloriesIcon;
    this.caloriesText = caloriesText;
    this.confirmButton = confirmButton;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.hand = hand;
    this.standingTimeContainer = standingTimeContainer;
    this.standingTimeValue = standingTimeValue;
    this.stepsContainer = stepsContainer;
    this.stepsValue = stepsValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailyActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the card root, while attachment is done by addView
    // below. That way bind receives the FrameLayout itself and not the parent.
    View root = inflater.inflate(R.layout.view_daily_activity_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailyActivityCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, and a null result breaks out of the block to the throw with
    // that id. For example, if the activity, calories and button views exist but
    // viewDailyActivityCardDivider1 does not, the lookups stop there and the message names that
    // divider.
    missingId: {
      id = R.id.viewDailyActivityCardActivityContainer;
      LinearLayout activityContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityContainer == null) {
        break missingId;
      }

      id = R.id.viewDailyActivityCardActivityValueTV;
      AppCompatTextView activityValue = ViewBindings.findChildViewById(rootView, id);
      if (activityValue == null) {
        break missingId;
      }

      id = R.id.viewDailyActivityCardCaloriesIV;
      AppCompatImageView caloriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (caloriesIcon == null) {
        break missingId;
      }

      id = R.id.viewDailyActivityCardCaloriesTV;
      AppCompatTextView caloriesText = ViewBindings.findChildViewById(rootView, id);
      if (caloriesText == null) {
        break missingId;
      }

      id = R.id.viewDailyActivityCardConfirmButton;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.viewDailyActivityCardDivider1;
      // The dividers are typed as plain View, so any view class with this id is accepted; only its
      // presence is checked.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.viewDailyActivityCardDivider2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.viewDailyActivityCardHandIV;
      AppCompatImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.viewDailyActivityCardStandingTimeContainer;
      // Each group container and its value text are looked up by separate ids, so both must exist
      // in the layout even though one is meant to hold the other.
      LinearLayout standingTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (standingTimeContainer == null) {
        break missingId;
      }

      id = R.id.viewDailyActivityCardStandingTimeValueTV;
      AppCompatTextView standingTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (standingTimeValue == null) {
        break missingId;
      }

      id = R.id.viewDailyActivityCardStepsContainer;
      LinearLayout stepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepsContainer == null) {
        break missingId;
      }

      id = R.id.viewDailyActivityCardStepsValueTV;
      AppCompatTextView stepsValue = ViewBindings.findChildViewById(rootView, id);
      if (stepsValue == null) {
        break missingId;
      }

      // Arguments are positional and several share a type; standingTimeValue and stepsValue are
      // both AppCompatTextView. Swapping them would compile and silently bind each field to the
      // wrong view. The root must also be a FrameLayout for the cast.
      return new ViewDailyActivityCardBinding((FrameLayout) rootView, activityContainer,
          activityValue, caloriesIcon, caloriesText, confirmButton, firstDivider, secondDivider,
          hand, standingTimeContainer, standingTimeValue, stepsContainer, stepsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // exact missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
