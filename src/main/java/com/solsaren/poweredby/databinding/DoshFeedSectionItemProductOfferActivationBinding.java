package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

/**
 * Binds a product-offer activation item. It exposes an activation image, an offer image, a
 * subtitle and a title. bind also requires a CardView with id imageContainer, although the binding
 * has no field for it. Lookups run in a fixed order, and the first failure breaks to one throw
 * naming that id. On success the constructor stores the four views, then bind assigns the root
 * that getRoot returns.
 */
public final class DoshFeedSectionItemProductOfferActivationBinding implements ViewBinding {
  private DoshFeedSectionItemProductOfferActivationBinding(
      @NonNull ImageView activationImage, @NonNull ImageView offerImage,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.activationImage = activationImage;
    this.offerImage = offerImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public final ImageView activationImage;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Not final and left unset by the constructor. bind sets it right after construction, so only
   * bind-created instances hold a root here.
   */
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionItemProductOfferActivationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activationImage;
      ImageView activationImage = ViewBindings.findChildViewById(rootView, id);
      if (activationImage == null) {
        break missingId;
      }

      // A missing imageContainer fails bind just like a missing exposed view, even though the
      // found card is not kept.
      id = R.id.imageContainer;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.offerImage;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Only title uses dosh.core.R; the other four ids come from the imported com.fensalor.R.
      id = dosh.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      DoshFeedSectionItemProductOfferActivationBinding binding =
          new DoshFeedSectionItemProductOfferActivationBinding(
          activationImage, offerImage, subtitle, title);
      // This assignment must follow construction because the constructor takes no root parameter;
      // getRoot reads the field directly.
      binding.rootView = root;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
