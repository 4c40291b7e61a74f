/*
 * Inflates the activity_notification_permission_guide layout and holds its ConstraintLayout root
 * and one required confirm button. inflate passes the new root to bind, which fails with a
 * NullPointerException naming the button's id if the layout lacks it.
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

public final class ActivityNotificationPermissionGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton notificationPermissionGuideConfirmBtn;

  public ActivityNotificationPermissionGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton notificationPermissionGuideConfirmBtn) {
    this.rootView = rootView;
    this.notificationPermissionGuideConfirmBtn = notificationPermissionGuideConfirmBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; attaching with a null parent would
    // throw.
    View root = inflater.inflate(R.layout.activity_notification_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPermissionGuideBinding bind(@NonNull View rootView) {
    // With only one view to find, the check throws directly instead of breaking out of a labeled
    // block.
    int id = R.id.notificationPermissionGuideConfirmBtn;
    AppCompatButton notificationPermissionGuideConfirmBtn = ViewBindings.findChildViewById(rootView, id);
    if (notificationPermissionGuideConfirmBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException unless the layout's root element is a
    // ConstraintLayout.
    return new ActivityNotificationPermissionGuideBinding((ConstraintLayout) rootView,
        notificationPermissionGuideConfirmBtn);
  }
}
