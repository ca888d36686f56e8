/*
 * Binds an inflated pending-transaction row by finding six required views under a given root and
 * holding them in final fields. It follows the same lookup scheme as the failed and succeeded
 * rows, adding an information text between image and message. The first missing view ends the
 * search with a NullPointerException naming its resource. The root must be a ConstraintLayout, or
 * the cast before construction throws ClassCastException. The binding keeps no root; getRoot
 * derives it from the amount view's parent.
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

public final class DoshWalletTransactionPendingItemBinding implements ViewBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView date;
    @NonNull
    public final DoshLogoImageView image;
    @NonNull
    public final TextView information;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView status;

    @Override
    @NonNull
    public View getRoot() {
        // Because no root is stored, this returns whatever view currently contains amount
        // directly.
        return (View) amount.getParent();
    }

    private DoshWalletTransactionPendingItemBinding(@NonNull TextView amount,
                                                    @NonNull TextView date,
                                                    @NonNull DoshLogoImageView image,
                                                    @NonNull TextView information,
                                                    @NonNull TextView message,
                                                    @NonNull TextView status) {
        this.amount = amount;
        this.date = date;
        this.image = image;
        this.information = information;
        this.message = message;
        this.status = status;
    }

    /**
     * Six required views are checked in the order amount, date, image, information, message,
     * status. The image and message IDs come from dosh.core.R, the rest from com.fensalor.R.
     */
    @NonNull
    public static DoshWalletTransactionPendingItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the throw below while id still
        // names the view that was not found.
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

            id = dosh.core.R.id.image;
            DoshLogoImageView image = (DoshLogoImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Each lookup also casts its result, so a view found under the right ID but of another
            // class throws ClassCastException rather than the missing-view error.
            id = R.id.information;
            TextView information = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (information == null) {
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
            return new DoshWalletTransactionPendingItemBinding(amount,
                    date, image, information, message, status);
        }
        // Example: if every view but status is present, id is R.id.status here and the message
        // names it.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
