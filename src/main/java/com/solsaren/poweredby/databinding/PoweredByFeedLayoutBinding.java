/*
 * Inflates the feed screen layout detached from any parent and checks for its fragment container,
 * its toolbar separator and its nav bar, in that order. The first absent view aborts with a
 * `NullPointerException` carrying its resource name. The nav bar and the root are kept; the root
 * is stored twice, as `rootView` and as `poweredByFeedLayout`.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

/**
 * A view binding class for the layout powered_by_feed_layout
 */
public final class PoweredByFeedLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationBarLayout navBar;

  /**
   * Same object as `rootView`, exposed under a public name because the private root field is not
   * accessible.
   */
  @NonNull
  public final ConstraintLayout poweredByFeedLayout;

  private PoweredByFeedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationBarLayout navBar, @NonNull ConstraintLayout poweredByFeedLayout) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.poweredByFeedLayout = poweredByFeedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * `parent` may be null; it only supplies layout params because the root is never attached here.
   */
  @NonNull
  public static PoweredByFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.powered_by_feed_layout, parent, false);
    int id;
    missingId: {
      // The fragment container and separator are only checked for presence, not stored.
      id = R.id.feedFragmentContainer;
      FragmentContainerView feedFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedFragmentContainer == null) {
        break missingId;
      }

      id = R.id.feedToolbarSeparator;
      View feedToolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (feedToolbarSeparator == null) {
        break missingId;
      }

      id = R.id.navBar;
      NavigationBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so a non-`ConstraintLayout` root throws
      // `ClassCastException` here.
      ConstraintLayout poweredByFeedLayout = (ConstraintLayout) rootView;

      return new PoweredByFeedLayoutBinding((ConstraintLayout) rootView, navBar,
          poweredByFeedLayout);
    }
    // `id` still holds the failing lookup, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
