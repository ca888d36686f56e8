/*
 * Builds the account summary screen's binding from a layout whose root ConstraintLayout holds an
 * app bar, a header, a list, a refresh wrapper, an error view and an included empty-transactions
 * block. inflate can take a parent for layout params but never attaches to it. It looks up each
 * required child in a fixed order, wraps the included block in its own
 * DoshTransactionsEmptyBinding, and then calls the private constructor. The root appears twice: as
 * rootView, returned by getRoot, and as the public poweredByAccountActivity field. A missing id
 * aborts with a NullPointerException naming it.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.DoshErrorView;
import com.solsaren.poweredby.ui.common.EndLessRecyclerView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class DoshAccountSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final BouncingDotsView bouncingDots;

  @NonNull
  public final TextView description;

  /**
   * A nested binding, not a view. Its views are reached through this object, and its root is the
   * view found under R.id.emptyTransactions.
   */
  @NonNull
  public final DoshTransactionsEmptyBinding emptyTransactions;

  @NonNull
  public final DoshErrorView errorView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final NavigationBarLayout navBar;

  /**
   * The same object as rootView, because inflate passes the root cast to ConstraintLayout into
   * both slots.
   */
  @NonNull
  public final ConstraintLayout poweredByAccountActivity;

  @NonNull
  public final EndLessRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView userName;

  private DoshAccountSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView avatar,
      @NonNull BouncingDotsView bouncingDots, @NonNull TextView description,
      @NonNull DoshTransactionsEmptyBinding emptyTransactions,
      @NonNull DoshErrorView errorView, @NonNull ConstraintLayout headerLayout,
      @NonNull NavigationBarLayout navBar, @NonNull ConstraintLayout poweredByAccountActivity,
      @NonNull EndLessRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView userName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.bouncingDots = bouncingDots;
    this.description = description;
    this.emptyTransactions = emptyTransactions;
    this.errorView = errorView;
    this.headerLayout = headerLayout;
    this.navBar = navBar;
    this.poweredByAccountActivity = poweredByAccountActivity;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent, which may be null, only supplies layout params for the root. attachToRoot false
    // means the caller still adds the view itself.
    View rootView = inflater.inflate(R.layout.dosh_account_summary, parent, false);
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so when several ids are missing, the earliest one
      // here is the one reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = (BouncingDotsView) ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emptyTransactions;
      // Looked up as a plain View because it is the root of an included layout. The nested binding
      // checks its own children.
      View emptyTransactions = ViewBindings.findChildViewById(rootView, id);
      if (emptyTransactions == null) {
        break missingId;
      }
      // Any failure from bind here comes from the nested binding's own checks, not from this
      // method's missingId block.
      DoshTransactionsEmptyBinding binding_emptyTransactions = DoshTransactionsEmptyBinding.bind(emptyTransactions);

      id = R.id.errorView;
      DoshErrorView errorView = (DoshErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.navBar;
      NavigationBarLayout navBar = (NavigationBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The root itself, not a child lookup, so it cannot be missing. It throws ClassCastException
      // if the layout's root element is not a ConstraintLayout.
      ConstraintLayout poweredByAccountActivity = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      EndLessRecyclerView recyclerView = (EndLessRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Required to be present and to be a CoordinatorLayout, but not passed to the constructor,
      // so callers cannot reach it through this binding.
      id = R.id.scrollableView;
      CoordinatorLayout scrollableView = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollableView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // poweredByAccountActivity appears twice because the constructor takes the root both as
      // rootView and as the public field of that name.
      return new DoshAccountSummaryBinding(poweredByAccountActivity, appBarLayout, avatar,
          bouncingDots, description, binding_emptyTransactions, errorView, headerLayout, navBar,
          poweredByAccountActivity, recyclerView, swipeRefreshLayout, userName);
    }
    // id still holds the last lookup attempted, which is the one that returned null. For example,
    // an absent errorView yields the resource name of R.id.errorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
