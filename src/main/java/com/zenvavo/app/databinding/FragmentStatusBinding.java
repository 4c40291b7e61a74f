/*
 * Gathers the 35 child views of the fragment_status layout, plus its FrameLayout root, into final
 * fields, so code using the screen can reach each view without its own ID lookups. inflate builds
 * the tree from the layout, optionally adds it to a parent and passes it to bind; bind can also be
 * called alone on an existing tree. bind checks the IDs one by one in a fixed order. It either
 * constructs the binding with every view found or throws a NullPointerException naming the first
 * absent ID. The object holds references only and calls nothing on the views afterwards.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;
import com.zenvavo.app.view.widget.DailyActivityCardView;
import com.zenvavo.app.view.widget.HealthMetricCardTitleView;
import com.zenvavo.app.view.widget.HrvStatusView;
import com.zenvavo.app.view.widget.SleepStatusView;
import com.zenvavo.app.view.widget.StatusLineChartView;
import com.zenvavo.app.view.widget.TodayAverageHrvLineChart;
import com.zenvavo.app.view.widget.TwelveMeridiansTimeView;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The root here is a FrameLayout, which is the type getRoot returns and the type bind casts to.
 */
public final class FragmentStatusBinding implements ViewBinding {
  /**
   * Not looked up by ID: it is the view handed to bind, so no resource ID check covers it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bindContainer;

  @NonNull
  public final DailyActivityCardView dailyActivityCardView;

  @NonNull
  public final AppCompatImageView dividerIV;

  /**
   * Same StatusLineChartView type as spo2CardChartView; only the ID each is found under tells them
   * apart.
   */
  @NonNull
  public final StatusLineChartView heartRateCardChartView;

  /**
   * One of four HealthMetricCardTitleView fields, with hrvCardTitleView, spo2CardTitleView and
   * sleepCardTitleView, all received by the constructor by position, so their order in the
   * argument list must match.
   */
  @NonNull
  public final HealthMetricCardTitleView heartRateCardTitleView;

  /**
   * One of four MaterialCardView fields. Every field is found anywhere below the root, so bind
   * never checks which card holds which chart or title.
   */
  @NonNull
  public final MaterialCardView heartRateCardView;

  @NonNull
  public final TodayAverageHrvLineChart hrvCardLineChartView;

  @NonNull
  public final HealthMetricCardTitleView hrvCardTitleView;

  @NonNull
  public final MaterialCardView hrvCardView;

  @NonNull
  public final StatusLineChartView spo2CardChartView;

  @NonNull
  public final HealthMetricCardTitleView spo2CardTitleView;

  @NonNull
  public final SleepStatusView sleepCardStatusView;

  @NonNull
  public final AppCompatTextView sleepCardTimeTV;

  @NonNull
  public final HealthMetricCardTitleView sleepCardTitleView;

  @NonNull
  public final MaterialCardView sleepCardView;

  /**
   * Declared after the sleep card fields, and bind passes it in that same position.
   */
  @NonNull
  public final MaterialCardView spo2CardView;

  @NonNull
  public final AppCompatTextView hrvIntroduceTV;

  @NonNull
  public final AppCompatButton hrvMeasureButton;

  /**
   * Typed as View, so callers need a cast to use anything beyond View methods; the same holds for
   * hrvStatusBackgroundPartnerIV and hrvStatusSwitchView.
   */
  @NonNull
  public final View hrvStatusBackgroundMeIV;

  @NonNull
  public final View hrvStatusBackgroundPartnerIV;

  @NonNull
  public final MotionLayout hrvStatusMotionLayout;

  @NonNull
  public final View hrvStatusSwitchView;

  @NonNull
  public final HrvStatusView hrvStatusView;

  @NonNull
  public final AppCompatTextView hrvTipTV;

  /**
   * One of two CircleImageView fields, with partnerAvatarIV; they differ only by ID.
   */
  @NonNull
  public final CircleImageView meAvatarIV;

  @NonNull
  public final AppCompatTextView meFlagTV;

  @NonNull
  public final AppCompatTextView meNicknameTV;

  @NonNull
  public final AppCompatTextView meStatusTV;

  @NonNull
  public final CircleImageView partnerAvatarIV;

  @NonNull
  public final AppCompatTextView partnerNicknameTV;

  @NonNull
  public final AppCompatTextView partnerStatusTV;

  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final AppCompatTextView twelveMeridiansTimeTitleTV;

  @NonNull
  public final TwelveMeridiansTimeView twelveMeridiansTimeView;

  @NonNull
  public final AppCompatImageView vipCenterBannerIV;

  public FragmentStatusBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bindContainer, @NonNull DailyActivityCardView dailyActivityCardView,
      @NonNull AppCompatImageView dividerIV, @NonNull StatusLineChartView heartRateCardChartView,
      @NonNull HealthMetricCardTitleView heartRateCardTitleView,
      @NonNull MaterialCardView heartRateCardView,
      @NonNull TodayAverageHrvLineChart hrvCardLineChartView,
      @NonNull HealthMetricCardTitleView hrvCardTitleView,
      @NonNull MaterialCardView hrvCardView, @NonNull StatusLineChartView spo2CardChartView,
      @NonNull HealthMetricCardTitleView spo2CardTitleView,
      @NonNull SleepStatusView sleepCardStatusView, @NonNull AppCompatTextView sleepCardTimeTV,
      @NonNull HealthMetricCardTitleView sleepCardTitleView,
      @NonNull MaterialCardView sleepCardView, @NonNull MaterialCardView spo2CardView,
      @NonNull AppCompatTextView hrvIntroduceTV, @NonNull AppCompatButton hrvMeasureButton,
      @NonNull View hrvStatusBackgroundMeIV, @NonNull View hrvStatusBackgroundPartnerIV,
      @NonNull MotionLayout hrvStatusMotionLayout, @NonNull View hrvStatusSwitchView,
      @NonNull HrvStatusView hrvStatusView, @NonNull AppCompatTextView hrvTipTV,
      @NonNull CircleImageView meAvatarIV, @NonNull AppCompatTextView meFlagTV,
      @NonNull AppCompatTextView meNicknameTV, @NonNull AppCompatTextView meStatusTV,
      @NonNull CircleImageView partnerAvatarIV, @NonNull AppCompatTextView partnerNicknameTV,
      @NonNull AppCompatTextView partnerStatusTV, @NonNull AppCompatTextView titleTV,
      @NonNull AppCompatTextView twelveMeridiansTimeTitleTV,
      @NonNull TwelveMeridiansTimeView twelveMeridiansTimeView,
      @NonNull AppCompatImageView vipCenterBannerIV) {
    this.rootView = rootView;
    this.bindContainer = bindContainer;
    this.dailyActivityCardView = dailyActivityCardView;
    this.dividerIV = dividerIV;
    this.heartRateCardChartView = heartRateCardChartView;
    this.heartRateCardTitleView = heartRateCardTitleView;
    this.heartRateCardView = heartRateCardView;
    this.hrvCardLineChartView = hrvCardLineChartView;
    this.hrvCardTitleView = hrvCardTitleView;
    this.hrvCardView = hrvCardView;
    this.spo2CardChartView = spo2CardChartView;
    this.spo2CardTitleView = spo2CardTitleView;
    this.sleepCardStatusView = sleepCardStatusView;
    this.sleepCardTimeTV = sleepCardTimeTV;
    this.sleepCardTitleView = sleepCardTitleView;
    this.sleepCardView = sleepCardView;
    this.spo2CardView = spo2CardView;
    this.hrvIntroduceTV = hrvIntroduceTV;
    this.hrvMeasureButton = hrvMeasureButton;
    this.hrvStatusBackgroundMeIV = hrvStatusBackgroundMeIV;
    this.hrvStatusBackgroundPartnerIV = hrvStatusBackgroundPartnerIV;
    this.hrvStatusMotionLayout = hrvStatusMotionLayout;
    this.hrvStatusSwitchView = hrvStatusSwitchView;
    this.hrvStatusView = hrvStatusView;
    this.hrvTipTV = hrvTipTV;
    this.meAvatarIV = meAvatarIV;
    this.meFlagTV = meFlagTV;
    this.meNicknameTV = meNicknameTV;
    this.meStatusTV = meStatusTV;
    this.partnerAvatarIV = partnerAvatarIV;
    this.partnerNicknameTV = partnerNicknameTV;
    this.partnerStatusTV = partnerStatusTV;
    this.titleTV = titleTV;
    this.twelveMeridiansTimeTitleTV = twelveMeridiansTimeTitleTV;
    this.twelveMeridiansTimeView = twelveMeridiansTimeView;
    this.vipCenterBannerIV = vipCenterBannerIV;
  }

  /**
   * Returns the FrameLayout stored at construction; every other field was found somewhere below
   * it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent only controls the later addView; when it is true, parent must be non-null, or
   * parent.addView throws.
   */
  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets LayoutInflater use parent to create the root's
    // layout params, while the add itself is left to the next step.
    View root = inflater.inflate(R.layout.fragment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception comes after the root is
    // already in parent.
    return bind(root);
  }

  /**
   * Walks the 35 IDs in the same order the fields are declared, from statusBindContainer to
   * statusVipCenterBannerIV. Nothing is built until every lookup succeeds, so no partly filled
   * binding escapes. rootView must be a FrameLayout, because the final constructor call casts it.
   */
  @NonNull
  public static FragmentStatusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The block has no fall-through exit: its last statement returns, so control reaches the code
    // after it only through a break.
    missingId: {
      // Worked case: if the tree has statusBindContainer but lacks statusDailyActivityCardView, id
      // is set to that second ID before its lookup fails. The break then leaves the block and the
      // message names the second ID, while the views found earlier are dropped.
      id = R.id.statusBindContainer;
      // The generic lookup infers LinearLayout from this declaration, so a view of a different
      // class under the ID fails with ClassCastException instead of a null result.
      LinearLayout bindContainer = ViewBindings.findChildViewById(rootView, id);
      if (bindContainer == null) {
        break missingId;
      }

      id = R.id.statusDailyActivityCardView;
      DailyActivityCardView dailyActivityCardView = ViewBindings.findChildViewById(rootView, id);
      if (dailyActivityCardView == null) {
        break missingId;
      }

      id = R.id.statusDividerIV;
      AppCompatImageView dividerIV = ViewBindings.findChildViewById(rootView, id);
      if (dividerIV == null) {
        break missingId;
      }

      id = R.id.statusHealthMetricHeartRateCardChartView;
      StatusLineChartView heartRateCardChartView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateCardChartView == null) {
        break missingId;
      }

      id = R.id.statusHealthMetricHeartRateCardTitleView;
      HealthMetricCardTitleView heartRateCardTitleView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateCardTitleView == null) {
        break missingId;
      }

      id = R.id.statusHealthMetricHeartRateCardView;
      MaterialCardView heartRateCardView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateCardView == null) {
        break missingId;
      }

      id = R.id.statusHealthMetricHrvCardLineChartView;
      TodayAverageHrvLineChart hrvCardLineChartView = ViewBindings.findChildViewById(rootView, id);
      if (hrvCardLineChartView == null) {
        break missingId;
      }

      id = R.id.statusHealthMetricHrvCardTitleView;
      HealthMetricCardTitleView hrvCardTitleView = ViewBindings.findChildViewById(rootView, id);
      if (hrvCardTitleView == null) {
        break missingId;
      }

      id = R.id.statusHealthMetricHrvCardView;
      MaterialCardView hrvCardView = ViewBindings.findChildViewById(rootView, id);
      if (hrvCardView == null) {
        break missingId;
      }

      id = R.id.statusHealthMetricSPO2CardChartView;
      StatusLineChartView spo2CardChartView = ViewBindings.findChildViewById(rootView, id);
      if (spo2CardChartView == null) {
        break missingId;
      }

      id = R.id.statusHealthMetricSPO2CardTitleView;
      HealthMetricCardTitleView spo2CardTitleView = ViewBindings.findChildViewById(rootView, id);
      if (spo2CardTitleView == null) {
        break missingId;
      }

      id = R.id.statusHealthMetricSleepCardStatusView;
      SleepStatusView sleepCardStatusView = ViewBindings.findChildViewById(rootView, id);
      if (sleepCardStatusView == null) {
        break missingId;
      }

      id = R.id.statusHealthMetricSleepCardTimeTV;
      AppCompatTextView sleepCardTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (sleepCardTimeTV == null) {
        break missingId;
      }

      id = R.id.statusHealthMetricSleepCardTitleView;
      HealthMetricCardTitleView sleepCardTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sleepCardTitleView == null) {
        break missingId;
      }

      id = R.id.statusHealthMetricSleepCardView;
      MaterialCardView sleepCardView = ViewBindings.findChildViewById(rootView, id);
      if (sleepCardView == null) {
        break missingId;
      }

      // This ID is written Spo2, unlike the SPO2 in the chart and title IDs above; R field names
      // are case-sensitive, so each must be spelled exactly as it is.
      id = R.id.statusHealthMetricSpo2CardView;
      MaterialCardView spo2CardView = ViewBindings.findChildViewById(rootView, id);
      if (spo2CardView == null) {
        break missingId;
      }

      id = R.id.statusHrvIntroduceTV;
      AppCompatTextView hrvIntroduceTV = ViewBindings.findChildViewById(rootView, id);
      if (hrvIntroduceTV == null) {
        break missingId;
      }

      id = R.id.statusHrvMeasureButton;
      AppCompatButton hrvMeasureButton = ViewBindings.findChildViewById(rootView, id);
      if (hrvMeasureButton == null) {
        break missingId;
      }

      id = R.id.statusHrvStatusBackgroundMeIV;
      // Declared as View, so this lookup accepts a view of any class; the same holds for the next
      // ID and for statusHrvStatusSwitchView.
      View hrvStatusBackgroundMeIV = ViewBindings.findChildViewById(rootView, id);
      if (hrvStatusBackgroundMeIV == null) {
        break missingId;
      }

      id = R.id.statusHrvStatusBackgroundPartnerIV;
      View hrvStatusBackgroundPartnerIV = ViewBindings.findChildViewById(rootView, id);
      if (hrvStatusBackgroundPartnerIV == null) {
        break missingId;
      }

      id = R.id.statusHrvStatusMotionLayout;
      // Found by ID like any other view, with no check that it contains the views looked up around
      // it.
      MotionLayout hrvStatusMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (hrvStatusMotionLayout == null) {
        break missingId;
      }

      id = R.id.statusHrvStatusSwitchView;
      View hrvStatusSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (hrvStatusSwitchView == null) {
        break missingId;
      }

      id = R.id.statusHrvStatusView;
      HrvStatusView hrvStatusView = ViewBindings.findChildViewById(rootView, id);
      if (hrvStatusView == null) {
        break missingId;
      }

      id = R.id.statusHrvTipTV;
      AppCompatTextView hrvTipTV = ViewBindings.findChildViewById(rootView, id);
      if (hrvTipTV == null) {
        break missingId;
      }

      id = R.id.statusMeAvatarIV;
      CircleImageView meAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (meAvatarIV == null) {
        break missingId;
      }

      id = R.id.statusMeFlagTV;
      AppCompatTextView meFlagTV = ViewBindings.findChildViewById(rootView, id);
      if (meFlagTV == null) {
        break missingId;
      }

      id = R.id.statusMeNicknameTV;
      AppCompatTextView meNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (meNicknameTV == null) {
        break missingId;
      }

      id = R.id.statusMeStatusTV;
      AppCompatTextView meStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (meStatusTV == null) {
        break missingId;
      }

      id = R.id.statusPartnerAvatarIV;
      CircleImageView partnerAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (partnerAvatarIV == null) {
        break missingId;
      }

      id = R.id.statusPartnerNicknameTV;
      AppCompatTextView partnerNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (partnerNicknameTV == null) {
        break missingId;
      }

      id = R.id.statusPartnerStatusTV;
      AppCompatTextView partnerStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (partnerStatusTV == null) {
        break missingId;
      }

      id = R.id.statusTitleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.statusTwelveMeridiansTimeTitleTV;
      AppCompatTextView twelveMeridiansTimeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (twelveMeridiansTimeTitleTV == null) {
        break missingId;
      }

      id = R.id.statusTwelveMeridiansTimeView;
      TwelveMeridiansTimeView twelveMeridiansTimeView = ViewBindings.findChildViewById(rootView, id);
      if (twelveMeridiansTimeView == null) {
        break missingId;
      }

      id = R.id.statusVipCenterBannerIV;
      AppCompatImageView vipCenterBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (vipCenterBannerIV == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeed. Argument order must match the constructor's
      // parameter list, and the cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentStatusBinding((FrameLayout) rootView, bindContainer, dailyActivityCardView,
          dividerIV, heartRateCardChartView, heartRateCardTitleView, heartRateCardView,
          hrvCardLineChartView, hrvCardTitleView, hrvCardView, spo2CardChartView,
          spo2CardTitleView, sleepCardStatusView, sleepCardTimeTV, sleepCardTitleView,
          sleepCardView, spo2CardView, hrvIntroduceTV, hrvMeasureButton, hrvStatusBackgroundMeIV,
          hrvStatusBackgroundPartnerIV, hrvStatusMotionLayout, hrvStatusSwitchView, hrvStatusView,
          hrvTipTV, meAvatarIV, meFlagTV, meNicknameTV, meStatusTV, partnerAvatarIV,
          partnerNicknameTV, partnerStatusTV, titleTV, twelveMeridiansTimeTitleTV,
          twelveMeridiansTimeView, vipCenterBannerIV);
    }
    // Converts the failing numeric ID into its package:type/entry resource name so the message
    // names the view, for instance ending in id/statusHrvTipTV when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any binding that exists has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
