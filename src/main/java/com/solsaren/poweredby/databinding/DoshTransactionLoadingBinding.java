/*
 * Binds a loading placeholder whose root is a ShimmerLayout. bind checks that five placeholder
 * children exist under the root, but the binding keeps only the root itself. The lookups therefore
 * act as presence checks that throw a NullPointerException naming the first missing ID.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class DoshTransactionLoadingBinding implements ViewBinding {
    @NonNull
    public final ShimmerLayout shimmerLayout;

    @Override
    @NonNull
    public View getRoot() {
        // Unlike the other bindings here that derive the root from a child's parent, this returns
        // the stored field itself.
        return shimmerLayout;
    }

    private DoshTransactionLoadingBinding(@NonNull ShimmerLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @NonNull
    public static DoshTransactionLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.loadingAmount;
            View loadingAmount = ViewBindings.findChildViewById(rootView, id);
            if (loadingAmount == null) {
                break missingId;
            }

            id = R.id.loadingDate;
            View loadingDate = ViewBindings.findChildViewById(rootView, id);
            if (loadingDate == null) {
                break missingId;
            }

            id = R.id.loadingImage;
            // Only this lookup is cast, so a loadingImage view that is not an ImageView fails with
            // ClassCastException.
            ImageView loadingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            id = R.id.loadingMessage1;
            View loadingMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (loadingMessage1 == null) {
                break missingId;
            }

            id = R.id.loadingMessage2;
            View loadingMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (loadingMessage2 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed in is not a
            // ShimmerLayout.
            return new DoshTransactionLoadingBinding((ShimmerLayout) rootView);
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
