/*
 * Wraps an already inflated welcome-offer modal view and exposes its children as typed fields.
 * `bind` looks up each expected child by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Only when every lookup succeeds does the private
 * constructor run, so any instance holds non-null views. The root view itself serves as
 * `firstOfferConstraintLayout`, and `getRoot` returns it.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.pager.LoopRecyclerViewPager;
import com.solsaren.poweredby.ui.common.textviews.CountDownView;

/**
 * A view binding class for the layout dosh_welcome_offer_modal
 */
public final class DoshWelcomeOfferModalBinding implements ViewBinding {

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final TextView description;

  /**
   * This is the root view passed to `bind`, cast rather than found by id, so it is the same object
   * that `getRoot` returns.
   */
  @NonNull
  public final ConstraintLayout firstOfferConstraintLayout;

  @NonNull
  public final LoopRecyclerViewPager loopRecyclerViewPager;

  @NonNull
  public final LinearLayout selectButton;

  @NonNull
  public final BouncingDotsView selectButtonDots;

  @NonNull
  public final TextView selectButtonText;

  @NonNull
  public final TextView title;

  /**
   * Private, so `bind` is the only way to get an instance, and it calls this only after all its
   * checks pass.
   */
  private DoshWelcomeOfferModalBinding(@NonNull CountDownView countDown,
      @NonNull TextView description, @NonNull ConstraintLayout firstOfferConstraintLayout,
      @NonNull LoopRecyclerViewPager loopRecyclerViewPager, @NonNull LinearLayout selectButton,
      @NonNull BouncingDotsView selectButtonDots, @NonNull TextView selectButtonText,
      @NonNull TextView title) {
    this.countDown = countDown;
    this.description = description;
    this.firstOfferConstraintLayout = firstOfferConstraintLayout;
    this.loopRecyclerViewPager = loopRecyclerViewPager;
    this.selectButton = selectButton;
    this.selectButtonDots = selectButtonDots;
    this.selectButtonText = selectButtonText;
    this.title = title;
  }

  @NonNull
  public static DoshWelcomeOfferModalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a `break` the throw below can name
    // exactly which view was absent.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it. Falling through
    // to the `return` means every required view was found.
    missingId: {
      // `bottomGradient` is not kept in a field, but its absence still aborts binding like any
      // other view.
      id = R.id.bottomGradient;
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.countDown;
      CountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; a root of another type fails here with
      // `ClassCastException` rather than the missing-id error.
      ConstraintLayout firstOfferConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.loopRecyclerViewPager;
      LoopRecyclerViewPager loopRecyclerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loopRecyclerViewPager == null) {
        break missingId;
      }

      // `recyclerViewCenter` is checked but not stored, so the layout must still contain it.
      id = R.id.recyclerViewCenter;
      View recyclerViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCenter == null) {
        break missingId;
      }

      id = R.id.selectButton;
      LinearLayout selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.selectButtonDots;
      BouncingDotsView selectButtonDots = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonDots == null) {
        break missingId;
      }

      id = R.id.selectButtonText;
      TextView selectButtonText = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonText == null) {
        break missingId;
      }

      // This id comes from dosh.core.R rather than com.fensalor.R. Pointing it at the other R
      // class would look up a different id.
      id = dosh.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // `topGradient` is also required without being stored; it is the last check before
      // construction.
      id = R.id.topGradient;
      View topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      return new DoshWelcomeOfferModalBinding(countDown, description,
          firstOfferConstraintLayout, loopRecyclerViewPager, selectButton, selectButtonDots,
          selectButtonText, title);
    }
    // Converts the numeric id into its `package:type/entry` name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return firstOfferConstraintLayout;
  }
}
