/*
 * Gives typed access to the root and seven child views of the health summary metric layout, among
 * them a CircleImageView avatar and three LinearLayout containers. inflate creates the tree from
 * the layout and delegates to bind. bind resolves the seven ids in a fixed order and builds the
 * binding only after all are found, so a successful call returns a fully populated object. The
 * fields are final, so a binding stays tied to one view tree; a new tree needs a new bind call.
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
 * View binding for view_health_summary_metric.xml.
 */
@SuppressWarnings("all")
public final class ViewHealthSummaryMetricBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Typed as CircleImageView, so the view with id viewHealthSummaryMetricAvatarIV must be that
     * class or a subclass. Otherwise assigning the generic lookup's result fails with
     * ClassCastException at runtime.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nicknameText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView positionIcon;

    @NonNull
    public final android.widget.LinearLayout rangeContainer;

    @NonNull
    public final android.widget.LinearLayout titleContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView unitText;

    /**
     * Does no lookups or checks of its own. bind is the path that guarantees every argument is
     * non-null and matches its layout id, so direct callers must uphold the same.
     */
    public ViewHealthSummaryMetricBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root,
            @NonNull de.hdodenhof.circleimageview.CircleImageView avatarImage,
            @NonNull android.widget.LinearLayout container,
            @NonNull androidx.appcompat.widget.AppCompatTextView nicknameText,
            @NonNull androidx.appcompat.widget.AppCompatImageView positionIcon,
            @NonNull android.widget.LinearLayout rangeContainer,
            @NonNull android.widget.LinearLayout titleContainer,
            @NonNull androidx.appcompat.widget.AppCompatTextView unitText) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.container = container;
        this.nicknameText = nicknameText;
        this.positionIcon = positionIcon;
        this.rangeContainer = rangeContainer;
        this.titleContainer = titleContainer;
        this.unitText = unitText;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewHealthSummaryMetricBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is not attached here even when attachToParent is true. It is added
        // afterwards by addView, which requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.view_health_summary_metric, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHealthSummaryMetricBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: avatar, container, nickname, position, range, title, unit.
        // The first absent view stops the block, and the later ones are never searched.
        missingId: {
            id = R.id.viewHealthSummaryMetricAvatarIV;
            de.hdodenhof.circleimageview.CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.viewHealthSummaryMetricContainer;
            android.widget.LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.viewHealthSummaryMetricNicknameTV;
            androidx.appcompat.widget.AppCompatTextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.viewHealthSummaryMetricPositionIV;
            androidx.appcompat.widget.AppCompatImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
            if (positionIcon == null) {
                break missingId;
            }

            id = R.id.viewHealthSummaryMetricRangeContainer;
            android.widget.LinearLayout rangeContainer = ViewBindings.findChildViewById(rootView, id);
            if (rangeContainer == null) {
                break missingId;
            }

            id = R.id.viewHealthSummaryMetricTitleContainer;
            android.widget.LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.viewHealthSummaryMetricUnitTV;
            androidx.appcompat.widget.AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. Another root type would
            // throw ClassCastException here, after all seven children were already found.
            return new ViewHealthSummaryMetricBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    avatarImage, container, nicknameText, positionIcon, rangeContainer, titleContainer, unitText);
        }
        // getResourceName gives the package:type/entry form, for example
        // "com.zenvavo.app:id/viewHealthSummaryMetricUnitTV" if the unit text is missing.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
