/*
 * Binds an inflated succeeded-transaction row by finding amount, date, image and message views
 * under a given root, in that order, and storing them in final fields. A missing view ends the
 * search with a NullPointerException naming its resource. A root that is not a ConstraintLayout
 * throws ClassCastException before the binding is built. getRoot derives the root from the amount
 * view's parent.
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

public final class DoshWalletTransactionSucceededItemBinding implements ViewBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView date;
    @NonNull
    public final DoshLogoImageView image;
    @NonNull
    public final TextView message;

    @Override
    @NonNull
    public View getRoot() {
        // No root field exists, so this reflects whatever view directly contains amount when
        // called.
        return (View) amount.getParent();
    }

    /**
     * The constructor takes message before image, unlike the field and lookup order, so callers
     * must pass arguments in this parameter order.
     */
    private DoshWalletTransactionSucceededItemBinding(@NonNull TextView amount,
                                                      @NonNull TextView date,
                                                      @NonNull TextView message,
                                                      @NonNull DoshLogoImageView image) {
        this.amount = amount;
        this.date = date;
        this.image = image;
        this.message = message;
    }

    @NonNull
    public static DoshWalletTransactionSucceededItemBinding bind(@NonNull View rootView) {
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

            // image and message use dosh.core.R IDs; amount and date use com.fensalor.R.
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

            // The layout root is required to be a ConstraintLayout
            ConstraintLayout root = (ConstraintLayout) rootView;
            // Arguments follow the constructor's amount, date, message, image order, not the
            // lookup order.
            return new DoshWalletTransactionSucceededItemBinding(amount,
                    date, message, image);
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
