/*
 * Binds an inflated transaction info layout by finding its single required TextView under a given
 * root. bind throws a NullPointerException naming the resource if the view is missing, and a
 * ClassCastException if the root is not a ConstraintLayout.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshTransactionInfoBinding implements ViewBinding {
    @NonNull
    public final TextView transactionInfo;

    @Override
    @NonNull
    public View getRoot() {
        // The root is not stored; it is taken from the text view's current parent on each call.
        return (View) transactionInfo.getParent();
    }

    private DoshTransactionInfoBinding(@NonNull TextView transactionInfo) {
        this.transactionInfo = transactionInfo;
    }

    @NonNull
    public static DoshTransactionInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.transactionInfo;
            TextView transactionInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (transactionInfo == null) {
                break missingId;
            }

            // The layout root is required to be a ConstraintLayout
            ConstraintLayout root = (ConstraintLayout) rootView;
            // Only the TextView is kept; the root is recovered later through getRoot.
            return new DoshTransactionInfoBinding(transactionInfo);
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
