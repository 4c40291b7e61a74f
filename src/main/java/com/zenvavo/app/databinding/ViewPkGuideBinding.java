/*
 * Binds a FrameLayout root holding one image view, guideIV, found under the id viewPKGuideIV. Only
 * bind is offered, so the layout must already be inflated. bind throws a NullPointerException
 * naming that id when the image view is absent.
 */
package com.zenvavo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;

public final class ViewPkGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView guideIV;

  /**
   * Stores both views without checking them.
   */
  public ViewPkGuideBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView guideIV) {
    this.rootView = rootView;
    this.guideIV = guideIV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkGuideBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      id = R.id.viewPKGuideIV;
      AppCompatImageView guideIV = ViewBindings.findChildViewById(rootView, id);
      if (guideIV == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed in is a FrameLayout.
      return new ViewPkGuideBinding((FrameLayout) rootView, guideIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
