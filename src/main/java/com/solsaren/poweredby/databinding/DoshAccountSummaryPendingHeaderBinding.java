/*
 * Binds an already inflated pending-header view, which has a single TextView. bind finds the title
 * by id and checks that the root is a LinearLayout. No root reference is kept, so getRoot rebuilds
 * the root from the title's parent on every call.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import dosh.core.R;

public final class DoshAccountSummaryPendingHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView title;

  @Override
  @NonNull
  public View getRoot() {
    // Correct only while title stays a direct child of the bound root. If it is moved or detached,
    // this returns a different view or null.
    return (View) title.getParent();
  }

  private DoshAccountSummaryPendingHeaderBinding(@NonNull TextView title) {
    this.title = title;
  }

  @NonNull
  public static DoshAccountSummaryPendingHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from the dosh.core R class, so the view must carry that module's title id.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      return new DoshAccountSummaryPendingHeaderBinding(title);
    }
    // Reached only when title is absent. A wrong root type fails earlier, with a
    // ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
