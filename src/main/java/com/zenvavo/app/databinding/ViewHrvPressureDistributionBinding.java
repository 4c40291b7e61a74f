/*
 * Gives typed access to the root and nineteen child views of the HRV pressure distribution layout:
 * date texts, a divider, three flag layouts, a ConstraintLayout Group, a RecyclerView list and a
 * stat container. It also holds an icon, a count text and a suffix text for each of the energetic,
 * normal and overload totals, plus one view held as plain View. inflate creates the tree and
 * passes it to bind, which resolves the nineteen ids in constructor order and stops at the first
 * absent one. Only a full set of lookups produces a binding; the constructor just copies its
 * arguments into final fields.
 */
package com.zenvavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavo.app.R;

/**
 * View binding for view_hrv_pressure_distribution.xml.
 */
@SuppressWarnings("all")
public final class ViewHrvPressureDistributionBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateHeadText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;

    /**
     * Typed as plain View, so the lookup accepts any view class under
     * viewHrvPressureDistributionDivider, and callers get only View methods unless they cast.
     */
    @NonNull
    public final View divider;

    /**
     * The three flag layouts keep their id names, for example energeticFlagView maps to
     * viewHrvPressureDistributionEnergeticFlagView.
     */
    @NonNull
    public final android.widget.LinearLayout energeticFlagView;

    /**
     * A ConstraintLayout Group is a helper that applies its visibility to the views it references.
     * Changing this one's visibility therefore affects those views rather than a region of its
     * own, yet bind still requires it to be found by id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group group;

    /**
     * Bound to viewHrvPressureDistributionItemRV. This class sets no adapter or layout manager on
     * it, so callers attach those after bind.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    @NonNull
    public final android.widget.LinearLayout normalFlagView;

    @NonNull
    public final android.widget.LinearLayout overloadFlagView;

    /**
     * A second ConstraintLayout nested under root, bound to
     * viewHrvPressureDistributionStatContainer. It is distinct from root, which bind takes from
     * its argument rather than by id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statContainer;

    /**
     * The three total icons are bound to ids ending in AvatarIV, for example totalEnergeticIcon to
     * viewHrvPressureDistributionTotalEnergeticAvatarIV, so the field names differ from the ids.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView totalEnergeticIcon;

    /**
     * Each total has a paired suffix text and count text; the suffix field is declared, passed and
     * looked up before its count field.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalEnergeticDaysSuffix;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalEnergeticDays;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView totalNormalIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalNormalDaysSuffix;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalNormalDays;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView totalOverloadIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalOverloadDaysSuffix;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalOverloadDays;

    /**
     * Held as plain View, matching the lookup in bind; callers that need a narrower type must cast
     * it themselves.
     */
    @NonNull
    public final View vipUnlockStub;

    /**
     * Parameter order matches the field order and the call in bind. Many parameters share the
     * AppCompatTextView type, so swapping two of them would still compile but bind views to the
     * wrong fields.
     */
    public ViewHrvPressureDistributionBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root,
            @NonNull androidx.appcompat.widget.AppCompatTextView dateHeadText,
            @NonNull androidx.appcompat.widget.AppCompatTextView dateText,
            @NonNull View divider,
            @NonNull android.widget.LinearLayout energeticFlagView,
            @NonNull androidx.constraintlayout.widget.Group group,
            @NonNull androidx.recyclerview.widget.RecyclerView itemList,
            @NonNull android.widget.LinearLayout normalFlagView,
            @NonNull android.widget.LinearLayout overloadFlagView,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout statContainer,
            @NonNull androidx.appcompat.widget.AppCompatImageView totalEnergeticIcon,
            @NonNull androidx.appcompat.widget.AppCompatTextView totalEnergeticDaysSuffix,
            @NonNull androidx.appcompat.widget.AppCompatTextView totalEnergeticDays,
            @NonNull androidx.appcompat.widget.AppCompatImageView totalNormalIcon,
            @NonNull androidx.appcompat.widget.AppCompatTextView totalNormalDaysSuffix,
            @NonNull androidx.appcompat.widget.AppCompatTextView totalNormalDays,
            @NonNull androidx.appcompat.widget.AppCompatImageView totalOverloadIcon,
            @NonNull androidx.appcompat.widget.AppCompatTextView totalOverloadDaysSuffix,
            @NonNull androidx.appcompat.widget.AppCompatTextView totalOverloadDays,
            @NonNull View vipUnlockStub) {
        this.root = root;
        this.dateHeadText = dateHeadText;
        this.dateText = dateText;
        this.divider = divider;
        this.energeticFlagView = energeticFlagView;
        this.group = group;
        this.itemList = itemList;
        this.normalFlagView = normalFlagView;
        this.overloadFlagView = overloadFlagView;
        this.statContainer = statContainer;
        this.totalEnergeticIcon = totalEnergeticIcon;
        this.totalEnergeticDaysSuffix = totalEnergeticDaysSuffix;
        this.totalEnergeticDays = totalEnergeticDays;
        this.totalNormalIcon = totalNormalIcon;
        this.totalNormalDaysSuffix = totalNormalDaysSuffix;
        this.totalNormalDays = totalNormalDays;
        this.totalOverloadIcon = totalOverloadIcon;
        this.totalOverloadDaysSuffix = totalOverloadDaysSuffix;
        this.totalOverloadDays = totalOverloadDays;
        this.vipUnlockStub = vipUnlockStub;
    }

    /**
     * Returns the stored root, typed ConstraintLayout, which is the same object bind received.
     */
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewHrvPressureDistributionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent and attachToRoot false gives the root parent's layout params
        // without attaching it. When attachToParent is true, parent must be non-null for the
        // addView call that follows.
        View root = inflater.inflate(R.layout.view_hrv_pressure_distribution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHrvPressureDistributionBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so the throw after the block can name the view that
        // stopped it. Example: with the first eight views found but statContainer absent, id is
        // viewHrvPressureDistributionStatContainer when the block ends, and the ten later lookups,
        // through vipUnlockStub, are skipped.
        missingId: {
            id = R.id.viewHrvPressureDistributionDateHeadTV;
            androidx.appcompat.widget.AppCompatTextView dateHeadText = ViewBindings.findChildViewById(rootView, id);
            if (dateHeadText == null) {
                break missingId;
            }

            id = R.id.viewHrvPressureDistributionDateTV;
            androidx.appcompat.widget.AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.viewHrvPressureDistributionDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.viewHrvPressureDistributionEnergeticFlagView;
            android.widget.LinearLayout energeticFlagView = ViewBindings.findChildViewById(rootView, id);
            if (energeticFlagView == null) {
                break missingId;
            }

            id = R.id.viewHrvPressureDistributionGroup;
            androidx.constraintlayout.widget.Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.viewHrvPressureDistributionItemRV;
            androidx.recyclerview.widget.RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.viewHrvPressureDistributionNormalFlagView;
            android.widget.LinearLayout normalFlagView = ViewBindings.findChildViewById(rootView, id);
            if (normalFlagView == null) {
                break missingId;
            }

            id = R.id.viewHrvPressureDistributionOverloadFlagView;
            android.widget.LinearLayout overloadFlagView = ViewBindings.findChildViewById(rootView, id);
            if (overloadFlagView == null) {
                break missingId;
            }

            id = R.id.viewHrvPressureDistributionStatContainer;
            androidx.constraintlayout.widget.ConstraintLayout statContainer = ViewBindings
                    .findChildViewById(rootView, id);
            if (statContainer == null) {
                break missingId;
            }

            id = R.id.viewHrvPressureDistributionTotalEnergeticAvatarIV;
            androidx.appcompat.widget.AppCompatImageView totalEnergeticIcon = ViewBindings
                    .findChildViewById(rootView, id);
            if (totalEnergeticIcon == null) {
                break missingId;
            }

            id = R.id.viewHrvPressureDistributionTotalEnergeticDaysSuffixTV;
            androidx.appcompat.widget.AppCompatTextView totalEnergeticDaysSuffix = ViewBindings
                    .findChildViewById(rootView, id);
            if (totalEnergeticDaysSuffix == null) {
                break missingId;
            }

            id = R.id.viewHrvPressureDistributionTotalEnergeticDaysTV;
            androidx.appcompat.widget.AppCompatTextView totalEnergeticDays = ViewBindings
                    .findChildViewById(rootView, id);
            if (totalEnergeticDays == null) {
                break missingId;
            }

            id = R.id.viewHrvPressureDistributionTotalNormalAvatarIV;
            androidx.appcompat.widget.AppCompatImageView totalNormalIcon = ViewBindings.findChildViewById(rootView, id);
            if (totalNormalIcon == null) {
                break missingId;
            }

            id = R.id.viewHrvPressureDistributionTotalNormalDaysSuffixTV;
            androidx.appcompat.widget.AppCompatTextView totalNormalDaysSuffix = ViewBindings
                    .findChildViewById(rootView, id);
            if (totalNormalDaysSuffix == null) {
                break missingId;
            }

            id = R.id.viewHrvPressureDistributionTotalNormalDaysTV;
            androidx.appcompat.widget.AppCompatTextView totalNormalDays = ViewBindings.findChildViewById(rootView, id);
            if (totalNormalDays == null) {
                break missingId;
            }

            id = R.id.viewHrvPressureDistributionTotalOverloadAvatarIV;
            androidx.appcompat.widget.AppCompatImageView totalOverloadIcon = ViewBindings
                    .findChildViewById(rootView, id);
            if (totalOverloadIcon == null) {
                break missingId;
            }

            id = R.id.viewHrvPressureDistributionTotalOverloadDaysSuffixTV;
            androidx.appcompat.widget.AppCompatTextView totalOverloadDaysSuffix = ViewBindings
                    .findChildViewById(rootView, id);
            if (totalOverloadDaysSuffix == null) {
                break missingId;
            }

            id = R.id.viewHrvPressureDistributionTotalOverloadDaysTV;
            androidx.appcompat.widget.AppCompatTextView totalOverloadDays = ViewBindings
                    .findChildViewById(rootView, id);
            if (totalOverloadDays == null) {
                break missingId;
            }

            // The id ends in ViewStub while the result is typed View. The generic lookup assigns
            // whatever view carries this id, so the only check made here is that it exists.
            id = R.id.viewHrvPressureDistributionVipUnlockViewStub;
            View vipUnlockStub = ViewBindings.findChildViewById(rootView, id);
            if (vipUnlockStub == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. It runs only after all
            // nineteen children are found, so a wrong root type shows up as ClassCastException
            // rather than the missing-view exception.
            return new ViewHrvPressureDistributionBinding(
                    (androidx.constraintlayout.widget.ConstraintLayout) rootView, dateHeadText, dateText, divider,
                    energeticFlagView, group, itemList, normalFlagView, overloadFlagView, statContainer,
                    totalEnergeticIcon, totalEnergeticDaysSuffix, totalEnergeticDays, totalNormalIcon,
                    totalNormalDaysSuffix, totalNormalDays, totalOverloadIcon, totalOverloadDaysSuffix,
                    totalOverloadDays, vipUnlockStub);
        }
        // The message uses the package:type/entry form, for example
        // "com.zenvavo.app:id/viewHrvPressureDistributionDividerMissing" would not occur; the
        // real form is "com.zenvavo.app:id/viewHrvPressureDistributionDivider" when the divider
        // is absent.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // Throwing here keeps callers from ever receiving a binding whose @NonNull fields would be
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
