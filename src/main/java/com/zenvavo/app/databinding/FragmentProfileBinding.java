/*
 * Wraps the views of the fragment_profile layout in one object, so callers reach each of them
 * through a typed final field instead of repeated ID lookups. Callers get an instance from
 * inflate, which builds the view tree and hands it to bind, or they call bind directly on a tree
 * they already have. bind looks up 21 IDs in a fixed order. It then either passes every found view
 * to the constructor or throws an exception naming the first ID it could not find. Once built, the
 * binding only holds references and changes nothing in the views.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;
import com.zenvavo.app.view.widget.SettingItemView;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, so code that handles bindings generically can still reach the root
 * through getRoot.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is the only view in this object that is
   * not found by ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Shares its type with settingItemView, so the two are told apart only by the ID each was found
   * under.
   */
  @NonNull
  public final SettingItemView characterItemView;

  @NonNull
  public final CircleImageView meAvatarIV;

  @NonNull
  public final AppCompatTextView meAvatarUpdateTV;

  @NonNull
  public final AppCompatImageView meCharacterIV;

  @NonNull
  public final AppCompatTextView meNicknameTV;

  @NonNull
  public final AppCompatTextView meNicknameUpdateTV;

  @NonNull
  public final AppCompatImageView meVipFlagIV;

  @NonNull
  public final CircleImageView partnerAvatarIV;

  @NonNull
  public final AppCompatImageView partnerCharacterIV;

  @NonNull
  public final AppCompatTextView partnerNicknameTV;

  @NonNull
  public final SettingItemView settingItemView;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ConstraintLayout vipContainer;

  @NonNull
  public final AppCompatImageView vipFlagIV;

  @NonNull
  public final AppCompatTextView vipLockedBenefitTV;

  @NonNull
  public final AppCompatTextView vipSubTitleTV;

  @NonNull
  public final AppCompatTextView vipTitleTV;

  @NonNull
  public final AppCompatTextView vipUnlockBenefitTV;

  /**
   * Looked up directly below the root, like the two watchContainer fields after it, so bind never
   * checks that those two actually sit inside this card.
   */
  @NonNull
  public final MaterialCardView watchContainer;

  @NonNull
  public final AppCompatButton watchContainerConfirmBtn;

  @NonNull
  public final AppCompatImageView watchContainerWatchIV;

  public FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView characterItemView, @NonNull CircleImageView meAvatarIV,
      @NonNull AppCompatTextView meAvatarUpdateTV, @NonNull AppCompatImageView meCharacterIV,
      @NonNull AppCompatTextView meNicknameTV, @NonNull AppCompatTextView meNicknameUpdateTV,
      @NonNull AppCompatImageView meVipFlagIV, @NonNull CircleImageView partnerAvatarIV,
      @NonNull AppCompatImageView partnerCharacterIV, @NonNull AppCompatTextView partnerNicknameTV,
      @NonNull SettingItemView settingItemView, @NonNull ConstraintLayout topContainer,
      @NonNull ConstraintLayout vipContainer, @NonNull AppCompatImageView vipFlagIV,
      @NonNull AppCompatTextView vipLockedBenefitTV, @NonNull AppCompatTextView vipSubTitleTV,
      @NonNull AppCompatTextView vipTitleTV, @NonNull AppCompatTextView vipUnlockBenefitTV,
      @NonNull MaterialCardView watchContainer, @NonNull AppCompatButton watchContainerConfirmBtn,
      @NonNull AppCompatImageView watchContainerWatchIV) {
    this.rootView = rootView;
    this.characterItemView = characterItemView;
    this.meAvatarIV = meAvatarIV;
    this.meAvatarUpdateTV = meAvatarUpdateTV;
    this.meCharacterIV = meCharacterIV;
    this.meNicknameTV = meNicknameTV;
    this.meNicknameUpdateTV = meNicknameUpdateTV;
    this.meVipFlagIV = meVipFlagIV;
    this.partnerAvatarIV = partnerAvatarIV;
    this.partnerCharacterIV = partnerCharacterIV;
    this.partnerNicknameTV = partnerNicknameTV;
    this.settingItemView = settingItemView;
    this.topContainer = topContainer;
    this.vipContainer = vipContainer;
    this.vipFlagIV = vipFlagIV;
    this.vipLockedBenefitTV = vipLockedBenefitTV;
    this.vipSubTitleTV = vipSubTitleTV;
    this.vipTitleTV = vipTitleTV;
    this.vipUnlockBenefitTV = vipUnlockBenefitTV;
    this.watchContainer = watchContainer;
    this.watchContainerConfirmBtn = watchContainerConfirmBtn;
    this.watchContainerWatchIV = watchContainerWatchIV;
  }

  /**
   * Returns the ConstraintLayout stored at construction, the top of the bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent decides only whether the new tree is added to parent. When it is true, parent
   * must be non-null, because parent.addView is then called on it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets LayoutInflater build the root's layout params from
    // parent without adding it, so the add is left to the next step.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Checks every required ID below rootView before building anything, so a binding either holds
   * all 21 views or is never created. rootView must itself be a ConstraintLayout, because the
   * constructor call casts it.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each step sets id before searching, so on a miss id already names the view that failed.
      // For example, if the avatar image is absent, the break leaves id equal to
      // R.id.profileMeAvatarIV, and the characterItemView found before it is dropped.
      id = R.id.profileCharacterItemView;
      // findChildViewById is generic, so the declared type of this local decides the cast; a view
      // of another class under this ID throws ClassCastException here rather than giving null.
      SettingItemView characterItemView = ViewBindings.findChildViewById(rootView, id);
      if (characterItemView == null) {
        break missingId;
      }

      id = R.id.profileMeAvatarIV;
      CircleImageView meAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (meAvatarIV == null) {
        break missingId;
      }

      id = R.id.profileMeAvatarUpdateTV;
      AppCompatTextView meAvatarUpdateTV = ViewBindings.findChildViewById(rootView, id);
      if (meAvatarUpdateTV == null) {
        break missingId;
      }

      id = R.id.profileMeCharacterIV;
      AppCompatImageView meCharacterIV = ViewBindings.findChildViewById(rootView, id);
      if (meCharacterIV == null) {
        break missingId;
      }

      id = R.id.profileMeNicknameTV;
      AppCompatTextView meNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (meNicknameTV == null) {
        break missingId;
      }

      id = R.id.profileMeNicknameUpdateTV;
      AppCompatTextView meNicknameUpdateTV = ViewBindings.findChildViewById(rootView, id);
      if (meNicknameUpdateTV == null) {
        break missingId;
      }

      id = R.id.profileMeVipFlagIV;
      AppCompatImageView meVipFlagIV = ViewBindings.findChildViewById(rootView, id);
      if (meVipFlagIV == null) {
        break missingId;
      }

      id = R.id.profilePartnerAvatarIV;
      CircleImageView partnerAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (partnerAvatarIV == null) {
        break missingId;
      }

      id = R.id.profilePartnerCharacterIV;
      AppCompatImageView partnerCharacterIV = ViewBindings.findChildViewById(rootView, id);
      if (partnerCharacterIV == null) {
        break missingId;
      }

      id = R.id.profilePartnerNicknameTV;
      AppCompatTextView partnerNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (partnerNicknameTV == null) {
        break missingId;
      }

      id = R.id.profileSettingItemView;
      SettingItemView settingItemView = ViewBindings.findChildViewById(rootView, id);
      if (settingItemView == null) {
        break missingId;
      }

      id = R.id.profileTopContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.profileVipContainer;
      ConstraintLayout vipContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipContainer == null) {
        break missingId;
      }

      id = R.id.profileVipFlagIV;
      AppCompatImageView vipFlagIV = ViewBindings.findChildViewById(rootView, id);
      if (vipFlagIV == null) {
        break missingId;
      }

      id = R.id.profileVipLockedBenefitTV;
      AppCompatTextView vipLockedBenefitTV = ViewBindings.findChildViewById(rootView, id);
      if (vipLockedBenefitTV == null) {
        break missingId;
      }

      id = R.id.profileVipSubTitleTV;
      AppCompatTextView vipSubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (vipSubTitleTV == null) {
        break missingId;
      }

      id = R.id.profileVipTitleTV;
      AppCompatTextView vipTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleTV == null) {
        break missingId;
      }

      id = R.id.profileVipUnlockBenefitTV;
      AppCompatTextView vipUnlockBenefitTV = ViewBindings.findChildViewById(rootView, id);
      if (vipUnlockBenefitTV == null) {
        break missingId;
      }

      id = R.id.profileWatchContainer;
      MaterialCardView watchContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchContainer == null) {
        break missingId;
      }

      id = R.id.profileWatchContainerConfirmBtn;
      AppCompatButton watchContainerConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchContainerConfirmBtn == null) {
        break missingId;
      }

      id = R.id.profileWatchContainerWatchIV;
      AppCompatImageView watchContainerWatchIV = ViewBindings.findChildViewById(rootView, id);
      if (watchContainerWatchIV == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, characterItemView,
          meAvatarIV, meAvatarUpdateTV, meCharacterIV, meNicknameTV, meNicknameUpdateTV,
          meVipFlagIV, partnerAvatarIV, partnerCharacterIV, partnerNicknameTV, settingItemView,
          topContainer, vipContainer, vipFlagIV, vipLockedBenefitTV, vipSubTitleTV, vipTitleTV,
          vipUnlockBenefitTV, watchContainer, watchContainerConfirmBtn, watchContainerWatchIV);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name, ending in id/ plus the entry, so the message is readable. The local missingId does not
    // clash with the block label, because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
