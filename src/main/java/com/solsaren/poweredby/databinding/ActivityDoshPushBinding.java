/*
 * Inflates the push layout into a detached view tree and keeps typed references to its two text
 * views and its DoshLogoImageView. The static inflate method is the only way to build an instance.
 * It looks up each required child by id in a fixed order, then either passes all of them to the
 * private constructor or throws with the first id it could not find. Callers attach the tree
 * returned by getRoot themselves.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class ActivityDoshPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pushDetail;

  @NonNull
  public final DoshLogoImageView pushLogo;

  @NonNull
  public final TextView pushTitle;

  private ActivityDoshPushBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pushDetail,
      @NonNull DoshLogoImageView pushLogo, @NonNull TextView pushTitle) {
    this.rootView = rootView;
    this.pushDetail = pushDetail;
    this.pushLogo = pushLogo;
    this.pushTitle = pushTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoshPushBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's own root comes back unattached and
    // gets no layout params from a parent.
    View rootView = inflater.inflate(R.layout.activity_dosh_push, null, false);
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pushDetail;
      TextView pushDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushDetail == null) {
        break missingId;
      }

      id = R.id.pushLogo;
      DoshLogoImageView pushLogo = (DoshLogoImageView) ViewBindings.findChildViewById(rootView, id);
      if (pushLogo == null) {
        break missingId;
      }

      id = R.id.pushTitle;
      TextView pushTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityDoshPushBinding((ConstraintLayout) rootView, pushDetail, pushLogo,
          pushTitle);
    }
    // Only a break reaches this line, so id holds the lookup that returned null. For example, if
    // pushDetail is found and pushLogo is not, the message ends with the resource name of
    // R.id.pushLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
