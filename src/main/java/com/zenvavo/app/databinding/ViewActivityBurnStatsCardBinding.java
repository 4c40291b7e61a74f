/*
 * Holds typed references to the seven child views of the activity-burn stats card layout plus its
 * ConstraintLayout root. Callers either use inflate, which creates the layout and hands its root
 * to bind, or call bind on a view tree they already have. bind looks up each child by resource id
 * in a fixed order and builds the binding only when all are found. Otherwise it throws, naming the
 * first id that was absent.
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

public final class ViewActivityBurnStatsCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView averageValue;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView hand;

  @NonNull
  public final AppCompatImageView result;

  @NonNull
  public final AppCompatTextView resultText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  public ViewActivityBurnStatsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView averageValue, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView hand, @NonNull AppCompatImageView result,
      @NonNull AppCompatTextView resultText, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.averageValue = averageValue;
    this.date = date;
    this.hand = hand;
    this.result = result;
    this.resultText = resultText;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityBurnStatsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is left
    // to the next step, so bind always receives the card's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_activity_burn_stats_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityBurnStatsCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id that failed. For example,
    // if date is found but hand is not, the exception names viewActivityBurnStatsCardHandIV.
    missingId: {
      id = R.id.viewActivityBurnStatsCardAverageValueTV;
      AppCompatTextView averageValue = ViewBindings.findChildViewById(rootView, id);
      if (averageValue == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnStatsCardDateTV;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnStatsCardHandIV;
      AppCompatImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnStatsCardResultIV;
      AppCompatImageView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnStatsCardResultTV;
      AppCompatTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnStatsCardTitleTV;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewActivityBurnStatsCardValueTV;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type gives a
      // ClassCastException here.
      return new ViewActivityBurnStatsCardBinding((ConstraintLayout) rootView, averageValue, date,
          hand, result, resultText, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
