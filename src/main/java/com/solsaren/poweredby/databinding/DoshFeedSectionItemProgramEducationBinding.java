/*
 * Binds a program education item: a FrameLayout root holding a close image, a copy text, an info
 * button and a title. bind resolves the four children in order and breaks to one shared throw on
 * the first missing one, naming it by resource name. Once all are found, the root is cast to
 * FrameLayout and stored with them, and getRoot returns it.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DoshFeedSectionItemProgramEducationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView copy;

  @NonNull
  public final Button infoBtn;

  @NonNull
  public final TextView title;

  private DoshFeedSectionItemProgramEducationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView copy, @NonNull Button infoBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.copy = copy;
    this.infoBtn = infoBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionItemProgramEducationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids close_btn and info_btn are snake case; the fields closeBtn and infoBtn are
      // their camel-case forms.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.info_btn;
      // Typed as Button, so a view with this id that is not a Button raises ClassCastException
      // here instead of the missing-view NPE.
      Button infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = dosh.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup has passed, so a root of the wrong type
      // is reported by a ClassCastException.
      return new DoshFeedSectionItemProgramEducationBinding((FrameLayout) rootView, closeBtn, copy,
          infoBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
