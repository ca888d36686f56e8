/*
 * Binds an existing not-linked-cards alert item by finding its button and two text views beneath
 * the given root. No root field is kept, and getRoot derives the root from the button.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

/**
 *
 * CARD LINKING
 *
 */
public final class DoshCardsNotLinkedAlertItemBinding implements ViewBinding {
  @NonNull
  public final TextView fixButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTitle;

  @Override
  @NonNull
  public View getRoot() {
    // The root is fixButton's immediate parent, which equals the view given to bind only when
    // fixButton is a direct child of it.
    return (View) fixButton.getParent();
  }

  private DoshCardsNotLinkedAlertItemBinding(@NonNull TextView fixButton,
      @NonNull TextView messageText, @NonNull TextView messageTitle) {
    this.fixButton = fixButton;
    this.messageText = messageText;
    this.messageTitle = messageTitle;
  }

  @NonNull
  public static DoshCardsNotLinkedAlertItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fixButton;
      TextView fixButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fixButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // This cast requires the bound view to be a LinearLayout and throws ClassCastException
      // otherwise. It runs after the three lookups, so a missing id is reported first, and its
      // result is not stored.
      LinearLayout messageLayout = (LinearLayout) rootView;

      return new DoshCardsNotLinkedAlertItemBinding(fixButton, messageText, messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
