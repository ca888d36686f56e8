/*
 * Inflates a small layout with no parent and binds its logo image, its price text and its root
 * LinearLayout, which is exposed both through getRoot() and as pin. inflate creates the view tree
 * itself, so callers receive a tree that is not attached to any parent.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshOffersMapMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final LinearLayout pin;

  @NonNull
  public final TextView price;

  private DoshOffersMapMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView logo, @NonNull LinearLayout pin, @NonNull TextView price) {
    this.rootView = rootView;
    this.logo = logo;
    this.pin = pin;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshOffersMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, inflate returns the layout's root unattached, and the layout_ attributes
    // on that root element are not applied, because no parent exists to build LayoutParams.
    View root = inflater.inflate(R.layout.dosh_offers_map_marker, null, false);
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.logo;
      AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (logo == null) {
        break missingId;
      }

      // pin is the root itself, cast rather than looked up, so id still holds logo's value at this
      // point.
      LinearLayout pin = (LinearLayout) root;

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(root, id);
      if (price == null) {
        break missingId;
      }

      return new DoshOffersMapMarkerBinding((LinearLayout) root, logo, pin, price);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
