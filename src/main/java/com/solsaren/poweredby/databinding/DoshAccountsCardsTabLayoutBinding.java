/*
 * Inflates the accounts-and-cards tab layout without attaching it to a parent. It then looks up
 * each required child view by id and passes them to a private constructor, which stores them as
 * public final fields for callers to read. The static inflate method is the only way to get an
 * instance, and getRoot returns the inflated top-level ConstraintLayout. Lookups run in a fixed
 * order inside a labelled block. The first id that finds no view ends construction with a
 * NullPointerException naming that id, so a returned binding has every field set.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.DoshErrorView;

public final class DoshAccountsCardsTabLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It is kept private and exposed only through getRoot,
   * and it is typed ConstraintLayout because inflate casts the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountsTitle;

  @NonNull
  public final LinearLayout addCardsContainer;

  @NonNull
  public final BouncingDotsView bouncingDots;

  @NonNull
  public final RecyclerView cardListRecyclerView;

  @NonNull
  public final LinearLayout cardsEmptyLayout;

  @NonNull
  public final LinearLayout cardsLayout;

  @NonNull
  public final TextView connectCardEmptySubtitle;

  @NonNull
  public final TextView connectCardEmptyTitle;

  @NonNull
  public final TextView connectCardTitle;

  @NonNull
  public final ConstraintLayout connectCreditCardCell;

  @NonNull
  public final ConstraintLayout connectDebitCardCell;

  @NonNull
  public final ImageView creditCardPlus;

  @NonNull
  public final TextView creditCardSubtitle;

  @NonNull
  public final TextView creditCardTitle;

  @NonNull
  public final ImageView debitCardPlus;

  @NonNull
  public final TextView debitCardSubtitle;

  @NonNull
  public final TextView debitCardSubtitle2;

  @NonNull
  public final TextView debitCardTitle;

  @NonNull
  public final DoshErrorView errorView;

  /**
   * Stores references only and does no null checks of its own. It relies on inflate to pass only
   * views it has already found.
   */
  private DoshAccountsCardsTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountsTitle, @NonNull LinearLayout addCardsContainer,
      @NonNull BouncingDotsView bouncingDots, @NonNull RecyclerView cardListRecyclerView,
      @NonNull LinearLayout cardsEmptyLayout, @NonNull LinearLayout cardsLayout,
      @NonNull TextView connectCardEmptySubtitle, @NonNull TextView connectCardEmptyTitle,
      @NonNull TextView connectCardTitle, @NonNull ConstraintLayout connectCreditCardCell,
      @NonNull ConstraintLayout connectDebitCardCell, @NonNull ImageView creditCardPlus,
      @NonNull TextView creditCardSubtitle, @NonNull TextView creditCardTitle,
      @NonNull ImageView debitCardPlus, @NonNull TextView debitCardSubtitle,
      @NonNull TextView debitCardSubtitle2, @NonNull TextView debitCardTitle,
      @NonNull DoshErrorView errorView) {
    this.rootView = rootView;
    this.accountsTitle = accountsTitle;
    this.addCardsContainer = addCardsContainer;
    this.bouncingDots = bouncingDots;
    this.cardListRecyclerView = cardListRecyclerView;
    this.cardsEmptyLayout = cardsEmptyLayout;
    this.cardsLayout = cardsLayout;
    this.connectCardEmptySubtitle = connectCardEmptySubtitle;
    this.connectCardEmptyTitle = connectCardEmptyTitle;
    this.connectCardTitle = connectCardTitle;
    this.connectCreditCardCell = connectCreditCardCell;
    this.connectDebitCardCell = connectDebitCardCell;
    this.creditCardPlus = creditCardPlus;
    this.creditCardSubtitle = creditCardSubtitle;
    this.creditCardTitle = creditCardTitle;
    this.debitCardPlus = debitCardPlus;
    this.debitCardSubtitle = debitCardSubtitle;
    this.debitCardSubtitle2 = debitCardSubtitle2;
    this.debitCardTitle = debitCardTitle;
    this.errorView = errorView;
  }

  /**
   * Returns the same root instance on every call. This is the view a caller must place in its own
   * hierarchy, since inflate leaves it unattached.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshAccountsCardsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent, which may be null, only supplies layout parameters for the
    // root. The returned view is not yet added to parent.
    View root = inflater.inflate(R.layout.dosh_accounts_cards_tab_layout, parent, false);
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // The block ends in a return, so control only reaches the lines after it through one of the
    // breaks.
    missingId: {
      id = R.id.accountsTitle;
      // The cast assumes the view under this id is a TextView. A view of another type here fails
      // with ClassCastException instead of the missing-view error.
      TextView accountsTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (accountsTitle == null) {
        break missingId;
      }

      id = R.id.addCardsContainer;
      LinearLayout addCardsContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (addCardsContainer == null) {
        break missingId;
      }

      id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = (BouncingDotsView) ViewBindings.findChildViewById(root, id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = R.id.cardListRecyclerView;
      RecyclerView cardListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (cardListRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardsEmptyLayout;
      LinearLayout cardsEmptyLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (cardsEmptyLayout == null) {
        break missingId;
      }

      id = R.id.cardsLayout;
      LinearLayout cardsLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (cardsLayout == null) {
        break missingId;
      }

      id = R.id.connectCardEmptySubtitle;
      TextView connectCardEmptySubtitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (connectCardEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.connectCardEmptyTitle;
      TextView connectCardEmptyTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (connectCardEmptyTitle == null) {
        break missingId;
      }

      id = R.id.connectCardTitle;
      TextView connectCardTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (connectCardTitle == null) {
        break missingId;
      }

      id = R.id.connectCreditCardCell;
      ConstraintLayout connectCreditCardCell =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (connectCreditCardCell == null) {
        break missingId;
      }

      id = R.id.connectDebitCardCell;
      ConstraintLayout connectDebitCardCell =
          (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (connectDebitCardCell == null) {
        break missingId;
      }

      id = R.id.creditCardIcon;
      ImageView creditCardIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (creditCardIcon == null) {
        break missingId;
      }

      id = R.id.creditCardPlus;
      ImageView creditCardPlus = (ImageView) ViewBindings.findChildViewById(root, id);
      if (creditCardPlus == null) {
        break missingId;
      }

      id = R.id.creditCardSubtitle;
      TextView creditCardSubtitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (creditCardSubtitle == null) {
        break missingId;
      }

      id = R.id.creditCardTitle;
      TextView creditCardTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (creditCardTitle == null) {
        break missingId;
      }

      id = R.id.debitCardIcon;
      ImageView debitCardIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (debitCardIcon == null) {
        break missingId;
      }

      id = R.id.debitCardPlus;
      ImageView debitCardPlus = (ImageView) ViewBindings.findChildViewById(root, id);
      if (debitCardPlus == null) {
        break missingId;
      }

      id = R.id.debitCardSubtitle;
      TextView debitCardSubtitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (debitCardSubtitle == null) {
        break missingId;
      }

      id = R.id.debitCardSubtitle2;
      TextView debitCardSubtitle2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (debitCardSubtitle2 == null) {
        break missingId;
      }

      id = R.id.debitCardTitle;
      TextView debitCardTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (debitCardTitle == null) {
        break missingId;
      }

      id = R.id.errorView;
      DoshErrorView errorView = (DoshErrorView) ViewBindings.findChildViewById(root, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.paypalSeparator;
      View paypalSeparator = ViewBindings.findChildViewById(root, id);
      if (paypalSeparator == null) {
        break missingId;
      }

      id = R.id.venmoSeparator;
      View venmoSeparator = ViewBindings.findChildViewById(root, id);
      if (venmoSeparator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded, so a missing
      // child is reported first. The arguments must follow the constructor's parameter order,
      // because many neighbours share a type (TextView, LinearLayout, ConstraintLayout) and a swap
      // would still compile.
      return new DoshAccountsCardsTabLayoutBinding((ConstraintLayout) root, accountsTitle,
          addCardsContainer, bouncingDots, cardListRecyclerView, cardsEmptyLayout, cardsLayout,
          connectCardEmptySubtitle, connectCardEmptyTitle, connectCardTitle, connectCreditCardCell,
          connectDebitCardCell, creditCardPlus, creditCardSubtitle, creditCardTitle, debitCardPlus,
          debitCardSubtitle, debitCardSubtitle2, debitCardTitle, errorView);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if every view
    // up to cardsLayout is found but connectCardEmptySubtitle is not, id holds
    // R.id.connectCardEmptySubtitle and the message ends with that view's resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
