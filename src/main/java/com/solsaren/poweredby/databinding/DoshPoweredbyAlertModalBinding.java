/*
 * Binds an alert modal's action buttons, icon, message and title views under a given root.
 * actionButtonsView is looked up with this module's R ids, while icon, message and title use ids
 * from dosh.core.R, so the layout must declare those core ids. Any id not found makes bind throw
 * NullPointerException naming that id.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.ActionButtonsView;

public final class DoshPoweredbyAlertModalBinding implements ViewBinding {
  @NonNull
  public final ActionButtonsView actionButtonsView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @Override
  @NonNull
  public View getRoot() {
    // The root is taken as the current parent of actionButtonsView on each call.
    return (View) actionButtonsView.getParent();
  }

  private DoshPoweredbyAlertModalBinding(@NonNull ActionButtonsView actionButtonsView,
      @NonNull ImageView icon, @NonNull TextView message, @NonNull TextView title) {
    this.actionButtonsView = actionButtonsView;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static DoshPoweredbyAlertModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButtonsView;
      ActionButtonsView actionButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsView == null) {
        break missingId;
      }

      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // From here the ids come from dosh.core.R. id is still set before each lookup, so a failure
      // reports the core resource's name.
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

      return new DoshPoweredbyAlertModalBinding(actionButtonsView, icon, message,
          title);
    }
    // For example, a missing message view leaves id equal to dosh.core.R.id.message, and that name
    // appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
