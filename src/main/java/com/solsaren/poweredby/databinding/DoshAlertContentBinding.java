/*
 * Binds an already-inflated alert view. It finds the action buttons view, icon, message and title
 * under the given root, and treats the root itself as the modal container that getRoot returns.
 * The first lookup that finds nothing ends in a NullPointerException naming its id.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.ActionButtonsView;
import com.solsaren.poweredby.ui.common.ModalConstraintLayout;

public final class DoshAlertContentBinding implements ViewBinding {
  @NonNull
  public final ActionButtonsView actionButtonsView;

  @NonNull
  public final ModalConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DoshAlertContentBinding(@NonNull ActionButtonsView actionButtonsView,
      @NonNull ModalConstraintLayout container, @NonNull ImageView icon,
      @NonNull TextView message, @NonNull TextView title) {
    this.actionButtonsView = actionButtonsView;
    this.container = container;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ModalConstraintLayout getRoot() {
    return container;
  }

  /**
   * Does no inflation. rootView must be the top of an alert layout that is already built.
   */
  @NonNull
  public static DoshAlertContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.actionButtonsView;
      ActionButtonsView actionButtonsView =
          (ActionButtonsView) ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsView == null) {
        break missingId;
      }

      // The container is the root itself rather than a looked-up child, so id is not updated for
      // it. If rootView is not a ModalConstraintLayout, this cast throws ClassCastException
      // instead of the missing-view error.
      ModalConstraintLayout container = (ModalConstraintLayout) rootView;

      // icon, message and title use ids from dosh.core's resource class, while actionButtonsView
      // uses this module's R.
      id = dosh.core.R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = dosh.core.R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = dosh.core.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DoshAlertContentBinding(actionButtonsView, container, icon, message, title);
    }
    // Only a failed lookup reaches here. For example, if the icon is found but the message is not,
    // id holds dosh.core's message id, which the exception names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
