/*
 * Binds an already inflated full-width alert card and exposes only its messages text view. bind
 * requires both a background image and the messages view under the root, checked in that order,
 * and wraps the root as a ConstraintLayout.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.RoundedCornersImageView;

public final class DoshFullWidthAlertCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messages;

  private DoshFullWidthAlertCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messages) {
    this.rootView = rootView;
    this.messages = messages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFullWidthAlertCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The background is checked first, so a root missing both views reports background in the
      // message.
      id = R.id.background;
      RoundedCornersImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.messages;
      AppCompatTextView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups succeed; another root type
      // throws ClassCastException.
      return new DoshFullWidthAlertCardBinding((ConstraintLayout) rootView, messages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
