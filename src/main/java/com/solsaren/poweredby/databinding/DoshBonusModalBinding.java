/*
 * Binds an already-inflated bonus modal view. It locates the action button and icon, award
 * background, expiration pill, lock, reward text, sparkle, subtitle and title under the given
 * root, and keeps the root, cast to ConstraintLayout, for getRoot. Lookups run in a fixed order
 * inside a labelled block. Each must find its view or the method throws a NullPointerException
 * naming the id that failed, so a returned binding has every field set.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.textviews.FormattedDateTimePillView;

public final class DoshBonusModalBinding implements ViewBinding {
  /**
   * Set from the view passed to bind. It stays private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView awardBackground;

  @NonNull
  public final FormattedDateTimePillView expiration;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final AppCompatTextView reward;

  @NonNull
  public final ImageView sparkle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Only assigns the fields. bind guarantees non-null arguments by checking each lookup before
   * calling it.
   */
  private DoshBonusModalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionButton,
      @NonNull ImageView actionIcon, @NonNull ImageView awardBackground,
      @NonNull FormattedDateTimePillView expiration, @NonNull ImageView lock,
      @NonNull AppCompatTextView reward, @NonNull ImageView sparkle, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionIcon = actionIcon;
    this.awardBackground = awardBackground;
    this.expiration = expiration;
    this.lock = lock;
    this.reward = reward;
    this.sparkle = sparkle;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The caller supplies a view tree already built from the bonus modal layout; nothing is inflated
   * or attached here.
   */
  @NonNull
  public static DoshBonusModalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.awardBackground;
      ImageView awardBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (awardBackground == null) {
        break missingId;
      }

      // The expiration view is cast to FormattedDateTimePillView, so the layout must declare that
      // class or a subclass at this id, or the cast throws ClassCastException.
      id = R.id.expiration;
      FormattedDateTimePillView expiration =
          (FormattedDateTimePillView) ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.flubber;
      ImageView flubber = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flubber == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.reward;
      // reward is typed AppCompatTextView, so the view at this id must be that class or a subclass
      // for the cast to succeed.
      AppCompatTextView reward = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.sparkle;
      ImageView sparkle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sparkle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Unlike the other ids in this method, the title id comes from dosh.core's resource class.
      id = dosh.core.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A missing child is therefore reported
      // before any ClassCastException from a root of the wrong type.
      return new DoshBonusModalBinding((ConstraintLayout) rootView, actionButton, actionIcon,
          awardBackground, expiration, lock, reward, sparkle, subtitle, title);
    }
    // If actionButton exists but actionIcon does not, id still holds R.id.actionIcon here, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
