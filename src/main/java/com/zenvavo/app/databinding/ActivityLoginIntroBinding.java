/*
 * Inflates the activity_login_intro layout and holds its ConstraintLayout root with four required
 * children: a config text, a confirm text, a terms check image and a terms content text. inflate
 * passes the new root to bind, which looks up the four ids in order. It builds the binding only if
 * all exist, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;

public final class ActivityLoginIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id loginIntroConfigTV under a shorter name.
   */
  @NonNull
  public final AppCompatTextView configText;

  @NonNull
  public final AppCompatTextView loginIntroConfirmTV;

  @NonNull
  public final AppCompatImageView loginIntroTermsCheckedIV;

  @NonNull
  public final AppCompatTextView loginIntroTermsContentTV;

  /**
   * Three of the four children are AppCompatTextView, so the config, confirm and terms-content
   * arguments can be swapped without a compile error; their order must match bind's call.
   */
  public ActivityLoginIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loginIntroConfigTV,
      @NonNull AppCompatTextView loginIntroConfirmTV,
      @NonNull AppCompatImageView loginIntroTermsCheckedIV,
      @NonNull AppCompatTextView loginIntroTermsContentTV) {
    this.rootView = rootView;
    this.configText = loginIntroConfigTV;
    this.loginIntroConfirmTV = loginIntroConfirmTV;
    this.loginIntroTermsCheckedIV = loginIntroTermsCheckedIV;
    this.loginIntroTermsContentTV = loginIntroTermsContentTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so the returned view is the layout root; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.loginIntroConfigTV;
      AppCompatTextView loginIntroConfigTV = ViewBindings.findChildViewById(rootView, id);
      if (loginIntroConfigTV == null) {
        break missingId;
      }

      id = R.id.loginIntroConfirmTV;
      AppCompatTextView loginIntroConfirmTV = ViewBindings.findChildViewById(rootView, id);
      if (loginIntroConfirmTV == null) {
        break missingId;
      }

      // Example: a layout lacking loginIntroTermsCheckedIV passes the first two lookups, breaks
      // here, and never looks up loginIntroTermsContentTV.
      id = R.id.loginIntroTermsCheckedIV;
      AppCompatImageView loginIntroTermsCheckedIV = ViewBindings.findChildViewById(rootView, id);
      if (loginIntroTermsCheckedIV == null) {
        break missingId;
      }

      id = R.id.loginIntroTermsContentTV;
      AppCompatTextView loginIntroTermsContentTV = ViewBindings.findChildViewById(rootView, id);
      if (loginIntroTermsContentTV == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLoginIntroBinding((ConstraintLayout) rootView, loginIntroConfigTV,
          loginIntroConfirmTV, loginIntroTermsCheckedIV, loginIntroTermsContentTV);
    }
    // Reached only via break; e.g. com.zenvavo.app:id/loginIntroConfirmTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
