/*
 * Binds the activity_health_auth_guide layout, which needs a single child, the
 * healthAuthGuideConfirmBtn button, under a ConstraintLayout root. inflate creates the layout and
 * calls bind, which finds the button or throws with its resource name.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;

public final class ActivityHealthAuthGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton healthAuthGuideConfirmBtn;

  public ActivityHealthAuthGuideBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton healthAuthGuideConfirmBtn) {
    this.rootLayout = rootLayout;
    this.healthAuthGuideConfirmBtn = healthAuthGuideConfirmBtn;
  }

  @NonNull
  public static ActivityHealthAuthGuideBinding bind(@NonNull View rootView) {
    // With only one view to find, the failure is handled inline instead of through a labelled
    // block.
    int id = R.id.healthAuthGuideConfirmBtn;
    AppCompatButton healthAuthGuideConfirmBtn = ViewBindings.findChildViewById(rootView, id);
    if (healthAuthGuideConfirmBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast rather than looked up, so a root of another type throws ClassCastException.
    return new ActivityHealthAuthGuideBinding((ConstraintLayout) rootView,
        healthAuthGuideConfirmBtn);
  }

  @NonNull
  public static ActivityHealthAuthGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthAuthGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; a null parent with attachToParent
    // true then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_health_auth_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
