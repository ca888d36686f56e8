/*
 * Binds a FrameLayout-rooted view tree to typed references for a button, two text views and a
 * linear container, so callers can reach them without looking each one up. The private constructor
 * leaves the static bind method as the only way to build an instance. bind looks up each child by
 * resource id in a fixed order, then either returns a fully populated binding or throws. Every
 * field is final and set once, so a binding reflects the tree it was given at bind time.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshMainOfferDisabledLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button enableLocationButton;

  @NonNull
  public final TextView locationMessage;

  @NonNull
  public final LinearLayout locationsContainer;

  @NonNull
  public final TextView locationsTitle;

  private DoshMainOfferDisabledLocationBinding(@NonNull FrameLayout rootView,
      @NonNull Button enableLocationButton,
      @NonNull TextView locationMessage, @NonNull LinearLayout locationsContainer,
      @NonNull TextView locationsTitle) {
    this.rootView = rootView;
    this.enableLocationButton = enableLocationButton;
    this.locationMessage = locationMessage;
    this.locationsContainer = locationsContainer;
    this.locationsTitle = locationsTitle;
  }

  /**
   * Returns the FrameLayout passed into bind, widened to View as the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshMainOfferDisabledLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out past the return and lands on the throw below, so later lookups are
    // skipped and only the first missing id is reported.
    missingId: {
      id = R.id.enableLocationButton;
      Button enableLocationButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (enableLocationButton == null) {
        break missingId;
      }

      id = R.id.locationMessage;
      TextView locationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationMessage == null) {
        break missingId;
      }

      id = R.id.locationsContainer;
      LinearLayout locationsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationsContainer == null) {
        break missingId;
      }

      id = R.id.locationsTitle;
      TextView locationsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationsTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found, so a root of another type
      // fails here with ClassCastException rather than with the missing-view error.
      return new DoshMainOfferDisabledLocationBinding((FrameLayout) rootView, enableLocationButton,
          locationMessage, locationsContainer, locationsTitle);
    }
    // getResourceName turns the numeric id of the failed lookup into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
