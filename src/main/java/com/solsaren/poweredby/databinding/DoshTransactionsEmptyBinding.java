/*
 * Binds an inflated empty-state layout by locating a description, an icon and a title under the
 * given root and storing them with the root. bind checks the views in that order and throws a
 * NullPointerException naming the first missing resource. The root is cast to ConstraintLayout
 * only after all three views are found.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshTransactionsEmptyBinding implements ViewBinding {
    /**
     * Kept as a field, so getRoot returns the exact view given to bind rather than deriving it
     * from a child.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;

    private DoshTransactionsEmptyBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatTextView description,
                                         @NonNull AppCompatImageView icon,
                                         @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static DoshTransactionsEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.description;
            AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // icon and title use dosh.core.R IDs, while description uses com.fensalor.R; keep each
            // ID's R class when editing.
            id = dosh.core.R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = dosh.core.R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after the
            // child lookups have succeeded.
            return new DoshTransactionsEmptyBinding((ConstraintLayout) rootView, description, icon,
                    title);
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
