/*
 * Inflates the program education screen layout and binds its views. The root ConstraintLayout is
 * kept in a field, along with the texts, a loading dots view, the navigation bar, the content list
 * and the primary button. inflate is the entry point: it inflates the layout without attaching it,
 * checks sixteen ids in a fixed order, and throws NullPointerException naming the first absent
 * one. Several looked-up views, such as the card containers, error container, guidelines and
 * scroll view, must exist but get no field.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class DoshProgramEducationBinding implements ViewBinding {
  /**
   * This binding stores its root, so getRoot returns the exact inflated view, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final BouncingDotsView alertLoadingDotsView;

  @NonNull
  public final NavigationBarLayout navBar;

  @NonNull
  public final TextView navBarLeftActionTextView;

  @NonNull
  public final RecyclerView programEducationContent;

  @NonNull
  public final Button programEducationPrimaryBtn;

  @NonNull
  public final TextView programEducationSubTitle;

  @NonNull
  public final TextView programEducationTitle;

  private DoshProgramEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalInfo, @NonNull BouncingDotsView alertLoadingDotsView,
      @NonNull NavigationBarLayout navBar, @NonNull TextView navBarLeftActionTextView,
      @NonNull RecyclerView programEducationContent, @NonNull Button programEducationPrimaryBtn,
      @NonNull TextView programEducationSubTitle, @NonNull TextView programEducationTitle) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.alertLoadingDotsView = alertLoadingDotsView;
    this.navBar = navBar;
    this.navBarLeftActionTextView = navBarLeftActionTextView;
    this.programEducationContent = programEducationContent;
    this.programEducationPrimaryBtn = programEducationPrimaryBtn;
    this.programEducationSubTitle = programEducationSubTitle;
    this.programEducationTitle = programEducationTitle;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshProgramEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the caller must add getRoot() to a container itself. parent only
    // supplies layout parameters and may be null, in which case the root gets none from it.
    View rootView = inflater.inflate(R.layout.dosh_program_education, parent, false);
    int id;
    missingId: {
      id = R.id.additionalInfo;
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.alertLoadingDotsView;
      BouncingDotsView alertLoadingDotsView = ViewBindings.findChildViewById(rootView, id);
      if (alertLoadingDotsView == null) {
        break missingId;
      }

      // cardContainer and the lookups through guidelineTopHorizontal, like scrollableContent at
      // the end, only confirm that the view exists. None of them is stored, yet a missing one
      // still aborts inflate.
      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardContainerInner;
      ConstraintLayout cardContainerInner = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerInner == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.guidelineBottomHorizontal;
      Guideline guidelineBottomHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineLeftVertical;
      Guideline guidelineLeftVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftVertical == null) {
        break missingId;
      }

      id = R.id.guidelineRightVertical;
      Guideline guidelineRightVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightVertical == null) {
        break missingId;
      }

      id = R.id.guidelineTopHorizontal;
      Guideline guidelineTopHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopHorizontal == null) {
        break missingId;
      }

      // From navBar through programEducationTitle, each found view is kept and passed to the
      // constructor in this same order.
      id = R.id.navBar;
      NavigationBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.navBarLeftActionTextView;
      TextView navBarLeftActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (navBarLeftActionTextView == null) {
        break missingId;
      }

      id = R.id.programEducationContent;
      RecyclerView programEducationContent = ViewBindings.findChildViewById(rootView, id);
      if (programEducationContent == null) {
        break missingId;
      }

      id = R.id.programEducationPrimaryBtn;
      Button programEducationPrimaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (programEducationPrimaryBtn == null) {
        break missingId;
      }

      id = R.id.programEducationSubTitle;
      TextView programEducationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (programEducationSubTitle == null) {
        break missingId;
      }

      id = R.id.programEducationTitle;
      TextView programEducationTitle = ViewBindings.findChildViewById(rootView, id);
      if (programEducationTitle == null) {
        break missingId;
      }

      id = R.id.scrollableContent;
      NestedScrollView scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      // The root cast happens only after all sixteen lookups pass. A layout whose root is not a
      // ConstraintLayout therefore fails here with ClassCastException rather than with the
      // missing-id error.
      return new DoshProgramEducationBinding((ConstraintLayout) rootView, additionalInfo,
          alertLoadingDotsView, navBar, navBarLeftActionTextView, programEducationContent,
          programEducationPrimaryBtn, programEducationSubTitle, programEducationTitle);
    }
    // On failure the freshly inflated view is never attached or returned. For example, without
    // guidelineLeftVertical the message names that id even though the eight earlier views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
