/*
 * Holds the views of the bottom_sheet_interaction_switch layout: one button, three image views and
 * two text views beneath a ConstraintLayout root. The inflate overloads create the tree and pass
 * its root to bind, which fetches the six children in declaration order and throws, naming the
 * first one not found. Inside bind and the constructor the button is carried under the name
 * CloseBtn, while both its id and its public field use ConfirmBtn.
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

public final class BottomSheetInteractionSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Button found by id bottomSheetInteractionSwitchConfirmBtn and received as the constructor's
   * second argument, whatever that parameter is called.
   */
  @NonNull
  public final AppCompatButton bottomSheetInteractionSwitchConfirmBtn;

  @NonNull
  public final AppCompatImageView bottomSheetInteractionSwitchImageIV;

  /**
   * The left and right arrow views are separate required lookups; bind checks the left one first,
   * so when both are absent the message names the left id.
   */
  @NonNull
  public final AppCompatImageView bottomSheetInteractionSwitchLeftArrowIV;

  @NonNull
  public final AppCompatImageView bottomSheetInteractionSwitchRightArrowIV;

  @NonNull
  public final AppCompatTextView bottomSheetInteractionSwitchTipTV;

  @NonNull
  public final AppCompatTextView bottomSheetInteractionSwitchTitleTV;

  /**
   * Argument order must match the call in bind: root, button, then the image, left arrow, right
   * arrow, tip and title views. Swapping two arguments of the same type would still compile but
   * put views in the wrong fields.
   */
  public BottomSheetInteractionSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bottomSheetInteractionSwitchCloseBtn,
      @NonNull AppCompatImageView bottomSheetInteractionSwitchImageIV,
      @NonNull AppCompatImageView bottomSheetInteractionSwitchLeftArrowIV,
      @NonNull AppCompatImageView bottomSheetInteractionSwitchRightArrowIV,
      @NonNull AppCompatTextView bottomSheetInteractionSwitchTipTV,
      @NonNull AppCompatTextView bottomSheetInteractionSwitchTitleTV) {
    this.rootView = rootView;
    this.bottomSheetInteractionSwitchConfirmBtn = bottomSheetInteractionSwitchCloseBtn;
    this.bottomSheetInteractionSwitchImageIV = bottomSheetInteractionSwitchImageIV;
    this.bottomSheetInteractionSwitchLeftArrowIV = bottomSheetInteractionSwitchLeftArrowIV;
    this.bottomSheetInteractionSwitchRightArrowIV = bottomSheetInteractionSwitchRightArrowIV;
    this.bottomSheetInteractionSwitchTipTV = bottomSheetInteractionSwitchTipTV;
    this.bottomSheetInteractionSwitchTitleTV = bottomSheetInteractionSwitchTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static BottomSheetInteractionSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInteractionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here so the returned view is the layout root that bind expects; with
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.bottom_sheet_interaction_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInteractionSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomSheetInteractionSwitchConfirmBtn;
      AppCompatButton bottomSheetInteractionSwitchCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInteractionSwitchCloseBtn == null) {
        break missingId;
      }

      id = R.id.bottomSheetInteractionSwitchImageIV;
      AppCompatImageView bottomSheetInteractionSwitchImageIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInteractionSwitchImageIV == null) {
        break missingId;
      }

      id = R.id.bottomSheetInteractionSwitchLeftArrowIV;
      AppCompatImageView bottomSheetInteractionSwitchLeftArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInteractionSwitchLeftArrowIV == null) {
        break missingId;
      }

      id = R.id.bottomSheetInteractionSwitchRightArrowIV;
      AppCompatImageView bottomSheetInteractionSwitchRightArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInteractionSwitchRightArrowIV == null) {
        break missingId;
      }

      id = R.id.bottomSheetInteractionSwitchTipTV;
      AppCompatTextView bottomSheetInteractionSwitchTipTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInteractionSwitchTipTV == null) {
        break missingId;
      }

      id = R.id.bottomSheetInteractionSwitchTitleTV;
      AppCompatTextView bottomSheetInteractionSwitchTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInteractionSwitchTitleTV == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new BottomSheetInteractionSwitchBinding((ConstraintLayout) rootView,
          bottomSheetInteractionSwitchCloseBtn, bottomSheetInteractionSwitchImageIV,
          bottomSheetInteractionSwitchLeftArrowIV, bottomSheetInteractionSwitchRightArrowIV,
          bottomSheetInteractionSwitchTipTV, bottomSheetInteractionSwitchTitleTV);
    }
    // id still holds the value assigned just before the break, which is the missing view, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
