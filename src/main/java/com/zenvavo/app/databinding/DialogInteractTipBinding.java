/*
 * Binds the dialog_interact_tip layout, keeping its ConstraintLayout root, a confirm button and a
 * top image view. The three-argument inflate builds the tree, and bind finds both children by id,
 * throwing with the name of the first one absent.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;

public final class DialogInteractTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton dialogInteractTipConfirmButton;

  @NonNull
  public final AppCompatImageView dialogInteractTipTopIV;

  public DialogInteractTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogInteractTipConfirmButton,
      @NonNull AppCompatImageView dialogInteractTipTopIV) {
    this.rootView = rootView;
    this.dialogInteractTipConfirmButton = dialogInteractTipConfirmButton;
    this.dialogInteractTipTopIV = dialogInteractTipTopIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInteractTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root reaches bind; when attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_interact_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInteractTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The button is looked up before the image, so when both are absent the error names the
    // button's id.
    missingId: {
      id = R.id.dialogInteractTipConfirmButton;
      AppCompatButton dialogInteractTipConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogInteractTipConfirmButton == null) {
        break missingId;
      }

      id = R.id.dialogInteractTipTopIV;
      AppCompatImageView dialogInteractTipTopIV = ViewBindings.findChildViewById(rootView, id);
      if (dialogInteractTipTopIV == null) {
        break missingId;
      }

      // Both views were found; the root is cast to ConstraintLayout, which fails if the layout
      // uses another root type.
      return new DialogInteractTipBinding((ConstraintLayout) rootView,
          dialogInteractTipConfirmButton, dialogInteractTipTopIV);
    }
    // Builds the message from the resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
