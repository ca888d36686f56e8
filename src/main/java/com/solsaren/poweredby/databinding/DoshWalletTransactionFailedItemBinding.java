/*
 * Binds an inflated failed-transaction row by finding five required views under a given root:
 * amount, date, status and message texts and a DoshLogoImageView. bind searches them in a fixed
 * order, stops at the first one missing and throws a NullPointerException naming that resource. It
 * then checks that the root is a ConstraintLayout before building the binding. No root field is
 * kept; getRoot reads the amount view's parent.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class DoshWalletTransactionFailedItemBinding implements ViewBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView date;
    @NonNull
    public final DoshLogoImageView image;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView status;

    @Override
    @NonNull
    public View getRoot() {
        // Returns the amount view's direct parent, which is the bound root only while amount sits
        // directly inside it.
        return (View) amount.getParent();
    }

    private DoshWalletTransactionFailedItemBinding(@NonNull TextView amount,
                                                   @NonNull TextView date,
                                                   @NonNull DoshLogoImageView image,
                                                   @NonNull TextView message,
                                                   @NonNull TextView status) {
        this.amount = amount;
        this.date = date;
        this.image = image;
        this.message = message;
        this.status = status;
    }

    @NonNull
    public static DoshWalletTransactionFailedItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.amount;
            TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            // image and message use dosh.core.R IDs, while amount, date and status use
            // com.fensalor.R.
            id = dosh.core.R.id.image;
            DoshLogoImageView image = (DoshLogoImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = dosh.core.R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            // The layout root is required to be a ConstraintLayout
            ConstraintLayout root = (ConstraintLayout) rootView;
            // Reached only after all five lookups and the root cast succeed.
            return new DoshWalletTransactionFailedItemBinding(amount,
                    date, image, message, status);
        }
        // Example: if amount and date are found but image is not, id is dosh.core.R.id.image here
        // and its resource name is reported.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
