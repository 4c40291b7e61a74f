/*
 * Binds the R.layout.bottom_sheet_health_summary_metric layout: three AppCompatTextView children
 * and a HealthSummaryMetricView under a ConstraintLayout root. inflate builds the layout
 * unattached and passes its root to bind. bind finds each child by id in turn and returns a
 * binding holding all four. If a child is not found, it throws a NullPointerException naming the
 * first missing id.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;
import com.zenvavo.app.view.widget.HealthSummaryMetricView;

public final class BottomSheetHealthSummaryMetricBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names drop the bottomSheetHealthSummaryMetric prefix and the TV suffix of their ids;
   * metricView comes from R.id.bottomSheetHealthSummaryMetricView.
   */
  @NonNull
  public final AppCompatTextView contentTextView;

  @NonNull
  public final AppCompatTextView resultTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final HealthSummaryMetricView metricView;

  /**
   * The three text view parameters share a type and come in the order content, result, title. The
   * call in bind must keep that order, since a swap compiles but binds the wrong text view.
   */
  public BottomSheetHealthSummaryMetricBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentTextView, @NonNull AppCompatTextView resultTextView,
      @NonNull AppCompatTextView titleTextView, @NonNull HealthSummaryMetricView metricView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.resultTextView = resultTextView;
    this.titleTextView = titleTextView;
    this.metricView = metricView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHealthSummaryMetricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHealthSummaryMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the layout root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_health_summary_metric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHealthSummaryMetricBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomSheetHealthSummaryMetricContentTV;
      AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.bottomSheetHealthSummaryMetricResultTV;
      AppCompatTextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.bottomSheetHealthSummaryMetricTitleTV;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The custom metric view is checked last, so a layout lacking both it and a text view
      // reports the text view's id.
      id = R.id.bottomSheetHealthSummaryMetricView;
      HealthSummaryMetricView metricView = ViewBindings.findChildViewById(rootView, id);
      if (metricView == null) {
        break missingId;
      }

      // Reached only when all four children were found; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new BottomSheetHealthSummaryMetricBinding((ConstraintLayout) rootView, contentTextView,
          resultTextView, titleTextView, metricView);
    }
    // getResourceName maps the failing int id to its name, so the exception message names the
    // absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
