/*
 * Wraps a card type info item inside a constraint layout: an action text, a recycler view of
 * cards, a supported cards label and a title. bind finds four children in order, the title using
 * the core module's id while the rest use the app's. It throws a NullPointerException naming the
 * first child that is missing. The constraintLayout field is not found by a child lookup; it is
 * the root itself, so it and getRoot return the same view.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DoshFeedSectionItemCardTypeInfoBinding implements ViewBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView supportedCardsText;

  @NonNull
  public final TextView title;

  private DoshFeedSectionItemCardTypeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionText, @NonNull RecyclerView cardsRecyclerView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView supportedCardsText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.cardsRecyclerView = cardsRecyclerView;
    this.constraintLayout = constraintLayout;
    this.supportedCardsText = supportedCardsText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionItemCardTypeInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.cardsRecyclerView;
      RecyclerView cardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecyclerView == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and reused as the constraintLayout field. A root
      // of another type throws ClassCastException before supportedCardsText is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.supportedCardsText;
      TextView supportedCardsText = ViewBindings.findChildViewById(rootView, id);
      if (supportedCardsText == null) {
        break missingId;
      }

      id = dosh.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DoshFeedSectionItemCardTypeInfoBinding((ConstraintLayout) rootView, actionText,
          cardsRecyclerView, constraintLayout, supportedCardsText, title);
    }
    // This is reached only by a break, when id holds the id of the first of the four children that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
