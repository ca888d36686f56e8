/*
 * Binds an inflated empty-state layout, a LinearLayout holding an image, a title and a message, to
 * typed fields. bind looks up emptyStateImage, emptyStateMessage and emptyStateTitle in that
 * order. It either returns a complete binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DoshEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final TextView emptyStateTitle;

  private DoshEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyStateImage, @NonNull TextView emptyStateMessage,
      @NonNull TextView emptyStateTitle) {
    this.rootView = rootView;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateTitle = emptyStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the LinearLayout at the layout's root; the cast before construction throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static DoshEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyStateImage;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.emptyStateMessage;
      TextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.emptyStateTitle;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      return new DoshEmptyStateBinding((LinearLayout) rootView, emptyStateImage, emptyStateMessage,
          emptyStateTitle);
    }
    // Example: if the image resolves but emptyStateMessage does not, the title is never looked up
    // and the message names emptyStateMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
