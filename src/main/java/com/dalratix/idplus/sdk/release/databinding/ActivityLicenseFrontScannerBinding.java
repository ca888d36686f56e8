package com.dalratix.idplus.sdk.release.databinding;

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

/**
 * Holds the views of the front-side license scanner layout. Every field is public and final and is
 * set once in the constructor.
 */
public final class ActivityLicenseFrontScannerBinding implements ViewBinding {
  /**
   * Top-level view of the layout, and the value getRoot returns.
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
   * This is a nested binding for the included toolbar layout, not a single view. Its own fields
   * hold the toolbar's buttons and text.
   */
  @NonNull
  public final ScanToolbarBinding toolbar;

  /**
   * Each argument is stored as given. The NonNull marks are annotations only, and this constructor
   * does not check for null.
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

  /**
   * Returns the same root instance on every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
