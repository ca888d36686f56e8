/*
 * Inflates the header title layout that has a subtitle, and exposes its icon, subtitle and title
 * views through a ViewBinding. inflate builds the tree detached from parent and checks
 * subtitleIcon, subtitleTV and titleTV in that order. It throws, naming the first one missing, so
 * a partial binding is never returned.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DoshContentFeedHeaderTitleViewSubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView subtitleIcon;

  @NonNull
  public final TextView subtitleTV;

  @NonNull
  public final TextView titleTV;

  /**
   * The root view comes last in this parameter list, after titleTV, unlike the root-first order of
   * the other bindings here.
   */
  private DoshContentFeedHeaderTitleViewSubtitleBinding(@NonNull ImageView subtitleIcon,
      @NonNull TextView subtitleTV, @NonNull TextView titleTV,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.subtitleIcon = subtitleIcon;
    this.subtitleTV = subtitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshContentFeedHeaderTitleViewSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable FrameLayout parent) {
    // The view is not attached; parent, which may be null, only informs the layout parameters.
    View root = inflater.inflate(R.layout.dosh_content_feed_header_title_view_subtitle, parent, false);
    int id;
    missingId: {
      id = R.id.subtitleIcon;
      ImageView subtitleIcon = ViewBindings.findChildViewById(root, id);
      if (subtitleIcon == null) {
        break missingId;
      }

      id = R.id.subtitleTV;
      TextView subtitleTV = ViewBindings.findChildViewById(root, id);
      if (subtitleTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(root, id);
      if (titleTV == null) {
        break missingId;
      }

      return new DoshContentFeedHeaderTitleViewSubtitleBinding(subtitleIcon, subtitleTV, titleTV,
          (ConstraintLayout) root);
    }
    // Example: if subtitleIcon and subtitleTV resolve but titleTV does not, id equals R.id.titleTV
    // and its full resource name is appended to the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
