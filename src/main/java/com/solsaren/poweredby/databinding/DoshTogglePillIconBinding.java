/*
 * Inflates the toggle pill layout into a required parent and binds its icon and text views, both
 * looked up by IDs from dosh.core.R. A missing view raises a NullPointerException naming its
 * resource. The root is read from the icon's parent rather than stored.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshTogglePillIconBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView text;

    @Override
    @NonNull
    public View getRoot() {
        return (View) icon.getParent();
    }

    private DoshTogglePillIconBinding(@NonNull AppCompatImageView icon,
                                      @NonNull AppCompatTextView text) {
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    public static DoshTogglePillIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A null parent fails here, before inflation, with the message parent.
        if (parent == null) throw new NullPointerException("parent");

        inflater.inflate(R.layout.dosh_toggle_pill_icon, parent);
        int id;
        missingId:
        {
            // Both lookups search parent because the two-argument inflate call above attached the
            // new views to it.
            id = dosh.core.R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(parent, id);
            if (icon == null) {
                break missingId;
            }

            id = dosh.core.R.id.text;
            AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(parent, id);
            if (text == null) {
                break missingId;
            }

            // Reached only when both views were found.
            return new DoshTogglePillIconBinding(icon, text);
        }
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
