/*
 * Inflates the inline header description layout without attaching it, then resolves four required
 * child views into final fields so callers can use them without repeated lookups. inflate is the
 * only factory. It checks each ID in a fixed order, and the first missing one ends the labeled
 * block and is reported by name in a NullPointerException. getRoot returns the inflated
 * ConstraintLayout, which the caller must attach itself.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.TogglePillIconView;

public final class DoshFeedInlineHeaderDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final TextView title;

  @NonNull
  public final TogglePillIconView togglePillIcon;

  private DoshFeedInlineHeaderDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView prefix, @NonNull TextView title,
      @NonNull TogglePillIconView togglePillIcon) {
    this.rootView = rootView;
    this.description = description;
    this.prefix = prefix;
    this.title = title;
    this.togglePillIcon = togglePillIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedInlineHeaderDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters but leaves
    // the view detached. The later cast to ConstraintLayout assumes the layout's top element is
    // one, and fails with ClassCastException otherwise.
    View root = inflater.inflate(R.layout.dosh_feed_inline_header_description, parent, false);
    int id;
    // id is assigned before every lookup, so when a break leaves this block it still holds the ID
    // that failed. For example, a missing prefix leaves id at R.id.prefix, and title and
    // togglePillIcon are never searched.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(root, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefix = (TextView) ViewBindings.findChildViewById(root, id);
      if (prefix == null) {
        break missingId;
      }

      // This ID comes from dosh.core.R, not from the com.fensalor.R imported above.
      id = dosh.core.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.togglePillIcon;
      TogglePillIconView togglePillIcon = (TogglePillIconView) ViewBindings.findChildViewById(root, id);
      if (togglePillIcon == null) {
        break missingId;
      }

      return new DoshFeedInlineHeaderDescriptionBinding((ConstraintLayout) root, description,
          prefix, title, togglePillIcon);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message ends
    // in id/prefix rather than a raw number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
