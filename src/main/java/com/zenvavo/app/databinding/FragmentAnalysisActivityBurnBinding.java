/*
 * Gives typed, final access to the views of the activity-burn analysis layout: a ring view, three
 * stats cards, a date-range picker, two MPAndroidChart BarChart views, image views, unlock views
 * and nested ConstraintLayouts. inflate creates the tree detached, attaches it to the parent only
 * on request and hands it to bind. bind looks up all seventeen child ids one after another and
 * stops at the first miss with a NullPointerException that names that id. It calls the constructor
 * only after every lookup succeeds. The binding sets no data or listeners; it only holds the
 * views.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;
import com.zenvavo.app.view.widget.ActivityBurnRingView;
import com.zenvavo.app.view.widget.ActivityBurnStatsCardView;
import com.zenvavo.app.view.widget.DateRangePickView;
import com.zenvavo.app.view.widget.VipUnlockView;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentAnalysisActivityBurnBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout and returned by getRoot; unlike the other
   * fields, it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The average, highest and lowest cards share one custom type, so only their ids in bind tell
   * them apart; swapping two ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final ActivityBurnStatsCardView fragmentAnalysisActivityBurnAverageCard;

  /**
   * One of three nested ConstraintLayouts besides rootView; ViewBindings.findChildViewById
   * searches below the root view, not the root view itself, so this container must be a
   * descendant.
   */
  @NonNull
  public final ConstraintLayout fragmentAnalysisActivityBurnContainer;

  @NonNull
  public final DateRangePickView fragmentAnalysisActivityBurnDateRangePickView;

  @NonNull
  public final ActivityBurnStatsCardView fragmentAnalysisActivityBurnHighestCard;

  @NonNull
  public final ActivityBurnStatsCardView fragmentAnalysisActivityBurnLowestCard;

  /**
   * Five fields share the AppCompatImageView type, so the compiler cannot catch a mix-up between
   * them in the constructor's argument list.
   */
  @NonNull
  public final AppCompatImageView fragmentAnalysisActivityBurnPartnerVipBannerIV;

  @NonNull
  public final AppCompatImageView fragmentAnalysisActivityBurnPhysicalTrainingChartUnlockIV;

  /**
   * A BarChart from the MPAndroidChart library; the binding only holds it and sets no entries,
   * axes or styling.
   */
  @NonNull
  public final BarChart fragmentAnalysisActivityBurnPhysicalTrainingChartView;

  @NonNull
  public final ConstraintLayout fragmentAnalysisActivityBurnPhysicalTrainingContainer;

  @NonNull
  public final AppCompatImageView fragmentAnalysisActivityBurnPhysicalTrainingIV;

  /**
   * VipUnlockView is used twice, once here and once in the trend field below, and each instance is
   * found by its own id.
   */
  @NonNull
  public final VipUnlockView fragmentAnalysisActivityBurnPhysicalTrainingVipUnlockView;

  @NonNull
  public final ActivityBurnRingView fragmentAnalysisActivityBurnRingView;

  @NonNull
  public final AppCompatImageView fragmentAnalysisActivityBurnTrendChartUnlockIV;

  /**
   * The second BarChart is a separate view from the first, found under a different id, so the two
   * can be configured independently.
   */
  @NonNull
  public final BarChart fragmentAnalysisActivityBurnTrendChartView;

  @NonNull
  public final ConstraintLayout fragmentAnalysisActivityBurnTrendContainer;

  @NonNull
  public final AppCompatImageView fragmentAnalysisActivityBurnTrendIV;

  @NonNull
  public final VipUnlockView fragmentAnalysisActivityBurnTrendVipUnlockView;

  /**
   * Takes eighteen views: the root first, then the rest in the same alphabetical order in which
   * bind finds them. Because several parameters share a type, a reordered call still compiles but
   * assigns views to the wrong fields.
   */
  public FragmentAnalysisActivityBurnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityBurnStatsCardView fragmentAnalysisActivityBurnAverageCard,
      @NonNull ConstraintLayout fragmentAnalysisActivityBurnContainer,
      @NonNull DateRangePickView fragmentAnalysisActivityBurnDateRangePickView,
      @NonNull ActivityBurnStatsCardView fragmentAnalysisActivityBurnHighestCard,
      @NonNull ActivityBurnStatsCardView fragmentAnalysisActivityBurnLowestCard,
      @NonNull AppCompatImageView fragmentAnalysisActivityBurnPartnerVipBannerIV,
      @NonNull AppCompatImageView fragmentAnalysisActivityBurnPhysicalTrainingChartUnlockIV,
      @NonNull BarChart fragmentAnalysisActivityBurnPhysicalTrainingChartView,
      @NonNull ConstraintLayout fragmentAnalysisActivityBurnPhysicalTrainingContainer,
      @NonNull AppCompatImageView fragmentAnalysisActivityBurnPhysicalTrainingIV,
      @NonNull VipUnlockView fragmentAnalysisActivityBurnPhysicalTrainingVipUnlockView,
      @NonNull ActivityBurnRingView fragmentAnalysisActivityBurnRingView,
      @NonNull AppCompatImageView fragmentAnalysisActivityBurnTrendChartUnlockIV,
      @NonNull BarChart fragmentAnalysisActivityBurnTrendChartView,
      @NonNull ConstraintLayout fragmentAnalysisActivityBurnTrendContainer,
      @NonNull AppCompatImageView fragmentAnalysisActivityBurnTrendIV,
      @NonNull VipUnlockView fragmentAnalysisActivityBurnTrendVipUnlockView) {
    this.rootView = rootView;
    this.fragmentAnalysisActivityBurnAverageCard = fragmentAnalysisActivityBurnAverageCard;
    this.fragmentAnalysisActivityBurnContainer = fragmentAnalysisActivityBurnContainer;
    this.fragmentAnalysisActivityBurnDateRangePickView = fragmentAnalysisActivityBurnDateRangePickView;
    this.fragmentAnalysisActivityBurnHighestCard = fragmentAnalysisActivityBurnHighestCard;
    this.fragmentAnalysisActivityBurnLowestCard = fragmentAnalysisActivityBurnLowestCard;
    this.fragmentAnalysisActivityBurnPartnerVipBannerIV = fragmentAnalysisActivityBurnPartnerVipBannerIV;
    this.fragmentAnalysisActivityBurnPhysicalTrainingChartUnlockIV = fragmentAnalysisActivityBurnPhysicalTrainingChartUnlockIV;
    this.fragmentAnalysisActivityBurnPhysicalTrainingChartView = fragmentAnalysisActivityBurnPhysicalTrainingChartView;
    this.fragmentAnalysisActivityBurnPhysicalTrainingContainer = fragmentAnalysisActivityBurnPhysicalTrainingContainer;
    this.fragmentAnalysisActivityBurnPhysicalTrainingIV = fragmentAnalysisActivityBurnPhysicalTrainingIV;
    this.fragmentAnalysisActivityBurnPhysicalTrainingVipUnlockView = fragmentAnalysisActivityBurnPhysicalTrainingVipUnlockView;
    this.fragmentAnalysisActivityBurnRingView = fragmentAnalysisActivityBurnRingView;
    this.fragmentAnalysisActivityBurnTrendChartUnlockIV = fragmentAnalysisActivityBurnTrendChartUnlockIV;
    this.fragmentAnalysisActivityBurnTrendChartView = fragmentAnalysisActivityBurnTrendChartView;
    this.fragmentAnalysisActivityBurnTrendContainer = fragmentAnalysisActivityBurnTrendContainer;
    this.fragmentAnalysisActivityBurnTrendIV = fragmentAnalysisActivityBurnTrendIV;
    this.fragmentAnalysisActivityBurnTrendVipUnlockView = fragmentAnalysisActivityBurnTrendVipUnlockView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisActivityBurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument false returns the layout's own root view instead of parent, which keeps
    // bind's ConstraintLayout cast valid; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_analysis_activity_burn, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws even though the root was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisActivityBurnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, so when several views are
      // missing the message names the first one alphabetically. For example, with both the lowest
      // card and the trend image missing, the lowest card's id is reported.
      id = R.id.fragmentAnalysisActivityBurnAverageCard;
      // The result type is inferred from this variable, so a layout view with this id but another
      // class throws ClassCastException at the assignment, not the NullPointerException below.
      ActivityBurnStatsCardView fragmentAnalysisActivityBurnAverageCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisActivityBurnAverageCard == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisActivityBurnContainer;
      // A match on a deeper descendant is accepted too; the search is not limited to direct
      // children.
      ConstraintLayout fragmentAnalysisActivityBurnContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisActivityBurnContainer == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisActivityBurnDateRangePickView;
      DateRangePickView fragmentAnalysisActivityBurnDateRangePickView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisActivityBurnDateRangePickView == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisActivityBurnHighestCard;
      ActivityBurnStatsCardView fragmentAnalysisActivityBurnHighestCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisActivityBurnHighestCard == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisActivityBurnLowestCard;
      ActivityBurnStatsCardView fragmentAnalysisActivityBurnLowestCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisActivityBurnLowestCard == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisActivityBurnPartnerVipBannerIV;
      AppCompatImageView fragmentAnalysisActivityBurnPartnerVipBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisActivityBurnPartnerVipBannerIV == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisActivityBurnPhysicalTrainingChartUnlockIV;
      AppCompatImageView fragmentAnalysisActivityBurnPhysicalTrainingChartUnlockIV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisActivityBurnPhysicalTrainingChartUnlockIV == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisActivityBurnPhysicalTrainingChartView;
      // Each step sets id, looks up the view, then breaks on null. id must be assigned before each
      // lookup, or a failure would report the previous view's name.
      BarChart fragmentAnalysisActivityBurnPhysicalTrainingChartView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisActivityBurnPhysicalTrainingChartView == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisActivityBurnPhysicalTrainingContainer;
      ConstraintLayout fragmentAnalysisActivityBurnPhysicalTrainingContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisActivityBurnPhysicalTrainingContainer == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisActivityBurnPhysicalTrainingIV;
      AppCompatImageView fragmentAnalysisActivityBurnPhysicalTrainingIV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisActivityBurnPhysicalTrainingIV == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisActivityBurnPhysicalTrainingVipUnlockView;
      VipUnlockView fragmentAnalysisActivityBurnPhysicalTrainingVipUnlockView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisActivityBurnPhysicalTrainingVipUnlockView == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisActivityBurnRingView;
      ActivityBurnRingView fragmentAnalysisActivityBurnRingView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisActivityBurnRingView == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisActivityBurnTrendChartUnlockIV;
      AppCompatImageView fragmentAnalysisActivityBurnTrendChartUnlockIV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisActivityBurnTrendChartUnlockIV == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisActivityBurnTrendChartView;
      BarChart fragmentAnalysisActivityBurnTrendChartView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisActivityBurnTrendChartView == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisActivityBurnTrendContainer;
      ConstraintLayout fragmentAnalysisActivityBurnTrendContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisActivityBurnTrendContainer == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisActivityBurnTrendIV;
      AppCompatImageView fragmentAnalysisActivityBurnTrendIV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisActivityBurnTrendIV == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all seventeen views were found,
      // so no field of the binding is ever null.
      id = R.id.fragmentAnalysisActivityBurnTrendVipUnlockView;
      VipUnlockView fragmentAnalysisActivityBurnTrendVipUnlockView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisActivityBurnTrendVipUnlockView == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a ConstraintLayout; any other root type
      // throws ClassCastException here even though every child was found.
      return new FragmentAnalysisActivityBurnBinding((ConstraintLayout) rootView,
          fragmentAnalysisActivityBurnAverageCard, fragmentAnalysisActivityBurnContainer,
          fragmentAnalysisActivityBurnDateRangePickView, fragmentAnalysisActivityBurnHighestCard,
          fragmentAnalysisActivityBurnLowestCard, fragmentAnalysisActivityBurnPartnerVipBannerIV,
          fragmentAnalysisActivityBurnPhysicalTrainingChartUnlockIV,
          fragmentAnalysisActivityBurnPhysicalTrainingChartView,
          fragmentAnalysisActivityBurnPhysicalTrainingContainer,
          fragmentAnalysisActivityBurnPhysicalTrainingIV,
          fragmentAnalysisActivityBurnPhysicalTrainingVipUnlockView,
          fragmentAnalysisActivityBurnRingView, fragmentAnalysisActivityBurnTrendChartUnlockIV,
          fragmentAnalysisActivityBurnTrendChartView, fragmentAnalysisActivityBurnTrendContainer,
          fragmentAnalysisActivityBurnTrendIV, fragmentAnalysisActivityBurnTrendVipUnlockView);
    }
    // id still holds the value assigned just before the failed lookup. For example, a missing ring
    // view gives "com.zenvavo.app:id/fragmentAnalysisActivityBurnRingView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate either get a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
