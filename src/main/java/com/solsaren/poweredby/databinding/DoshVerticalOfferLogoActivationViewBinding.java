/*
 * Inflates the vertical offer card layout into a required parent and binds five views: a
 * BoostToggle, description and title texts, a locked-state text and a DoshLogoImageView. The
 * layout is attached to parent on inflation, so all lookups search parent. They run in a fixed
 * order, and the first absent view ends the search with a NullPointerException naming its
 * resource. Each lookup is also cast to its declared type, so a view of the wrong class fails with
 * ClassCastException instead. No root is stored; getRoot derives it from the toggle's parent.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.boost.BoostToggle;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class DoshVerticalOfferLogoActivationViewBinding implements ViewBinding {
    @NonNull
    public final BoostToggle boostToggle;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final TextView lockedView;
    @NonNull
    public final DoshLogoImageView logo;
    @NonNull
    public final AppCompatTextView title;

    @Override
    @NonNull
    public View getRoot() {
        // The value follows boostToggle's parent at call time, so moving the toggle to another
        // container changes what this returns.
        return (View) boostToggle.getParent();
    }

    private DoshVerticalOfferLogoActivationViewBinding(@NonNull BoostToggle boostToggle,
                                                       @NonNull AppCompatTextView description,
                                                       @NonNull TextView lockedView,
                                                       @NonNull DoshLogoImageView logo,
                                                       @NonNull AppCompatTextView title) {
        this.boostToggle = boostToggle;
        this.description = description;
        this.lockedView = lockedView;
        this.logo = logo;
        this.title = title;
    }

    @NonNull
    public static DoshVerticalOfferLogoActivationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A null parent is rejected here with the message parent, because the views are inflated
        // into it.
        if (parent == null) throw new NullPointerException("parent");

        inflater.inflate(R.layout.dosh_vertical_offer_logo_activation_view, parent);
        int id;
        missingId:
        {
            // IDs are tried in the order boostToggle, description, lockedView, logo, title. For
            // example, with only logo missing, id is R.id.logo when the break fires.
            id = R.id.boostToggle;
            BoostToggle boostToggle = (BoostToggle) ViewBindings.findChildViewById(parent, id);
            if (boostToggle == null) {
                break missingId;
            }

            id = R.id.description;
            AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(parent, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.lockedView;
            TextView lockedView = (TextView) ViewBindings.findChildViewById(parent, id);
            if (lockedView == null) {
                break missingId;
            }

            id = R.id.logo;
            DoshLogoImageView logo = (DoshLogoImageView) ViewBindings.findChildViewById(parent, id);
            if (logo == null) {
                break missingId;
            }

            // title is the only ID here taken from dosh.core.R. The other four come from
            // com.fensalor.R.
            id = dosh.core.R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(parent, id);
            if (title == null) {
                break missingId;
            }

            return new DoshVerticalOfferLogoActivationViewBinding(boostToggle,
                    description, lockedView, logo, title);
        }
        // id still holds the ID of the lookup that failed, so its resource name goes into the
        // message.
        String missingId =
                parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
