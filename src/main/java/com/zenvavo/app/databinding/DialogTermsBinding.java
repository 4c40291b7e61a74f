/*
 * Binds the dialog_terms layout, exposing a ConstraintLayout root with cancel and confirm buttons
 * and content and title text views. Callers use the three-argument inflate, which passes the root
 * to bind. bind looks up all four views by id and throws, naming the first that is missing.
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

public final class DialogTermsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton dialogTermsCancelButton;

  @NonNull
  public final AppCompatButton dialogTermsConfirmButton;

  @NonNull
  public final AppCompatTextView dialogTermsContentTV;

  @NonNull
  public final AppCompatTextView dialogTermsTitleTV;

  /**
   * Both buttons share the AppCompatButton type and both text views share AppCompatTextView, so
   * the argument order must stay cancel, confirm, content, title, as bind passes them; a swap
   * would compile unnoticed.
   */
  public DialogTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogTermsCancelButton,
      @NonNull AppCompatButton dialogTermsConfirmButton,
      @NonNull AppCompatTextView dialogTermsContentTV,
      @NonNull AppCompatTextView dialogTermsTitleTV) {
    this.rootView = rootView;
    this.dialogTermsCancelButton = dialogTermsCancelButton;
    this.dialogTermsConfirmButton = dialogTermsConfirmButton;
    this.dialogTermsContentTV = dialogTermsContentTV;
    this.dialogTermsTitleTV = dialogTermsTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred past inflation so bind sees the layout root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check runs only if all earlier views were found, so a layout missing several of them
    // reports just the first in this order.
    missingId: {
      id = R.id.dialogTermsCancelButton;
      AppCompatButton dialogTermsCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogTermsCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogTermsConfirmButton;
      AppCompatButton dialogTermsConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogTermsConfirmButton == null) {
        break missingId;
      }

      id = R.id.dialogTermsContentTV;
      AppCompatTextView dialogTermsContentTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogTermsContentTV == null) {
        break missingId;
      }

      id = R.id.dialogTermsTitleTV;
      AppCompatTextView dialogTermsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogTermsTitleTV == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires a ConstraintLayout root.
      return new DialogTermsBinding((ConstraintLayout) rootView, dialogTermsCancelButton,
          dialogTermsConfirmButton, dialogTermsContentTV, dialogTermsTitleTV);
    }
    // Resolves the id captured at the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
