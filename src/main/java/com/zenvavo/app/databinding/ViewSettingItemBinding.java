/*
 * Gives typed access to the root and four child views of the view_setting_item layout. inflate
 * builds the view tree and passes it to bind. bind looks up each child by id in a fixed order and
 * either returns a binding that holds all of them or throws, naming the first id it could not
 * find. The fields are final and are set only in the constructor, so a binding stays tied to the
 * tree it was made from.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;

public final class ViewSettingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView nextArrowIV;

  @NonNull
  public final FrameLayout stubContainer;

  @NonNull
  public final AppCompatTextView subTitleTV;

  @NonNull
  public final AppCompatTextView titleTV;

  public ViewSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView nextArrowIV, @NonNull FrameLayout stubContainer,
      @NonNull AppCompatTextView subTitleTV, @NonNull AppCompatTextView titleTV) {
    this.rootView = rootView;
    this.nextArrowIV = nextArrowIV;
    this.stubContainer = stubContainer;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent can still supply layout params. Attaching is
    // done by hand below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view, so the
    // message below names that view. When several views are absent, the lookup order decides which
    // id is reported.
    missingId: {
      id = R.id.viewSettingItemNextArrowIV;
      AppCompatImageView nextArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (nextArrowIV == null) {
        break missingId;
      }

      id = R.id.viewSettingItemStubContainer;
      FrameLayout stubContainer = ViewBindings.findChildViewById(rootView, id);
      if (stubContainer == null) {
        break missingId;
      }

      id = R.id.viewSettingItemSubTitleTV;
      AppCompatTextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      id = R.id.viewSettingItemTitleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, or this cast throws
      // ClassCastException instead of the missing-view error.
      return new ViewSettingItemBinding((ConstraintLayout) rootView, nextArrowIV, stubContainer,
          subTitleTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
