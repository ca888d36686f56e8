/*
 * Inflates one rule row without attaching it and binds the row's checkbox image and text, with the
 * row's root taken as a LinearLayout.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshBrandInterstitialRuleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView text;

  private DoshBrandInterstitialRuleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkbox, @NonNull TextView text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshBrandInterstitialRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable LinearLayout parent) {
    // The row stays detached; parent, which may be null, only supplies LinearLayout layout
    // parameters, so the caller must add getRoot() to the container.
    View rootView = inflater.inflate(R.layout.dosh_brand_interstitial_rule_item, parent, false);
    int id;
    missingId: {
      // These ids come from dosh.core.R, not com.fensalor.R, so the layout must use the ids
      // declared there.
      id = dosh.core.R.id.checkbox;
      ImageView checkbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = dosh.core.R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, and it
      // runs only after both ids are found.
      return new DoshBrandInterstitialRuleItemBinding((LinearLayout) rootView, checkbox, text);
    }
    // id holds whichever of the two lookups failed, so the message names that one; if checkbox is
    // missing, text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
