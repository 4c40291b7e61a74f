/*
 * Holds typed references to the views of the activity_bind layout. inflate builds the layout and
 * hands it to bind, bind finds each required child by id and passes them all to the constructor,
 * and getRoot returns the FrameLayout at the top. Views are looked up once, in the order the
 * fields are declared, so the first absent id decides the error message. bind can also be called
 * on its own for a view inflated elsewhere.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and set only by the constructor, so a binding holds the views present at
 * bind time and never changes.
 */
public final class ActivityBindBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final View bindBottomSpace;

  @NonNull
  public final AppCompatTextView bindCodeChooseTitleTV;

  @NonNull
  public final AppCompatTextView bindCodeInputConfirmTV;

  @NonNull
  public final MaterialCardView bindCodeInputContainer;

  @NonNull
  public final AppCompatEditText bindCodeInputET;

  @NonNull
  public final AppCompatTextView bindCodeInputTitleTV;

  @NonNull
  public final AppCompatTextView bindCodeSendInviteTV;

  @NonNull
  public final AppCompatTextView bindCodeShareCodeTV;

  @NonNull
  public final MaterialCardView bindCodeShareContainer;

  @NonNull
  public final AppCompatImageView bindCodeShareCopyIV;

  @NonNull
  public final AppCompatTextView bindCodeShareTitleTV;

  @NonNull
  public final AppCompatTextView bindEnterTV;

  @NonNull
  public final AppCompatTextView bindSubTitleTV;

  @NonNull
  public final AppCompatImageView bindTitleIV;

  @NonNull
  public final AppCompatImageView bindTitleLogoIV;

  @NonNull
  public final AppCompatTextView bindTitleTV;

  public ActivityBindBinding(@NonNull FrameLayout rootLayout, @NonNull View bindBottomSpace,
      @NonNull AppCompatTextView bindCodeChooseTitleTV,
      @NonNull AppCompatTextView bindCodeInputConfirmTV,
      @NonNull MaterialCardView bindCodeInputContainer, @NonNull AppCompatEditText bindCodeInputET,
      @NonNull AppCompatTextView bindCodeInputTitleTV,
      @NonNull AppCompatTextView bindCodeSendInviteTV,
      @NonNull AppCompatTextView bindCodeShareCodeTV,
      @NonNull MaterialCardView bindCodeShareContainer,
      @NonNull AppCompatImageView bindCodeShareCopyIV,
      @NonNull AppCompatTextView bindCodeShareTitleTV, @NonNull AppCompatTextView bindEnterTV,
      @NonNull AppCompatTextView bindSubTitleTV, @NonNull AppCompatImageView bindTitleIV,
      @NonNull AppCompatImageView bindTitleLogoIV, @NonNull AppCompatTextView bindTitleTV) {
    this.rootLayout = rootLayout;
    this.bindBottomSpace = bindBottomSpace;
    this.bindCodeChooseTitleTV = bindCodeChooseTitleTV;
    this.bindCodeInputConfirmTV = bindCodeInputConfirmTV;
    this.bindCodeInputContainer = bindCodeInputContainer;
    this.bindCodeInputET = bindCodeInputET;
    this.bindCodeInputTitleTV = bindCodeInputTitleTV;
    this.bindCodeSendInviteTV = bindCodeSendInviteTV;
    this.bindCodeShareCodeTV = bindCodeShareCodeTV;
    this.bindCodeShareContainer = bindCodeShareContainer;
    this.bindCodeShareCopyIV = bindCodeShareCopyIV;
    this.bindCodeShareTitleTV = bindCodeShareTitleTV;
    this.bindEnterTV = bindEnterTV;
    this.bindSubTitleTV = bindSubTitleTV;
    this.bindTitleIV = bindTitleIV;
    this.bindTitleLogoIV = bindTitleLogoIV;
    this.bindTitleTV = bindTitleTV;
  }

  /**
   * Looks up sixteen ids under rootView in a fixed order and returns a binding only if all are
   * found; otherwise it throws NullPointerException naming the missing id.
   */
  @NonNull
  public static ActivityBindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes id before searching, so after a break id still names the view that was
      // not found.
      id = R.id.bindBottomSpace;
      // The result type is inferred from the declared local, so a view with this id but of another
      // class fails the assignment with ClassCastException instead of being treated as missing.
      View bindBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bindBottomSpace == null) {
        break missingId;
      }

      id = R.id.bindCodeChooseTitleTV;
      AppCompatTextView bindCodeChooseTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (bindCodeChooseTitleTV == null) {
        break missingId;
      }

      id = R.id.bindCodeInputConfirmTV;
      AppCompatTextView bindCodeInputConfirmTV = ViewBindings.findChildViewById(rootView, id);
      if (bindCodeInputConfirmTV == null) {
        break missingId;
      }

      id = R.id.bindCodeInputContainer;
      MaterialCardView bindCodeInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (bindCodeInputContainer == null) {
        break missingId;
      }

      id = R.id.bindCodeInputET;
      AppCompatEditText bindCodeInputET = ViewBindings.findChildViewById(rootView, id);
      if (bindCodeInputET == null) {
        break missingId;
      }

      id = R.id.bindCodeInputTitleTV;
      AppCompatTextView bindCodeInputTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (bindCodeInputTitleTV == null) {
        break missingId;
      }

      id = R.id.bindCodeSendInviteTV;
      AppCompatTextView bindCodeSendInviteTV = ViewBindings.findChildViewById(rootView, id);
      if (bindCodeSendInviteTV == null) {
        break missingId;
      }

      id = R.id.bindCodeShareCodeTV;
      AppCompatTextView bindCodeShareCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (bindCodeShareCodeTV == null) {
        break missingId;
      }

      id = R.id.bindCodeShareContainer;
      MaterialCardView bindCodeShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (bindCodeShareContainer == null) {
        break missingId;
      }

      id = R.id.bindCodeShareCopyIV;
      AppCompatImageView bindCodeShareCopyIV = ViewBindings.findChildViewById(rootView, id);
      if (bindCodeShareCopyIV == null) {
        break missingId;
      }

      id = R.id.bindCodeShareTitleTV;
      AppCompatTextView bindCodeShareTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (bindCodeShareTitleTV == null) {
        break missingId;
      }

      id = R.id.bindEnterTV;
      AppCompatTextView bindEnterTV = ViewBindings.findChildViewById(rootView, id);
      if (bindEnterTV == null) {
        break missingId;
      }

      id = R.id.bindSubTitleTV;
      AppCompatTextView bindSubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (bindSubTitleTV == null) {
        break missingId;
      }

      id = R.id.bindTitleIV;
      AppCompatImageView bindTitleIV = ViewBindings.findChildViewById(rootView, id);
      if (bindTitleIV == null) {
        break missingId;
      }

      id = R.id.bindTitleLogoIV;
      AppCompatImageView bindTitleLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (bindTitleLogoIV == null) {
        break missingId;
      }

      id = R.id.bindTitleTV;
      AppCompatTextView bindTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (bindTitleTV == null) {
        break missingId;
      }

      // The root itself is not looked up but cast directly, so a root that is not a FrameLayout
      // fails here with ClassCastException after all children were found.
      return new ActivityBindBinding((FrameLayout) rootView, bindBottomSpace, bindCodeChooseTitleTV,
          bindCodeInputConfirmTV, bindCodeInputContainer, bindCodeInputET, bindCodeInputTitleTV,
          bindCodeSendInviteTV, bindCodeShareCodeTV, bindCodeShareContainer, bindCodeShareCopyIV,
          bindCodeShareTitleTV, bindEnterTV, bindSubTitleTV, bindTitleIV, bindTitleLogoIV,
          bindTitleTV);
    }
    // Worked case: if bindCodeInputET is absent, the first four lookups succeed, the fifth breaks
    // out with id equal to R.id.bindCodeInputET, and the message ends in its resource name of the
    // form package:id/bindCodeInputET.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller that wants to tell a layout without
    // the expected views apart from other failures has to read the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Uses no parent, so the root gets no layout params from a parent and is never attached.
   */
  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds; parent may be null only when attachToParent is false, because
   * attaching calls parent.addView directly.
   */
  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so inflate returns the layout root
    // rather than the parent, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_bind, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root pointing at the layout itself; a null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the field set by bind, which is the same view that was passed in, not a new lookup.
    return rootLayout;
  }
}
