/*
 * Binds an already inflated card layout by finding two required child views under a given root and
 * exposing them as final fields. bind is the only way to get an instance. It throws if either view
 * is absent or if the root is not a ConstraintLayout.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshSupportedCardLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout cardStrikeThrough;
    @NonNull
    public final ImageView supportedCardImage;

    @Override
    @NonNull
    public View getRoot() {
        // No root field is kept, so the root reported is whatever view directly contains
        // cardStrikeThrough at the time of the call.
        return (View) cardStrikeThrough.getParent();
    }

    private DoshSupportedCardLayoutBinding(@NonNull FrameLayout cardStrikeThrough,
                                           @NonNull ImageView supportedCardImage) {
        this.cardStrikeThrough = cardStrikeThrough;
        this.supportedCardImage = supportedCardImage;
    }

    @NonNull
    public static DoshSupportedCardLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. A break leaves the block with id still
        // naming the view that was not found, and the message below reports that name.
        missingId:
        {
            id = R.id.cardStrikeThrough;
            FrameLayout cardStrikeThrough = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardStrikeThrough == null) {
                break missingId;
            }

            id = R.id.supportedCardImage;
            ImageView supportedCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (supportedCardImage == null) {
                break missingId;
            }

            // The layout root is required to be a ConstraintLayout
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new DoshSupportedCardLayoutBinding(cardStrikeThrough, supportedCardImage);
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
