/*
 * Binds a large-icon item made of a ConstraintLayout root with an icon, a subtitle and a title.
 * bind checks each child in order, exits the labeled block on the first one it cannot find, and
 * reports that id's resource name in a NullPointerException. When all three are found, the root is
 * cast and passed to the constructor with them.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dosh.core.R;

public final class DoshFeedSectionItemLargeIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DoshFeedSectionItemLargeIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionItemLargeIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // In this file the imported R is dosh.core.R, so icon and title resolve there, and subtitle
      // is the only id qualified with com.fensalor.R.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.fensalor.R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting here means a root of another type throws ClassCastException only after all three
      // children have been found.
      return new DoshFeedSectionItemLargeIconBinding((ConstraintLayout) rootView, icon, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
