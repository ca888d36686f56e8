/*
 * Inflates the offers-map screen and binds its navigation bar, location-enable overlay, search
 * button, rounded overlay and no-results card into typed fields. As with the other screen
 * bindings, inflate leaves the root unattached to parent. It checks each required id under the
 * root in a fixed order and throws on the first one absent. Only after all lookups succeed is the
 * root cast and the binding built.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;
import com.solsaren.poweredby.ui.common.RoundedOverlay;

public final class DoshFragmentOffersMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enableLocationTitle;

  @NonNull
  public final Button locationEnableBtn;

  /**
   * Typed as a ConstraintLayout, so the lookup casts to it; a view of another class under this id
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout locationEnableOverlay;

  @NonNull
  public final NavigationBarLayout navBarLayout;

  @NonNull
  public final TextView noOffersLabel;

  @NonNull
  public final CardView noResults;

  @NonNull
  public final RoundedOverlay roundedOverlay;

  @NonNull
  public final CardView searchButton;

  @NonNull
  public final TextView searchHereLabel;

  private DoshFragmentOffersMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enableLocationTitle, @NonNull Button locationEnableBtn,
      @NonNull ConstraintLayout locationEnableOverlay, @NonNull NavigationBarLayout navBarLayout,
      @NonNull TextView noOffersLabel, @NonNull CardView noResults,
      @NonNull RoundedOverlay roundedOverlay, @NonNull CardView searchButton,
      @NonNull TextView searchHereLabel) {
    this.rootView = rootView;
    this.enableLocationTitle = enableLocationTitle;
    this.locationEnableBtn = locationEnableBtn;
    this.locationEnableOverlay = locationEnableOverlay;
    this.navBarLayout = navBarLayout;
    this.noOffersLabel = noOffersLabel;
    this.noResults = noResults;
    this.roundedOverlay = roundedOverlay;
    this.searchButton = searchButton;
    this.searchHereLabel = searchHereLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFragmentOffersMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false lets a non-null parent supply layout parameters
    // without adding the view to it.
    View root = inflater.inflate(R.layout.dosh_fragment_offers_map, parent, false);
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup, so with a wrong layout or a missing title, inflation fails immediately
      // and names enableLocationTitle.
      id = R.id.enableLocationTitle;
      TextView enableLocationTitle = ViewBindings.findChildViewById(root, id);
      if (enableLocationTitle == null) {
        break missingId;
      }

      // This id is snake_case while the field is camelCase; the field name need not match the id
      // text, so search for location_enable_btn when editing the layout.
      id = R.id.location_enable_btn;
      Button locationEnableBtn = ViewBindings.findChildViewById(root, id);
      if (locationEnableBtn == null) {
        break missingId;
      }

      id = R.id.location_enable_overlay;
      ConstraintLayout locationEnableOverlay = ViewBindings.findChildViewById(root, id);
      if (locationEnableOverlay == null) {
        break missingId;
      }

      id = R.id.navBarLayout;
      NavigationBarLayout navBarLayout = ViewBindings.findChildViewById(root, id);
      if (navBarLayout == null) {
        break missingId;
      }

      id = R.id.noOffersLabel;
      TextView noOffersLabel = ViewBindings.findChildViewById(root, id);
      if (noOffersLabel == null) {
        break missingId;
      }

      id = R.id.noResults;
      CardView noResults = ViewBindings.findChildViewById(root, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.roundedOverlay;
      RoundedOverlay roundedOverlay = ViewBindings.findChildViewById(root, id);
      if (roundedOverlay == null) {
        break missingId;
      }

      id = R.id.searchButton;
      CardView searchButton = ViewBindings.findChildViewById(root, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchHereLabel;
      TextView searchHereLabel = ViewBindings.findChildViewById(root, id);
      if (searchHereLabel == null) {
        break missingId;
      }

      // top_bar must exist for inflation to succeed; a layout without it throws here after all
      // nine earlier views were found.
      id = R.id.top_bar;
      FrameLayout topBar = ViewBindings.findChildViewById(root, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast happens after every lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException only once all ids resolved.
      return new DoshFragmentOffersMapBinding((ConstraintLayout) root, enableLocationTitle,
          locationEnableBtn, locationEnableOverlay, navBarLayout, noOffersLabel, noResults,
          roundedOverlay, searchButton, searchHereLabel);
    }
    // For instance, if searchHereLabel is absent, id holds R.id.searchHereLabel and the message
    // ends with its resource name, of the form package:id/searchHereLabel.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
