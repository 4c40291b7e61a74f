/*
 * Binds the date-range picker layout: a ConstraintLayout root with previous and next arrow images,
 * a range date text, and a nested ConstraintLayout of week, month and year texts with an indicator
 * view. inflate creates the layout and defers to bind. bind resolves all eight children in a fixed
 * order and builds the binding only when all are found; otherwise it throws naming the first
 * absent id. The binding just holds references and adds no behavior.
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

public final class ViewDateRangePickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final AppCompatImageView previous;

  @NonNull
  public final AppCompatTextView rangeDate;

  @NonNull
  public final ConstraintLayout rangeType;

  @NonNull
  public final View rangeTypeIndicator;

  @NonNull
  public final AppCompatTextView month;

  @NonNull
  public final AppCompatTextView week;

  @NonNull
  public final AppCompatTextView year;

  public ViewDateRangePickBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView next, @NonNull AppCompatImageView previous,
      @NonNull AppCompatTextView rangeDate, @NonNull ConstraintLayout rangeType,
      @NonNull View rangeTypeIndicator, @NonNull AppCompatTextView month,
      @NonNull AppCompatTextView week, @NonNull AppCompatTextView year) {
    this.rootView = rootView;
    this.next = next;
    this.previous = previous;
    this.rangeDate = rangeDate;
    this.rangeType = rangeType;
    this.rangeTypeIndicator = rangeTypeIndicator;
    this.month = month;
    this.week = week;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateRangePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still gives the root layout params from parent. The addView
    // below attaches it only on request, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_date_range_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateRangePickBinding bind(@NonNull View rootView) {
    int id;
    // The next arrow is looked up before the previous one. If both arrows are missing, the
    // exception names viewDateRangePickNextIV, because the first failing lookup breaks out with
    // its id still set.
    missingId: {
      id = R.id.viewDateRangePickNextIV;
      AppCompatImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.viewDateRangePickPreIV;
      AppCompatImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.viewDateRangePickRangeDateTV;
      AppCompatTextView rangeDate = ViewBindings.findChildViewById(rootView, id);
      if (rangeDate == null) {
        break missingId;
      }

      id = R.id.viewDateRangePickRangeTypeContainer;
      // The range type container is itself a ConstraintLayout, found by id below the root, so the
      // view with this id must be of that class.
      ConstraintLayout rangeType = ViewBindings.findChildViewById(rootView, id);
      if (rangeType == null) {
        break missingId;
      }

      id = R.id.viewDateRangePickRangeTypeIndicator;
      // The indicator is typed as plain View, so only its presence is required, not a particular
      // widget class.
      View rangeTypeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rangeTypeIndicator == null) {
        break missingId;
      }

      id = R.id.viewDateRangePickRangeTypeMonthTV;
      AppCompatTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.viewDateRangePickRangeTypeWeekTV;
      AppCompatTextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.viewDateRangePickRangeTypeYearTV;
      AppCompatTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // next and previous are both AppCompatImageView, and month, week and year are all
      // AppCompatTextView. The order here must match the constructor parameters, because a swap
      // would compile and misbind the fields. The root must be a ConstraintLayout for the cast.
      return new ViewDateRangePickBinding((ConstraintLayout) rootView, next, previous, rangeDate,
          rangeType, rangeTypeIndicator, month, week, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
