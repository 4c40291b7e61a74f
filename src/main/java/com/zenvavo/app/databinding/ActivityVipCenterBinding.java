/*
 * Gives typed access to thirteen child views of the VIP center layout plus its ConstraintLayout
 * root. inflate builds R.layout.activity_vip_center without attaching, adds it to a parent when
 * asked, and passes the root to bind. bind looks the children up in alphabetical order of their
 * ids, and that order decides which missing id is reported. It stops at the first absent child
 * with a NullPointerException naming it. Otherwise it casts the root and fills every final field
 * through the constructor.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvavo.app.R;
import com.zenvavo.app.view.widget.NavigationView;
import com.zhpan.indicator.IndicatorView;

public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names drop the vipCenter prefix of their ids and some suffixes. For example, bannerPager
   * comes from R.id.vipCenterBannerVP and productRecyclerView from
   * R.id.vipCenterProductContainerProductRV, so search the layout by id, not by field name.
   */
  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * IndicatorView comes from the com.zhpan.indicator library and is found through
   * R.id.vipCenterBannerIndicator.
   */
  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final AppCompatTextView emailTextView;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final AppCompatButton payConfirmButton;

  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final AppCompatTextView productTipTextView;

  @NonNull
  public final AppCompatTextView productTitleTextView;

  @NonNull
  public final LinearLayout subscriptionManageView;

  /**
   * Found through R.id.vipCenterTermsCheckedIV and held as a plain AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView termsCheckedImage;

  @NonNull
  public final AppCompatTextView termsTextView;

  /**
   * Stores its fourteen arguments unchecked. Several share a type (two ConstraintLayout, four
   * AppCompatTextView), so a swapped pair in the call from bind would still compile and bind the
   * wrong view.
   */
  public ActivityVipCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull IndicatorView bannerIndicator,
      @NonNull ViewPager2 bannerPager, @NonNull AppCompatTextView emailTextView,
      @NonNull NavigationView navView, @NonNull AppCompatButton payConfirmButton,
      @NonNull ConstraintLayout productContainer, @NonNull RecyclerView productRecyclerView,
      @NonNull AppCompatTextView productTipTextView,
      @NonNull AppCompatTextView productTitleTextView,
      @NonNull LinearLayout subscriptionManageView, @NonNull AppCompatImageView termsCheckedImage,
      @NonNull AppCompatTextView termsTextView) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerIndicator = bannerIndicator;
    this.bannerPager = bannerPager;
    this.emailTextView = emailTextView;
    this.navView = navView;
    this.payConfirmButton = payConfirmButton;
    this.productContainer = productContainer;
    this.productRecyclerView = productRecyclerView;
    this.productTipTextView = productTipTextView;
    this.productTitleTextView = productTitleTextView;
    this.subscriptionManageView = subscriptionManageView;
    this.termsCheckedImage = termsCheckedImage;
    this.termsTextView = termsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so bind gets the layout root rather than the parent; attaching, if asked,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if only vipCenterPayConfirmButton is absent, the five lookups before it succeed and
    // id holds its id. The break then skips the remaining seven lookups and the constructor, and
    // the message names the button's id.
    missingId: {
      id = R.id.vipCenterBannerContainer;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.vipCenterBannerIndicator;
      IndicatorView bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.vipCenterBannerVP;
      ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.vipCenterEmailTV;
      AppCompatTextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.vipCenterNavView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.vipCenterPayConfirmButton;
      AppCompatButton payConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (payConfirmButton == null) {
        break missingId;
      }

      id = R.id.vipCenterProductContainer;
      ConstraintLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.vipCenterProductContainerProductRV;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.vipCenterProductContainerProductTipTV;
      AppCompatTextView productTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTipTextView == null) {
        break missingId;
      }

      id = R.id.vipCenterProductContainerTitle;
      AppCompatTextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = R.id.vipCenterSubscriptionManageView;
      LinearLayout subscriptionManageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionManageView == null) {
        break missingId;
      }

      id = R.id.vipCenterTermsCheckedIV;
      AppCompatImageView termsCheckedImage = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckedImage == null) {
        break missingId;
      }

      id = R.id.vipCenterTermsTV;
      AppCompatTextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children are found; a root of another type throws
      // ClassCastException here.
      return new ActivityVipCenterBinding((ConstraintLayout) rootView, bannerContainer,
          bannerIndicator, bannerPager, emailTextView, navView, payConfirmButton, productContainer,
          productRecyclerView, productTipTextView, productTitleTextView, subscriptionManageView,
          termsCheckedImage, termsTextView);
    }
    // Turns the failing int id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
