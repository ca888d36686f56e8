/*
 * Binds one program education item, an icon, a title and a description, found by id under a given
 * root. bind throws NullPointerException naming the first missing id, and getRoot reports the
 * parent of the description view.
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

public final class DoshProgrammEducationItemContentBinding implements ViewBinding {
  @NonNull
  public final TextView programEducationDescription;

  @NonNull
  public final ImageView programEducationIcon;

  @NonNull
  public final TextView programEducationTitle;

  @Override
  @NonNull
  public View getRoot() {
    // No root field exists; the root is derived from programEducationDescription's parent on every
    // call.
    return (View) programEducationDescription.getParent();
  }

  private DoshProgrammEducationItemContentBinding(@NonNull TextView programEducationDescription,
      @NonNull ImageView programEducationIcon, @NonNull TextView programEducationTitle) {
    this.programEducationDescription = programEducationDescription;
    this.programEducationIcon = programEducationIcon;
    this.programEducationTitle = programEducationTitle;
  }

  @NonNull
  public static DoshProgrammEducationItemContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // Lookups run description, icon, title, and the constructor takes them in that same order.
      // Because two of them are TextViews, swapping description and title would still compile.
      id = R.id.programEducationDescription;
      TextView programEducationDescription = ViewBindings.findChildViewById(rootView, id);
      if (programEducationDescription == null) {
        break missingId;
      }

      id = R.id.programEducationIcon;
      ImageView programEducationIcon = ViewBindings.findChildViewById(rootView, id);
      if (programEducationIcon == null) {
        break missingId;
      }

      id = R.id.programEducationTitle;
      TextView programEducationTitle = ViewBindings.findChildViewById(rootView, id);
      if (programEducationTitle == null) {
        break missingId;
      }

      return new DoshProgrammEducationItemContentBinding(programEducationDescription,
          programEducationIcon, programEducationTitle);
    }
    // For example, if the icon is missing, id is R.id.programEducationIcon here, and the title
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
