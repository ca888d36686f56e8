/*
 * Binds a reveal card item whose CardView root is also exposed as offerRevealedCard. It holds two
 * images, a SliderView, and a nested binding for an included offer layout. bind checks the
 * children in order and delegates the included view to the nested binding's own bind. A child
 * missing at this level breaks to one throw naming its id. getRoot returns the card itself.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.sliders.SliderView;

public final class DoshFeedSectionItemRevealCardBinding implements ViewBinding {
  private DoshFeedSectionItemRevealCardBinding(@NonNull ImageView imgDoshWatermark,
      @NonNull ImageView imgRipple,
      @NonNull DoshFeedSectionItemUrgencyOfferCardBinding includeOfferView,
      @NonNull CardView offerRevealedCard, @NonNull SliderView sliderView) {
    this.imgDoshWatermark = imgDoshWatermark;
    this.imgRipple = imgRipple;
    this.includeOfferView = includeOfferView;
    this.offerRevealedCard = offerRevealedCard;
    this.sliderView = sliderView;
  }

  @NonNull
  public final ImageView imgDoshWatermark;

  @NonNull
  public final ImageView imgRipple;

  /**
   * This is a whole binding for the included layout, not a raw view, so the included layout's
   * children are reached through it.
   */
  @NonNull
  public final DoshFeedSectionItemUrgencyOfferCardBinding includeOfferView;

  @NonNull
  public final CardView offerRevealedCard;

  @NonNull
  public final SliderView sliderView;

  @NonNull
  @Override
  public View getRoot() {
    return offerRevealedCard;
  }

  @NonNull
  public static DoshFeedSectionItemRevealCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgDoshWatermark;
      ImageView imgDoshWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imgDoshWatermark == null) {
        break missingId;
      }

      id = R.id.imgRipple;
      ImageView imgRipple = ViewBindings.findChildViewById(rootView, id);
      if (imgRipple == null) {
        break missingId;
      }

      id = R.id.includeOfferView;
      // Only the included root is found at this level; its inner views are left to the nested bind
      // below.
      View includeOfferView = ViewBindings.findChildViewById(rootView, id);
      if (includeOfferView == null) {
        break missingId;
      }
      // This runs before sliderView is checked, so any failure inside the nested bind surfaces
      // first, and it does not go through this method's missingId path.
      DoshFeedSectionItemUrgencyOfferCardBinding binding_includeOfferView = DoshFeedSectionItemUrgencyOfferCardBinding.bind(includeOfferView);

      // Casting before the sliderView lookup means a root that is not a CardView throws
      // ClassCastException before sliderView is checked.
      CardView offerRevealedCard = (CardView) rootView;

      id = R.id.sliderView;
      SliderView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      return new DoshFeedSectionItemRevealCardBinding(imgDoshWatermark, imgRipple,
          binding_includeOfferView, offerRevealedCard, sliderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
