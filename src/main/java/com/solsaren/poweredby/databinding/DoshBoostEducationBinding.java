/*
 * Binds an already-inflated boost education screen whose root is a ScrollView. It checks the
 * required child views under that root and keeps the description, education content, header text
 * and offers button. The root is stored in a private field after construction, and getRoot returns
 * it. A missing view ends in a NullPointerException naming its id.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshBoostEducationBinding implements ViewBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView educationContent;

  @NonNull
  public final TextView educationHeader;

  @NonNull
  public final TextView offersButton;

  /**
   * Typed ScrollView here, while getRoot declares View, so callers of getRoot receive a plain
   * View.
   */
  private ScrollView rootView;

  private DoshBoostEducationBinding(@NonNull TextView description,
      @NonNull TextView educationContent, @NonNull TextView educationHeader,
      @NonNull TextView offersButton) {
    this.description = description;
    this.educationContent = educationContent;
    this.educationHeader = educationHeader;
    this.offersButton = offersButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshBoostEducationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.educationContent;
      TextView educationContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (educationContent == null) {
        break missingId;
      }

      id = R.id.educationHeader;
      TextView educationHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (educationHeader == null) {
        break missingId;
      }

      // The image id comes from dosh.core's resource class, while the other lookups here use this
      // module's R.
      id = dosh.core.R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.offersButton;
      TextView offersButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offersButton == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup has succeeded, so a missing child is
      // reported first. A root of another type then throws ClassCastException.
      ScrollView rootView1 = (ScrollView) rootView;
      DoshBoostEducationBinding binding = new DoshBoostEducationBinding(description,
          educationContent, educationHeader, offersButton);
      // The constructor leaves rootView null, and getRoot reads this field. It must therefore be
      // assigned before the binding is returned.
      binding.rootView = rootView1;
      return binding;
    }
    // The message names the first id in lookup order that matched no view, starting with
    // R.id.constraint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
