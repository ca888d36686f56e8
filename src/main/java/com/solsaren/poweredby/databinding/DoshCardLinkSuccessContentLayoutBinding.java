/*
 * Wraps an already-inflated card-link success view. bind looks up five required children beneath
 * the given root and stores them, with the root cast to ConstraintLayout. Unlike the inflate-based
 * bindings it creates no views, so the caller controls inflation and attachment.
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

/**
 *
 * CARD LINKING
 *
 */
public final class DoshCardLinkSuccessContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAnotherCardButton;

  @NonNull
  public final ImageView confetti;

  @NonNull
  public final TextView linkCardSuccessMessage;

  @NonNull
  public final TextView linkCardSuccessTitle;

  @NonNull
  public final ImageView phoneAddCard;

  private DoshCardLinkSuccessContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAnotherCardButton, @NonNull ImageView confetti,
      @NonNull TextView linkCardSuccessMessage, @NonNull TextView linkCardSuccessTitle,
      @NonNull ImageView phoneAddCard) {
    this.rootView = rootView;
    this.addAnotherCardButton = addAnotherCardButton;
    this.confetti = confetti;
    this.linkCardSuccessMessage = linkCardSuccessMessage;
    this.linkCardSuccessTitle = linkCardSuccessTitle;
    this.phoneAddCard = phoneAddCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshCardLinkSuccessContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported. addAnotherCardButton is checked first,
      // so its absence is named even if other views are missing too.
      id = R.id.addAnotherCardButton;
      TextView addAnotherCardButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addAnotherCardButton == null) {
        break missingId;
      }

      id = R.id.confetti;
      ImageView confetti = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (confetti == null) {
        break missingId;
      }

      id = R.id.linkCardSuccessMessage;
      TextView linkCardSuccessMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkCardSuccessMessage == null) {
        break missingId;
      }

      id = R.id.linkCardSuccessTitle;
      TextView linkCardSuccessTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkCardSuccessTitle == null) {
        break missingId;
      }

      id = R.id.phoneAddCard;
      ImageView phoneAddCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (phoneAddCard == null) {
        break missingId;
      }

      // The cast happens only after all five children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new DoshCardLinkSuccessContentLayoutBinding((ConstraintLayout) rootView,
          addAnotherCardButton, confetti, linkCardSuccessMessage, linkCardSuccessTitle,
          phoneAddCard);
    }
    // The id is resolved through rootView's Resources. For example, a layout without confetti
    // produces "Missing required view with ID: " plus the full name of R.id.confetti.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
