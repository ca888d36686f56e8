/*
 * Inflates an engagement badge, a ConstraintLayout with background, shield and lock images and a
 * reward text, and exposes the lock and reward views through a ViewBinding. inflate checks all
 * four ids in order. Before any binding is built, it throws, naming the first id that is missing.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DoshEngagementBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final AppCompatTextView reward;

  private DoshEngagementBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lock,
      @NonNull AppCompatTextView reward) {
    this.rootView = rootView;
    this.lock = lock;
    this.reward = reward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshEngagementBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout is inflated detached from parent, which may be null, so the caller is responsible
    // for adding getRoot() to a view hierarchy.
    View root = inflater.inflate(R.layout.dosh_engagement_badge, parent, false);
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(root, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(root, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.reward;
      AppCompatTextView reward = ViewBindings.findChildViewById(root, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.shield;
      ImageView shield = ViewBindings.findChildViewById(root, id);
      if (shield == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a ConstraintLayout.
      return new DoshEngagementBadgeBinding((ConstraintLayout) root, lock, reward);
    }
    // Example: a layout lacking shield passes the three earlier lookups, leaves id at R.id.shield,
    // and fails here with that resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
