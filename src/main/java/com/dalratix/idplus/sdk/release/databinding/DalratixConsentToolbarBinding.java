/*
 * Binds the views of a toolbar layout whose root is a ConstraintLayout. bind looks up the close
 * image and the title text by ID under the given view, fails if either is absent, and otherwise
 * builds a binding in which rootView and toolbar refer to the same passed view. getRoot hands back
 * that view.
 */
package com.dalratix.idplus.sdk.release.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DalratixConsentToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView toolbarTitle;

    public DalratixConsentToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
                                       @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.close = close;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is cast to ConstraintLayout only after both lookups succeed, so a root of any other
     * type throws ClassCastException.
     */
    @NonNull
    public static DalratixConsentToolbarBinding bind(@NonNull View rootView) {
        ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
        TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
        // When both views are missing, the message names close, because the ternary tests close
        // first.
        if (close == null || toolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(close == null ? R.id.close : R.id.toolbar_title)));
        }
        // The toolbar layout is its own root.
        return new DalratixConsentToolbarBinding((ConstraintLayout) rootView, close, (ConstraintLayout) rootView, toolbarTitle);
    }
}
