/*
 * Binds the bottom_sheet_interact layout. The inflate overloads build its view tree, and bind
 * looks up four required children by id, returning a binding that holds them with the root or
 * throwing with the name of the first absent id. The action view is stored under the shorter field
 * name actionView, while its id and lookup variable carry the bottomSheetInteract prefix.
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
import com.zenvavo.app.view.widget.InteractActionView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomSheetInteractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Custom InteractActionView found by id bottomSheetInteractActionView; callers must use this
   * field name, not the id name.
   */
  @NonNull
  public final InteractActionView actionView;

  /**
   * Avatar of the CircleImageView type, so the layout must declare that class or a subclass at
   * this id for the typed lookup to succeed.
   */
  @NonNull
  public final CircleImageView bottomSheetInteractAvatarIV;

  @NonNull
  public final AppCompatTextView bottomSheetInteractDescTV;

  @NonNull
  public final AppCompatTextView bottomSheetInteractTitleTV;

  public BottomSheetInteractBinding(@NonNull ConstraintLayout rootView,
      @NonNull InteractActionView bottomSheetInteractActionView,
      @NonNull CircleImageView bottomSheetInteractAvatarIV,
      @NonNull AppCompatTextView bottomSheetInteractDescTV,
      @NonNull AppCompatTextView bottomSheetInteractTitleTV) {
    this.rootView = rootView;
    this.actionView = bottomSheetInteractActionView;
    this.bottomSheetInteractAvatarIV = bottomSheetInteractAvatarIV;
    this.bottomSheetInteractDescTV = bottomSheetInteractDescTV;
    this.bottomSheetInteractTitleTV = bottomSheetInteractTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation so bind receives the layout root rather than parent;
    // attaching afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInteractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomSheetInteractActionView;
      InteractActionView bottomSheetInteractActionView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInteractActionView == null) {
        break missingId;
      }

      id = R.id.bottomSheetInteractAvatarIV;
      CircleImageView bottomSheetInteractAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInteractAvatarIV == null) {
        break missingId;
      }

      id = R.id.bottomSheetInteractDescTV;
      AppCompatTextView bottomSheetInteractDescTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInteractDescTV == null) {
        break missingId;
      }

      id = R.id.bottomSheetInteractTitleTV;
      AppCompatTextView bottomSheetInteractTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInteractTitleTV == null) {
        break missingId;
      }

      // All four lookups have succeeded by this point; the cast assumes the layout root is a
      // ConstraintLayout.
      return new BottomSheetInteractBinding((ConstraintLayout) rootView,
          bottomSheetInteractActionView, bottomSheetInteractAvatarIV, bottomSheetInteractDescTV,
          bottomSheetInteractTitleTV);
    }
    // Throws NullPointerException carrying the resource name of the id held at the break, for
    // example the avatar id when the action view was found but the avatar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
