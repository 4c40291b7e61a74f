/*
 * Binds the analysis layout's views to typed, final fields inside a ConstraintLayout root: a
 * Material TabLayout with a divider view, a ViewPager2, a CircleImageView avatar, two text views,
 * and a LinearLayout holding an image view. inflate builds the tree detached, optionally adds it
 * to the parent, and passes it to bind. bind resolves the nine child ids in alphabetical order of
 * field name and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvavo.app.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAnalysisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout analysisFragmentHeadContainer;

  @NonNull
  public final TabLayout analysisFragmentTabLayout;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup and no cast can fail
   * for it.
   */
  @NonNull
  public final View analysisFragmentTabLayoutDivider;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library; the binding only references
   * it and loads no image.
   */
  @NonNull
  public final CircleImageView analysisFragmentUserAvatarIV;

  @NonNull
  public final AppCompatTextView analysisFragmentUserMeTV;

  @NonNull
  public final AppCompatTextView analysisFragmentUserNicknameTV;

  @NonNull
  public final LinearLayout analysisFragmentUserSwitchContainer;

  @NonNull
  public final AppCompatImageView analysisFragmentUserSwitchIV;

  /**
   * ViewPager2 from AndroidX; the binding sets no adapter, and it does not link the TabLayout
   * above to it.
   */
  @NonNull
  public final ViewPager2 analysisFragmentViewPager;

  /**
   * Parameter order must match the call in bind; the two AppCompatTextView parameters, or the two
   * ConstraintLayout parameters, could be swapped without a compile error.
   */
  public FragmentAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout analysisFragmentHeadContainer,
      @NonNull TabLayout analysisFragmentTabLayout,
      @NonNull View analysisFragmentTabLayoutDivider,
      @NonNull CircleImageView analysisFragmentUserAvatarIV,
      @NonNull AppCompatTextView analysisFragmentUserMeTV,
      @NonNull AppCompatTextView analysisFragmentUserNicknameTV,
      @NonNull LinearLayout analysisFragmentUserSwitchContainer,
      @NonNull AppCompatImageView analysisFragmentUserSwitchIV,
      @NonNull ViewPager2 analysisFragmentViewPager) {
    this.rootView = rootView;
    this.analysisFragmentHeadContainer = analysisFragmentHeadContainer;
    this.analysisFragmentTabLayout = analysisFragmentTabLayout;
    this.analysisFragmentTabLayoutDivider = analysisFragmentTabLayoutDivider;
    this.analysisFragmentUserAvatarIV = analysisFragmentUserAvatarIV;
    this.analysisFragmentUserMeTV = analysisFragmentUserMeTV;
    this.analysisFragmentUserNicknameTV = analysisFragmentUserNicknameTV;
    this.analysisFragmentUserSwitchContainer = analysisFragmentUserSwitchContainer;
    this.analysisFragmentUserSwitchIV = analysisFragmentUserSwitchIV;
    this.analysisFragmentViewPager = analysisFragmentViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the returned view, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_analysis, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since this branch calls addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The head container is checked first; if it and the view pager are both missing, only the
      // head container's id is reported.
      id = R.id.analysisFragmentHeadContainer;
      ConstraintLayout analysisFragmentHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (analysisFragmentHeadContainer == null) {
        break missingId;
      }

      id = R.id.analysisFragmentTabLayout;
      TabLayout analysisFragmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (analysisFragmentTabLayout == null) {
        break missingId;
      }

      id = R.id.analysisFragmentTabLayoutDivider;
      // Looking up as View skips any type check; the other lookups throw ClassCastException at
      // assignment if the layout gives their id another class.
      View analysisFragmentTabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (analysisFragmentTabLayoutDivider == null) {
        break missingId;
      }

      id = R.id.analysisFragmentUserAvatarIV;
      CircleImageView analysisFragmentUserAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (analysisFragmentUserAvatarIV == null) {
        break missingId;
      }

      id = R.id.analysisFragmentUserMeTV;
      AppCompatTextView analysisFragmentUserMeTV = ViewBindings.findChildViewById(rootView, id);
      if (analysisFragmentUserMeTV == null) {
        break missingId;
      }

      id = R.id.analysisFragmentUserNicknameTV;
      AppCompatTextView analysisFragmentUserNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (analysisFragmentUserNicknameTV == null) {
        break missingId;
      }

      id = R.id.analysisFragmentUserSwitchContainer;
      LinearLayout analysisFragmentUserSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (analysisFragmentUserSwitchContainer == null) {
        break missingId;
      }

      id = R.id.analysisFragmentUserSwitchIV;
      AppCompatImageView analysisFragmentUserSwitchIV = ViewBindings.findChildViewById(rootView, id);
      if (analysisFragmentUserSwitchIV == null) {
        break missingId;
      }

      // This is the last lookup; id is reassigned before each find, so a failure always reports
      // the view that was just searched.
      id = R.id.analysisFragmentViewPager;
      ViewPager2 analysisFragmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (analysisFragmentViewPager == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a ConstraintLayout throws
      // ClassCastException after all nine children were found.
      return new FragmentAnalysisBinding((ConstraintLayout) rootView,
          analysisFragmentHeadContainer, analysisFragmentTabLayout, analysisFragmentTabLayoutDivider,
          analysisFragmentUserAvatarIV, analysisFragmentUserMeTV, analysisFragmentUserNicknameTV,
          analysisFragmentUserSwitchContainer, analysisFragmentUserSwitchIV,
          analysisFragmentViewPager);
    }
    // getResourceName yields a full name such as
    // "com.zenvavo.app:id/analysisFragmentViewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
