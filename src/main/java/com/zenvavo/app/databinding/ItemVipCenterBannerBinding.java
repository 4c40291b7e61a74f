/*
 * Wraps the ConstraintLayout root of item_vip_center_banner with final references to one image
 * view and one text view. inflate inflates the layout and passes it to bind. bind looks up both
 * children under the root and constructs the binding only when both are present, otherwise it
 * throws.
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

public final class ItemVipCenterBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemVipCenterBannerIV;

  @NonNull
  public final AppCompatTextView itemVipCenterBannerTV;

  public ItemVipCenterBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemVipCenterBannerIV,
      @NonNull AppCompatTextView itemVipCenterBannerTV) {
    this.rootView = rootView;
    this.itemVipCenterBannerIV = itemVipCenterBannerIV;
    this.itemVipCenterBannerTV = itemVipCenterBannerTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCenterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, then added explicitly when
    // attachToParent is true. In that case the parent must be non-null.
    View root = inflater.inflate(R.layout.item_vip_center_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The image is looked up first, so a layout missing both children reports
      // itemVipCenterBannerIV.
      id = R.id.itemVipCenterBannerIV;
      AppCompatImageView itemVipCenterBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (itemVipCenterBannerIV == null) {
        break missingId;
      }

      id = R.id.itemVipCenterBannerTV;
      AppCompatTextView itemVipCenterBannerTV = ViewBindings.findChildViewById(rootView, id);
      if (itemVipCenterBannerTV == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a ConstraintLayout throws ClassCastException
      // only after both children are found.
      return new ItemVipCenterBannerBinding((ConstraintLayout) rootView, itemVipCenterBannerIV,
          itemVipCenterBannerTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
