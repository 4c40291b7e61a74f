/*
 * Binds the view_navigation layout, a ConstraintLayout root with an icon image view and a title
 * text view. inflate builds the tree against the parent, attaches it if asked and calls bind. bind
 * finds the icon, then the title, by their unprefixed ids navigationIcon and navigationTitle. A
 * missing child ends bind with a NullPointerException naming its id.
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

public final class ViewNavigationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView navigationIcon;

  @NonNull
  public final AppCompatTextView navigationTitle;

  /**
   * The short parameter names icon and title map to navigationIcon and navigationTitle; nothing is
   * checked here.
   */
  public ViewNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.navigationIcon = icon;
    this.navigationTitle = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_navigation, parent, false);
    // A null parent is allowed only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      id = R.id.navigationIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.navigationTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. The cast throws ClassCastException unless the root
      // is a ConstraintLayout.
      return new ViewNavigationBinding((ConstraintLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
