/*
 * Inflates a card item directly into a given parent and binds its children, so the parent itself
 * becomes the binding's root. inflate checks parent, inflates the card layout attached to it, then
 * looks up fifteen ids in a fixed order. Eleven of those views become fields; the image container
 * and three barriers are only required to exist. The first id not found ends the search with a
 * NullPointerException naming it.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.textviews.CountDownView;

public final class DoshFeedSectionItemCardBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, not a view created from the layout, which is why its type
   * is the general View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView borderText;

  @NonNull
  public final View borderView;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final TextView descriptor;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView instantOfferLogo;

  @NonNull
  public final TextView lockedView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tertiaryTitleText;

  @NonNull
  public final TextView timerDescription;

  @NonNull
  public final TextView title;

  private DoshFeedSectionItemCardBinding(@NonNull View rootView, @NonNull TextView borderText,
      @NonNull View borderView, @NonNull CountDownView countDown, @NonNull TextView descriptor,
      @NonNull ImageView image, @NonNull ImageView instantOfferLogo, @NonNull TextView lockedView,
      @NonNull TextView subtitle, @NonNull TextView tertiaryTitleText,
      @NonNull TextView timerDescription, @NonNull TextView title) {
    this.rootView = rootView;
    this.borderText = borderText;
    this.borderView = borderView;
    this.countDown = countDown;
    this.descriptor = descriptor;
    this.image = image;
    this.instantOfferLogo = instantOfferLogo;
    this.lockedView = lockedView;
    this.subtitle = subtitle;
    this.tertiaryTitleText = tertiaryTitleText;
    this.timerDescription = timerDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {

    // Rejects a null parent with a NullPointerException whose message is just parent, before
    // anything is inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups below find
    // them under parent; the returned view is not needed and is dropped.
    inflater.inflate(R.layout.dosh_feed_section_item_card, parent);

    // A missing view breaks out with its id for the error message.
    int id;
    // For example, if borderText, borderView and countDown are found but descriptor is not, id
    // holds the descriptor id when the block is left, and the later lookups never run.
    missingId: {
      id = R.id.borderText;
      TextView borderText = ViewBindings.findChildViewById(parent, id);
      if (borderText == null) {
        break missingId;
      }

      id = R.id.borderView;
      View borderView = ViewBindings.findChildViewById(parent, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.countDown;
      CountDownView countDown = ViewBindings.findChildViewById(parent, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.descriptor;
      TextView descriptor = ViewBindings.findChildViewById(parent, id);
      if (descriptor == null) {
        break missingId;
      }

      // image and title take their ids from the core module's R class, while every other lookup
      // here uses the app's R class.
      id = dosh.core.R.id.image;
      ImageView image = ViewBindings.findChildViewById(parent, id);
      if (image == null) {
        break missingId;
      }

      // The image container and the three barriers below are only checked to exist; none of them
      // is passed to the constructor.
      id = R.id.imageContainer;
      CardView imageContainer = ViewBindings.findChildViewById(parent, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.instantOfferLogo;
      ImageView instantOfferLogo = ViewBindings.findChildViewById(parent, id);
      if (instantOfferLogo == null) {
        break missingId;
      }

      id = R.id.lockedView;
      TextView lockedView = ViewBindings.findChildViewById(parent, id);
      if (lockedView == null) {
        break missingId;
      }

      id = R.id.secondLineBarrier;
      Barrier secondLineBarrier = ViewBindings.findChildViewById(parent, id);
      if (secondLineBarrier == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(parent, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tertiaryBarrier;
      Barrier tertiaryBarrier = ViewBindings.findChildViewById(parent, id);
      if (tertiaryBarrier == null) {
        break missingId;
      }

      id = R.id.tertiaryTitleText;
      TextView tertiaryTitleText = ViewBindings.findChildViewById(parent, id);
      if (tertiaryTitleText == null) {
        break missingId;
      }

      id = R.id.timerBarrier;
      Barrier timerBarrier = ViewBindings.findChildViewById(parent, id);
      if (timerBarrier == null) {
        break missingId;
      }

      id = R.id.timerDescription;
      TextView timerDescription = ViewBindings.findChildViewById(parent, id);
      if (timerDescription == null) {
        break missingId;
      }

      id = dosh.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(parent, id);
      if (title == null) {
        break missingId;
      }

      // parent, not a view from the layout, becomes the root that getRoot returns.
      return new DoshFeedSectionItemCardBinding(parent, borderText, borderView, countDown, descriptor, image, instantOfferLogo, lockedView, subtitle, tertiaryTitleText, timerDescription, title);
    }
    // This runs only after a break; getResourceName throws Resources.NotFoundException if these
    // resources do not know id.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
