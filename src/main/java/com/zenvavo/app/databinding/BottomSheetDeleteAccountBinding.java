/*
 * Binds the delete-account bottom sheet layout to two image views, a text view and a button under
 * a ConstraintLayout root. Both inflate overloads build R.layout.bottom_sheet_delete_account
 * unattached and pass the root to bind. bind finds the four children by id and builds the binding.
 * If a child is not found, it throws a NullPointerException naming the first id that was missing.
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

public final class BottomSheetDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Three fields keep the full id as their name; checkedTextView instead is found through
   * R.id.bottomSheetDeleteAccountCheckedTV.
   */
  @NonNull
  public final AppCompatImageView bottomSheetDeleteAccountCheckedIV;

  @NonNull
  public final AppCompatTextView checkedTextView;

  @NonNull
  public final AppCompatImageView bottomSheetDeleteAccountCloseIV;

  @NonNull
  public final AppCompatButton bottomSheetDeleteAccountConfirmButton;

  /**
   * Parameters are named checkedImage, closeImage and confirmButton but are stored in fields named
   * after the full ids. The two AppCompatImageView parameters share a type, so swapping them in
   * the call from bind would still compile and bind the close image as the checked image.
   */
  public BottomSheetDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkedImage, @NonNull AppCompatTextView checkedTextView,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatButton confirmButton) {
    this.rootView = rootView;
    this.bottomSheetDeleteAccountCheckedIV = checkedImage;
    this.checkedTextView = checkedTextView;
    this.bottomSheetDeleteAccountCloseIV = closeImage;
    this.bottomSheetDeleteAccountConfirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this root; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if only the close image is absent, the first two lookups succeed and id holds
    // R.id.bottomSheetDeleteAccountCloseIV. The confirm button is then never searched, and the
    // message names the close image.
    missingId: {
      id = R.id.bottomSheetDeleteAccountCheckedIV;
      AppCompatImageView checkedImage = ViewBindings.findChildViewById(rootView, id);
      if (checkedImage == null) {
        break missingId;
      }

      id = R.id.bottomSheetDeleteAccountCheckedTV;
      AppCompatTextView checkedTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextView == null) {
        break missingId;
      }

      id = R.id.bottomSheetDeleteAccountCloseIV;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.bottomSheetDeleteAccountConfirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found.
      return new BottomSheetDeleteAccountBinding((ConstraintLayout) rootView, checkedImage,
          checkedTextView, closeImage, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
