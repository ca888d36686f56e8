/*
 * Binds a hero offer item in a constraint layout: a toggle, two cash back totals, a description, a
 * date pill, an icon action button, a message text, a rules container, a tertiary title, a title
 * and a title icon. bind looks up thirteen ids in order; the two barriers are only required to
 * exist, and the other eleven views become fields. The root is cast once, midway through, and that
 * cast value is what getRoot returns. A missing id throws a NullPointerException naming it.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.boost.BoostToggle;
import com.solsaren.poweredby.ui.common.IconActionButtonView;
import com.solsaren.poweredby.ui.common.textviews.FormattedDateTimePillView;

public final class DoshFeedSectionItemHeroOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoostToggle boostToggle;

  @NonNull
  public final TextView cashBackBaseTotal;

  @NonNull
  public final TextView cashBackTotal;

  @NonNull
  public final TextView description;

  @NonNull
  public final FormattedDateTimePillView formattedDateTimePillView;

  @NonNull
  public final IconActionButtonView iconActionButton;

  @NonNull
  public final TextView poweredByDoshMessage;

  @NonNull
  public final LinearLayout rulesContainer;

  @NonNull
  public final TextView tertiaryTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleIcon;

  private DoshFeedSectionItemHeroOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoostToggle boostToggle, @NonNull TextView cashBackBaseTotal,
      @NonNull TextView cashBackTotal, @NonNull TextView description,
      @NonNull FormattedDateTimePillView formattedDateTimePillView,
      @NonNull IconActionButtonView iconActionButton, @NonNull TextView poweredByDoshMessage,
      @NonNull LinearLayout rulesContainer, @NonNull TextView tertiaryTitle,
      @NonNull TextView title, @NonNull ImageView titleIcon) {
    this.rootView = rootView;
    this.boostToggle = boostToggle;
    this.cashBackBaseTotal = cashBackBaseTotal;
    this.cashBackTotal = cashBackTotal;
    this.description = description;
    this.formattedDateTimePillView = formattedDateTimePillView;
    this.iconActionButton = iconActionButton;
    this.poweredByDoshMessage = poweredByDoshMessage;
    this.rulesContainer = rulesContainer;
    this.tertiaryTitle = tertiaryTitle;
    this.title = title;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionItemHeroOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The walk starts with barrierButton, so a layout lacking that barrier fails before any kept
    // view is looked up, and the message names barrierButton.
    missingId: {
      id = R.id.barrierButton;
      Barrier barrierButton = ViewBindings.findChildViewById(rootView, id);
      if (barrierButton == null) {
        break missingId;
      }

      id = R.id.boostToggle;
      BoostToggle boostToggle = ViewBindings.findChildViewById(rootView, id);
      if (boostToggle == null) {
        break missingId;
      }

      id = R.id.cashBackBaseTotal;
      TextView cashBackBaseTotal = ViewBindings.findChildViewById(rootView, id);
      if (cashBackBaseTotal == null) {
        break missingId;
      }

      id = R.id.cashBackTotal;
      TextView cashBackTotal = ViewBindings.findChildViewById(rootView, id);
      if (cashBackTotal == null) {
        break missingId;
      }

      // Like barrierButton, this barrier must be present but is not stored, so removing it from
      // the layout breaks bind even though no code reads it through the binding.
      id = R.id.cashbackBottomBarrier;
      Barrier cashbackBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cashbackBottomBarrier == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.formattedDateTimePillView;
      FormattedDateTimePillView formattedDateTimePillView = ViewBindings.findChildViewById(rootView, id);
      if (formattedDateTimePillView == null) {
        break missingId;
      }

      id = R.id.iconActionButton;
      IconActionButtonView iconActionButton = ViewBindings.findChildViewById(rootView, id);
      if (iconActionButton == null) {
        break missingId;
      }

      id = R.id.poweredByDoshMessage;
      TextView poweredByDoshMessage = ViewBindings.findChildViewById(rootView, id);
      if (poweredByDoshMessage == null) {
        break missingId;
      }

      // The root cast sits between lookups, after nine ids were found and before rulesContainer is
      // searched, so a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.rulesContainer;
      LinearLayout rulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rulesContainer == null) {
        break missingId;
      }

      id = R.id.tertiaryTitle;
      TextView tertiaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryTitle == null) {
        break missingId;
      }

      // title uses the core module's id, unlike the other twelve lookups, which use the app's R
      // class.
      id = dosh.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      // The already cast constraintLayout is passed as the root rather than casting rootView a
      // second time.
      return new DoshFeedSectionItemHeroOfferBinding(constraintLayout, boostToggle,
          cashBackBaseTotal, cashBackTotal, description, formattedDateTimePillView, iconActionButton,
          poweredByDoshMessage, rulesContainer, tertiaryTitle, title, titleIcon);
    }
    // After a break, id holds the failing child's id. For instance, a missing titleIcon means all
    // twelve earlier lookups passed, and the message names titleIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
