/*
 * Inflates the educational-alert screen layout and binds its cards, list, navigation bar, loading
 * dots and pagination into typed fields in one pass. inflate never attaches the result to parent,
 * so the caller places getRoot() itself. Every id is looked up under the new root in a fixed
 * order, and the first one absent aborts with an exception naming it. The pagination child is
 * handed to its own binding, which checks its children in turn.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class DoshFragmentEducationalAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalInfoText;

  @NonNull
  public final BouncingDotsView alertLoadingLoadingDots;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final CardView cardListContainer;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final Button listPrimaryBtn;

  @NonNull
  public final TextView listSubTitle;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final NavigationBarLayout navBar;

  @NonNull
  public final TextView navBarLeftActionText;

  @NonNull
  public final TextView navBarRightActionText;

  /**
   * A nested binding for the pagination layout, whose root is the view found under
   * R.id.pagination.
   */
  @NonNull
  public final DoshPaginationLayoutBinding pagination;

  private DoshFragmentEducationalAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalInfoText,
      @NonNull BouncingDotsView alertLoadingLoadingDots, @NonNull CardView cardContent,
      @NonNull CardView cardListContainer, @NonNull RecyclerView listContent,
      @NonNull Button listPrimaryBtn, @NonNull TextView listSubTitle, @NonNull TextView listTitle,
      @NonNull NavigationBarLayout navBar, @NonNull TextView navBarLeftActionText,
      @NonNull TextView navBarRightActionText, @NonNull DoshPaginationLayoutBinding pagination) {
    this.rootView = rootView;
    this.additionalInfoText = additionalInfoText;
    this.alertLoadingLoadingDots = alertLoadingLoadingDots;
    this.cardContent = cardContent;
    this.cardListContainer = cardListContainer;
    this.listContent = listContent;
    this.listPrimaryBtn = listPrimaryBtn;
    this.listSubTitle = listSubTitle;
    this.listTitle = listTitle;
    this.navBar = navBar;
    this.navBarLeftActionText = navBarLeftActionText;
    this.navBarRightActionText = navBarRightActionText;
    this.pagination = pagination;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFragmentEducationalAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent, which may be null, only supplies layout parameters when
    // present; with a null parent the inflated root gets no layout parameters from its XML
    // attributes.
    View root = inflater.inflate(R.layout.dosh_fragment_educational_alert, parent, false);
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the message names the
      // earliest, e.g. additionalInfoText before navBar.
      id = R.id.additionalInfoText;
      TextView additionalInfoText = ViewBindings.findChildViewById(root, id);
      if (additionalInfoText == null) {
        break missingId;
      }

      id = R.id.alertLoadingLoadingDots;
      // Typed lookups cast the found view; an id matching a view of another class throws
      // ClassCastException at assignment rather than reaching the missing-id message.
      BouncingDotsView alertLoadingLoadingDots = ViewBindings.findChildViewById(root, id);
      if (alertLoadingLoadingDots == null) {
        break missingId;
      }

      id = R.id.cardContent;
      CardView cardContent = ViewBindings.findChildViewById(root, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cardListContainer;
      CardView cardListContainer = ViewBindings.findChildViewById(root, id);
      if (cardListContainer == null) {
        break missingId;
      }

      id = R.id.cardListContainerInner;
      ConstraintLayout cardListContainerInner = ViewBindings.findChildViewById(root, id);
      if (cardListContainerInner == null) {
        break missingId;
      }

      // The four guidelines are checked like any other child; a layout lacking one throws here
      // even though every view above was found.
      id = R.id.guidelineHorizontalBottom;
      Guideline guidelineHorizontalBottom = ViewBindings.findChildViewById(root, id);
      if (guidelineHorizontalBottom == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalTop;
      Guideline guidelineHorizontalTop = ViewBindings.findChildViewById(root, id);
      if (guidelineHorizontalTop == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalLeft;
      Guideline guidelineVerticalLeft = ViewBindings.findChildViewById(root, id);
      if (guidelineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalRight;
      Guideline guidelineVerticalRight = ViewBindings.findChildViewById(root, id);
      if (guidelineVerticalRight == null) {
        break missingId;
      }

      id = R.id.listContent;
      RecyclerView listContent = ViewBindings.findChildViewById(root, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.listPrimaryBtn;
      Button listPrimaryBtn = ViewBindings.findChildViewById(root, id);
      if (listPrimaryBtn == null) {
        break missingId;
      }

      id = R.id.listSubTitle;
      TextView listSubTitle = ViewBindings.findChildViewById(root, id);
      if (listSubTitle == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(root, id);
      if (listTitle == null) {
        break missingId;
      }

      // navBarLeftActionText and navBarRightActionText are searched from the screen root, not from
      // within navBar, so they are found wherever they sit in the tree.
      id = R.id.navBar;
      NavigationBarLayout navBar = ViewBindings.findChildViewById(root, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.navBarLeftActionText;
      TextView navBarLeftActionText = ViewBindings.findChildViewById(root, id);
      if (navBarLeftActionText == null) {
        break missingId;
      }

      id = R.id.navBarRightActionText;
      TextView navBarRightActionText = ViewBindings.findChildViewById(root, id);
      if (navBarRightActionText == null) {
        break missingId;
      }

      id = R.id.pagination;
      View pagination = ViewBindings.findChildViewById(root, id);
      if (pagination == null) {
        break missingId;
      }
      // Binding the pagination view can throw its own missing-view exception for a child inside
      // it, after all the screen's other lookups passed.
      DoshPaginationLayoutBinding binding_pagination = DoshPaginationLayoutBinding.bind(pagination);

      // The root is cast to ConstraintLayout only here; a different root type throws
      // ClassCastException rather than the missing-view message.
      return new DoshFragmentEducationalAlertBinding((ConstraintLayout) root,
          additionalInfoText, alertLoadingLoadingDots, cardContent, cardListContainer, listContent,
          listPrimaryBtn, listSubTitle, listTitle, navBar, navBarLeftActionText,
          navBarRightActionText, binding_pagination);
    }
    // id still holds the value set just before the failing check, e.g. R.id.listTitle if that
    // lookup returned null, so the message names listTitle.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
