/*
 * Exposes a LinearLayout root through getRoot, returning whatever the public rootView field holds.
 */
package com.zenvavo.app.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewChartMarkerBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
