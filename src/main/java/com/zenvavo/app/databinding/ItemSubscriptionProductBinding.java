/*
 * Binds thirteen child views of item_subscription_product to final fields under a ConstraintLayout
 * root: an image, a button, two divider views and nine text views. Eight of the text views are
 * title/value pairs for start time, end time, next pay time and next pay price; the ninth is a
 * title. inflate builds the tree and calls bind. bind resolves every child in alphabetical order
 * of ID name and constructs the binding only once all are found, so a caller never gets a partly
 * filled instance. The class keeps no state beyond these references.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;

public final class ItemSubscriptionProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemSubscriptionProductAliPayIV;

  @NonNull
  public final AppCompatButton itemSubscriptionProductDismissBtn;

  /**
   * Typed as plain View, so a view of any class under this ID passes the lookup; only its presence
   * is checked. The same holds for the second divider.
   */
  @NonNull
  public final View itemSubscriptionProductDivider1;

  @NonNull
  public final View itemSubscriptionProductDivider2;

  @NonNull
  public final AppCompatTextView itemSubscriptionProductEndTimeTitleTV;

  @NonNull
  public final AppCompatTextView itemSubscriptionProductEndTimeValueTV;

  @NonNull
  public final AppCompatTextView itemSubscriptionProductNextPayPriceTitleTV;

  @NonNull
  public final AppCompatTextView itemSubscriptionProductNextPayPriceValueTV;

  @NonNull
  public final AppCompatTextView itemSubscriptionProductNextPayTimeTitleTV;

  @NonNull
  public final AppCompatTextView itemSubscriptionProductNextPayTimeValueTV;

  @NonNull
  public final AppCompatTextView itemSubscriptionProductStartTimeTitleTV;

  @NonNull
  public final AppCompatTextView itemSubscriptionProductStartTimeValueTV;

  @NonNull
  public final AppCompatTextView itemSubscriptionProductTitleTV;

  /**
   * Arguments are positional, and nine of them share the AppCompatTextView type. Swapping two text
   * views here, or in the call from bind, still compiles but wires fields to the wrong views.
   * Adding a child means adding a field, a parameter, a lookup and an argument in matching
   * positions.
   */
  public ItemSubscriptionProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemSubscriptionProductAliPayIV,
      @NonNull AppCompatButton itemSubscriptionProductDismissBtn,
      @NonNull View itemSubscriptionProductDivider1, @NonNull View itemSubscriptionProductDivider2,
      @NonNull AppCompatTextView itemSubscriptionProductEndTimeTitleTV,
      @NonNull AppCompatTextView itemSubscriptionProductEndTimeValueTV,
      @NonNull AppCompatTextView itemSubscriptionProductNextPayPriceTitleTV,
      @NonNull AppCompatTextView itemSubscriptionProductNextPayPriceValueTV,
      @NonNull AppCompatTextView itemSubscriptionProductNextPayTimeTitleTV,
      @NonNull AppCompatTextView itemSubscriptionProductNextPayTimeValueTV,
      @NonNull AppCompatTextView itemSubscriptionProductStartTimeTitleTV,
      @NonNull AppCompatTextView itemSubscriptionProductStartTimeValueTV,
      @NonNull AppCompatTextView itemSubscriptionProductTitleTV) {
    this.rootView = rootView;
    this.itemSubscriptionProductAliPayIV = itemSubscriptionProductAliPayIV;
    this.itemSubscriptionProductDismissBtn = itemSubscriptionProductDismissBtn;
    this.itemSubscriptionProductDivider1 = itemSubscriptionProductDivider1;
    this.itemSubscriptionProductDivider2 = itemSubscriptionProductDivider2;
    this.itemSubscriptionProductEndTimeTitleTV = itemSubscriptionProductEndTimeTitleTV;
    this.itemSubscriptionProductEndTimeValueTV = itemSubscriptionProductEndTimeValueTV;
    this.itemSubscriptionProductNextPayPriceTitleTV = itemSubscriptionProductNextPayPriceTitleTV;
    this.itemSubscriptionProductNextPayPriceValueTV = itemSubscriptionProductNextPayPriceValueTV;
    this.itemSubscriptionProductNextPayTimeTitleTV = itemSubscriptionProductNextPayTimeTitleTV;
    this.itemSubscriptionProductNextPayTimeValueTV = itemSubscriptionProductNextPayTimeValueTV;
    this.itemSubscriptionProductStartTimeTitleTV = itemSubscriptionProductStartTimeTitleTV;
    this.itemSubscriptionProductStartTimeValueTV = itemSubscriptionProductStartTimeValueTV;
    this.itemSubscriptionProductTitleTV = itemSubscriptionProductTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from View, so callers get the ConstraintLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the root the parent's
    // layout params either way. The parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed check breaks out to the code after this block with id still set to that check's ID.
    // The return inside is reached only when all thirteen lookups succeed.
    missingId: {
      id = R.id.itemSubscriptionProductAliPayIV;
      AppCompatImageView itemSubscriptionProductAliPayIV = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionProductAliPayIV == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionProductDismissBtn;
      AppCompatButton itemSubscriptionProductDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionProductDismissBtn == null) {
        break missingId;
      }

      // For example, if the image and button exist but this divider does not, the block exits
      // here. The message names itemSubscriptionProductDivider1 even if later views are also
      // missing.
      id = R.id.itemSubscriptionProductDivider1;
      View itemSubscriptionProductDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionProductDivider1 == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionProductDivider2;
      View itemSubscriptionProductDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionProductDivider2 == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionProductEndTimeTitleTV;
      AppCompatTextView itemSubscriptionProductEndTimeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionProductEndTimeTitleTV == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionProductEndTimeValueTV;
      AppCompatTextView itemSubscriptionProductEndTimeValueTV = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionProductEndTimeValueTV == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionProductNextPayPriceTitleTV;
      AppCompatTextView itemSubscriptionProductNextPayPriceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionProductNextPayPriceTitleTV == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionProductNextPayPriceValueTV;
      AppCompatTextView itemSubscriptionProductNextPayPriceValueTV = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionProductNextPayPriceValueTV == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionProductNextPayTimeTitleTV;
      AppCompatTextView itemSubscriptionProductNextPayTimeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionProductNextPayTimeTitleTV == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionProductNextPayTimeValueTV;
      AppCompatTextView itemSubscriptionProductNextPayTimeValueTV = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionProductNextPayTimeValueTV == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionProductStartTimeTitleTV;
      AppCompatTextView itemSubscriptionProductStartTimeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionProductStartTimeTitleTV == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionProductStartTimeValueTV;
      AppCompatTextView itemSubscriptionProductStartTimeValueTV = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionProductStartTimeValueTV == null) {
        break missingId;
      }

      id = R.id.itemSubscriptionProductTitleTV;
      AppCompatTextView itemSubscriptionProductTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionProductTitleTV == null) {
        break missingId;
      }

      // The root cast comes only after every lookup. So a root of another type that is also
      // missing a child reports the missing child, not a ClassCastException.
      return new ItemSubscriptionProductBinding((ConstraintLayout) rootView,
          itemSubscriptionProductAliPayIV, itemSubscriptionProductDismissBtn,
          itemSubscriptionProductDivider1, itemSubscriptionProductDivider2,
          itemSubscriptionProductEndTimeTitleTV, itemSubscriptionProductEndTimeValueTV,
          itemSubscriptionProductNextPayPriceTitleTV, itemSubscriptionProductNextPayPriceValueTV,
          itemSubscriptionProductNextPayTimeTitleTV, itemSubscriptionProductNextPayTimeValueTV,
          itemSubscriptionProductStartTimeTitleTV, itemSubscriptionProductStartTimeValueTV,
          itemSubscriptionProductTitleTV);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message, so the
    // log shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
