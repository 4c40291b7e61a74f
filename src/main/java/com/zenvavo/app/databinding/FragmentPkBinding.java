/*
 * Holds typed references to the views of the fragment_pk layout, so callers reach each view
 * through a field instead of repeated id lookups. inflate builds the view tree from the layout and
 * passes its root to bind. bind looks up every required child by id in a fixed order and hands the
 * results to the constructor, which only stores them. A missing id stops binding with a
 * NullPointerException that names that id, so a binding object exists only when every field refers
 * to a real view. Fields are final and set once, so a binding describes one inflated tree and a
 * re-inflated layout needs a new binding.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;
import com.zenvavo.app.view.widget.NavigationView;
import com.zenvavo.app.view.widget.PKTodayCompareItemView;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and filled from a lookup under rootView. The class only finds and stores
 * views; text, images, visibility and list contents are set by callers on the views themselves.
 */
public final class FragmentPkBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout and stores that same object here, so this
   * is the top of the bound tree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id pkFragmentActivityRecordCompareItemView. Field names drop the pkFragment prefix
   * and the IV, TV or RV endings of the ids, so trace a field back to the layout through the
   * lookup in bind rather than by its name.
   */
  @NonNull
  public final PKTodayCompareItemView activityRecordCompareItemView;

  @NonNull
  public final MaterialCardView bottomContainer;

  /**
   * Bound from id pkFragmentCompareItemContainer; in bind its local variable alone carries the
   * field's name instead of the id's.
   */
  @NonNull
  public final MaterialCardView compareItemContainer;

  @NonNull
  public final CircleImageView compareItemMeAvatar;

  @NonNull
  public final CircleImageView compareItemPartnerAvatar;

  @NonNull
  public final LinearLayout compareItemPartnerBindView;

  @NonNull
  public final AppCompatTextView meNicknameText;

  @NonNull
  public final ConstraintLayout pkScoreContainer;

  /**
   * The pkScore fields come in mirrored me and partner pairs: character image, score text, score
   * suffix text and win image, placed around pkScoreMiddleGuideline.
   */
  @NonNull
  public final AppCompatImageView pkScoreMeCharacterImage;

  @NonNull
  public final AppCompatTextView pkScoreMeScoreSuffixText;

  @NonNull
  public final AppCompatTextView pkScoreMeScoreText;

  @NonNull
  public final AppCompatImageView pkScoreMeWinImage;

  /**
   * A Guideline is bound like any other view, so the layout must keep it under this id or bind
   * fails even though nothing else here uses it.
   */
  @NonNull
  public final Guideline pkScoreMiddleGuideline;

  @NonNull
  public final AppCompatImageView pkScorePartnerCharacterImage;

  @NonNull
  public final AppCompatTextView pkScorePartnerScoreSuffixText;

  @NonNull
  public final AppCompatTextView pkScorePartnerScoreText;

  @NonNull
  public final AppCompatImageView pkScorePartnerWinImage;

  @NonNull
  public final AppCompatTextView partnerNicknameText;

  @NonNull
  public final PKTodayCompareItemView standingTimeCompareItemView;

  @NonNull
  public final PKTodayCompareItemView stepCompareItemView;

  @NonNull
  public final AppCompatTextView winRateBindTipText;

  @NonNull
  public final AppCompatImageView winRateMeAvatarBackground;

  @NonNull
  public final CircleImageView winRateMeAvatar;

  @NonNull
  public final AppCompatTextView winRateMeAvatarMeText;

  @NonNull
  public final AppCompatImageView winRateMeAvatarRing;

  /**
   * Bound from id pkFragmentWinRateMeWinDayAmountSuffixTV; the id says WinDayAmountSuffix where
   * the field says WinDaySuffix. The partner field below follows the same pattern.
   */
  @NonNull
  public final AppCompatTextView winRateMeWinDaySuffixText;

  @NonNull
  public final AppCompatTextView winRateMeWinDayAmountText;

  @NonNull
  public final AppCompatImageView winRatePartnerAvatarBackground;

  @NonNull
  public final CircleImageView winRatePartnerAvatar;

  @NonNull
  public final AppCompatImageView winRatePartnerAvatarRing;

  @NonNull
  public final LinearLayout winRatePartnerBindView;

  @NonNull
  public final AppCompatTextView winRatePartnerWinDaySuffixText;

  @NonNull
  public final AppCompatTextView winRatePartnerWinDayAmountText;

  /**
   * Bound from id pkFragmentWinRateRecordRV. Binding only finds the list; no adapter or layout
   * manager is set here.
   */
  @NonNull
  public final RecyclerView winRateRecordList;

  @NonNull
  public final AppCompatImageView winRateTieImage;

  /**
   * Bound from id pkNavView, the only id in this binding without the pkFragment prefix.
   */
  @NonNull
  public final NavigationView navView;

  /**
   * Stores the arguments without any check; the non-null guarantee comes from bind. Parameters
   * follow the field declaration order, and many share a type, such as the AppCompatTextView and
   * AppCompatImageView groups, so swapping two arguments still compiles but wires a field to the
   * wrong view. bind passes its lookups in this same order.
   */
  public FragmentPkBinding(@NonNull ConstraintLayout rootView,
      @NonNull PKTodayCompareItemView activityRecordCompareItemView,
      @NonNull MaterialCardView bottomContainer, @NonNull MaterialCardView compareItemContainer,
      @NonNull CircleImageView compareItemMeAvatar,
      @NonNull CircleImageView compareItemPartnerAvatar,
      @NonNull LinearLayout compareItemPartnerBindView, @NonNull AppCompatTextView meNicknameText,
      @NonNull ConstraintLayout pkScoreContainer,
      @NonNull AppCompatImageView pkScoreMeCharacterImage,
      @NonNull AppCompatTextView pkScoreMeScoreSuffixText,
      @NonNull AppCompatTextView pkScoreMeScoreText, @NonNull AppCompatImageView pkScoreMeWinImage,
      @NonNull Guideline pkScoreMiddleGuideline,
      @NonNull AppCompatImageView pkScorePartnerCharacterImage,
      @NonNull AppCompatTextView pkScorePartnerScoreSuffixText,
      @NonNull AppCompatTextView pkScorePartnerScoreText,
      @NonNull AppCompatImageView pkScorePartnerWinImage,
      @NonNull AppCompatTextView partnerNicknameText,
      @NonNull PKTodayCompareItemView standingTimeCompareItemView,
      @NonNull PKTodayCompareItemView stepCompareItemView,
      @NonNull AppCompatTextView winRateBindTipText,
      @NonNull AppCompatImageView winRateMeAvatarBackground,
      @NonNull CircleImageView winRateMeAvatar, @NonNull AppCompatTextView winRateMeAvatarMeText,
      @NonNull AppCompatImageView winRateMeAvatarRing,
      @NonNull AppCompatTextView winRateMeWinDaySuffixText,
      @NonNull AppCompatTextView winRateMeWinDayAmountText,
      @NonNull AppCompatImageView winRatePartnerAvatarBackground,
      @NonNull CircleImageView winRatePartnerAvatar,
      @NonNull AppCompatImageView winRatePartnerAvatarRing,
      @NonNull LinearLayout winRatePartnerBindView,
      @NonNull AppCompatTextView winRatePartnerWinDaySuffixText,
      @NonNull AppCompatTextView winRatePartnerWinDayAmountText,
      @NonNull RecyclerView winRateRecordList, @NonNull AppCompatImageView winRateTieImage,
      @NonNull NavigationView navView) {
    // Plain assignments only: no listeners, text or state are set, so creating a binding leaves
    // the views unchanged.
    this.rootView = rootView;
    this.activityRecordCompareItemView = activityRecordCompareItemView;
    this.bottomContainer = bottomContainer;
    this.compareItemContainer = compareItemContainer;
    this.compareItemMeAvatar = compareItemMeAvatar;
    this.compareItemPartnerAvatar = compareItemPartnerAvatar;
    this.compareItemPartnerBindView = compareItemPartnerBindView;
    this.meNicknameText = meNicknameText;
    this.pkScoreContainer = pkScoreContainer;
    this.pkScoreMeCharacterImage = pkScoreMeCharacterImage;
    this.pkScoreMeScoreSuffixText = pkScoreMeScoreSuffixText;
    this.pkScoreMeScoreText = pkScoreMeScoreText;
    this.pkScoreMeWinImage = pkScoreMeWinImage;
    this.pkScoreMiddleGuideline = pkScoreMiddleGuideline;
    this.pkScorePartnerCharacterImage = pkScorePartnerCharacterImage;
    this.pkScorePartnerScoreSuffixText = pkScorePartnerScoreSuffixText;
    this.pkScorePartnerScoreText = pkScorePartnerScoreText;
    this.pkScorePartnerWinImage = pkScorePartnerWinImage;
    this.partnerNicknameText = partnerNicknameText;
    this.standingTimeCompareItemView = standingTimeCompareItemView;
    this.stepCompareItemView = stepCompareItemView;
    this.winRateBindTipText = winRateBindTipText;
    this.winRateMeAvatarBackground = winRateMeAvatarBackground;
    this.winRateMeAvatar = winRateMeAvatar;
    this.winRateMeAvatarMeText = winRateMeAvatarMeText;
    this.winRateMeAvatarRing = winRateMeAvatarRing;
    this.winRateMeWinDaySuffixText = winRateMeWinDaySuffixText;
    this.winRateMeWinDayAmountText = winRateMeWinDayAmountText;
    this.winRatePartnerAvatarBackground = winRatePartnerAvatarBackground;
    this.winRatePartnerAvatar = winRatePartnerAvatar;
    this.winRatePartnerAvatarRing = winRatePartnerAvatarRing;
    this.winRatePartnerBindView = winRatePartnerBindView;
    this.winRatePartnerWinDaySuffixText = winRatePartnerWinDaySuffixText;
    this.winRatePartnerWinDayAmountText = winRatePartnerWinDayAmountText;
    this.winRateRecordList = winRateRecordList;
    this.winRateTieImage = winRateTieImage;
    this.navView = navView;
  }

  /**
   * Implements ViewBinding by returning the same ConstraintLayout that bind received, the top of
   * the tree inflated from fragment_pk.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the whole view tree and binds it in one call. When attachToParent is true, parent must
   * be non-null, because parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true, LayoutInflater
    // returns the parent instead, and bind would then look for the ids under the wrong view and
    // fail its cast. The parent is still passed so the root gets layout params that suit that
    // parent.
    View root = inflater.inflate(R.layout.fragment_pk, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so attachToParent gives the same tree as the
      // inflater's own attach flag while still leaving the layout root in hand.
      parent.addView(root);
    }
    // Any missing required view or wrong root type surfaces from this call, so inflate either
    // returns a complete binding or throws.
    return bind(root);
  }

  /**
   * Binds an already inflated tree, whether from inflate or from elsewhere. rootView must be a
   * ConstraintLayout and must contain every id below. The ids are checked one by one in the listed
   * order, and the first one that is absent ends the lookup.
   */
  @NonNull
  public static FragmentPkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out of it with id still holding the failing id.
    // The success path returns from inside the block, so the code after it runs only when a view
    // is missing.
    missingId: {
      id = R.id.pkFragmentActivityRecordCompareItemView;
      // findChildViewById searches the descendants of rootView for this id. Its generic result is
      // cast on assignment to the variable's type, so a view of another class under this id throws
      // ClassCastException here rather than yielding null.
      PKTodayCompareItemView pkFragmentActivityRecordCompareItemView = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries the id; breaking out now skips all later lookups.
      if (pkFragmentActivityRecordCompareItemView == null) {
        break missingId;
      }

      id = R.id.pkFragmentBottomContainer;
      MaterialCardView pkFragmentBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentBottomContainer == null) {
        break missingId;
      }

      id = R.id.pkFragmentCompareItemContainer;
      // Unlike its neighbours, this local is named after the field, compareItemContainer, rather
      // than the id.
      MaterialCardView compareItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (compareItemContainer == null) {
        break missingId;
      }

      id = R.id.pkFragmentCompareItemMeAvatarIV;
      CircleImageView pkFragmentCompareItemMeAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentCompareItemMeAvatarIV == null) {
        break missingId;
      }

      id = R.id.pkFragmentCompareItemPartnerAvatarIV;
      CircleImageView pkFragmentCompareItemPartnerAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentCompareItemPartnerAvatarIV == null) {
        break missingId;
      }

      id = R.id.pkFragmentCompareItemPartnerBindView;
      LinearLayout pkFragmentCompareItemPartnerBindView = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentCompareItemPartnerBindView == null) {
        break missingId;
      }

      id = R.id.pkFragmentMeNicknameTV;
      AppCompatTextView pkFragmentMeNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentMeNicknameTV == null) {
        break missingId;
      }

      id = R.id.pkFragmentPKScoreContainer;
      ConstraintLayout pkFragmentPKScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentPKScoreContainer == null) {
        break missingId;
      }

      id = R.id.pkFragmentPKScoreMeCharacterIV;
      AppCompatImageView pkFragmentPKScoreMeCharacterIV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentPKScoreMeCharacterIV == null) {
        break missingId;
      }

      id = R.id.pkFragmentPKScoreMeScoreSuffixTV;
      AppCompatTextView pkFragmentPKScoreMeScoreSuffixTV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentPKScoreMeScoreSuffixTV == null) {
        break missingId;
      }

      id = R.id.pkFragmentPKScoreMeScoreTV;
      AppCompatTextView pkFragmentPKScoreMeScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentPKScoreMeScoreTV == null) {
        break missingId;
      }

      id = R.id.pkFragmentPKScoreMeWinIV;
      AppCompatImageView pkFragmentPKScoreMeWinIV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentPKScoreMeWinIV == null) {
        break missingId;
      }

      // The guideline is checked like a visible view; removing it from the layout makes bind throw
      // with its id.
      id = R.id.pkFragmentPKScoreMiddleGuideline;
      Guideline pkFragmentPKScoreMiddleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentPKScoreMiddleGuideline == null) {
        break missingId;
      }

      id = R.id.pkFragmentPKScorePartnerCharacterIV;
      AppCompatImageView pkFragmentPKScorePartnerCharacterIV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentPKScorePartnerCharacterIV == null) {
        break missingId;
      }

      id = R.id.pkFragmentPKScorePartnerScoreSuffixTV;
      AppCompatTextView pkFragmentPKScorePartnerScoreSuffixTV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentPKScorePartnerScoreSuffixTV == null) {
        break missingId;
      }

      id = R.id.pkFragmentPKScorePartnerScoreTV;
      AppCompatTextView pkFragmentPKScorePartnerScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentPKScorePartnerScoreTV == null) {
        break missingId;
      }

      id = R.id.pkFragmentPKScorePartnerWinIV;
      AppCompatImageView pkFragmentPKScorePartnerWinIV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentPKScorePartnerWinIV == null) {
        break missingId;
      }

      id = R.id.pkFragmentPartnerNicknameTV;
      AppCompatTextView pkFragmentPartnerNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentPartnerNicknameTV == null) {
        break missingId;
      }

      id = R.id.pkFragmentStandingTimeCompareItemView;
      PKTodayCompareItemView pkFragmentStandingTimeCompareItemView = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentStandingTimeCompareItemView == null) {
        break missingId;
      }

      id = R.id.pkFragmentStepCompareItemView;
      PKTodayCompareItemView pkFragmentStepCompareItemView = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentStepCompareItemView == null) {
        break missingId;
      }

      id = R.id.pkFragmentWinRateBindTipTV;
      AppCompatTextView pkFragmentWinRateBindTipTV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentWinRateBindTipTV == null) {
        break missingId;
      }

      id = R.id.pkFragmentWinRateMeAvatarBackground;
      AppCompatImageView pkFragmentWinRateMeAvatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentWinRateMeAvatarBackground == null) {
        break missingId;
      }

      id = R.id.pkFragmentWinRateMeAvatarIV;
      CircleImageView pkFragmentWinRateMeAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentWinRateMeAvatarIV == null) {
        break missingId;
      }

      id = R.id.pkFragmentWinRateMeAvatarMeTV;
      AppCompatTextView pkFragmentWinRateMeAvatarMeTV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentWinRateMeAvatarMeTV == null) {
        break missingId;
      }

      id = R.id.pkFragmentWinRateMeAvatarRingIV;
      AppCompatImageView pkFragmentWinRateMeAvatarRingIV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentWinRateMeAvatarRingIV == null) {
        break missingId;
      }

      // The id ending in WinDayAmountSuffixTV feeds the winRateMeWinDaySuffixText field through
      // the constructor.
      id = R.id.pkFragmentWinRateMeWinDayAmountSuffixTV;
      AppCompatTextView pkFragmentWinRateMeWinDayAmountSuffixTV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentWinRateMeWinDayAmountSuffixTV == null) {
        break missingId;
      }

      id = R.id.pkFragmentWinRateMeWinDayAmountTV;
      AppCompatTextView pkFragmentWinRateMeWinDayAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentWinRateMeWinDayAmountTV == null) {
        break missingId;
      }

      id = R.id.pkFragmentWinRatePartnerAvatarBackground;
      AppCompatImageView pkFragmentWinRatePartnerAvatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentWinRatePartnerAvatarBackground == null) {
        break missingId;
      }

      id = R.id.pkFragmentWinRatePartnerAvatarIV;
      CircleImageView pkFragmentWinRatePartnerAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentWinRatePartnerAvatarIV == null) {
        break missingId;
      }

      id = R.id.pkFragmentWinRatePartnerAvatarRingIV;
      AppCompatImageView pkFragmentWinRatePartnerAvatarRingIV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentWinRatePartnerAvatarRingIV == null) {
        break missingId;
      }

      id = R.id.pkFragmentWinRatePartnerBindView;
      LinearLayout pkFragmentWinRatePartnerBindView = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentWinRatePartnerBindView == null) {
        break missingId;
      }

      id = R.id.pkFragmentWinRatePartnerWinDayAmountSuffixTV;
      AppCompatTextView pkFragmentWinRatePartnerWinDayAmountSuffixTV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentWinRatePartnerWinDayAmountSuffixTV == null) {
        break missingId;
      }

      id = R.id.pkFragmentWinRatePartnerWinDayAmountTV;
      AppCompatTextView pkFragmentWinRatePartnerWinDayAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentWinRatePartnerWinDayAmountTV == null) {
        break missingId;
      }

      id = R.id.pkFragmentWinRateRecordRV;
      RecyclerView pkFragmentWinRateRecordRV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentWinRateRecordRV == null) {
        break missingId;
      }

      id = R.id.pkFragmentWinRateTieIV;
      AppCompatImageView pkFragmentWinRateTieIV = ViewBindings.findChildViewById(rootView, id);
      if (pkFragmentWinRateTieIV == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all thirty-six child views were found.
      id = R.id.pkNavView;
      NavigationView pkNavView = ViewBindings.findChildViewById(rootView, id);
      if (pkNavView == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's top view is not a
      // ConstraintLayout. Arguments are listed in constructor order, so any new view must be added
      // at the same position in the field list, the constructor parameters and this call.
      return new FragmentPkBinding((ConstraintLayout) rootView,
          pkFragmentActivityRecordCompareItemView, pkFragmentBottomContainer, compareItemContainer,
          pkFragmentCompareItemMeAvatarIV, pkFragmentCompareItemPartnerAvatarIV,
          pkFragmentCompareItemPartnerBindView, pkFragmentMeNicknameTV, pkFragmentPKScoreContainer,
          pkFragmentPKScoreMeCharacterIV, pkFragmentPKScoreMeScoreSuffixTV,
          pkFragmentPKScoreMeScoreTV, pkFragmentPKScoreMeWinIV, pkFragmentPKScoreMiddleGuideline,
          pkFragmentPKScorePartnerCharacterIV, pkFragmentPKScorePartnerScoreSuffixTV,
          pkFragmentPKScorePartnerScoreTV, pkFragmentPKScorePartnerWinIV,
          pkFragmentPartnerNicknameTV, pkFragmentStandingTimeCompareItemView,
          pkFragmentStepCompareItemView, pkFragmentWinRateBindTipTV,
          pkFragmentWinRateMeAvatarBackground, pkFragmentWinRateMeAvatarIV,
          pkFragmentWinRateMeAvatarMeTV, pkFragmentWinRateMeAvatarRingIV,
          pkFragmentWinRateMeWinDayAmountSuffixTV, pkFragmentWinRateMeWinDayAmountTV,
          pkFragmentWinRatePartnerAvatarBackground, pkFragmentWinRatePartnerAvatarIV,
          pkFragmentWinRatePartnerAvatarRingIV, pkFragmentWinRatePartnerBindView,
          pkFragmentWinRatePartnerWinDayAmountSuffixTV, pkFragmentWinRatePartnerWinDayAmountTV,
          pkFragmentWinRateRecordRV, pkFragmentWinRateTieIV, pkNavView);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing pkNavView
    // gives a message that ends in id/pkNavView. Only the first missing id in lookup order is
    // reported: if the step and nav views are both absent, the message names only
    // pkFragmentStepCompareItemView, since it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the resource name rather than
    // as a null field, so callers never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
