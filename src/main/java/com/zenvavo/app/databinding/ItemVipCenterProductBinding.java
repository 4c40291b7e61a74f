/*
 * Gives typed access to six child views of item_vip_center_product under a ConstraintLayout root:
 * five text views for name, description, label, actual price and original price, and a nested
 * ConstraintLayout container. inflate builds the tree and calls bind. bind finds each child under
 * the root and throws on the first one missing. Otherwise it passes them to the constructor in the
 * same alphabetical order. The fields are final and set once.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;

public final class ItemVipCenterProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemVipCenterProductActualPriceTV;

  /**
   * This is a second ConstraintLayout, separate from rootView. getRoot never returns it, so code
   * that needs this inner container must use this field.
   */
  @NonNull
  public final ConstraintLayout itemVipCenterProductContainer;

  @NonNull
  public final AppCompatTextView itemVipCenterProductDescriptionTV;

  @NonNull
  public final AppCompatTextView itemVipCenterProductLabelTV;

  @NonNull
  public final AppCompatTextView itemVipCenterProductNameTV;

  @NonNull
  public final AppCompatTextView itemVipCenterProductOriginalPriceTV;

  /**
   * Five parameters share the AppCompatTextView type, so a reordered argument list still compiles
   * but binds, for example, the price field to the name view. Keep this order identical to the
   * call in bind.
   */
  public ItemVipCenterProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemVipCenterProductActualPriceTV,
      @NonNull ConstraintLayout itemVipCenterProductContainer,
      @NonNull AppCompatTextView itemVipCenterProductDescriptionTV,
      @NonNull AppCompatTextView itemVipCenterProductLabelTV,
      @NonNull AppCompatTextView itemVipCenterProductNameTV,
      @NonNull AppCompatTextView itemVipCenterProductOriginalPriceTV) {
    this.rootView = rootView;
    this.itemVipCenterProductActualPriceTV = itemVipCenterProductActualPriceTV;
    this.itemVipCenterProductContainer = itemVipCenterProductContainer;
    this.itemVipCenterProductDescriptionTV = itemVipCenterProductDescriptionTV;
    this.itemVipCenterProductLabelTV = itemVipCenterProductLabelTV;
    this.itemVipCenterProductNameTV = itemVipCenterProductNameTV;
    this.itemVipCenterProductOriginalPriceTV = itemVipCenterProductOriginalPriceTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemVipCenterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take its layout params, while attaching happens only
    // through addView when requested. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_vip_center_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.itemVipCenterProductActualPriceTV;
      AppCompatTextView itemVipCenterProductActualPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (itemVipCenterProductActualPriceTV == null) {
        break missingId;
      }

      // The result is cast to ConstraintLayout on assignment. A view with this ID but of another
      // class throws ClassCastException, not the missing-view NullPointerException.
      id = R.id.itemVipCenterProductContainer;
      ConstraintLayout itemVipCenterProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemVipCenterProductContainer == null) {
        break missingId;
      }

      id = R.id.itemVipCenterProductDescriptionTV;
      AppCompatTextView itemVipCenterProductDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (itemVipCenterProductDescriptionTV == null) {
        break missingId;
      }

      id = R.id.itemVipCenterProductLabelTV;
      AppCompatTextView itemVipCenterProductLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (itemVipCenterProductLabelTV == null) {
        break missingId;
      }

      id = R.id.itemVipCenterProductNameTV;
      AppCompatTextView itemVipCenterProductNameTV = ViewBindings.findChildViewById(rootView, id);
      if (itemVipCenterProductNameTV == null) {
        break missingId;
      }

      // For example, if only this view is missing, the five earlier lookups succeed and the thrown
      // message names itemVipCenterProductOriginalPriceTV.
      id = R.id.itemVipCenterProductOriginalPriceTV;
      AppCompatTextView itemVipCenterProductOriginalPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (itemVipCenterProductOriginalPriceTV == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before any problem with the root's type.
      return new ItemVipCenterProductBinding((ConstraintLayout) rootView,
          itemVipCenterProductActualPriceTV, itemVipCenterProductContainer,
          itemVipCenterProductDescriptionTV, itemVipCenterProductLabelTV,
          itemVipCenterProductNameTV, itemVipCenterProductOriginalPriceTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
