/*
 * Gives typed field access to the seventeen child views of the fragment_analysis_sleep layout.
 * inflate builds the layout and forwards its root to bind, and callers that already hold a root
 * can call bind themselves. bind resolves each view in a fixed sequence and builds the binding
 * only when none is missing. If one is missing, it throws with that view's resource name. The
 * resulting object holds nothing but these final references.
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
import com.zenvavo.app.view.widget.AverageSleepView;
import com.zenvavo.app.view.widget.DateRangePickView;
import com.zenvavo.app.view.widget.SleepCardView;
import com.zenvavo.app.view.widget.VipUnlockView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * As a ViewBinding, this class exposes its root through getRoot to code that only knows the
 * interface.
 */
public final class FragmentAnalysisSleepBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout, not a child found
   * by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is one of three ConstraintLayout children besides the root; the others are
   * fragmentAnalysisSleepContainer and fragmentAnalysisSleepTrendContainer, and each is a separate
   * lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentAnalysisASleepTimeDistributionContainer;

  @NonNull
  public final AppCompatImageView fragmentAnalysisASleepTimeDistributionIV;

  /**
   * Field names match the R.id names in bind letter for letter, including the capital S in the two
   * ASleep names, so any code that uses them must keep that exact casing.
   */
  @NonNull
  public final AppCompatImageView fragmentAnalysisAsleepTimeDistributionChartUnlockIV;

  /**
   * This is a LineChart, unlike the BarChart held in fragmentAnalysisSleepTrendChartView; this
   * class only stores both and configures neither.
   */
  @NonNull
  public final LineChart fragmentAnalysisAsleepTimeDistributionChartView;

  /**
   * This and fragmentAnalysisSleepTrendVipUnlockView have the same type, so only their ids keep
   * them apart.
   */
  @NonNull
  public final VipUnlockView fragmentAnalysisAsleepTimeDistributionVipUnlockView;

  @NonNull
  public final AverageSleepView fragmentAnalysisSleepAverageSleepView;

  @NonNull
  public final ConstraintLayout fragmentAnalysisSleepContainer;

  @NonNull
  public final DateRangePickView fragmentAnalysisSleepDateRangePickView;

  /**
   * The deep, light and wake fields are all SleepCardView. If two of their ids were swapped in the
   * layout, these fields would swap with no error.
   */
  @NonNull
  public final SleepCardView fragmentAnalysisSleepDeepSleepCard;

  @NonNull
  public final SleepCardView fragmentAnalysisSleepLightSleepCard;

  @NonNull
  public final AppCompatImageView fragmentAnalysisSleepPartnerVipBannerIV;

  @NonNull
  public final AppCompatImageView fragmentAnalysisSleepTrendChartUnlockIV;

  @NonNull
  public final BarChart fragmentAnalysisSleepTrendChartView;

  @NonNull
  public final ConstraintLayout fragmentAnalysisSleepTrendContainer;

  @NonNull
  public final AppCompatImageView fragmentAnalysisSleepTrendIV;

  @NonNull
  public final VipUnlockView fragmentAnalysisSleepTrendVipUnlockView;

  @NonNull
  public final SleepCardView fragmentAnalysisSleepWakeSleepCard;

  public FragmentAnalysisSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentAnalysisASleepTimeDistributionContainer,
      @NonNull AppCompatImageView fragmentAnalysisASleepTimeDistributionIV,
      @NonNull AppCompatImageView fragmentAnalysisAsleepTimeDistributionChartUnlockIV,
      @NonNull LineChart fragmentAnalysisAsleepTimeDistributionChartView,
      @NonNull VipUnlockView fragmentAnalysisAsleepTimeDistributionVipUnlockView,
      @NonNull AverageSleepView fragmentAnalysisSleepAverageSleepView,
      @NonNull ConstraintLayout fragmentAnalysisSleepContainer,
      @NonNull DateRangePickView fragmentAnalysisSleepDateRangePickView,
      @NonNull SleepCardView fragmentAnalysisSleepDeepSleepCard,
      @NonNull SleepCardView fragmentAnalysisSleepLightSleepCard,
      @NonNull AppCompatImageView fragmentAnalysisSleepPartnerVipBannerIV,
      @NonNull AppCompatImageView fragmentAnalysisSleepTrendChartUnlockIV,
      @NonNull BarChart fragmentAnalysisSleepTrendChartView,
      @NonNull ConstraintLayout fragmentAnalysisSleepTrendContainer,
      @NonNull AppCompatImageView fragmentAnalysisSleepTrendIV,
      @NonNull VipUnlockView fragmentAnalysisSleepTrendVipUnlockView,
      @NonNull SleepCardView fragmentAnalysisSleepWakeSleepCard) {
    this.rootView = rootView;
    this.fragmentAnalysisASleepTimeDistributionContainer = fragmentAnalysisASleepTimeDistributionContainer;
    this.fragmentAnalysisASleepTimeDistributionIV = fragmentAnalysisASleepTimeDistributionIV;
    this.fragmentAnalysisAsleepTimeDistributionChartUnlockIV = fragmentAnalysisAsleepTimeDistributionChartUnlockIV;
    this.fragmentAnalysisAsleepTimeDistributionChartView = fragmentAnalysisAsleepTimeDistributionChartView;
    this.fragmentAnalysisAsleepTimeDistributionVipUnlockView = fragmentAnalysisAsleepTimeDistributionVipUnlockView;
    this.fragmentAnalysisSleepAverageSleepView = fragmentAnalysisSleepAverageSleepView;
    this.fragmentAnalysisSleepContainer = fragmentAnalysisSleepContainer;
    this.fragmentAnalysisSleepDateRangePickView = fragmentAnalysisSleepDateRangePickView;
    this.fragmentAnalysisSleepDeepSleepCard = fragmentAnalysisSleepDeepSleepCard;
    this.fragmentAnalysisSleepLightSleepCard = fragmentAnalysisSleepLightSleepCard;
    this.fragmentAnalysisSleepPartnerVipBannerIV = fragmentAnalysisSleepPartnerVipBannerIV;
    this.fragmentAnalysisSleepTrendChartUnlockIV = fragmentAnalysisSleepTrendChartUnlockIV;
    this.fragmentAnalysisSleepTrendChartView = fragmentAnalysisSleepTrendChartView;
    this.fragmentAnalysisSleepTrendContainer = fragmentAnalysisSleepTrendContainer;
    this.fragmentAnalysisSleepTrendIV = fragmentAnalysisSleepTrendIV;
    this.fragmentAnalysisSleepTrendVipUnlockView = fragmentAnalysisSleepTrendVipUnlockView;
    this.fragmentAnalysisSleepWakeSleepCard = fragmentAnalysisSleepWakeSleepCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This gives back the stored root without any search, so repeated calls return one instance.
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root while still using parent for
    // its layout params. The view is then added by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_analysis_sleep, parent, false);
    // A null parent combined with attachToParent true makes addView fail, so callers must supply a
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing inflate through bind applies the same missing-view checks as a direct call to bind.
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches under rootView's children.
   * rootView needs the ids somewhere below it but is not matched itself.
   */
  @NonNull
  public static FragmentAnalysisSleepBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each block sets id first, so a break leaves id naming the missing view. For example, if the
    // light and wake cards are both absent, only the light card is reported, because it comes
    // first.
    missingId: {
      id = R.id.fragmentAnalysisASleepTimeDistributionContainer;
      ConstraintLayout fragmentAnalysisASleepTimeDistributionContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisASleepTimeDistributionContainer == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisASleepTimeDistributionIV;
      AppCompatImageView fragmentAnalysisASleepTimeDistributionIV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisASleepTimeDistributionIV == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisAsleepTimeDistributionChartUnlockIV;
      AppCompatImageView fragmentAnalysisAsleepTimeDistributionChartUnlockIV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisAsleepTimeDistributionChartUnlockIV == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisAsleepTimeDistributionChartView;
      // The declared variable type fixes the expected class. A view with this id but a different
      // class fails with ClassCastException at this assignment rather than through the missing-id
      // path.
      LineChart fragmentAnalysisAsleepTimeDistributionChartView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisAsleepTimeDistributionChartView == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisAsleepTimeDistributionVipUnlockView;
      VipUnlockView fragmentAnalysisAsleepTimeDistributionVipUnlockView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisAsleepTimeDistributionVipUnlockView == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisSleepAverageSleepView;
      AverageSleepView fragmentAnalysisSleepAverageSleepView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisSleepAverageSleepView == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisSleepContainer;
      ConstraintLayout fragmentAnalysisSleepContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisSleepContainer == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisSleepDateRangePickView;
      DateRangePickView fragmentAnalysisSleepDateRangePickView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisSleepDateRangePickView == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisSleepDeepSleepCard;
      SleepCardView fragmentAnalysisSleepDeepSleepCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisSleepDeepSleepCard == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisSleepLightSleepCard;
      SleepCardView fragmentAnalysisSleepLightSleepCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisSleepLightSleepCard == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisSleepPartnerVipBannerIV;
      AppCompatImageView fragmentAnalysisSleepPartnerVipBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisSleepPartnerVipBannerIV == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisSleepTrendChartUnlockIV;
      AppCompatImageView fragmentAnalysisSleepTrendChartUnlockIV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisSleepTrendChartUnlockIV == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisSleepTrendChartView;
      BarChart fragmentAnalysisSleepTrendChartView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisSleepTrendChartView == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisSleepTrendContainer;
      ConstraintLayout fragmentAnalysisSleepTrendContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisSleepTrendContainer == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisSleepTrendIV;
      AppCompatImageView fragmentAnalysisSleepTrendIV = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisSleepTrendIV == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisSleepTrendVipUnlockView;
      VipUnlockView fragmentAnalysisSleepTrendVipUnlockView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisSleepTrendVipUnlockView == null) {
        break missingId;
      }

      id = R.id.fragmentAnalysisSleepWakeSleepCard;
      SleepCardView fragmentAnalysisSleepWakeSleepCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAnalysisSleepWakeSleepCard == null) {
        break missingId;
      }

      // Control reaches this point only after all seventeen views are found. The cast means a root
      // that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentAnalysisSleepBinding((ConstraintLayout) rootView,
          fragmentAnalysisASleepTimeDistributionContainer, fragmentAnalysisASleepTimeDistributionIV,
          fragmentAnalysisAsleepTimeDistributionChartUnlockIV,
          fragmentAnalysisAsleepTimeDistributionChartView,
          fragmentAnalysisAsleepTimeDistributionVipUnlockView,
          fragmentAnalysisSleepAverageSleepView, fragmentAnalysisSleepContainer,
          fragmentAnalysisSleepDateRangePickView, fragmentAnalysisSleepDeepSleepCard,
          fragmentAnalysisSleepLightSleepCard, fragmentAnalysisSleepPartnerVipBannerIV,
          fragmentAnalysisSleepTrendChartUnlockIV, fragmentAnalysisSleepTrendChartView,
          fragmentAnalysisSleepTrendContainer, fragmentAnalysisSleepTrendIV,
          fragmentAnalysisSleepTrendVipUnlockView, fragmentAnalysisSleepWakeSleepCard);
    }
    // getResourceName gives a readable package:id/entry string. A missing deep-sleep card would
    // give com.zenvavo.app:id/fragmentAnalysisSleepDeepSleepCard.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only exit besides the return above, so bind either yields a fully populated
    // binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
