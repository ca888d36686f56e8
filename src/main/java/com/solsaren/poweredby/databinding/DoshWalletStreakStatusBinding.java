/*
 * Inflates the wallet streak status layout without attaching it and binds its StreakView, subtitle
 * and title under the inflated root. The root is kept in a field and returned by getRoot, so
 * callers add it to a container themselves. A missing child raises a NullPointerException naming
 * its resource. A root that is not a LinearLayoutCompat raises ClassCastException at construction.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.gaminification.StreakView;

public final class DoshWalletStreakStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final StreakView streakView;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;

    private DoshWalletStreakStatusBinding(@NonNull LinearLayoutCompat rootView,
                                          @NonNull StreakView streakView,
                                          @NonNull AppCompatTextView subtitle,
                                          @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.streakView = streakView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DoshWalletStreakStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent) {
        // With attachToRoot false, parent may be null and only supplies layout parameters. The
        // returned view is the layout's own root, which is why the lookups search root, not
        // parent.
        View root = inflater.inflate(R.layout.dosh_wallet_streak_status, parent, false);
        int id;
        missingId:
        {
            // Lookup order is streakView, subtitle, title; title alone is taken from dosh.core.R.
            id = R.id.streakView;
            StreakView streakView = (StreakView) ViewBindings.findChildViewById(root, id);
            if (streakView == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (subtitle == null) {
                break missingId;
            }

            id = dosh.core.R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }

            return new DoshWalletStreakStatusBinding((LinearLayoutCompat) root, streakView,
                    subtitle, title);
        }
        // Resource names are resolved through the inflated root, which works even when parent was
        // null.
        String missingId =
                root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
