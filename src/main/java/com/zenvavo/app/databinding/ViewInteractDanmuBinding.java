/*
 * Binds the view_interact_danmu layout: a ConstraintLayout root with a CircleImageView avatar from
 * the hdodenhof circleimageview library and a text view for content. inflate builds the tree
 * against the parent, attaches it if asked and calls bind. bind looks up the avatar, then the
 * content, and throws a NullPointerException naming the first id that is missing.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewInteractDanmuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarIV;

  @NonNull
  public final AppCompatTextView contentTV;

  /**
   * Stores the views unchecked; bind is what confirms both exist.
   */
  public ViewInteractDanmuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarIV, @NonNull AppCompatTextView contentTV) {
    this.rootView = rootView;
    this.avatarIV = avatarIV;
    this.contentTV = contentTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInteractDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_interact_danmu, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInteractDanmuBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      id = R.id.viewInteractDanmuAvatarIV;
      CircleImageView avatarIV = ViewBindings.findChildViewById(rootView, id);
      if (avatarIV == null) {
        break missingId;
      }

      id = R.id.viewInteractDanmuContentTV;
      AppCompatTextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      // If both children are missing, the avatar id is reported, because its lookup fails first.
      // The root cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ViewInteractDanmuBinding((ConstraintLayout) rootView, avatarIV, contentTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
