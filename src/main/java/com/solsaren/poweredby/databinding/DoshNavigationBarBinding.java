/*
 * Builds a navigation bar by inflating its layout straight into a caller-supplied parent, then
 * binds six children of that parent to typed fields. The parent itself becomes the root, so the
 * bar's views sit alongside whatever the parent already holds. inflate throws before inflating if
 * parent is null. After inflating, it throws again, naming the id, if any expected child is
 * absent.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshNavigationBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView doshIcon;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout middleContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private DoshNavigationBarBinding(@NonNull View rootView, @NonNull ImageView doshIcon,
      @NonNull FrameLayout leftContainer, @NonNull FrameLayout middleContainer,
      @NonNull FrameLayout rightContainer, @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.doshIcon = doshIcon;
    this.leftContainer = leftContainer;
    this.middleContainer = middleContainer;
    this.rightContainer = rightContainer;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull is not enforced at run time; the message names the
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups below search
    // parent and the returned view is not needed.
    inflater.inflate(R.layout.dosh_navigation_bar, parent);
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.doshIcon;
      ImageView doshIcon = (ImageView) ViewBindings.findChildViewById(parent, id);
      if (doshIcon == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      FrameLayout leftContainer = (FrameLayout) ViewBindings.findChildViewById(parent, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.middleContainer;
      FrameLayout middleContainer = (FrameLayout) ViewBindings.findChildViewById(parent, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      FrameLayout rightContainer = (FrameLayout) ViewBindings.findChildViewById(parent, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(parent, id);
      if (separator == null) {
        break missingId;
      }

      // This id comes from dosh.core.R, while the others come from com.fensalor.R.
      id = dosh.core.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(parent, id);
      if (title == null) {
        break missingId;
      }

      // parent is stored as the root, so getRoot() returns the caller's own ViewGroup rather than
      // a view created here.
      return new DoshNavigationBarBinding(parent, doshIcon, leftContainer,
          middleContainer, rightContainer, separator, title);
    }
    // When a lookup fails, the views inflated above stay attached to parent even though this
    // method throws.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
