/*
 * Binds an inflated filter group, a LinearLayout with a title text and a RadioGroup, to typed
 * fields. bind finds itemContainer and then titleText, and casts the root only after both lookups
 * succeed. If a view is missing, it throws, naming the first id not found.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DoshFeedFilterGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup itemContainer;

  @NonNull
  public final TextView titleText;

  private DoshFeedFilterGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup itemContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedFilterGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemContainer;
      RadioGroup itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Because the cast comes after both lookups, a root that is not a LinearLayout is only
      // detected, via ClassCastException, once the children have been found.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new DoshFeedFilterGroupBinding(rootView2, itemContainer, titleText);
    }
    // Example: a missing itemContainer leaves id at R.id.itemContainer, and titleText is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
