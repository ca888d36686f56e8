/*
 * Binds a restrictions modal: an icon action button, a title, a subtitle and a text view named
 * restrictionsHtml, found by id under a given root. bind checks them in that order and throws
 * NullPointerException naming the first missing id. getRoot derives the root as the parent of
 * iconActionButtonView.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.IconActionButtonView;

public final class DoshRestrictionsModalBinding implements ViewBinding {
  @NonNull
  public final IconActionButtonView iconActionButtonView;

  @NonNull
  public final TextView restrictionsHtml;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Override
  @NonNull
  public View getRoot() {
    // The root is read from iconActionButtonView's current parent each time rather than stored.
    return (View) iconActionButtonView.getParent();
  }

  /**
   * Three parameters are TextViews, so the argument order in bind alone keeps restrictionsHtml,
   * subtitleView and titleView matched to their ids.
   */
  private DoshRestrictionsModalBinding(@NonNull IconActionButtonView iconActionButtonView,
      @NonNull TextView restrictionsHtml, @NonNull TextView subtitleView,
      @NonNull TextView titleView) {
    this.iconActionButtonView = iconActionButtonView;
    this.restrictionsHtml = restrictionsHtml;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static DoshRestrictionsModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconActionButtonView;
      IconActionButtonView iconActionButtonView = ViewBindings.findChildViewById(rootView, id);
      if (iconActionButtonView == null) {
        break missingId;
      }

      id = R.id.restrictionsHtml;
      TextView restrictionsHtml = ViewBindings.findChildViewById(rootView, id);
      if (restrictionsHtml == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      LinearLayout rootView1 = (LinearLayout) rootView;

      return new DoshRestrictionsModalBinding(iconActionButtonView, restrictionsHtml, subtitleView,
          titleView);
    }
    // For example, when only titleView is absent, the three earlier lookups succeed and the
    // message names R.id.titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
