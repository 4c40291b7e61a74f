/*
 * Inflates the activity_interact layout and exposes twenty of its child views, plus the
 * ConstraintLayout root, as final fields. They cover an action view, an animation image, a comment
 * area with count, empty and title texts, a danmu container and a navigation view. They also cover
 * avatar, character and nickname views for a me side and a partner side, and a partner-bind block.
 * The inflate overloads hand the new root to bind, which looks up all twenty ids in a fixed order
 * and constructs the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;
import com.zenvavo.app.view.widget.InteractActionView;
import com.zenvavo.app.view.widget.InteractDanmuContainer;
import com.zenvavo.app.view.widget.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityInteractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Most fields drop the interact prefix and IV/TV suffix of the layout id they hold. The
   * constructor shows which id fills which field and bind shows the id itself, so search by id
   * there, not by field name.
   */
  @NonNull
  public final InteractActionView actionView;

  @NonNull
  public final AppCompatImageView animationImage;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final AppCompatTextView commentCountTipText;

  /**
   * Holds the view with id interactCommentContainerEmptyView, which is a text view rather than a
   * plain View.
   */
  @NonNull
  public final AppCompatTextView commentEmptyText;

  @NonNull
  public final AppCompatTextView interactCommentContainerTitleTV;

  /**
   * Holds interactCommentViewContainer, a LinearLayout; commentContainer is the separate
   * ConstraintLayout with id interactCommentContainer.
   */
  @NonNull
  public final LinearLayout commentViewContainer;

  /**
   * Holds interactContainer, a second ConstraintLayout distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final InteractDanmuContainer danmuContainer;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; the two avatars are the
   * only fields of that type.
   */
  @NonNull
  public final CircleImageView interactMeAvatarIV;

  @NonNull
  public final AppCompatImageView meCharacterImage;

  @NonNull
  public final AppCompatTextView interactMeFlagTV;

  @NonNull
  public final AppCompatTextView meNicknameText;

  @NonNull
  public final NavigationView interactNavView;

  @NonNull
  public final CircleImageView partnerAvatarImage;

  @NonNull
  public final AppCompatImageView partnerBindImage;

  @NonNull
  public final AppCompatTextView partnerBindTitleText;

  /**
   * partnerBindView and commentViewContainer are the only two LinearLayout fields.
   */
  @NonNull
  public final LinearLayout partnerBindView;

  @NonNull
  public final AppCompatImageView partnerCharacterImage;

  @NonNull
  public final AppCompatTextView partnerNicknameText;

  /**
   * Parameters must come in the same order bind passes them. Seven are AppCompatTextView, four are
   * AppCompatImageView and three are ConstraintLayout, so swapping two of the same type still
   * compiles but wires a field to the wrong view.
   */
  public ActivityInteractBinding(@NonNull ConstraintLayout rootView,
      @NonNull InteractActionView interactActionView,
      @NonNull AppCompatImageView interactAnimationIV,
      @NonNull ConstraintLayout interactCommentContainer,
      @NonNull AppCompatTextView interactCommentContainerCountTipTV,
      @NonNull AppCompatTextView interactCommentContainerEmptyView,
      @NonNull AppCompatTextView interactCommentContainerTitleTV,
      @NonNull LinearLayout interactCommentViewContainer,
      @NonNull ConstraintLayout interactContainer,
      @NonNull InteractDanmuContainer interactDanmuContainer, @NonNull CircleImageView interactMeAvatarIV,
      @NonNull AppCompatImageView interactMeCharacterIV, @NonNull AppCompatTextView interactMeFlagTV,
      @NonNull AppCompatTextView interactMeNicknameTV, @NonNull NavigationView interactNavView,
      @NonNull CircleImageView interactPartnerAvatarIV,
      @NonNull AppCompatImageView interactPartnerBindIV,
      @NonNull AppCompatTextView interactPartnerBindTitleTV,
      @NonNull LinearLayout interactPartnerBindView,
      @NonNull AppCompatImageView interactPartnerCharacterIV,
      @NonNull AppCompatTextView interactPartnerNicknameTV) {
    // Each assignment maps a parameter named after its layout id to its field; renaming a field
    // touches only its line here and its declaration.
    this.rootView = rootView;
    this.actionView = interactActionView;
    this.animationImage = interactAnimationIV;
    this.commentContainer = interactCommentContainer;
    this.commentCountTipText = interactCommentContainerCountTipTV;
    this.commentEmptyText = interactCommentContainerEmptyView;
    this.interactCommentContainerTitleTV = interactCommentContainerTitleTV;
    this.commentViewContainer = interactCommentViewContainer;
    this.container = interactContainer;
    this.danmuContainer = interactDanmuContainer;
    this.interactMeAvatarIV = interactMeAvatarIV;
    this.meCharacterImage = interactMeCharacterIV;
    this.interactMeFlagTV = interactMeFlagTV;
    this.meNicknameText = interactMeNicknameTV;
    this.interactNavView = interactNavView;
    this.partnerAvatarImage = interactPartnerAvatarIV;
    this.partnerBindImage = interactPartnerBindIV;
    this.partnerBindTitleText = interactPartnerBindTitleTV;
    this.partnerBindView = interactPartnerBindView;
    this.partnerCharacterImage = interactPartnerCharacterIV;
    this.partnerNicknameText = interactPartnerNicknameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the inflated layout's root.
    return rootView;
  }

  @NonNull
  public static ActivityInteractBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. Attachment, if asked for, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id, the same order as the constructor's parameters,
      // and each starts from rootView rather than from a container found earlier.
      id = R.id.interactActionView;
      InteractActionView interactActionView = ViewBindings.findChildViewById(rootView, id);
      if (interactActionView == null) {
        break missingId;
      }

      id = R.id.interactAnimationIV;
      AppCompatImageView interactAnimationIV = ViewBindings.findChildViewById(rootView, id);
      if (interactAnimationIV == null) {
        break missingId;
      }

      // interactCommentContainer through interactCommentViewContainer are the five comment views;
      // a layout missing the whole comment block fails at the first of them.
      id = R.id.interactCommentContainer;
      ConstraintLayout interactCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (interactCommentContainer == null) {
        break missingId;
      }

      id = R.id.interactCommentContainerCountTipTV;
      AppCompatTextView interactCommentContainerCountTipTV = ViewBindings.findChildViewById(rootView, id);
      if (interactCommentContainerCountTipTV == null) {
        break missingId;
      }

      id = R.id.interactCommentContainerEmptyView;
      AppCompatTextView interactCommentContainerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (interactCommentContainerEmptyView == null) {
        break missingId;
      }

      id = R.id.interactCommentContainerTitleTV;
      AppCompatTextView interactCommentContainerTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (interactCommentContainerTitleTV == null) {
        break missingId;
      }

      id = R.id.interactCommentViewContainer;
      LinearLayout interactCommentViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (interactCommentViewContainer == null) {
        break missingId;
      }

      id = R.id.interactContainer;
      ConstraintLayout interactContainer = ViewBindings.findChildViewById(rootView, id);
      if (interactContainer == null) {
        break missingId;
      }

      id = R.id.interactDanmuContainer;
      InteractDanmuContainer interactDanmuContainer = ViewBindings.findChildViewById(rootView, id);
      if (interactDanmuContainer == null) {
        break missingId;
      }

      id = R.id.interactMeAvatarIV;
      CircleImageView interactMeAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (interactMeAvatarIV == null) {
        break missingId;
      }

      id = R.id.interactMeCharacterIV;
      AppCompatImageView interactMeCharacterIV = ViewBindings.findChildViewById(rootView, id);
      if (interactMeCharacterIV == null) {
        break missingId;
      }

      // Example: if only interactMeFlagTV is absent, the eleven lookups above succeed, this one
      // breaks, the eight below never run, and the message ends in that id's resource name.
      id = R.id.interactMeFlagTV;
      AppCompatTextView interactMeFlagTV = ViewBindings.findChildViewById(rootView, id);
      if (interactMeFlagTV == null) {
        break missingId;
      }

      id = R.id.interactMeNicknameTV;
      AppCompatTextView interactMeNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (interactMeNicknameTV == null) {
        break missingId;
      }

      id = R.id.interactNavView;
      NavigationView interactNavView = ViewBindings.findChildViewById(rootView, id);
      if (interactNavView == null) {
        break missingId;
      }

      id = R.id.interactPartnerAvatarIV;
      CircleImageView interactPartnerAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (interactPartnerAvatarIV == null) {
        break missingId;
      }

      id = R.id.interactPartnerBindIV;
      AppCompatImageView interactPartnerBindIV = ViewBindings.findChildViewById(rootView, id);
      if (interactPartnerBindIV == null) {
        break missingId;
      }

      id = R.id.interactPartnerBindTitleTV;
      AppCompatTextView interactPartnerBindTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (interactPartnerBindTitleTV == null) {
        break missingId;
      }

      id = R.id.interactPartnerBindView;
      LinearLayout interactPartnerBindView = ViewBindings.findChildViewById(rootView, id);
      if (interactPartnerBindView == null) {
        break missingId;
      }

      id = R.id.interactPartnerCharacterIV;
      AppCompatImageView interactPartnerCharacterIV = ViewBindings.findChildViewById(rootView, id);
      if (interactPartnerCharacterIV == null) {
        break missingId;
      }

      id = R.id.interactPartnerNicknameTV;
      AppCompatTextView interactPartnerNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (interactPartnerNicknameTV == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a ConstraintLayout, else
      // ClassCastException. No binding is built unless all twenty lookups returned views, so no
      // field is ever null.
      return new ActivityInteractBinding((ConstraintLayout) rootView, interactActionView,
          interactAnimationIV, interactCommentContainer, interactCommentContainerCountTipTV,
          interactCommentContainerEmptyView, interactCommentContainerTitleTV,
          interactCommentViewContainer, interactContainer, interactDanmuContainer,
          interactMeAvatarIV, interactMeCharacterIV, interactMeFlagTV, interactMeNicknameTV,
          interactNavView, interactPartnerAvatarIV, interactPartnerBindIV, interactPartnerBindTitleTV,
          interactPartnerBindView, interactPartnerCharacterIV, interactPartnerNicknameTV);
    }
    // Reached only through a break, so id still holds the lookup that returned null. The name has
    // the form package:type/entry, e.g. com.zenvavo.app:id/interactNavView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
