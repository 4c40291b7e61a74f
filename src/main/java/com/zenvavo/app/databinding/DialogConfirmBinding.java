/*
 * Binds the dialog_confirm layout, holding its ConstraintLayout root with cancel and confirm
 * buttons and content and title text views. Only the three-argument inflate exists, so callers
 * always state the parent and whether to attach. bind then resolves the four views by id or
 * throws, naming the first absent one.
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
import com.google.android.material.button.MaterialButton;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton dialogConfirmCancelButton;

  /**
   * Unlike the cancel button, an AppCompatButton, the confirm button is a MaterialButton, so the
   * layout must declare a MaterialButton at this id.
   */
  @NonNull
  public final MaterialButton dialogConfirmConfirmButton;

  @NonNull
  public final AppCompatTextView dialogConfirmContentTV;

  @NonNull
  public final AppCompatTextView dialogConfirmTitleTV;

  public DialogConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogConfirmCancelButton,
      @NonNull MaterialButton dialogConfirmConfirmButton,
      @NonNull AppCompatTextView dialogConfirmContentTV,
      @NonNull AppCompatTextView dialogConfirmTitleTV) {
    this.rootView = rootView;
    this.dialogConfirmCancelButton = dialogConfirmCancelButton;
    this.dialogConfirmConfirmButton = dialogConfirmConfirmButton;
    this.dialogConfirmContentTV = dialogConfirmContentTV;
    this.dialogConfirmTitleTV = dialogConfirmTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off in the inflater so bind receives the layout root; parent may be null
    // only if attachToParent is false, since a true flag leads to addView on parent.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so after a break it names the first missing view; lookups
    // run cancel, confirm, content, then title.
    missingId: {
      id = R.id.dialogConfirmCancelButton;
      AppCompatButton dialogConfirmCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogConfirmConfirmButton;
      MaterialButton dialogConfirmConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmConfirmButton == null) {
        break missingId;
      }

      id = R.id.dialogConfirmContentTV;
      AppCompatTextView dialogConfirmContentTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmContentTV == null) {
        break missingId;
      }

      id = R.id.dialogConfirmTitleTV;
      AppCompatTextView dialogConfirmTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTitleTV == null) {
        break missingId;
      }

      return new DialogConfirmBinding((ConstraintLayout) rootView, dialogConfirmCancelButton,
          dialogConfirmConfirmButton, dialogConfirmContentTV, dialogConfirmTitleTV);
    }
    // Resolves the numeric id to its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
