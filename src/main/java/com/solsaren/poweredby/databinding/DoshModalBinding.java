/*
 * Wraps a modal layout whose root is a ModalConstraintLayout, exposing nine children plus the root
 * itself as final typed fields. Callers pass an already inflated view to bind. bind checks each
 * required child in a fixed order, then either returns a complete binding or throws
 * NullPointerException naming the first id it could not find. The root is reachable both through
 * getRoot() and through modalConstraintLayout, which hold the same object. The class keeps no
 * state beyond these references, which the private constructor sets once.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.DraggableScrollView;
import com.solsaren.poweredby.ui.common.ModalConstraintLayout;

public final class DoshModalBinding implements ViewBinding {
  @NonNull
  private final ModalConstraintLayout rootView;

  @NonNull
  public final View blurView;

  @NonNull
  public final ImageView dragArrowIndicator;

  @NonNull
  public final ConstraintLayout floatingContainer;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ModalConstraintLayout modalConstraintLayout;

  @NonNull
  public final LinearLayout modalContainer;

  @NonNull
  public final FrameLayout navBarLayout;

  @NonNull
  public final DraggableScrollView slidableLayout;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final ImageView topLeftImage;

  @NonNull
  public final TextView topLeftLabel;

  private DoshModalBinding(@NonNull ModalConstraintLayout rootView, @NonNull View blurView,
      @NonNull ImageView dragArrowIndicator, @NonNull ConstraintLayout floatingContainer,
      @NonNull ModalConstraintLayout modalConstraintLayout,
      @NonNull LinearLayout modalContainer, @NonNull FrameLayout navBarLayout,
      @NonNull DraggableScrollView slidableLayout, @NonNull FrameLayout topContainer,
      @NonNull ImageView topLeftImage, @NonNull TextView topLeftLabel) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.dragArrowIndicator = dragArrowIndicator;
    this.floatingContainer = floatingContainer;
    this.modalConstraintLayout = modalConstraintLayout;
    this.modalContainer = modalContainer;
    this.navBarLayout = navBarLayout;
    this.slidableLayout = slidableLayout;
    this.topContainer = topContainer;
    this.topLeftImage = topLeftImage;
    this.topLeftLabel = topLeftLabel;
  }

  /**
   * Narrows the return type to ModalConstraintLayout, which Java allows for an overriding method,
   * so callers need no cast.
   */
  @NonNull
  @Override
  public ModalConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshModalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.blurView;
      // blurView is kept as a plain View, so any view type at this id is accepted and no cast can
      // fail for it.
      View blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.dragArrowIndicator;
      ImageView dragArrowIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dragArrowIndicator == null) {
        break missingId;
      }

      id = R.id.floatingContainer;
      ConstraintLayout floatingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatingContainer == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not updated here. If this cast throws
      // ClassCastException, it does so before the remaining lookups, and the missing-view message
      // is never built.
      ModalConstraintLayout modalConstraintLayout = (ModalConstraintLayout) rootView;

      id = R.id.modalContainer;
      LinearLayout modalContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modalContainer == null) {
        break missingId;
      }

      id = R.id.navBarLayout;
      FrameLayout navBarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navBarLayout == null) {
        break missingId;
      }

      id = R.id.slidableLayout;
      DraggableScrollView slidableLayout = (DraggableScrollView) ViewBindings.findChildViewById(rootView, id);
      if (slidableLayout == null) {
        break missingId;
      }

      id = R.id.topContainer;
      FrameLayout topContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.topLeftImage;
      ImageView topLeftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topLeftImage == null) {
        break missingId;
      }

      id = R.id.topLeftLabel;
      TextView topLeftLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topLeftLabel == null) {
        break missingId;
      }

      // The root is cast again here; the result is the same object as modalConstraintLayout, so
      // the two fields share one reference.
      return new DoshModalBinding((ModalConstraintLayout) rootView, blurView, dragArrowIndicator,
          floatingContainer, modalConstraintLayout, modalContainer, navBarLayout,
          slidableLayout, topContainer, topLeftImage, topLeftLabel);
    }
    // Reached only through a break, when id holds the last id assigned, which is the view found
    // missing. For example, if navBarLayout is absent, then blurView through modalContainer were
    // all found, and the message names navBarLayout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
