/*
 * Binds a small description row: a LinearLayout root holding an icon and a text. inflate creates
 * the layout and calls bind. bind requires both children and throws, naming the first missing id,
 * if either is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;

public final class ViewCharacterSettingDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView descIcon;

  @NonNull
  public final AppCompatTextView descText;

  public ViewCharacterSettingDescBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView descIcon, @NonNull AppCompatTextView descText) {
    this.rootView = rootView;
    this.descIcon = descIcon;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCharacterSettingDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added to parent only when attachToParent is true, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.view_character_setting_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCharacterSettingDescBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up first. If both children are missing, the message names
    // viewCharacterSettingDescIV only.
    missingId: {
      id = R.id.viewCharacterSettingDescIV;
      AppCompatImageView descIcon = ViewBindings.findChildViewById(rootView, id);
      if (descIcon == null) {
        break missingId;
      }

      id = R.id.viewCharacterSettingDescTV;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewCharacterSettingDescBinding((LinearLayout) rootView, descIcon, descText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
