/*
 * Binds an already inflated content feed screen to typed fields: a CoordinatorLayout holding an
 * app bar, a collapsing toolbar, an action card, a round-cornered container and frame containers.
 * bind performs seven id lookups in a fixed sequence inside the labeled block. The first failure
 * jumps past the constructor to the error path, which turns the last id tried into a resource name
 * for the exception. Each field is final and set once in the private constructor, so a binding
 * instance keeps referring to the same views.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.ActionCardView;
import com.solsaren.poweredby.ui.common.RoundCornerConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class DoshContentFeedLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ActionCardView contentFeedActionCardView;

  @NonNull
  public final FrameLayout feedFragmentContainer;

  @NonNull
  public final RoundCornerConstraintLayout roundCornerConstraintLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final FrameLayout topView;

  private DoshContentFeedLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ActionCardView contentFeedActionCardView, @NonNull FrameLayout feedFragmentContainer,
      @NonNull RoundCornerConstraintLayout roundCornerConstraintLayout, @NonNull Toolbar toolBar,
      @NonNull FrameLayout topView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentFeedActionCardView = contentFeedActionCardView;
    this.feedFragmentContainer = feedFragmentContainer;
    this.roundCornerConstraintLayout = roundCornerConstraintLayout;
    this.toolBar = toolBar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The caller supplies a view already inflated from the matching layout; bind neither inflates
   * nor attaches anything.
   */
  @NonNull
  public static DoshContentFeedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the label so that it survives the break and identifies which lookup
    // failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.contentFeedActionCardView;
      ActionCardView contentFeedActionCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentFeedActionCardView == null) {
        break missingId;
      }

      id = R.id.feedFragmentContainer;
      FrameLayout feedFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedFragmentContainer == null) {
        break missingId;
      }

      id = R.id.roundCornerConstraintLayout;
      RoundCornerConstraintLayout roundCornerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundCornerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // This is the androidx appcompat Toolbar; a view of another class under this id causes a
      // ClassCastException at this assignment.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topView;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // rootView must be the CoordinatorLayout at the layout's root, otherwise this cast throws
      // ClassCastException.
      return new DoshContentFeedLayoutBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, contentFeedActionCardView, feedFragmentContainer,
          roundCornerConstraintLayout, toolBar,
          topView);
    }
    // Example: if toolBar is absent, the five earlier lookups pass, id equals R.id.toolBar, and
    // topView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
