/*
 * Binds an account summary view that has already been inflated, exposing its profile image, name,
 * description, caret and the year and lifetime reward rows. bind is the sole factory. It creates
 * no views and only searches the given root for required IDs in a fixed order. The first missing
 * ID raises a NullPointerException naming it. The root is kept both as rootView for getRoot and as
 * the public layoutParent.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshFeedSectionAccountSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView description;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a child found by ID.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView lifetimeReward;

  @NonNull
  public final LinearLayout lifetimeRewardLayout;

  @NonNull
  public final TextView lifetimeRewardTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView yearReward;

  @NonNull
  public final LinearLayout yearRewardLayout;

  @NonNull
  public final TextView yearRewardTitle;

  private DoshFeedSectionAccountSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caret, @NonNull TextView description,
      @NonNull ConstraintLayout layoutParent, @NonNull TextView lifetimeReward,
      @NonNull LinearLayout lifetimeRewardLayout, @NonNull TextView lifetimeRewardTitle,
      @NonNull TextView name, @NonNull ImageView profileImage, @NonNull TextView yearReward,
      @NonNull LinearLayout yearRewardLayout, @NonNull TextView yearRewardTitle) {
    this.rootView = rootView;
    this.caret = caret;
    this.description = description;
    this.layoutParent = layoutParent;
    this.lifetimeReward = lifetimeReward;
    this.lifetimeRewardLayout = lifetimeRewardLayout;
    this.lifetimeRewardTitle = lifetimeRewardTitle;
    this.name = name;
    this.profileImage = profileImage;
    this.yearReward = yearReward;
    this.yearRewardLayout = yearRewardLayout;
    this.yearRewardTitle = yearRewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * bind does not inflate. rootView must already contain this layout, and its top element must be
   * a ConstraintLayout, or the casts below fail with ClassCastException.
   */
  @NonNull
  public static DoshFeedSectionAccountSummaryBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed. For example, a missing name lets caret,
    // caretBottomBarrier, description and the three lifetime views pass, and the throw then
    // reports the name ID. profileImage and everything after it are skipped.
    missingId: {
      id = R.id.caret;
      ImageView caret = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.caretBottomBarrier;
      Barrier caretBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (caretBottomBarrier == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Taken from the root itself, because findChildViewById only searches descendants and could
      // not return the root.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.lifetimeReward;
      TextView lifetimeReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lifetimeReward == null) {
        break missingId;
      }

      id = R.id.lifetimeRewardLayout;
      LinearLayout lifetimeRewardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lifetimeRewardLayout == null) {
        break missingId;
      }

      id = R.id.lifetimeRewardTitle;
      TextView lifetimeRewardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lifetimeRewardTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorTopBarrier;
      Barrier separatorTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (separatorTopBarrier == null) {
        break missingId;
      }

      id = R.id.yearReward;
      TextView yearReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearReward == null) {
        break missingId;
      }

      id = R.id.yearRewardLayout;
      LinearLayout yearRewardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (yearRewardLayout == null) {
        break missingId;
      }

      id = R.id.yearRewardTitle;
      TextView yearRewardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearRewardTitle == null) {
        break missingId;
      }

      // Every public field is set from a lookup that passed its null check, so none of them can be
      // null in a returned binding.
      return new DoshFeedSectionAccountSummaryBinding((ConstraintLayout) rootView, caret,
          description, layoutParent, lifetimeReward, lifetimeRewardLayout, lifetimeRewardTitle,
          name, profileImage, yearReward, yearRewardLayout, yearRewardTitle);
    }
    // getResourceName converts the failing integer ID into a readable package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
