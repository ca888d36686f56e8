/*
 * Inflates a small icon-and-text action button layout into a caller's parent and exposes its image
 * and text views as fields. inflate builds the only instances and throws, naming the id, if either
 * view is not found.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DoshIconActionButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconActionButtonIcon;

  @NonNull
  public final AppCompatTextView iconActionButtonText;

  private DoshIconActionButtonBinding(@NonNull View rootView,
      @NonNull ImageView iconActionButtonIcon,
      @NonNull AppCompatTextView iconActionButtonText) {
    this.rootView = rootView;
    this.iconActionButtonIcon = iconActionButtonIcon;
    this.iconActionButtonText = iconActionButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshIconActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's children to parent, so the binding's root is parent and both lookups
    // below search beneath it.
    inflater.inflate(R.layout.dosh_icon_action_button, parent);
    int id;
    missingId: {
      id = R.id.iconActionButtonIcon;
      ImageView iconActionButtonIcon = ViewBindings.findChildViewById(parent, R.id.iconActionButtonIcon);
      if (iconActionButtonIcon == null) {
        break missingId;
      }

      // Reached only if the icon was found. A missing icon breaks out before the text is looked
      // up, so the message names the icon.
      id = R.id.iconActionButtonText;
      AppCompatTextView iconActionButtonText = ViewBindings.findChildViewById(parent, R.id.iconActionButtonText);
      if (iconActionButtonText == null) {
        break missingId;
      }

      return new DoshIconActionButtonBinding(parent, iconActionButtonIcon,
          iconActionButtonText);
    }
    // id still holds the last attempted lookup, which is the view that was missing.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
