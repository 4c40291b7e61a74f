/*
 * Wraps the view tree inflated from the bottom_sheet_hrv_measure layout and exposes its root plus
 * twelve child views as final fields, so callers reach them without repeated lookups. Either
 * inflate overload builds the tree and hands its root to bind. bind looks up every child by id in
 * a fixed order and constructs the binding only when all of them are found; otherwise it throws,
 * naming the first absent id. Instances hold no other state, and their fields are never reassigned
 * after construction.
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

/**
 * Implements ViewBinding so generic code can reach the layout's root through getRoot; every view
 * field is final and set once by the constructor.
 */
public final class BottomSheetHrvMeasureBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so this is
   * the same object that was passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bottomSheetHrvMeasureConfirmButton;

  @NonNull
  public final AppCompatImageView bottomSheetHrvMeasureIV;

  /**
   * A nested ConstraintLayout found inside the root by id; the text views after it are looked up
   * from the root as well, not from this container.
   */
  @NonNull
  public final ConstraintLayout bottomSheetHrvMeasureTV1Container;

  @NonNull
  public final AppCompatTextView bottomSheetHrvMeasureTV1Content1;

  @NonNull
  public final AppCompatTextView bottomSheetHrvMeasureTV1Content2;

  @NonNull
  public final AppCompatTextView bottomSheetHrvMeasureTV1Content3;

  /**
   * Like the three content views above, each of the three index views is a separate required
   * lookup, so a layout lacking any one of them makes bind throw.
   */
  @NonNull
  public final AppCompatTextView bottomSheetHrvMeasureTV1Index1;

  @NonNull
  public final AppCompatTextView bottomSheetHrvMeasureTV1Index2;

  @NonNull
  public final AppCompatTextView bottomSheetHrvMeasureTV1Index3;

  @NonNull
  public final AppCompatTextView bottomSheetHrvMeasureTV2;

  @NonNull
  public final AppCompatTextView bottomSheetHrvMeasureTV3;

  @NonNull
  public final AppCompatTextView bottomSheetHrvMeasureTitleTV;

  /**
   * Stores each argument unchanged in the matching field and does no checks of its own; the
   * non-null guarantee comes from bind, which calls it only after every lookup succeeded.
   */
  public BottomSheetHrvMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bottomSheetHrvMeasureConfirmButton,
      @NonNull AppCompatImageView bottomSheetHrvMeasureIV,
      @NonNull ConstraintLayout bottomSheetHrvMeasureTV1Container,
      @NonNull AppCompatTextView bottomSheetHrvMeasureTV1Content1,
      @NonNull AppCompatTextView bottomSheetHrvMeasureTV1Content2,
      @NonNull AppCompatTextView bottomSheetHrvMeasureTV1Content3,
      @NonNull AppCompatTextView bottomSheetHrvMeasureTV1Index1,
      @NonNull AppCompatTextView bottomSheetHrvMeasureTV1Index2,
      @NonNull AppCompatTextView bottomSheetHrvMeasureTV1Index3,
      @NonNull AppCompatTextView bottomSheetHrvMeasureTV2,
      @NonNull AppCompatTextView bottomSheetHrvMeasureTV3,
      @NonNull AppCompatTextView bottomSheetHrvMeasureTitleTV) {
    this.rootView = rootView;
    this.bottomSheetHrvMeasureConfirmButton = bottomSheetHrvMeasureConfirmButton;
    this.bottomSheetHrvMeasureIV = bottomSheetHrvMeasureIV;
    this.bottomSheetHrvMeasureTV1Container = bottomSheetHrvMeasureTV1Container;
    this.bottomSheetHrvMeasureTV1Content1 = bottomSheetHrvMeasureTV1Content1;
    this.bottomSheetHrvMeasureTV1Content2 = bottomSheetHrvMeasureTV1Content2;
    this.bottomSheetHrvMeasureTV1Content3 = bottomSheetHrvMeasureTV1Content3;
    this.bottomSheetHrvMeasureTV1Index1 = bottomSheetHrvMeasureTV1Index1;
    this.bottomSheetHrvMeasureTV1Index2 = bottomSheetHrvMeasureTV1Index2;
    this.bottomSheetHrvMeasureTV1Index3 = bottomSheetHrvMeasureTV1Index3;
    this.bottomSheetHrvMeasureTV2 = bottomSheetHrvMeasureTV2;
    this.bottomSheetHrvMeasureTV3 = bottomSheetHrvMeasureTV3;
    this.bottomSheetHrvMeasureTitleTV = bottomSheetHrvMeasureTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout parameters for the root, so whoever later
   * adds the root to a container must supply them.
   */
  @NonNull
  public static BottomSheetHrvMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHrvMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment always off so the returned view is the layout's own root, which
    // bind needs, while a non-null parent still supplies layout parameters. Attaching is then done
    // by hand, so attachToParent true requires a non-null parent or addView fails on null.
    View root = inflater.inflate(R.layout.bottom_sheet_hrv_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHrvMeasureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup so that, after a break, id still holds the view that
    // was not found; views after that one are not looked up.
    missingId: {
      id = R.id.bottomSheetHrvMeasureConfirmButton;
      AppCompatButton bottomSheetHrvMeasureConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHrvMeasureConfirmButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetHrvMeasureIV;
      AppCompatImageView bottomSheetHrvMeasureIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHrvMeasureIV == null) {
        break missingId;
      }

      id = R.id.bottomSheetHrvMeasureTV1Container;
      ConstraintLayout bottomSheetHrvMeasureTV1Container = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHrvMeasureTV1Container == null) {
        break missingId;
      }

      id = R.id.bottomSheetHrvMeasureTV1Content1;
      AppCompatTextView bottomSheetHrvMeasureTV1Content1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHrvMeasureTV1Content1 == null) {
        break missingId;
      }

      id = R.id.bottomSheetHrvMeasureTV1Content2;
      AppCompatTextView bottomSheetHrvMeasureTV1Content2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHrvMeasureTV1Content2 == null) {
        break missingId;
      }

      id = R.id.bottomSheetHrvMeasureTV1Content3;
      AppCompatTextView bottomSheetHrvMeasureTV1Content3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHrvMeasureTV1Content3 == null) {
        break missingId;
      }

      id = R.id.bottomSheetHrvMeasureTV1Index1;
      AppCompatTextView bottomSheetHrvMeasureTV1Index1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHrvMeasureTV1Index1 == null) {
        break missingId;
      }

      id = R.id.bottomSheetHrvMeasureTV1Index2;
      AppCompatTextView bottomSheetHrvMeasureTV1Index2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHrvMeasureTV1Index2 == null) {
        break missingId;
      }

      id = R.id.bottomSheetHrvMeasureTV1Index3;
      AppCompatTextView bottomSheetHrvMeasureTV1Index3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHrvMeasureTV1Index3 == null) {
        break missingId;
      }

      id = R.id.bottomSheetHrvMeasureTV2;
      AppCompatTextView bottomSheetHrvMeasureTV2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHrvMeasureTV2 == null) {
        break missingId;
      }

      id = R.id.bottomSheetHrvMeasureTV3;
      AppCompatTextView bottomSheetHrvMeasureTV3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHrvMeasureTV3 == null) {
        break missingId;
      }

      id = R.id.bottomSheetHrvMeasureTitleTV;
      AppCompatTextView bottomSheetHrvMeasureTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHrvMeasureTitleTV == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast requires the layout root
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new BottomSheetHrvMeasureBinding((ConstraintLayout) rootView,
          bottomSheetHrvMeasureConfirmButton, bottomSheetHrvMeasureIV,
          bottomSheetHrvMeasureTV1Container, bottomSheetHrvMeasureTV1Content1,
          bottomSheetHrvMeasureTV1Content2, bottomSheetHrvMeasureTV1Content3,
          bottomSheetHrvMeasureTV1Index1, bottomSheetHrvMeasureTV1Index2,
          bottomSheetHrvMeasureTV1Index3, bottomSheetHrvMeasureTV2, bottomSheetHrvMeasureTV3,
          bottomSheetHrvMeasureTitleTV);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/bottomSheetHrvMeasureTV3 when TV3 is the first view missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
