/*
 * Holds direct references to the views of the settings screen so callers need no repeated id
 * lookups. Either inflate overload builds R.layout.activity_setting and passes the root to bind.
 * bind looks up fifteen child views by id in a fixed order. It then hands them, with the root cast
 * to ConstraintLayout, to the constructor. A child that is not found stops the lookups with a
 * NullPointerException naming that id, so a binding is never returned partly filled. Every field
 * is final and is set once in the constructor.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;
import com.zenvavo.app.view.widget.NavigationView;
import com.zenvavo.app.view.widget.SettingItemView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; bind casts whatever root it is given to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each SettingItemView field is one row of the screen and is found in bind by an id with the
   * same name as the field.
   */
  @NonNull
  public final SettingItemView settingAvatarItemView;

  @NonNull
  public final SettingItemView settingCharacterItemView;

  @NonNull
  public final AppCompatTextView settingConfigTV;

  /**
   * The three LinearLayout fields are found by id like the rows, so a row and the container around
   * it are both held here.
   */
  @NonNull
  public final LinearLayout settingDeleteContainer;

  @NonNull
  public final SettingItemView settingDeleteItemView;

  @NonNull
  public final AppCompatTextView settingICPTV;

  @NonNull
  public final LinearLayout settingInfoContainer;

  @NonNull
  public final AppCompatTextView settingInfoTitleTV;

  @NonNull
  public final SettingItemView settingLogoutItemView;

  @NonNull
  public final NavigationView settingNavView;

  @NonNull
  public final SettingItemView settingNicknameItemView;

  @NonNull
  public final LinearLayout settingOtherContainer;

  @NonNull
  public final AppCompatTextView settingOtherTitleTV;

  @NonNull
  public final SettingItemView settingPhoneItemView;

  @NonNull
  public final SettingItemView settingUnbindItemView;

  /**
   * Stores each argument as given, with no checks of its own; bind is the path that makes sure all
   * fifteen views are non-null before calling this.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemView settingAvatarItemView,
      @NonNull SettingItemView settingCharacterItemView, @NonNull AppCompatTextView settingConfigTV,
      @NonNull LinearLayout settingDeleteContainer, @NonNull SettingItemView settingDeleteItemView,
      @NonNull AppCompatTextView settingICPTV, @NonNull LinearLayout settingInfoContainer,
      @NonNull AppCompatTextView settingInfoTitleTV,
      @NonNull SettingItemView settingLogoutItemView, @NonNull NavigationView settingNavView,
      @NonNull SettingItemView settingNicknameItemView,
      @NonNull LinearLayout settingOtherContainer, @NonNull AppCompatTextView settingOtherTitleTV,
      @NonNull SettingItemView settingPhoneItemView,
      @NonNull SettingItemView settingUnbindItemView) {
    this.rootView = rootView;
    this.settingAvatarItemView = settingAvatarItemView;
    this.settingCharacterItemView = settingCharacterItemView;
    this.settingConfigTV = settingConfigTV;
    this.settingDeleteContainer = settingDeleteContainer;
    this.settingDeleteItemView = settingDeleteItemView;
    this.settingICPTV = settingICPTV;
    this.settingInfoContainer = settingInfoContainer;
    this.settingInfoTitleTV = settingInfoTitleTV;
    this.settingLogoutItemView = settingLogoutItemView;
    this.settingNavView = settingNavView;
    this.settingNicknameItemView = settingNicknameItemView;
    this.settingOtherContainer = settingOtherContainer;
    this.settingOtherTitleTV = settingOtherTitleTV;
    this.settingPhoneItemView = settingPhoneItemView;
    this.settingUnbindItemView = settingUnbindItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a window
   * or container itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attaching is asked for, because LayoutInflater
    // returns the parent rather than the new root when it attaches, and bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView on it throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; the root must be a ConstraintLayout, or
   * the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so a break carries the id of the view that
    // failed. For example, if only settingNavView is absent, the nine lookups before it succeed
    // and id holds R.id.settingNavView. The break then skips the last five lookups and the
    // constructor.
    missingId: {
      id = R.id.settingAvatarItemView;
      SettingItemView settingAvatarItemView = ViewBindings.findChildViewById(rootView, id);
      if (settingAvatarItemView == null) {
        break missingId;
      }

      id = R.id.settingCharacterItemView;
      SettingItemView settingCharacterItemView = ViewBindings.findChildViewById(rootView, id);
      if (settingCharacterItemView == null) {
        break missingId;
      }

      id = R.id.settingConfigTV;
      AppCompatTextView settingConfigTV = ViewBindings.findChildViewById(rootView, id);
      if (settingConfigTV == null) {
        break missingId;
      }

      id = R.id.settingDeleteContainer;
      LinearLayout settingDeleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingDeleteContainer == null) {
        break missingId;
      }

      id = R.id.settingDeleteItemView;
      SettingItemView settingDeleteItemView = ViewBindings.findChildViewById(rootView, id);
      if (settingDeleteItemView == null) {
        break missingId;
      }

      id = R.id.settingICPTV;
      AppCompatTextView settingICPTV = ViewBindings.findChildViewById(rootView, id);
      if (settingICPTV == null) {
        break missingId;
      }

      id = R.id.settingInfoContainer;
      LinearLayout settingInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingInfoContainer == null) {
        break missingId;
      }

      id = R.id.settingInfoTitleTV;
      AppCompatTextView settingInfoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (settingInfoTitleTV == null) {
        break missingId;
      }

      id = R.id.settingLogoutItemView;
      SettingItemView settingLogoutItemView = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoutItemView == null) {
        break missingId;
      }

      id = R.id.settingNavView;
      NavigationView settingNavView = ViewBindings.findChildViewById(rootView, id);
      if (settingNavView == null) {
        break missingId;
      }

      id = R.id.settingNicknameItemView;
      SettingItemView settingNicknameItemView = ViewBindings.findChildViewById(rootView, id);
      if (settingNicknameItemView == null) {
        break missingId;
      }

      id = R.id.settingOtherContainer;
      LinearLayout settingOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingOtherContainer == null) {
        break missingId;
      }

      id = R.id.settingOtherTitleTV;
      AppCompatTextView settingOtherTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (settingOtherTitleTV == null) {
        break missingId;
      }

      id = R.id.settingPhoneItemView;
      SettingItemView settingPhoneItemView = ViewBindings.findChildViewById(rootView, id);
      if (settingPhoneItemView == null) {
        break missingId;
      }

      id = R.id.settingUnbindItemView;
      SettingItemView settingUnbindItemView = ViewBindings.findChildViewById(rootView, id);
      if (settingUnbindItemView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have found a view.
      return new ActivitySettingBinding((ConstraintLayout) rootView, settingAvatarItemView,
          settingCharacterItemView, settingConfigTV, settingDeleteContainer, settingDeleteItemView,
          settingICPTV, settingInfoContainer, settingInfoTitleTV, settingLogoutItemView,
          settingNavView, settingNicknameItemView, settingOtherContainer, settingOtherTitleTV,
          settingPhoneItemView, settingUnbindItemView);
    }
    // getResourceName turns the int id into its package:id/name form, for example ending in
    // id/settingPhoneItemView, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
