/*
 * Binds a card-style item rooted at a ConstraintLayout, giving typed access to an image and three
 * text views. bind searches the given root for five ids in a fixed order. It throws
 * NullPointerException naming the first absent id, so a binding exists only when all five views
 * were found. Fields are final and assigned once in the private constructor.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshNewOnDoshCardBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final TextView brandTitle;

  @NonNull
  public final ImageView cardImage;

  public final TextView cashBack;

  @NonNull
  public final TextView offerTypePill;

  private DoshNewOnDoshCardBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      TextView brandTitle, @NonNull ImageView cardImage, TextView cashBack,
      @NonNull TextView offerTypePill) {
    this.rootView = rootView;
    this.brandTitle = brandTitle;
    this.cardImage = cardImage;
    this.cashBack = cashBack;
    this.offerTypePill = offerTypePill;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshNewOnDoshCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.brandTitle;
      TextView brandTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandTitle == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cashBack;
      TextView cashBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashBack == null) {
        break missingId;
      }

      id = R.id.offerTypePill;
      TextView offerTypePill = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerTypePill == null) {
        break missingId;
      }

      // The cast uses the imported ConstraintLayout, the same class that the rootView field spells
      // out in full.
      return new DoshNewOnDoshCardBinding((ConstraintLayout) rootView, brandTitle, cardImage,
          cashBack, offerTypePill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
