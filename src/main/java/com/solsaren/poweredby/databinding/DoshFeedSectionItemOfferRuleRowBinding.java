/*
 * Creates an offer rule row by inflating its layout and then binding it in one step, unlike the
 * bind-only classes. inflate builds the view tree without attaching it, then looks up the
 * description, icon and title in order. If any is missing it throws with that id's resource name.
 * Otherwise the new root, cast to ConstraintLayout, is stored with the children and returned by
 * getRoot.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DoshFeedSectionItemOfferRuleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * The parameter order (icon, description, title, root) differs from the field order, so callers
   * of this private constructor must follow it exactly.
   */
  private DoshFeedSectionItemOfferRuleRowBinding(@NonNull ImageView icon,
      @NonNull TextView description, @NonNull TextView title, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionItemOfferRuleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable LinearLayout parent) {
    // attachToRoot is false, so parent only supplies layout parameters for the new root, and the
    // caller must add the returned root to a parent itself. A null parent inflates with no parent
    // parameters.
    View root = inflater.inflate(R.layout.dosh_feed_section_item_offer_rule_row, parent, false);

    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(root, id);
      if (description == null) {
        break missingId;
      }

      // The icon and title ids come from dosh.core.R, while description and the layout resource
      // come from com.fensalor.R.
      id = dosh.core.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = dosh.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      return new DoshFeedSectionItemOfferRuleRowBinding((ImageView) icon, description, title,
          (ConstraintLayout) root);
    }
    // The lookups here run against the freshly inflated root, not a view passed in, so its
    // resources give the name of the missing id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
