/*
 * Gives typed access to the activity_character_setting layout: two parallel groups of six views,
 * one with cat ids and one with dog ids, plus a NavigationView. bind looks up all thirteen
 * children by id and builds the binding only when every one is present; otherwise it throws with
 * the name of the first missing id. The inflate overloads create the layout and pass it to bind,
 * and getRoot returns the ConstraintLayout root.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;
import com.zenvavo.app.view.widget.NavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Each field is final and written once by the constructor; the binding keeps references only and
 * does not follow later changes to the view tree.
 */
public final class ActivityCharacterSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView characterSettingCatContainer;

  @NonNull
  public final AppCompatTextView characterSettingCatDescContentTV;

  @NonNull
  public final AppCompatTextView characterSettingCatDescTitleTV;

  @NonNull
  public final AppCompatButton characterSettingCatUseButton;

  /**
   * The two avatars per group are separate fields with separate ids, and one missing avatar fails
   * the whole bind.
   */
  @NonNull
  public final ShapeableImageView characterSettingCatUserAvatar1;

  @NonNull
  public final ShapeableImageView characterSettingCatUserAvatar2;

  @NonNull
  public final MaterialCardView characterSettingDogContainer;

  @NonNull
  public final AppCompatTextView characterSettingDogDescContentTV;

  @NonNull
  public final AppCompatTextView characterSettingDogDescTitleTV;

  @NonNull
  public final AppCompatButton characterSettingDogUseButton;

  @NonNull
  public final ShapeableImageView characterSettingDogUserAvatar1;

  @NonNull
  public final ShapeableImageView characterSettingDogUserAvatar2;

  /**
   * NavigationView here is the app's own widget class from com.zenvavo.app.view.widget, not the
   * Material component of the same name.
   */
  @NonNull
  public final NavigationView characterSettingNavView;

  /**
   * Assigns the root and thirteen child views as given, with no null checks at run time.
   */
  public ActivityCharacterSettingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCardView characterSettingCatContainer,
      @NonNull AppCompatTextView characterSettingCatDescContentTV,
      @NonNull AppCompatTextView characterSettingCatDescTitleTV,
      @NonNull AppCompatButton characterSettingCatUseButton,
      @NonNull ShapeableImageView characterSettingCatUserAvatar1,
      @NonNull ShapeableImageView characterSettingCatUserAvatar2,
      @NonNull MaterialCardView characterSettingDogContainer,
      @NonNull AppCompatTextView characterSettingDogDescContentTV,
      @NonNull AppCompatTextView characterSettingDogDescTitleTV,
      @NonNull AppCompatButton characterSettingDogUseButton,
      @NonNull ShapeableImageView characterSettingDogUserAvatar1,
      @NonNull ShapeableImageView characterSettingDogUserAvatar2,
      @NonNull NavigationView characterSettingNavView) {
    this.rootLayout = rootLayout;
    this.characterSettingCatContainer = characterSettingCatContainer;
    this.characterSettingCatDescContentTV = characterSettingCatDescContentTV;
    this.characterSettingCatDescTitleTV = characterSettingCatDescTitleTV;
    this.characterSettingCatUseButton = characterSettingCatUseButton;
    this.characterSettingCatUserAvatar1 = characterSettingCatUserAvatar1;
    this.characterSettingCatUserAvatar2 = characterSettingCatUserAvatar2;
    this.characterSettingDogContainer = characterSettingDogContainer;
    this.characterSettingDogDescContentTV = characterSettingDogDescContentTV;
    this.characterSettingDogDescTitleTV = characterSettingDogDescTitleTV;
    this.characterSettingDogUseButton = characterSettingDogUseButton;
    this.characterSettingDogUserAvatar1 = characterSettingDogUserAvatar1;
    this.characterSettingDogUserAvatar2 = characterSettingDogUserAvatar2;
    this.characterSettingNavView = characterSettingNavView;
  }

  /**
   * Cat lookups run before dog lookups and the navigation view is checked last, so a layout
   * lacking only characterSettingNavView still performs twelve successful lookups before failing.
   */
  @NonNull
  public static ActivityCharacterSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup so the failure path after the block can name the view
      // that was missing.
      id = R.id.characterSettingCatContainer;
      // The generic lookup casts to the declared local type on assignment, so a view with a
      // matching id but another class throws ClassCastException rather than counting as missing.
      MaterialCardView characterSettingCatContainer = ViewBindings.findChildViewById(rootView, id);
      if (characterSettingCatContainer == null) {
        break missingId;
      }

      id = R.id.characterSettingCatDescContentTV;
      AppCompatTextView characterSettingCatDescContentTV = ViewBindings.findChildViewById(rootView, id);
      if (characterSettingCatDescContentTV == null) {
        break missingId;
      }

      id = R.id.characterSettingCatDescTitleTV;
      AppCompatTextView characterSettingCatDescTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (characterSettingCatDescTitleTV == null) {
        break missingId;
      }

      id = R.id.characterSettingCatUseButton;
      AppCompatButton characterSettingCatUseButton = ViewBindings.findChildViewById(rootView, id);
      if (characterSettingCatUseButton == null) {
        break missingId;
      }

      id = R.id.characterSettingCatUserAvatar1;
      ShapeableImageView characterSettingCatUserAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (characterSettingCatUserAvatar1 == null) {
        break missingId;
      }

      id = R.id.characterSettingCatUserAvatar2;
      ShapeableImageView characterSettingCatUserAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (characterSettingCatUserAvatar2 == null) {
        break missingId;
      }

      id = R.id.characterSettingDogContainer;
      MaterialCardView characterSettingDogContainer = ViewBindings.findChildViewById(rootView, id);
      if (characterSettingDogContainer == null) {
        break missingId;
      }

      id = R.id.characterSettingDogDescContentTV;
      AppCompatTextView characterSettingDogDescContentTV = ViewBindings.findChildViewById(rootView, id);
      if (characterSettingDogDescContentTV == null) {
        break missingId;
      }

      id = R.id.characterSettingDogDescTitleTV;
      AppCompatTextView characterSettingDogDescTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (characterSettingDogDescTitleTV == null) {
        break missingId;
      }

      id = R.id.characterSettingDogUseButton;
      AppCompatButton characterSettingDogUseButton = ViewBindings.findChildViewById(rootView, id);
      if (characterSettingDogUseButton == null) {
        break missingId;
      }

      id = R.id.characterSettingDogUserAvatar1;
      ShapeableImageView characterSettingDogUserAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (characterSettingDogUserAvatar1 == null) {
        break missingId;
      }

      id = R.id.characterSettingDogUserAvatar2;
      ShapeableImageView characterSettingDogUserAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (characterSettingDogUserAvatar2 == null) {
        break missingId;
      }

      id = R.id.characterSettingNavView;
      NavigationView characterSettingNavView = ViewBindings.findChildViewById(rootView, id);
      if (characterSettingNavView == null) {
        break missingId;
      }

      // The root is cast, not searched; any root other than a ConstraintLayout fails here even
      // after all thirteen children were found.
      return new ActivityCharacterSettingBinding((ConstraintLayout) rootView,
          characterSettingCatContainer, characterSettingCatDescContentTV,
          characterSettingCatDescTitleTV, characterSettingCatUseButton, characterSettingCatUserAvatar1,
          characterSettingCatUserAvatar2, characterSettingDogContainer,
          characterSettingDogDescContentTV, characterSettingDogDescTitleTV,
          characterSettingDogUseButton, characterSettingDogUserAvatar1, characterSettingDogUserAvatar2,
          characterSettingNavView);
    }
    // Example: if characterSettingDogUseButton is absent, nine lookups succeed and the tenth
    // breaks with id set to R.id.characterSettingDogUseButton, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException with this message, never as a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so root layout params from the XML are dropped and nothing is
   * attached.
   */
  @NonNull
  public static ActivityCharacterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharacterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns the layout root, the view bind
    // expects.
    View root = inflater.inflate(R.layout.activity_character_setting, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured by bind, the same object that was passed to bind.
    return rootLayout;
  }
}
