/*
 * Binds an inflated error modal body to typed fields: a ModalConstraintLayout with an icon, a
 * title, a message and a row of action buttons. bind first resolves actionButtons from
 * com.fensalor.R, casts the root, then resolves icon, message and title. It returns a binding only
 * when all four are found. Any missing view ends the labeled block and produces a
 * NullPointerException carrying its resource name.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.ActionButtonsView;
import com.solsaren.poweredby.ui.common.ModalConstraintLayout;

public final class DoshErrorModalContentBinding implements ViewBinding {
  @NonNull
  private final ModalConstraintLayout rootView;

  @NonNull
  public final ActionButtonsView actionButtons;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DoshErrorModalContentBinding(@NonNull ModalConstraintLayout rootView,
      @NonNull ActionButtonsView actionButtons, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ModalConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the ModalConstraintLayout at the layout root; bind does no inflation.
   */
  @NonNull
  public static DoshErrorModalContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButtons;
      ActionButtonsView actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      // The cast runs after actionButtons is found, so a root of another type throws
      // ClassCastException only once that first lookup has passed.
      ModalConstraintLayout modalConstraintLayout = (ModalConstraintLayout) rootView;

      // icon, message and title use dosh.core.R ids, while actionButtons uses com.fensalor.R.
      id = dosh.core.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = dosh.core.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = dosh.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DoshErrorModalContentBinding(modalConstraintLayout, actionButtons, icon,
          message, title);
    }
    // Example: if message is missing, id equals dosh.core.R.id.message, and getResourceName
    // resolves it through the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
