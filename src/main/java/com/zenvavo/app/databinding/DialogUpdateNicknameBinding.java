/*
 * Wraps the views of the nickname-update dialog layout in typed, final fields: an
 * AppCompatEditText, an AppCompatTextView and an AppCompatButton under a ConstraintLayout root.
 * inflate builds the view tree without attaching it, adds it to the parent only when asked, then
 * passes it to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A binding is therefore returned only
 * once all three views exist, and its fields never change afterward.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;

public final class DialogUpdateNicknameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText dialogUpdateNicknameET;

  @NonNull
  public final AppCompatTextView dialogUpdateNicknameInputLengthTV;

  @NonNull
  public final AppCompatButton dialogUpdateNicknameUpdateButton;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one was
   * found.
   */
  public DialogUpdateNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText dialogUpdateNicknameET,
      @NonNull AppCompatTextView dialogUpdateNicknameInputLengthTV,
      @NonNull AppCompatButton dialogUpdateNicknameUpdateButton) {
    this.rootView = rootView;
    this.dialogUpdateNicknameET = dialogUpdateNicknameET;
    this.dialogUpdateNicknameInputLengthTV = dialogUpdateNicknameInputLengthTV;
    this.dialogUpdateNicknameUpdateButton = dialogUpdateNicknameUpdateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs for its
    // cast, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_update_nickname, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialogUpdateNicknameET;
      AppCompatEditText dialogUpdateNicknameET = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateNicknameET == null) {
        break missingId;
      }

      id = R.id.dialogUpdateNicknameInputLengthTV;
      AppCompatTextView dialogUpdateNicknameInputLengthTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateNicknameInputLengthTV == null) {
        break missingId;
      }

      id = R.id.dialogUpdateNicknameUpdateButton;
      AppCompatButton dialogUpdateNicknameUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateNicknameUpdateButton == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // type ends in a ClassCastException here.
      return new DialogUpdateNicknameBinding((ConstraintLayout) rootView, dialogUpdateNicknameET,
          dialogUpdateNicknameInputLengthTV, dialogUpdateNicknameUpdateButton);
    }
    // Gives a full name such as "com.zenvavo.app:id/dialogUpdateNicknameET", so the message
    // names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
