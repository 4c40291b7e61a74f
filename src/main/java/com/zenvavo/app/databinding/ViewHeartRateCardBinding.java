/*
 * Binds the heart rate card layout: a ConstraintLayout root with two image views and three text
 * views that callers fill in after binding. inflate creates the tree and passes its root to bind,
 * which finds each child by id in a fixed order and hands all five to the constructor to store in
 * final fields. If any id is absent, bind throws a NullPointerException carrying the resource name
 * of the first one not found, rather than returning a binding with null fields.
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
 * View binding for view_heart_rate_card.xml.
 */
@SuppressWarnings("all")
public final class ViewHeartRateCardBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Bound to id viewHeartRateCardHandIV. Every field here maps to viewHeartRateCard plus its
     * capitalised role and a view suffix, for example resultText to viewHeartRateCardResultTV.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView handIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView resultIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView resultText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    public ViewHeartRateCardBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root,
            @NonNull androidx.appcompat.widget.AppCompatImageView handIcon,
            @NonNull androidx.appcompat.widget.AppCompatImageView resultIcon,
            @NonNull androidx.appcompat.widget.AppCompatTextView resultText,
            @NonNull androidx.appcompat.widget.AppCompatTextView titleText,
            @NonNull androidx.appcompat.widget.AppCompatTextView valueText) {
        this.root = root;
        this.handIcon = handIcon;
        this.resultIcon = resultIcon;
        this.resultText = resultText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * Returns the same root instance the constructor stored, on every call, narrowed to
     * ConstraintLayout rather than plain View.
     */
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewHeartRateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_heart_rate_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHeartRateCardBinding bind(@NonNull View rootView) {
        int id;
        // Worked case: with the hand and result icons present but the result text missing, the
        // third step breaks out with id still set to viewHeartRateCardResultTV, and the title and
        // value lookups are skipped.
        missingId: {
            id = R.id.viewHeartRateCardHandIV;
            androidx.appcompat.widget.AppCompatImageView handIcon = ViewBindings.findChildViewById(rootView, id);
            if (handIcon == null) {
                break missingId;
            }

            id = R.id.viewHeartRateCardResultIV;
            androidx.appcompat.widget.AppCompatImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
            if (resultIcon == null) {
                break missingId;
            }

            id = R.id.viewHeartRateCardResultTV;
            androidx.appcompat.widget.AppCompatTextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            id = R.id.viewHeartRateCardTitleTV;
            androidx.appcompat.widget.AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewHeartRateCardValueTV;
            androidx.appcompat.widget.AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            return new ViewHeartRateCardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, handIcon,
                    resultIcon, resultText, titleText, valueText);
        }
        // The resources come from rootView, so the id's name is resolved against the context the
        // view was inflated with.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
