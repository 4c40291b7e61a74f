/*
 * Holds typed references to the root and four child views of the health metric card title layout,
 * so callers can reach them without doing their own id lookups. Data flows one way: inflate builds
 * the view tree and hands its root to bind, bind looks up each child by id, and the constructor
 * stores them all in final fields for the life of the binding. The root must be a ConstraintLayout
 * and all four ids must be present under it, or bind throws instead of returning a partial
 * binding.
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
 * View binding for view_health_metric_card_title.xml.
 */
@SuppressWarnings("all")
public final class ViewHealthMetricCardTitleBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Bound to the child with id viewHealthMetricCardHandClickIV; the field and id names differ,
     * so search by the id when tracing this view in the layout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView handClickIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView titleIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleValueText;

    public ViewHealthMetricCardTitleBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root,
            @NonNull androidx.appcompat.widget.AppCompatImageView handClickIcon,
            @NonNull androidx.appcompat.widget.AppCompatImageView titleIcon,
            @NonNull androidx.appcompat.widget.AppCompatTextView titleText,
            @NonNull androidx.appcompat.widget.AppCompatTextView titleValueText) {
        this.root = root;
        this.handClickIcon = handClickIcon;
        this.titleIcon = titleIcon;
        this.titleText = titleText;
        this.titleValueText = titleValueText;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewHealthMetricCardTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view to it. Attachment happens next only if asked, and a null parent
        // with attachToParent true makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.view_health_metric_card_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHealthMetricCardTitleBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so on a break id still names the first missing view
        // in this order. For example, with the hand icon found but the title icon absent, the
        // message ends in id/viewHealthMetricCardTitleIV and the two text lookups never run.
        missingId: {
            id = R.id.viewHealthMetricCardHandClickIV;
            androidx.appcompat.widget.AppCompatImageView handClickIcon = ViewBindings
                    .findChildViewById(rootView, id);
            if (handClickIcon == null) {
                break missingId;
            }

            id = R.id.viewHealthMetricCardTitleIV;
            androidx.appcompat.widget.AppCompatImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
            if (titleIcon == null) {
                break missingId;
            }

            id = R.id.viewHealthMetricCardTitleTV;
            androidx.appcompat.widget.AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewHealthMetricCardTitleValueTV;
            androidx.appcompat.widget.AppCompatTextView titleValueText = ViewBindings
                    .findChildViewById(rootView, id);
            if (titleValueText == null) {
                break missingId;
            }

            return new ViewHealthMetricCardTitleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    handClickIcon, titleIcon, titleText, titleValueText);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
