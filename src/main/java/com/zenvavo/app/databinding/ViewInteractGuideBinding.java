/*
 * Wraps a FrameLayout root set from outside; getRoot returns null until then.
 */
package com.zenvavo.app.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewInteractGuideBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
