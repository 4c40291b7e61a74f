/*
 * Binds the home tab layout, whose root is a FrameLayout holding four image views. inflate builds
 * the tree and hands its root to bind, which looks up the four ids in order and builds the binding
 * only when all are found. Otherwise bind throws with the name of the first missing id.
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
 * View binding for view_home_tab.xml.
 */
@SuppressWarnings("all")
public final class ViewHomeTabBinding implements ViewBinding {
    /**
     * Typed FrameLayout to match the cast in bind; a layout whose root is any other type fails
     * there with ClassCastException.
     */
    @NonNull
    public final android.widget.FrameLayout root;

    /**
     * Each of the four image fields maps to the id viewHomeTab plus its capitalised name, for
     * example analysisView to viewHomeTabAnalysisView and pkView to viewHomeTabPKView.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView analysisView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pkView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView profileView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusView;

    public ViewHomeTabBinding(@NonNull android.widget.FrameLayout root,
            @NonNull androidx.appcompat.widget.AppCompatImageView analysisView,
            @NonNull androidx.appcompat.widget.AppCompatImageView pkView,
            @NonNull androidx.appcompat.widget.AppCompatImageView profileView,
            @NonNull androidx.appcompat.widget.AppCompatImageView statusView) {
        this.root = root;
        this.analysisView = analysisView;
        this.pkView = pkView;
        this.profileView = profileView;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only for layout params. With attachToParent true it
        // must be non-null, since the root is then added with parent.addView.
        View root = inflater.inflate(R.layout.view_home_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeTabBinding bind(@NonNull View rootView) {
        int id;
        // If analysisView is missing, id is still viewHomeTabAnalysisView and none of the other
        // three lookups run. The exception therefore names only that first gap, even when several
        // views are absent.
        missingId: {
            id = R.id.viewHomeTabAnalysisView;
            androidx.appcompat.widget.AppCompatImageView analysisView = ViewBindings.findChildViewById(rootView, id);
            if (analysisView == null) {
                break missingId;
            }

            id = R.id.viewHomeTabPKView;
            androidx.appcompat.widget.AppCompatImageView pkView = ViewBindings.findChildViewById(rootView, id);
            if (pkView == null) {
                break missingId;
            }

            id = R.id.viewHomeTabProfileView;
            androidx.appcompat.widget.AppCompatImageView profileView = ViewBindings.findChildViewById(rootView, id);
            if (profileView == null) {
                break missingId;
            }

            id = R.id.viewHomeTabStatusView;
            androidx.appcompat.widget.AppCompatImageView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            return new ViewHomeTabBinding((android.widget.FrameLayout) rootView, analysisView, pkView, profileView,
                    statusView);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
