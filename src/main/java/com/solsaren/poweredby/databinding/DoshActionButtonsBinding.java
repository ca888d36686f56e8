/*
 * Inflates the action-buttons layout directly into a required parent. It then finds the container,
 * three button text views and a spacer view under that parent, and returns them in a binding whose
 * root is the container. A missing view ends in a NullPointerException naming the id that failed.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshActionButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView tertiaryButton;

  @NonNull
  public final View whiteSpace;

  private DoshActionButtonsBinding(@NonNull LinearLayout buttonsContainer,
      @NonNull TextView primaryButton, @NonNull TextView secondaryButton,
      @NonNull TextView tertiaryButton, @NonNull View whiteSpace) {
    this.buttonsContainer = buttonsContainer;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.whiteSpace = whiteSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return buttonsContainer;
  }

  @NonNull
  public static DoshActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Although annotated @Nullable, parent is required, because the layout is attached straight
    // into it and every lookup searches under it. A null parent fails here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to a non-null parent. Its return value
    // is not kept, so the container must be located by id like any other child.
    inflater.inflate(R.layout.dosh_action_buttons, parent);
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = (LinearLayout) ViewBindings.findChildViewById(parent, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      TextView primaryButton = (TextView) ViewBindings.findChildViewById(parent, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      TextView secondaryButton = (TextView) ViewBindings.findChildViewById(parent, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.tertiaryButton;
      TextView tertiaryButton = (TextView) ViewBindings.findChildViewById(parent, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.whiteSpace;
      View whiteSpace = ViewBindings.findChildViewById(parent, id);
      if (whiteSpace == null) {
        break missingId;
      }

      return new DoshActionButtonsBinding(buttonsContainer, primaryButton, secondaryButton,
          tertiaryButton, whiteSpace);
    }
    // Resources come from parent because no separate root view is held. The message names the
    // first id in lookup order that was not found.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
