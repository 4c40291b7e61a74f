/*
 * Binds the view_pk_today_compare_item layout. It holds a title, an item image, a divider and two
 * mirrored sides, me and partner. Each side has an interact image view, a stub view, a value text
 * view and a suffix text view. inflate creates the tree with the parent's layout parameters,
 * attaches it if asked and passes it to bind. bind resolves all eleven children in field order and
 * throws a NullPointerException naming the first id it cannot find.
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

public final class ViewPkTodayCompareItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * divider, meStub and partnerStub are typed as plain View, so bind accepts any view class under
   * their ids.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView itemIV;

  /**
   * The me fields from here to meValueTV match the partner fields that follow, one for one.
   */
  @NonNull
  public final AppCompatImageView meInteractIV;

  @NonNull
  public final View meStub;

  @NonNull
  public final AppCompatTextView meSuffixTV;

  @NonNull
  public final AppCompatTextView meValueTV;

  @NonNull
  public final AppCompatImageView partnerInteractIV;

  @NonNull
  public final View partnerStub;

  @NonNull
  public final AppCompatTextView partnerSuffixTV;

  @NonNull
  public final AppCompatTextView partnerValueTV;

  @NonNull
  public final AppCompatTextView titleTV;

  /**
   * Takes twelve views by position, several of the same type, so me and partner arguments swapped
   * by mistake still compile. bind passes them in declaration order, and nothing is checked here.
   */
  public ViewPkTodayCompareItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView itemIV, @NonNull AppCompatImageView meInteractIV,
      @NonNull View meStub, @NonNull AppCompatTextView meSuffixTV,
      @NonNull AppCompatTextView meValueTV, @NonNull AppCompatImageView partnerInteractIV,
      @NonNull View partnerStub, @NonNull AppCompatTextView partnerSuffixTV,
      @NonNull AppCompatTextView partnerValueTV, @NonNull AppCompatTextView titleTV) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemIV = itemIV;
    this.meInteractIV = meInteractIV;
    this.meStub = meStub;
    this.meSuffixTV = meSuffixTV;
    this.meValueTV = meValueTV;
    this.partnerInteractIV = partnerInteractIV;
    this.partnerStub = partnerStub;
    this.partnerSuffixTV = partnerSuffixTV;
    this.partnerValueTV = partnerValueTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkTodayCompareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters;
    // the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.view_pk_today_compare_item, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPkTodayCompareItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    // Lookups follow field order, divider first and titleTV last. So if meSuffixTV and titleTV are
    // both absent, the message names viewPKTodayCompareItemMeSuffixTV.
    missingId: {
      id = R.id.viewPKTodayCompareItemDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.viewPKTodayCompareItemIV;
      AppCompatImageView itemIV = ViewBindings.findChildViewById(rootView, id);
      if (itemIV == null) {
        break missingId;
      }

      id = R.id.viewPKTodayCompareItemMeInteractIV;
      AppCompatImageView meInteractIV = ViewBindings.findChildViewById(rootView, id);
      if (meInteractIV == null) {
        break missingId;
      }

      id = R.id.viewPKTodayCompareItemMeStub;
      View meStub = ViewBindings.findChildViewById(rootView, id);
      if (meStub == null) {
        break missingId;
      }

      id = R.id.viewPKTodayCompareItemMeSuffixTV;
      AppCompatTextView meSuffixTV = ViewBindings.findChildViewById(rootView, id);
      if (meSuffixTV == null) {
        break missingId;
      }

      id = R.id.viewPKTodayCompareItemMeValueTV;
      AppCompatTextView meValueTV = ViewBindings.findChildViewById(rootView, id);
      if (meValueTV == null) {
        break missingId;
      }

      id = R.id.viewPKTodayCompareItemPartnerInteractIV;
      AppCompatImageView partnerInteractIV = ViewBindings.findChildViewById(rootView, id);
      if (partnerInteractIV == null) {
        break missingId;
      }

      // As with meStub, any view type under this id passes; only a missing id fails.
      id = R.id.viewPKTodayCompareItemPartnerStub;
      View partnerStub = ViewBindings.findChildViewById(rootView, id);
      if (partnerStub == null) {
        break missingId;
      }

      id = R.id.viewPKTodayCompareItemPartnerSuffixTV;
      AppCompatTextView partnerSuffixTV = ViewBindings.findChildViewById(rootView, id);
      if (partnerSuffixTV == null) {
        break missingId;
      }

      id = R.id.viewPKTodayCompareItemPartnerValueTV;
      AppCompatTextView partnerValueTV = ViewBindings.findChildViewById(rootView, id);
      if (partnerValueTV == null) {
        break missingId;
      }

      id = R.id.viewPKTodayCompareItemTitleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only after all eleven children were found. The cast throws ClassCastException
      // unless the root is a ConstraintLayout.
      return new ViewPkTodayCompareItemBinding((ConstraintLayout) rootView, divider, itemIV,
          meInteractIV, meStub, meSuffixTV, meValueTV, partnerInteractIV, partnerStub,
          partnerSuffixTV, partnerValueTV, titleTV);
    }
    // Turns the id left by the first failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
