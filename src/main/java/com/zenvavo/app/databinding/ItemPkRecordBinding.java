/*
 * Gives typed access to a date text view and a PKRecordPieView inside the LinearLayout root of
 * item_pk_record. inflate produces the tree and hands it to bind. bind resolves both children by
 * ID and returns the binding, or throws if either child is missing.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;
import com.zenvavo.app.view.widget.PKRecordPieView;

public final class ItemPkRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemPKRecordDateTV;

  @NonNull
  public final PKRecordPieView itemPKRecordPieView;

  public ItemPkRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemPKRecordDateTV,
      @NonNull PKRecordPieView itemPKRecordPieView) {
    this.rootView = rootView;
    this.itemPKRecordDateTV = itemPKRecordDateTV;
    this.itemPKRecordPieView = itemPKRecordPieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root.
    // A null parent is allowed only when attachToParent is false, because otherwise addView is
    // called on null.
    View root = inflater.inflate(R.layout.item_pk_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.itemPKRecordDateTV;
      AppCompatTextView itemPKRecordDateTV = ViewBindings.findChildViewById(rootView, id);
      if (itemPKRecordDateTV == null) {
        break missingId;
      }

      id = R.id.itemPKRecordPieView;
      // The found view is cast to PKRecordPieView on assignment. A view with this ID but of
      // another class therefore throws ClassCastException instead of reaching the missing-view
      // message.
      PKRecordPieView itemPKRecordPieView = ViewBindings.findChildViewById(rootView, id);
      if (itemPKRecordPieView == null) {
        break missingId;
      }

      return new ItemPkRecordBinding((LinearLayout) rootView, itemPKRecordDateTV,
          itemPKRecordPieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
