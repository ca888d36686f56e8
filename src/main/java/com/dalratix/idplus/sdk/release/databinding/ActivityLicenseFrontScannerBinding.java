/*
 * Binds the license front-scanner layout to typed fields, with the same views and the same lookup
 * order as the back-scanner binding but its own layout resource. Inflating always ends in bind.
 * bind either finds every required child of the root, including the toolbar's children via
 * ScanToolbarBinding.bind, or it throws. Because the constructor trusts its arguments, bind is the
 * path that keeps every field non-null. The fields are public and final, so a binding is a holder
 * of fixed view references.
 */
package com.dalratix.idplus.sdk.release.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.fensalor.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;
import com.dalratix.idplus.view.AlertBubbleInfo;
import com.dalratix.idplus.view.CaptureAnimationView;
import com.dalratix.idplus.view.GraphicOverlay;
import com.dalratix.idplus.view.HelpBottomSheet;
import com.dalratix.idplus.view.PowerByLogoView;

public final class ActivityLicenseFrontScannerBinding implements ViewBinding {
  /**
   * Also returned by getRoot. It is the inflated or passed-in root, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AlertBubbleInfo alertBubble;

  @NonNull
  public final ConstraintLayout bottomStatusBar;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final CaptureAnimationView captureAnimationView;

  @NonNull
  public final ConstraintLayout cropper;

  /**
   * Typed as a plain View, so bind accepts any view class under fake_cropper_internal.
   */
  @NonNull
  public final View fakeCropperInternal;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameLeft;

  @NonNull
  public final FrameLayout frameRight;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final HelpBottomSheet helpSheet;

  @NonNull
  public final TextView maskText;

  @NonNull
  public final GraphicOverlay maskView;

  @NonNull
  public final ImageView photoManualButton;

  @NonNull
  public final PowerByLogoView powerByDalratixConstraint;

  @NonNull
  public final FrameLayout previewFrame;

  /**
   * Holds the toolbar's inner views through their own binding. The toolbar view is found by id and
   * handed to ScanToolbarBinding.bind.
   */
  @NonNull
  public final ScanToolbarBinding toolbar;

  /**
   * No checks happen here. Pass views from the same inflated hierarchy, as bind does, or the
   * fields will describe unrelated views.
   */
  public ActivityLicenseFrontScannerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AlertBubbleInfo alertBubble, @NonNull ConstraintLayout bottomStatusBar,
      @NonNull CameraView cameraView, @NonNull CaptureAnimationView captureAnimationView,
      @NonNull ConstraintLayout cropper, @NonNull View fakeCropperInternal,
      @NonNull FrameLayout frameBottom, @NonNull FrameLayout frameLeft,
      @NonNull FrameLayout frameRight, @NonNull FrameLayout frameTop,
      @NonNull HelpBottomSheet helpSheet, @NonNull TextView maskText,
      @NonNull GraphicOverlay maskView, @NonNull ImageView photoManualButton,
      @NonNull PowerByLogoView powerByDalratixConstraint, @NonNull FrameLayout previewFrame,
      @NonNull ScanToolbarBinding toolbar) {
    this.rootView = rootView;
    this.alertBubble = alertBubble;
    this.bottomStatusBar = bottomStatusBar;
    this.cameraView = cameraView;
    this.captureAnimationView = captureAnimationView;
    this.cropper = cropper;
    this.fakeCropperInternal = fakeCropperInternal;
    this.frameBottom = frameBottom;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.frameTop = frameTop;
    this.helpSheet = helpSheet;
    this.maskText = maskText;
    this.maskView = maskView;
    this.photoManualButton = photoManualButton;
    this.powerByDalratixConstraint = powerByDalratixConstraint;
    this.previewFrame = previewFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseFrontScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflate with no parent. The caller adds getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseFrontScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_license_front_scanner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseFrontScannerBinding bind(@NonNull View rootView) {
    int id;
    // Every check below breaks out of this block on null, skipping the return. Only the case where
    // all views are found reaches the constructor.
    missingId: {
      id = R.id.alert_bubble;
      // Each lookup overwrites id before searching, so after a break id still names the view that
      // was not found.
      AlertBubbleInfo alertBubble = ViewBindings.findChildViewById(rootView, id);
      if (alertBubble == null) {
        break missingId;
      }

      id = R.id.bottom_status_bar;
      ConstraintLayout bottomStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomStatusBar == null) {
        break missingId;
      }

      id = R.id.camera_view;
      // A view with this id but of another class fails the cast at this assignment with
      // ClassCastException, before the null check runs.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.capture_animation_view;
      CaptureAnimationView captureAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (captureAnimationView == null) {
        break missingId;
      }

      id = R.id.cropper;
      ConstraintLayout cropper = ViewBindings.findChildViewById(rootView, id);
      if (cropper == null) {
        break missingId;
      }

      id = R.id.fake_cropper_internal;
      View fakeCropperInternal = ViewBindings.findChildViewById(rootView, id);
      if (fakeCropperInternal == null) {
        break missingId;
      }

      id = R.id.frame_bottom;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.frame_left;
      FrameLayout frameLeft = ViewBindings.findChildViewById(rootView, id);
      if (frameLeft == null) {
        break missingId;
      }

      id = R.id.frame_right;
      FrameLayout frameRight = ViewBindings.findChildViewById(rootView, id);
      if (frameRight == null) {
        break missingId;
      }

      id = R.id.frame_top;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.help_sheet;
      HelpBottomSheet helpSheet = ViewBindings.findChildViewById(rootView, id);
      if (helpSheet == null) {
        break missingId;
      }

      id = R.id.mask_text;
      TextView maskText = ViewBindings.findChildViewById(rootView, id);
      if (maskText == null) {
        break missingId;
      }

      id = R.id.mask_view;
      GraphicOverlay maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.photo_manual_button;
      ImageView photoManualButton = ViewBindings.findChildViewById(rootView, id);
      if (photoManualButton == null) {
        break missingId;
      }

      id = R.id.powerByDalratixConstraint;
      PowerByLogoView powerByDalratixConstraint = ViewBindings.findChildViewById(rootView, id);
      if (powerByDalratixConstraint == null) {
        break missingId;
      }

      id = R.id.preview_frame;
      FrameLayout previewFrame = ViewBindings.findChildViewById(rootView, id);
      if (previewFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Toolbar children are checked here, before the constructor runs. For example, a missing
      // flashIcon throws from ScanToolbarBinding.bind with a message naming flashIcon.
      ScanToolbarBinding toolbarBinding = ScanToolbarBinding.bind(toolbarView);

      // The cast of rootView is the only check on the root's type.
      return new ActivityLicenseFrontScannerBinding((CoordinatorLayout) rootView, alertBubble, bottomStatusBar, cameraView, captureAnimationView, cropper, fakeCropperInternal, frameBottom, frameLeft, frameRight, frameTop, helpSheet, maskText, maskView, photoManualButton, powerByDalratixConstraint, previewFrame, toolbarBinding);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/help_sheet, so
    // the exception says which view the layout lacks. If help_sheet is the first absent id, no
    // later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
