/*
 * Binds an image card item made of a ConstraintLayout root, a border text, a border view, an image
 * and a title. bind resolves the four children in order and stops at the first one that is
 * missing, reporting its resource name in a NullPointerException. The root is cast and stored only
 * once every child lookup has succeeded. getRoot returns that same root.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DoshFeedSectionItemImageCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView borderText;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View borderView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView title;

  private DoshFeedSectionItemImageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView borderText, @NonNull View borderView, @NonNull ImageView image,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.borderText = borderText;
    this.borderView = borderView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionItemImageCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.borderText;
      TextView borderText = ViewBindings.findChildViewById(rootView, id);
      if (borderText == null) {
        break missingId;
      }

      id = R.id.borderView;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      // The image and title ids are taken from dosh.core.R, while the two border ids come from the
      // imported com.fensalor.R.
      id = dosh.core.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = dosh.core.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all four lookups. If every child is present but the
      // root has another type, this throws ClassCastException rather than the missing-view NPE.
      return new DoshFeedSectionItemImageCardBinding((ConstraintLayout) rootView, borderText,
          borderView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
