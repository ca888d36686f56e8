/*
 * Inflates the action card layout into a required parent. It collects the card's container, body
 * text, two action buttons, title and title icon into a binding whose root is the container. A
 * null parent is rejected before any inflation. Lookups run in a fixed order, and the first id
 * with no matching view ends in a NullPointerException naming it.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshActionCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout actionCardContainer;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button primaryActionButton;

  @NonNull
  public final Button secondaryActionButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleIcon;

  private DoshActionCardBinding(@NonNull ConstraintLayout actionCardContainer,
      @NonNull TextView body, @NonNull Button primaryActionButton,
      @NonNull Button secondaryActionButton, @NonNull TextView title, @NonNull ImageView titleIcon) {
    this.actionCardContainer = actionCardContainer;
    this.body = body;
    this.primaryActionButton = primaryActionButton;
    this.secondaryActionButton = secondaryActionButton;
    this.title = title;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return actionCardContainer;
  }

  @NonNull
  public static DoshActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The card is attached into parent and searched for there, so there is nothing to inflate into
    // or search without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this attaches the card to it. The lookups below therefore search
    // parent rather than a returned root.
    inflater.inflate(R.layout.dosh_action_card, parent);
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.actionCardContainer;
      ConstraintLayout actionCardContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(parent, id);
      if (actionCardContainer == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(parent, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(parent, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.primaryActionButton;
      Button primaryActionButton = (Button) ViewBindings.findChildViewById(parent, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      id = R.id.primaryActionButtonBarrier;
      Barrier primaryActionButtonBarrier = (Barrier) ViewBindings.findChildViewById(parent, id);
      if (primaryActionButtonBarrier == null) {
        break missingId;
      }

      id = R.id.secondaryActionButton;
      Button secondaryActionButton = (Button) ViewBindings.findChildViewById(parent, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      // The title is looked up by the id declared in dosh.core's resource class, not this module's
      // R, so the layout's title view must use that id.
      id = dosh.core.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(parent, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      ImageView titleIcon = (ImageView) ViewBindings.findChildViewById(parent, id);
      if (titleIcon == null) {
        break missingId;
      }

      // primaryActionButton and secondaryActionButton share the Button type. Swapping them here
      // would compile and silently exchange the two buttons in the binding.
      return new DoshActionCardBinding(actionCardContainer, body, primaryActionButton,
          secondaryActionButton, title, titleIcon);
    }
    // If every view before primaryActionButton is found but that one is not, id holds
    // R.id.primaryActionButton and the message ends with its resource name.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
