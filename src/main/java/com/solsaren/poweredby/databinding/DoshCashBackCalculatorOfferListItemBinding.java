/*
 * Binds a list row's check-mark image and title text to fields, looked up once by id from an
 * already inflated row view. bind checks the image first and then the title, and throws naming
 * whichever id is absent first; otherwise the private constructor stores both.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshCashBackCalculatorOfferListItemBinding implements ViewBinding {
  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final TextView title;

  @Override
  @NonNull
  public View getRoot() {
    // The root is taken as checkedImage's parent, since no root field is kept.
    return (View) checkedImage.getParent();
  }

  private DoshCashBackCalculatorOfferListItemBinding(@NonNull ImageView checkedImage,
      @NonNull TextView title) {
    this.checkedImage = checkedImage;
    this.title = title;
  }

  @NonNull
  public static DoshCashBackCalculatorOfferListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.checkedImage;
      ImageView checkedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkedImage == null) {
        break missingId;
      }

      // The title id comes from dosh.core.R rather than com.fensalor.R, so the layout's title view
      // must carry that id to be found.
      id = dosh.core.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      return new DoshCashBackCalculatorOfferListItemBinding(checkedImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
