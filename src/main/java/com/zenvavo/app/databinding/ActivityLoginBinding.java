/*
 * Inflates the activity_login layout and holds its ConstraintLayout root and eight required
 * children. These are phone and verification-code edit texts, a verification-code button, a
 * confirm button, a phone clear image, title and subtitle texts and a bottom image. inflate hands
 * the new root to bind, which looks the eight ids up in alphabetical order and throws a
 * NullPointerException naming the first one absent; otherwise every field is non-null.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView loginBottomIV;

  /**
   * Holds the view with id loginConfirmButton; the field name drops the login prefix.
   */
  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Holds the view with id loginPhoneClearIV.
   */
  @NonNull
  public final AppCompatImageView phoneClearImage;

  @NonNull
  public final AppCompatEditText loginPhoneET;

  @NonNull
  public final AppCompatTextView loginSubTitleTV;

  @NonNull
  public final AppCompatTextView loginTitleTV;

  @NonNull
  public final AppCompatButton loginVerifyCodeButton;

  @NonNull
  public final AppCompatEditText loginVerifyCodeET;

  /**
   * Besides the root, the parameters come in same-typed pairs: two buttons, two edit texts, two
   * text views and two image views. Swapping the two of a pair still compiles but binds the wrong
   * view, so the order must match bind's call.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView loginBottomIV, @NonNull AppCompatButton loginConfirmButton,
      @NonNull AppCompatImageView loginPhoneClearIV, @NonNull AppCompatEditText loginPhoneET,
      @NonNull AppCompatTextView loginSubTitleTV, @NonNull AppCompatTextView loginTitleTV,
      @NonNull AppCompatButton loginVerifyCodeButton, @NonNull AppCompatEditText loginVerifyCodeET) {
    this.rootView = rootView;
    this.loginBottomIV = loginBottomIV;
    this.confirmButton = loginConfirmButton;
    this.phoneClearImage = loginPhoneClearIV;
    this.loginPhoneET = loginPhoneET;
    this.loginSubTitleTV = loginSubTitleTV;
    this.loginTitleTV = loginTitleTV;
    this.loginVerifyCodeButton = loginVerifyCodeButton;
    this.loginVerifyCodeET = loginVerifyCodeET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attachment below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.loginBottomIV;
      AppCompatImageView loginBottomIV = ViewBindings.findChildViewById(rootView, id);
      if (loginBottomIV == null) {
        break missingId;
      }

      id = R.id.loginConfirmButton;
      AppCompatButton loginConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (loginConfirmButton == null) {
        break missingId;
      }

      id = R.id.loginPhoneClearIV;
      AppCompatImageView loginPhoneClearIV = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneClearIV == null) {
        break missingId;
      }

      id = R.id.loginPhoneET;
      AppCompatEditText loginPhoneET = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneET == null) {
        break missingId;
      }

      id = R.id.loginSubTitleTV;
      AppCompatTextView loginSubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (loginSubTitleTV == null) {
        break missingId;
      }

      id = R.id.loginTitleTV;
      AppCompatTextView loginTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleTV == null) {
        break missingId;
      }

      // Example: if loginVerifyCodeButton is absent, the six lookups above succeed, this one
      // breaks, and loginVerifyCodeET is never looked up.
      id = R.id.loginVerifyCodeButton;
      AppCompatButton loginVerifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyCodeButton == null) {
        break missingId;
      }

      id = R.id.loginVerifyCodeET;
      AppCompatEditText loginVerifyCodeET = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyCodeET == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout, else ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginBottomIV,
          loginConfirmButton, loginPhoneClearIV, loginPhoneET, loginSubTitleTV, loginTitleTV,
          loginVerifyCodeButton, loginVerifyCodeET);
    }
    // Gives the id as package:type/entry, e.g. com.zenvavo.app:id/loginPhoneET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
