/*
 * Binds the bottom_sheet_option layout, exposing its root and three text views, a cancel entry and
 * two option entries, under field names shorter than their ids. inflate creates the tree, and bind
 * looks up the three views by id, throwing with the name of the first one missing.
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

public final class BottomSheetOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the view with id bottomSheetCancelTV; option1Text and option2Text likewise come from
   * bottomSheetOption1 and bottomSheetOption2.
   */
  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView option1Text;

  @NonNull
  public final AppCompatTextView option2Text;

  /**
   * Parameter order is cancel, option 1, option 2; all three are text views, so a wrong order in a
   * call would still compile and mix up the fields.
   */
  public BottomSheetOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomSheetCancelTV,
      @NonNull AppCompatTextView bottomSheetOption1, @NonNull AppCompatTextView bottomSheetOption2) {
    this.rootView = rootView;
    this.cancelText = bottomSheetCancelTV;
    this.option1Text = bottomSheetOption1;
    this.option2Text = bottomSheetOption2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomSheetCancelTV;
      AppCompatTextView bottomSheetCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCancelTV == null) {
        break missingId;
      }

      id = R.id.bottomSheetOption1;
      AppCompatTextView bottomSheetOption1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetOption1 == null) {
        break missingId;
      }

      id = R.id.bottomSheetOption2;
      AppCompatTextView bottomSheetOption2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetOption2 == null) {
        break missingId;
      }

      // Reached once all three lookups succeed; the root must be a ConstraintLayout for the cast
      // to pass.
      return new BottomSheetOptionBinding((ConstraintLayout) rootView, bottomSheetCancelTV,
          bottomSheetOption1, bottomSheetOption2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
