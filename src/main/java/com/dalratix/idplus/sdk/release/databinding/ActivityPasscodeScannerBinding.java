/*
 * Binds the passcode-scanner layout: camera, cropper, four frame layouts, help sheet, an internal
 * mask layout and the toolbar. inflate builds the view tree and hands its root to bind. bind finds
 * each required child by id in turn, binds the toolbar's own children with
 * ScanToolbarBinding.bind, and only then calls the constructor. Unlike the license scanner
 * bindings, it has no mask text, graphic overlay or fake cropper view, but it requires
 * internal_mask.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;
import com.dalratix.idplus.view.AlertBubbleInfo;
import com.dalratix.idplus.view.CaptureAnimationView;
import com.dalratix.idplus.view.HelpBottomSheet;
import com.dalratix.idplus.view.PowerByLogoView;

public final class ActivityPasscodeScannerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to CoordinatorLayout to fill it.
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
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameLeft;

  @NonNull
  public final FrameLayout frameRight;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final HelpBottomSheet helpSheet;

  /**
   * A LinearLayout found under R.id.internal_mask. A view of another class there fails bind with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout internalMask;

  @NonNull
  public final ImageView photoManualButton;

  @NonNull
  public final PowerByLogoView powerByDalratixConstraint;

  @NonNull
  public final FrameLayout previewFrame;

  /**
   * Toolbar children, held through their own binding rather than the toolbar view.
   */
  @NonNull
  public final ScanToolbarBinding toolbar;

  /**
   * Fields are assigned as given, with no null checks. bind is the path that guarantees each
   * argument was found.
   */
  public ActivityPasscodeScannerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AlertBubbleInfo alertBubble, @NonNull ConstraintLayout bottomStatusBar,
      @NonNull CameraView cameraView, @NonNull CaptureAnimationView captureAnimationView,
      @NonNull ConstraintLayout cropper, @NonNull FrameLayout frameBottom,
      @NonNull FrameLayout frameLeft, @NonNull FrameLayout frameRight, @NonNull FrameLayout frameTop,
      @NonNull HelpBottomSheet helpSheet, @NonNull LinearLayout internalMask,
      @NonNull ImageView photoManualButton, @NonNull PowerByLogoView powerByDalratixConstraint,
      @NonNull FrameLayout previewFrame, @NonNull ScanToolbarBinding toolbar) {
    this.rootView = rootView;
    this.alertBubble = alertBubble;
    this.bottomStatusBar = bottomStatusBar;
    this.cameraView = cameraView;
    this.captureAnimationView = captureAnimationView;
    this.cropper = cropper;
    this.frameBottom = frameBottom;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.frameTop = frameTop;
    this.helpSheet = helpSheet;
    this.internalMask = internalMask;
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
  public static ActivityPasscodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasscodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by inflate, so the returned view is the layout root itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_passcode_scanner, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasscodeScannerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id being looked up, so a break leaves it pointing at the first view not found.
    missingId: {
      id = R.id.alert_bubble;
      // Searches rootView's descendants for the id and returns null if none matches.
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

      id = R.id.internal_mask;
      // Required like the rest. A layout lacking internal_mask stops binding here, after the ten
      // views before it were found.
      LinearLayout internalMask = ViewBindings.findChildViewById(rootView, id);
      if (internalMask == null) {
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
      // The toolbar is found as a plain View because only its children become fields.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // May throw for a missing toolbar child. That message names the inner id rather than
      // R.id.toolbar.
      ScanToolbarBinding toolbarBinding = ScanToolbarBinding.bind(toolbarView);

      // rootView is cast to CoordinatorLayout only here, after all lookups succeed.
      return new ActivityPasscodeScannerBinding((CoordinatorLayout) rootView, alertBubble, bottomStatusBar, cameraView, captureAnimationView, cropper, frameBottom, frameLeft, frameRight, frameTop, helpSheet, internalMask, photoManualButton, powerByDalratixConstraint, previewFrame, toolbarBinding);
    }
    // Example: a root missing both help_sheet and preview_frame fails on help_sheet, since it is
    // looked up first. The message gives its resource name in package:id/help_sheet form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
