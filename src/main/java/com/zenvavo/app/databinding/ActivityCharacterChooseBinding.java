/*
 * Binds the activity_character_choose layout to typed fields. bind looks up seven child views by
 * id, stops at the first absent one, and otherwise builds the binding around the ConstraintLayout
 * root. Both inflate forms end in bind, and getRoot returns the root captured there.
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

/**
 * Fields are final and assigned only in the constructor, so a binding never changes after
 * creation.
 */
public final class ActivityCharacterChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView characterChooseCatFlagIV;

  @NonNull
  public final AppCompatImageView characterChooseCatIV;

  @NonNull
  public final AppCompatTextView characterChooseConfirmTV;

  @NonNull
  public final AppCompatImageView characterChooseDogFlagIV;

  @NonNull
  public final AppCompatImageView characterChooseDogIV;

  @NonNull
  public final AppCompatImageView characterChooseTitleLogoIV;

  @NonNull
  public final AppCompatTextView characterChooseTitleTV;

  /**
   * Assigns the root and the seven child views as given; nothing is validated here, so the lookups
   * in bind are the only guard.
   */
  public ActivityCharacterChooseBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView characterChooseCatFlagIV,
      @NonNull AppCompatImageView characterChooseCatIV,
      @NonNull AppCompatTextView characterChooseConfirmTV,
      @NonNull AppCompatImageView characterChooseDogFlagIV,
      @NonNull AppCompatImageView characterChooseDogIV,
      @NonNull AppCompatImageView characterChooseTitleLogoIV,
      @NonNull AppCompatTextView characterChooseTitleTV) {
    this.rootLayout = rootLayout;
    this.characterChooseCatFlagIV = characterChooseCatFlagIV;
    this.characterChooseCatIV = characterChooseCatIV;
    this.characterChooseConfirmTV = characterChooseConfirmTV;
    this.characterChooseDogFlagIV = characterChooseDogFlagIV;
    this.characterChooseDogIV = characterChooseDogIV;
    this.characterChooseTitleLogoIV = characterChooseTitleLogoIV;
    this.characterChooseTitleTV = characterChooseTitleTV;
  }

  /**
   * The seven lookups run in declaration order with the cat views checked before the dog views, so
   * if both characterChooseCatFlagIV and characterChooseDogFlagIV are absent the error names
   * characterChooseCatFlagIV.
   */
  @NonNull
  public static ActivityCharacterChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report which view
      // was missing.
      id = R.id.characterChooseCatFlagIV;
      AppCompatImageView characterChooseCatFlagIV = ViewBindings.findChildViewById(rootView, id);
      if (characterChooseCatFlagIV == null) {
        break missingId;
      }

      id = R.id.characterChooseCatIV;
      AppCompatImageView characterChooseCatIV = ViewBindings.findChildViewById(rootView, id);
      if (characterChooseCatIV == null) {
        break missingId;
      }

      id = R.id.characterChooseConfirmTV;
      AppCompatTextView characterChooseConfirmTV = ViewBindings.findChildViewById(rootView, id);
      if (characterChooseConfirmTV == null) {
        break missingId;
      }

      id = R.id.characterChooseDogFlagIV;
      AppCompatImageView characterChooseDogFlagIV = ViewBindings.findChildViewById(rootView, id);
      if (characterChooseDogFlagIV == null) {
        break missingId;
      }

      id = R.id.characterChooseDogIV;
      AppCompatImageView characterChooseDogIV = ViewBindings.findChildViewById(rootView, id);
      if (characterChooseDogIV == null) {
        break missingId;
      }

      id = R.id.characterChooseTitleLogoIV;
      AppCompatImageView characterChooseTitleLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (characterChooseTitleLogoIV == null) {
        break missingId;
      }

      id = R.id.characterChooseTitleTV;
      AppCompatTextView characterChooseTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (characterChooseTitleTV == null) {
        break missingId;
      }

      // rootView is cast rather than searched, so it must be the ConstraintLayout at the top of
      // the layout or this throws ClassCastException.
      return new ActivityCharacterChooseBinding((ConstraintLayout) rootView,
          characterChooseCatFlagIV, characterChooseCatIV, characterChooseConfirmTV,
          characterChooseDogFlagIV, characterChooseDogIV, characterChooseTitleLogoIV,
          characterChooseTitleTV);
    }
    // getResourceName turns the integer id into a readable name such as
    // package:id/characterChooseTitleTV for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Without a parent, layout params declared on the root element are not applied.
   */
  @NonNull
  public static ActivityCharacterChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharacterChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_character_choose, parent, false);
    if (attachToParent) {
      // Attachment is done by hand; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
