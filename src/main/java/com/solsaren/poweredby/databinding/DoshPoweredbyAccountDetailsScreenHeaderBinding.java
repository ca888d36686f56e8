/*
 * Binds the header views of an account details screen, a profile image and two text views, found
 * by id under a given root. bind checks description, profileImage and userName in that order and
 * throws NullPointerException naming the first one missing. getRoot returns the parent of
 * description.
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

public final class DoshPoweredbyAccountDetailsScreenHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView userName;

  @Override
  @NonNull
  public View getRoot() {
    // The root is whatever view currently parents description; no separate root field exists.
    return (View) description.getParent();
  }

  /**
   * Parameters run profileImage, description, userName, unlike the field order, and bind passes
   * them in this same order. Both must change together, and because two parameters are TextViews,
   * swapping description and userName would still compile.
   */
  private DoshPoweredbyAccountDetailsScreenHeaderBinding(@NonNull ImageView profileImage,
      @NonNull TextView description, @NonNull TextView userName) {
    this.description = description;
    this.profileImage = profileImage;
    this.userName = userName;
  }

  @NonNull
  public static DoshPoweredbyAccountDetailsScreenHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new DoshPoweredbyAccountDetailsScreenHeaderBinding(profileImage, description,
          userName);
    }
    // For example, if only userName is absent, the first two lookups succeed and the message names
    // R.id.userName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
