/*
 * Binds the views of a connected card row: the card background, card image, digits text, star
 * text, editable nickname and a fallback background image. bind looks up fourteen ids in a fixed
 * order, eight of them guidelines and six of them the stored views, and throws naming the first id
 * with no match. The guidelines and the root cast act only as checks: a layout missing any
 * guideline fails to bind, yet no guideline reference is kept.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshConnectedCardListItemBinding implements ViewBinding {
  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final TextView cardDigits;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardStars;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final ImageView unknownCardTypeBackground;

  @Override
  @NonNull
  public View getRoot() {
    // The root is derived as cardBackground's parent, because no root field is held.
    return (View) cardBackground.getParent();
  }

  private DoshConnectedCardListItemBinding(@NonNull CardView cardBackground,
      @NonNull TextView cardDigits, @NonNull ImageView cardImage, @NonNull TextView cardStars,
      @NonNull EditText nickname, @NonNull ImageView unknownCardTypeBackground) {
    this.cardBackground = cardBackground;
    this.cardDigits = cardDigits;
    this.cardImage = cardImage;
    this.cardStars = cardStars;
    this.nickname = nickname;
    this.unknownCardTypeBackground = unknownCardTypeBackground;
  }

  @NonNull
  public static DoshConnectedCardListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardBackground;
      CardView cardBackground = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      // Card guidelines are looked up and checked only; a missing one aborts binding with its
      // name, but the reference is dropped.
      id = R.id.card_bottom_guideline;
      Guideline cardBottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (cardBottomGuideline == null) {
        break missingId;
      }

      id = R.id.cardDigits;
      TextView cardDigits = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardDigits == null) {
        break missingId;
      }

      id = R.id.card_end_guideline;
      Guideline cardEndGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (cardEndGuideline == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // The view is found under the id card_stars and stored in the field cardStars, so an error
      // message for it would report card_stars.
      id = R.id.card_stars;
      TextView cardStars = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardStars == null) {
        break missingId;
      }

      id = R.id.card_start_guideline;
      Guideline cardStartGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (cardStartGuideline == null) {
        break missingId;
      }

      id = R.id.card_top_guideline;
      Guideline cardTopGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (cardTopGuideline == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first eight ids were found and before the detail
      // guidelines are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Detail guidelines get the same presence-only check as the card guidelines.
      id = R.id.details_bottom_guideline;
      Guideline detailsBottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (detailsBottomGuideline == null) {
        break missingId;
      }

      id = R.id.details_end_guideline;
      Guideline detailsEndGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (detailsEndGuideline == null) {
        break missingId;
      }

      id = R.id.details_start_guideline;
      Guideline detailsStartGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (detailsStartGuideline == null) {
        break missingId;
      }

      id = R.id.details_top_guideline;
      Guideline detailsTopGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (detailsTopGuideline == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.unknownCardTypeBackground;
      ImageView unknownCardTypeBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unknownCardTypeBackground == null) {
        break missingId;
      }

      // Only the six kept views go to the constructor, in the order the fields are declared.
      return new DoshConnectedCardListItemBinding(cardBackground, cardDigits, cardImage, cardStars,
          nickname, unknownCardTypeBackground);
    }
    // For example, if nickname is absent, id still holds R.id.nickname here, and the message ends
    // with that id's full resource name in package:id/nickname form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
