/*
 * Binds the children of an OffersWidget root to typed fields grouped under the prefixes empty,
 * error and offers, each group with its own Layer and button. The empty and error groups add text
 * views, with an image for error, and the offers group adds a loading view and a RecyclerView.
 * bind receives the widget already typed as OffersWidget, so it passes the root to the private
 * constructor without a cast. Lookups run in a fixed order, and the first absent id stops the
 * search and throws NullPointerException with that id's resource name. Fields are final and set
 * once at bind time.
 */
package com.solsaren.poweredby.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.widget.OffersWidget;

public final class DoshOffersWidgetBinding implements ViewBinding {
  @NonNull
  private final OffersWidget rootView;

  @NonNull
  public final TextView emptyBodyTextView;

  /**
   * Typed as TextView although named as a button, so a Button or any other TextView subclass at
   * this id passes the cast, while offersButton requires an actual Button.
   */
  @NonNull
  public final TextView emptyButton;

  /**
   * Layer is a ConstraintLayout helper that refers to sibling views by id rather than containing
   * them as children.
   */
  @NonNull
  public final Layer emptyLayer;

  @NonNull
  public final TextView emptyTitleTextView;

  @NonNull
  public final TextView errorBodyTextView;

  @NonNull
  public final TextView errorButton;

  @NonNull
  public final Layer errorLayer;

  @NonNull
  public final ImageView errorLogoImageView;

  @NonNull
  public final TextView errorTitleTextView;

  @NonNull
  public final Button offersButton;

  @NonNull
  public final Layer offersLayer;

  @NonNull
  public final BouncingDotsView offersLoadingView;

  @NonNull
  public final RecyclerView offersRecyclerView;

  private DoshOffersWidgetBinding(@NonNull OffersWidget rootView,
      @NonNull TextView emptyBodyTextView,
      @NonNull TextView emptyButton, @NonNull Layer emptyLayer,
      @NonNull TextView emptyTitleTextView, @NonNull TextView errorBodyTextView,
      @NonNull TextView errorButton, @NonNull Layer errorLayer,
      @NonNull ImageView errorLogoImageView, @NonNull TextView errorTitleTextView,
      @NonNull Button offersButton, @NonNull Layer offersLayer,
      @NonNull BouncingDotsView offersLoadingView, @NonNull RecyclerView offersRecyclerView) {
    this.rootView = rootView;
    this.emptyBodyTextView = emptyBodyTextView;
    this.emptyButton = emptyButton;
    this.emptyLayer = emptyLayer;
    this.emptyTitleTextView = emptyTitleTextView;
    this.errorBodyTextView = errorBodyTextView;
    this.errorButton = errorButton;
    this.errorLayer = errorLayer;
    this.errorLogoImageView = errorLogoImageView;
    this.errorTitleTextView = errorTitleTextView;
    this.offersButton = offersButton;
    this.offersLayer = offersLayer;
    this.offersLoadingView = offersLoadingView;
    this.offersRecyclerView = offersRecyclerView;
  }

  @Override
  @NonNull
  public OffersWidget getRoot() {
    return rootView;
  }

  /**
   * The parameter is typed OffersWidget instead of View, so the root's type is checked at compile
   * time in callers.
   */
  @NonNull
  public static DoshOffersWidgetBinding bind(@NonNull OffersWidget rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.emptyBodyTextView;
      TextView emptyBodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyBodyTextView == null) {
        break missingId;
      }

      id = R.id.emptyButton;
      TextView emptyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.emptyLayer;
      // Layers are looked up the same way as ordinary views; a view of the wrong type at an id
      // shows up only as a ClassCastException from the cast.
      Layer emptyLayer = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayer == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.errorBodyTextView;
      TextView errorBodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorBodyTextView == null) {
        break missingId;
      }

      id = R.id.errorButton;
      TextView errorButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.errorLayer;
      Layer errorLayer = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (errorLayer == null) {
        break missingId;
      }

      id = R.id.errorLogoImageView;
      ImageView errorLogoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorLogoImageView == null) {
        break missingId;
      }

      id = R.id.errorTitleTextView;
      TextView errorTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTextView == null) {
        break missingId;
      }

      id = R.id.offersButton;
      // The cast to Button means a plain TextView at offersButton fails here with
      // ClassCastException, unlike at emptyButton and errorButton.
      Button offersButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (offersButton == null) {
        break missingId;
      }

      id = R.id.offersLayer;
      Layer offersLayer = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (offersLayer == null) {
        break missingId;
      }

      id = R.id.offersLoading;
      BouncingDotsView offersLoading = (BouncingDotsView) ViewBindings.findChildViewById(rootView, id);
      if (offersLoading == null) {
        break missingId;
      }

      id = R.id.offersLoadingView;
      BouncingDotsView offersLoadingView = (BouncingDotsView) ViewBindings.findChildViewById(rootView, id);
      if (offersLoadingView == null) {
        break missingId;
      }

      id = R.id.offersRecyclerView;
      RecyclerView offersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (offersRecyclerView == null) {
        break missingId;
      }

      // rootView goes in uncast, since the parameter already has the root field's type.
      return new DoshOffersWidgetBinding(rootView, emptyBodyTextView, emptyButton,
          emptyLayer, emptyTitleTextView, errorBodyTextView, errorButton, errorLayer, errorLogoImageView,
          errorTitleTextView, offersButton, offersLayer, offersLoadingView, offersRecyclerView);
    }
    // id names the first missing child. For example, if errorLayer is absent, then the four empty
    // lookups, errorBodyTextView and errorButton succeeded, and the message carries errorLayer's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
