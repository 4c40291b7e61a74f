/*
 * Gives typed access to the view_vip_unlock layout: a LinearLayout root with one required text
 * view. inflate builds the tree and hands it to bind. bind fails with the child's resource name if
 * that text view is not found.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;

public final class ViewVipUnlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView contentTV;

  public ViewVipUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView contentTV) {
    this.rootView = rootView;
    this.contentTV = contentTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vip_unlock, parent, false);
    // Attaching is manual; with attachToParent true, a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipUnlockBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, any break means that contentTV's id was not found.
    missingId: {
      id = R.id.viewVipUnlockContentTV;
      AppCompatTextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ViewVipUnlockBinding((LinearLayout) rootView, contentTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
