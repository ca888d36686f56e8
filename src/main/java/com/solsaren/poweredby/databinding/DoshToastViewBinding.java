/*
 * Inflates the toast layout straight into a caller-supplied parent and collects five required
 * views from it into final fields. inflate attaches the layout, then looks up each view under the
 * parent in a fixed order. The first view that is missing stops the search and becomes a
 * NullPointerException naming its resource. The resulting binding holds no root of its own and
 * derives it from the close button's parent.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshToastViewBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageButton closeBtn;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final TextView title;
    @NonNull
    public final AppCompatTextView toastBody;

    @Override
    @NonNull
    public View getRoot() {
        return (View) closeBtn.getParent();
    }

    private DoshToastViewBinding(@NonNull AppCompatImageButton closeBtn,
                                 @NonNull AppCompatImageView icon,
                                 @NonNull CardView rootCard,
                                 @NonNull TextView title,
                                 @NonNull AppCompatTextView toastBody) {
        this.closeBtn = closeBtn;
        this.icon = icon;
        this.rootCard = rootCard;
        this.title = title;
        this.toastBody = toastBody;
    }

    @NonNull
    public static DoshToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A null parent throws here with the message parent, before anything is inflated.
        if (parent == null) throw new NullPointerException("parent");

        // The two-argument inflate with a non-null parent adds the inflated views to parent. That
        // is why every lookup below searches parent rather than a returned view.
        inflater.inflate(R.layout.dosh_toast_view, parent);
        int id;
        // Example: if closeBtn and icon are found but rootCard is not, id holds R.id.rootCard when
        // the break fires, so the thrown message names that resource.
        missingId:
        {
            id = R.id.close_btn;
            AppCompatImageButton closeBtn = (AppCompatImageButton) ViewBindings.findChildViewById(parent, id);
            if (closeBtn == null) {
                break missingId;
            }

            // The icon and title IDs come from dosh.core.R, while the other three come from
            // com.fensalor.R. Keep each ID's source when editing.
            id = dosh.core.R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(parent, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.rootCard;
            CardView rootCard = (CardView) ViewBindings.findChildViewById(parent, id);
            if (rootCard == null) {
                break missingId;
            }

            id = dosh.core.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(parent, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toastBody;
            AppCompatTextView toastBody = (AppCompatTextView) ViewBindings.findChildViewById(parent, id);
            if (toastBody == null) {
                break missingId;
            }

            return new DoshToastViewBinding(closeBtn, icon, rootCard, title, toastBody);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
