/*
 * Inflates a slider layout whose root FrameLayout is the slider background, attaches it to the
 * given parent, and then binds its indicator image and text. The root itself serves as the
 * background field, and getRoot returns it.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DoshSliderViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout sliderBackground;

  @NonNull
  public final ImageView sliderIndicator;

  @NonNull
  public final TextView txtText;

  @Override
  @NonNull
  public View getRoot() {
    return sliderBackground;
  }

  private DoshSliderViewBinding(@NonNull FrameLayout sliderBackground,
      @NonNull ImageView sliderIndicator, @NonNull TextView txtText) {
    this.sliderBackground = sliderBackground;
    this.sliderIndicator = sliderIndicator;
    this.txtText = txtText;
  }

  @NonNull
  public static DoshSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.dosh_slider_view, parent, false);
    // The view is added to parent right after inflation and before any lookup, so parent must not
    // be null. A later missing-id throw leaves the new view already attached.
    parent.addView(rootView);
    int id;
    missingId: {
      // The root doubles as sliderBackground, so the layout's root must be a FrameLayout or this
      // cast throws ClassCastException.
      FrameLayout sliderBackground = (FrameLayout) rootView;

      id = R.id.sliderIndicator;
      ImageView sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      return new DoshSliderViewBinding(sliderBackground, sliderIndicator, txtText);
    }
    // For example, a missing text view reaches this point with id equal to R.id.txtText after the
    // indicator was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
