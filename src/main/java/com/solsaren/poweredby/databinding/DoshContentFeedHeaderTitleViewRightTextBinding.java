/*
 * Inflates the header title layout that has a right-hand text, and exposes its badge and text
 * views through a ViewBinding. The static inflate method creates the view tree without attaching
 * it and looks up each required child by id in a fixed order. It builds a binding only once every
 * lookup succeeds. Otherwise it throws, naming the first id that was not found.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DoshContentFeedHeaderTitleViewRightTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final TextView text;

  private DoshContentFeedHeaderTitleViewRightTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView badge, @NonNull TextView text) {
    this.rootView = rootView;
    this.badge = badge;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshContentFeedHeaderTitleViewRightTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable FrameLayout parent) {
    // Passing false for attachToRoot means parent only supplies layout parameters, so the caller
    // must add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.dosh_content_feed_header_title_view_right_text, parent, false);
    int id;
    missingId: {
      id = R.id.badge;
      AppCompatTextView badge = ViewBindings.findChildViewById(root, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.badgeStartGuideline;
      Space badgeStartGuideline = ViewBindings.findChildViewById(root, id);
      if (badgeStartGuideline == null) {
        break missingId;
      }

      // This id comes from dosh.core.R, not com.fensalor.R, so renaming it there breaks this
      // lookup.
      id = dosh.core.R.id.text;
      TextView text = ViewBindings.findChildViewById(root, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new DoshContentFeedHeaderTitleViewRightTextBinding((ConstraintLayout) root, badge,
          text);
    }
    // id still holds the last id tried. So if badge and badgeStartGuideline were found but text
    // was not, the message names the text resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
