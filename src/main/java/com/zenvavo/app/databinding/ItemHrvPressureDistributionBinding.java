/*
 * Holds typed references to a date text view and an icon image view inside the ConstraintLayout
 * root of item_hrv_pressure_distribution. inflate builds the view tree and passes it to bind. bind
 * finds both children under the root and, only if both exist, constructs the binding. bind can
 * also be called on its own with a view inflated elsewhere. The fields are final, so a binding
 * keeps the views it was built with.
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

public final class ItemHrvPressureDistributionBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the given view to ConstraintLayout, so a layout
   * with a root of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemHrvPressureDistributionDateTV;

  @NonNull
  public final AppCompatImageView itemHrvPressureDistributionIconIV;

  public ItemHrvPressureDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemHrvPressureDistributionDateTV,
      @NonNull AppCompatImageView itemHrvPressureDistributionIconIV) {
    this.rootView = rootView;
    this.itemHrvPressureDistributionDateTV = itemHrvPressureDistributionDateTV;
    this.itemHrvPressureDistributionIconIV = itemHrvPressureDistributionIconIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHrvPressureDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while not attaching lets the root take the parent's layout
    // params. The root is added only on request, so a null parent with attachToParent true throws
    // on addView.
    View root = inflater.inflate(R.layout.item_hrv_pressure_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHrvPressureDistributionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.itemHrvPressureDistributionDateTV;
      AppCompatTextView itemHrvPressureDistributionDateTV = ViewBindings.findChildViewById(rootView, id);
      if (itemHrvPressureDistributionDateTV == null) {
        break missingId;
      }

      id = R.id.itemHrvPressureDistributionIconIV;
      AppCompatImageView itemHrvPressureDistributionIconIV = ViewBindings.findChildViewById(rootView, id);
      if (itemHrvPressureDistributionIconIV == null) {
        break missingId;
      }

      return new ItemHrvPressureDistributionBinding((ConstraintLayout) rootView,
          itemHrvPressureDistributionDateTV, itemHrvPressureDistributionIconIV);
    }
    // id still holds the last identifier tried. For example, if the date view is found but the
    // icon is not, the message names itemHrvPressureDistributionIconIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
