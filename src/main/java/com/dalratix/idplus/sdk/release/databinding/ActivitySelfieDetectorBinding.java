package com.dalratix.idplus.sdk.release.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;
import com.dalratix.idplus.scanner.selfie.SelfieOvalOverlayView;
import com.dalratix.idplus.view.CaptureAnimationView;
import com.dalratix.idplus.view.GraphicOverlay;
import com.dalratix.idplus.view.HelpBottomSheet;

/**
 * Holds the views of the selfie detector layout. It has no alert bubble or frame fields, and it
 * uses an oval overlay for its mask.
 */
public final class ActivitySelfieDetectorBinding implements ViewBinding {
  /**
   * Top-level view of the layout, and the value getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomStatusBar;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final CaptureAnimationView captureAnimationView;

  /**
   * An oval overlay view, kept in addition to the GraphicOverlay maskView.
   */
  @NonNull
  public final SelfieOvalOverlayView elipseMask;

  @NonNull
  public final HelpBottomSheet helpSheet;

  @NonNull
  public final GraphicOverlay maskView;

  @NonNull
  public final ImageView photoManualButton;

  @NonNull
  public final FrameLayout previewFrame;

  @NonNull
  public final ConstraintLayout scannerView;

  /**
   * This is a nested binding for the included toolbar layout, not a single view.
   */
  @NonNull
  public final ScanToolbarBinding toolbar;

  /**
   * Each argument is stored as given. The constructor does not check for null.
   */
  public ActivitySelfieDetectorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomStatusBar, @NonNull CameraView cameraView,
      @NonNull CaptureAnimationView captureAnimationView,
      @NonNull SelfieOvalOverlayView elipseMask, @NonNull HelpBottomSheet helpSheet,
      @NonNull GraphicOverlay maskView, @NonNull ImageView photoManualButton,
      @NonNull FrameLayout previewFrame, @NonNull ConstraintLayout scannerView,
      @NonNull ScanToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottomStatusBar = bottomStatusBar;
    this.cameraView = cameraView;
    this.captureAnimationView = captureAnimationView;
    this.elipseMask = elipseMask;
    this.helpSheet = helpSheet;
    this.maskView = maskView;
    this.photoManualButton = photoManualButton;
    this.previewFrame = previewFrame;
    this.scannerView = scannerView;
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
