/*
 * Binds a category card's CardView, label text and logo image to fields from an inflated card
 * view. bind searches for the card, then the label, then the image, and throws with the resource
 * name of the first id that has no match. Last of all it casts the root to FrameLayout.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class DoshCategoryCardBinding implements ViewBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final DoshLogoImageView image;

  @Override
  @NonNull
  public View getRoot() {
    // The root is the card's parent; no separate root reference is stored.
    return (View) card.getParent();
  }

  private DoshCategoryCardBinding(@NonNull CardView card, @NonNull TextView categoryText,
      @NonNull DoshLogoImageView image) {
    this.card = card;
    this.categoryText = categoryText;
    this.image = image;
  }

  @NonNull
  public static DoshCategoryCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      // The image id is taken from dosh.core.R, not from the app's own R class.
      id = dosh.core.R.id.image;
      DoshLogoImageView image = (DoshLogoImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException even though all
      // three children were found.
      FrameLayout root = (FrameLayout) rootView;
      return new DoshCategoryCardBinding(card, categoryText, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
