/*
 * Wraps an inflated hero product-offer activation item and exposes its description and title text
 * views. bind first checks that a CardView with id activatedContainer, the description and the
 * title all exist under the given root. It looks each id up in turn and throws on the first one it
 * cannot find. Otherwise it builds the binding and then stores the root that getRoot returns.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DoshFeedSectionItemHeroProductOfferActivationBinding implements ViewBinding {
  private DoshFeedSectionItemHeroProductOfferActivationBinding(
      @NonNull TextView description,
      @NonNull TextView title) {
    this.description = description;
    this.title = title;
  }

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Not final and not set by the constructor. bind assigns it right after construction, so getRoot
   * only returns the ConstraintLayout for instances that come from bind.
   */
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionItemHeroProductOfferActivationBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block is used so every lookup failure can break to one shared throw, and id still
    // holds the lookup that failed. For example, if description is absent, the message is built
    // from R.id.description.
    missingId: {
      id = R.id.activatedContainer;
      CardView activatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (activatedContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = dosh.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      DoshFeedSectionItemHeroProductOfferActivationBinding binding =
          new DoshFeedSectionItemHeroProductOfferActivationBinding(description, title);
      binding.rootView = root;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
