/*
 * Binds the selfie-detector layout to typed fields: camera, oval overlay, graphic overlay, help
 * sheet, manual photo button, preview frame, scanner container and toolbar. Both inflate methods
 * end in bind. bind looks up each required child in a fixed order, binds the toolbar's children
 * through ScanToolbarBinding.bind, and constructs the binding only if nothing is missing. Unlike
 * the document scanner bindings, it requires no alert bubble, cropper or frame views.
 */
package com.dalratix.idplus.sdk.release.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.fensalor.R;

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

public final class ActivitySelfieDetectorBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomStatusBar;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final CaptureAnimationView captureAnimationView;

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

  /**
   * A ConstraintLayout found under R.id.scanner_view, distinct from the root, which is a
   * CoordinatorLayout.
   */
  @NonNull
  public final ConstraintLayout scannerView;

  @NonNull
  public final ScanToolbarBinding toolbar;

  /**
   * No validation here; bind supplies views already checked for null.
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfieDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfieDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that inflate returns the layout root. Attaching, when asked, happens
    // next.
    View root = inflater.inflate(R.layout.activity_selfie_detector, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfieDetectorBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return to the error path, with id left at the failing
    // lookup.
    missingId: {
      id = R.id.bottom_status_bar;
      // Lookups search below rootView. A view of the wrong class under an id throws
      // ClassCastException at the assignment.
      ConstraintLayout bottomStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomStatusBar == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.capture_animation_view;
      CaptureAnimationView captureAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (captureAnimationView == null) {
        break missingId;
      }

      id = R.id.elipse_mask;
      // Found under R.id.elipse_mask. The oval overlay is required, so a layout without it cannot
      // be bound.
      SelfieOvalOverlayView elipseMask = ViewBindings.findChildViewById(rootView, id);
      if (elipseMask == null) {
        break missingId;
      }

      id = R.id.help_sheet;
      HelpBottomSheet helpSheet = ViewBindings.findChildViewById(rootView, id);
      if (helpSheet == null) {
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

      id = R.id.preview_frame;
      FrameLayout previewFrame = ViewBindings.findChildViewById(rootView, id);
      if (previewFrame == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      ConstraintLayout scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // A missing toolbar child throws from ScanToolbarBinding.bind, naming that child's id.
      ScanToolbarBinding toolbarBinding = ScanToolbarBinding.bind(toolbarView);

      // The root is cast to CoordinatorLayout here, so a layout with another root type fails with
      // ClassCastException.
      return new ActivitySelfieDetectorBinding((CoordinatorLayout) rootView, bottomStatusBar, cameraView, captureAnimationView, elipseMask, helpSheet, maskView, photoManualButton, previewFrame, scannerView, toolbarBinding);
    }
    // Example: if camera_view is absent, bind stops right after bottom_status_bar and reports
    // camera_view's resource name. No later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
