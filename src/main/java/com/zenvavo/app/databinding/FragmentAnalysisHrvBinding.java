/*
 * Holds typed references to the seventeen child views that bind looks up in the
 * fragment_analysis_hrv layout, so callers use fields instead of finding each view by id. There
 * are two ways to build one: inflate creates the layout and passes its root to bind, or a caller
 * passes an already inflated root to bind directly. bind looks up the views in a fixed order and
 * throws as soon as one is absent. It calls the constructor only when every lookup has succeeded.
 * The fields are final, so a binding keeps pointing at the same views for its whole life.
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
import com.zenvavo.app.view.widget.AverageHrvView;
import com.zenvavo.app.view.widget.DateRangePickView;
import com.zenvavo.app.view.widget.HeartRateCardView;
import com.zenvavo.app.view.widget.HrvPressureDistributionView;
import com.zenvavo.app.view.widget.VipUnlockView;
import com.github.mikephil.charting.charts.BarChart;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

/**
 * Implementing ViewBinding lets code written against that interface call getRoot without knowing
 * this concrete layout.
 */
public final class FragmentAnalysisHrvBinding implements ViewBinding {
  /**
   * This is the view that was handed to bind, not one found by id, and it is also what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AverageHrvView fragmentAnalysisHrvAverageHrvView;

  /**
   * The three HeartRateCardView fields share one type and differ only in the id each was found by,
   * so swapping two ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final HeartRateCardView fragmentAnalysisHrvAverageRestHeartRateCard;

  @NonNull
  public final HeartRateCardView fragmentAnalysisHrvAverageSleepHeartRateCard;

  @NonNull
  public final HeartRateCardView fragmentAnalysisHrvAverageStepsHeartRateCard;

  /**
   * This is a ConstraintLayout separate from rootView and from fragmentAnalysisHrvTrendContainer,
   * found through its own id.
   */
  @NonNull
  public final ConstraintLayout fragmentAnalysisHrvContainer;

  @NonNull
  public final DateRangePickView fragmentAnalysisHrvDateRangePickView;

  @NonNull
  public final AppCompatImageView fragmentAnalysisHrvPartnerVipBannerIV;

  @NonNull
  public final AppCompatImageView fragmentAnalysisHrvPressureDistributionIV;

  @NonNull
  public final HrvPressureDistributionView fragmentAnalysisHrvPressureDistributionView;

  /**
   * The BlurTarget and BlurView pair come from the eightbitlab blurview library; this class only
   * holds them and wires nothing between them.
   */
  @NonNull
  public final BlurTarget fragmentAnalysisHrvPressureDistributionViewBlurTarget;

  @NonNull
  public final BlurView fragmentAnalysisHrvPressureDistributionViewBlurView;

  /**
   * This is one of two VipUnlockView fields; the other is fragmentAnalysisHrvTrendVipUnlockView,
   * and the two are told apart only by their ids.
   */
  @NonNull
  public final VipUnlockView fragmentAnalysisHrvPressureDistributionVipUnlockView;

  @NonNull
  public final AppCompatImageView fragmentAnalysisHrvTrendChartUnlockIV;

  /**
   * This is a BarChart from the charting library; any data or styling is applied by callers, not
   * in this class.
   */
  @NonNull
  public final BarChart fragmentAnalysisHrvTrendChartView;

  @NonNull
  public final ConstraintLayout fragmentAnalysisHrvTrendContainer;

  @NonNull
  public final AppCompatImageView fragmentAnalysisHrvTrendIV;

  @NonNull
  public final VipUnlockView fragmentAnalysisHrvTrendVipUnlockView;

  public FragmentAnalysisHrvBinding(@NonNull ConstraintLayout rootView,
      @NonNull AverageHrvView fragmentAnalysisHrvAverageHrvView,
      @NonNull HeartRateCardView fragmentAnalysisHrvAverageRestHeartRateCard,
      @NonNull HeartRateCardView fragmentAnalysisHrvAverageSleepHeartRateCard,
      @NonNull HeartRateCardView fragmentAnalysisHrvAverageStepsHeartRateCard,
      @NonNull ConstraintLayout fragmentAnalysisHrvContainer,
      @NonNull DateRangePickView fragmentAnalysisHrvDateRangePickView,
      @NonNull AppCompatImageView fragmentAnalysisHrvPartnerVipBannerIV,
      @NonNull AppCompatImageView fragmentAnalysisHrvPressureDistributionIV,
      @NonNull HrvPressureDistributionView fragmentAnalysisHrvPressureDistributionView,
      @NonNull BlurTarget fragmentAnalysisHrvPressureDistributionViewBlurTarget,
      @NonNull BlurView fragmentAnalysisHrvPressureDistributionViewBlurView,
      @NonNull VipUnlockView fragmentAnalysisHrvPressureDistributionVipUnlockView,
      @NonNull AppCompatImageView fragmentAnalysisHrvTrendChartUnlockIV,
      @NonNull BarChart fragmentAnalysisHrvTrendChartView,
      @NonNull ConstraintLayout fragmentAnalysisHrvTrendContainer,
      @NonNull AppCompatImageView fragmentAnalysisHrvTrendIV,
      @NonNull VipUnlockView fragmentAnalysisHrvTrendVipUnlockView) {
    this.rootView = rootView;
    this.fragmentAnalysisHrvAverageHrvView = fragmentAnalysisHrvAverageHrvView;
    this.fragmentAnalysisHrvAverageRestHeartRateCard = fragmentAnalysisHrvAverageRestHeartRateCard;
    this.fragmentAnalysisHrvAverageSleepHeartRateCard = fragmentAnalysisHrvAverageSleepHeartRateCard;
    this.fragmentAnalysisHrvAverageStepsHeartRateCard = fragmentAnalysisHrvAverageStepsHeartRateCard;
    this.fragmentAnalysisHrvContainer = fragmentAnalysisHrvContainer;
    this.fragmentAnalysisHrvDateRangePickView = fragmentAnalysisHrvDateRangePickView;
    this.fragmentAnalysisHrvPartnerVipBannerIV = fragmentAnalysisHrvPartnerVipBannerIV;
    this.fragmentAnalysisHrvPressureDistributionIV = fragmentAnalysisHrvPressureDistributionIV;
    this.fragmentAnalysisHrvPressureDistributionView = fragmentAnalysisHrvPressureDistributionView;
    this.fragmentAnalysisHrvPressureDistributionViewBlurTarget = fragmentAnalysisHrvPressureDistributionViewBlurTarget;
    this.fragmentAnalysisHrvPressureDistributionViewBlurView = fragmentAnalysisHrvPressureDistributionViewBlurView;
    this.fragmentAnalysisHrvPressureDistributionVipUnlockView = fragmentAnalysisHrvPressureDistributionVipUnlockView;
    this.fragmentAnalysisHrvTrendChartUnlockIV = fragmentAnalysisHrvTrendChartUnlockIV;
    this.fragmentAnalysisHrvTrendChartView = fragmentAnalysisHrvTrendChartView;
    this.fragmentAnalysisHrvTrendContainer = fragmentAnalysisHrvTrendContainer;
    this.fragmentAnalysisHrvTrendIV = fragmentAnalysisHrvTrendIV;
    this.fragmentAnalysisHrvTrendVipUnlockView = fragmentAnalysisHrvTrendVipUnlockView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the stored field rather than searching, so every call gives the same instance.
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply the root's layout params, and it makes inflate return
    // the layout's own root. With true, inflate would return parent itself, which bind cannot use
    // as this layout's root.
    View root = inflater.inflate(R.layout.fragment_analysis_hrv, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both entry points end in bind, so a layout that lacks a required id fails the same way
    // whichever one is used.
    return bind(root);
  }

  /**
   * bind accepts any view whose tree holds the expected ids, such as a root inflated elsewhere.
   * ViewBindings.findChildViewById searches the root's children and their subtrees, so the root
   * itself is not matched by id.
   */
  @NonNull
  public static FragmentAnalysisHrvBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id is reassigned before each lookup so that after a break it names exactly the view that was
    // missing. Views later in the order are not checked, so only the first absent one is reported.
    missingId: {
      id = R.id.fragmentAnalysisHrvAverageHrvView;
      AverageHrvView fragmentAnalysisHrvAverageHrvView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisHrvAverageHrvView == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisHrvAverageRestHeartRateCard;
      HeartRateCardView fragmentAnalysisHrvAverageRestHeartRateCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisHrvAverageRestHeartRateCard == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisHrvAverageSleepHeartRateCard;
      HeartRateCardView fragmentAnalysisHrvAverageSleepHeartRateCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisHrvAverageSleepHeartRateCard == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisHrvAverageStepsHeartRateCard;
      HeartRateCardView fragmentAnalysisHrvAverageStepsHeartRateCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisHrvAverageStepsHeartRateCard == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisHrvContainer;
      ConstraintLayout fragmentAnalysisHrvContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisHrvContainer == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisHrvDateRangePickView;
      DateRangePickView fragmentAnalysisHrvDateRangePickView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisHrvDateRangePickView == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisHrvPartnerVipBannerIV;
      AppCompatImageView fragmentAnalysisHrvPartnerVipBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisHrvPartnerVipBannerIV == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisHrvPressureDistributionIV;
      AppCompatImageView fragmentAnalysisHrvPressureDistributionIV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisHrvPressureDistributionIV == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisHrvPressureDistributionView;
      // The lookup's type comes from the variable it is assigned to. If the view with this id has
      // another class, the assignment throws ClassCastException instead of being reported as
      // missing.
      HrvPressureDistributionView fragmentAnalysisHrvPressureDistributionView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisHrvPressureDistributionView == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisHrvPressureDistributionViewBlurTarget;
      BlurTarget fragmentAnalysisHrvPressureDistributionViewBlurTarget = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisHrvPressureDistributionViewBlurTarget == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisHrvPressureDistributionViewBlurView;
      BlurView fragmentAnalysisHrvPressureDistributionViewBlurView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisHrvPressureDistributionViewBlurView == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisHrvPressureDistributionVipUnlockView;
      VipUnlockView fragmentAnalysisHrvPressureDistributionVipUnlockView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisHrvPressureDistributionVipUnlockView == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisHrvTrendChartUnlockIV;
      AppCompatImageView fragmentAnalysisHrvTrendChartUnlockIV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisHrvTrendChartUnlockIV == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisHrvTrendChartView;
      BarChart fragmentAnalysisHrvTrendChartView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisHrvTrendChartView == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisHrvTrendContainer;
      ConstraintLayout fragmentAnalysisHrvTrendContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisHrvTrendContainer == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisHrvTrendIV;
      AppCompatImageView fragmentAnalysisHrvTrendIV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisHrvTrendIV == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisHrvTrendVipUnlockView;
      VipUnlockView fragmentAnalysisHrvTrendVipUnlockView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisHrvTrendVipUnlockView == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups succeed. The cast requires the view given
      // to bind to be a ConstraintLayout; otherwise a ClassCastException is thrown here rather
      // than the missing-view error.
      return new FragmentAnalysisHrvBinding((ConstraintLayout) rootView,
          fragmentAnalysisHrvAverageHrvView, fragmentAnalysisHrvAverageRestHeartRateCard,
          fragmentAnalysisHrvAverageSleepHeartRateCard, fragmentAnalysisHrvAverageStepsHeartRateCard,
          fragmentAnalysisHrvContainer, fragmentAnalysisHrvDateRangePickView,
          fragmentAnalysisHrvPartnerVipBannerIV, fragmentAnalysisHrvPressureDistributionIV,
          fragmentAnalysisHrvPressureDistributionView,
          fragmentAnalysisHrvPressureDistributionViewBlurTarget,
          fragmentAnalysisHrvPressureDistributionViewBlurView,
          fragmentAnalysisHrvPressureDistributionVipUnlockView, fragmentAnalysisHrvTrendChartUnlockIV,
          fragmentAnalysisHrvTrendChartView, fragmentAnalysisHrvTrendContainer,
          fragmentAnalysisHrvTrendIV, fragmentAnalysisHrvTrendVipUnlockView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // if the trend chart alone is absent, the message ends with
    // com.zenvavo.app:id/fragmentAnalysisHrvTrendChartView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail when the binding is created, not later when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
