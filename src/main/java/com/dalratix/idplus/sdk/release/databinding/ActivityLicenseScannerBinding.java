/*
 * Binds the combined license-scanner layout, which has the same scanner views as the front and
 * back bindings plus a tab strip and a view pager. inflate creates the layout and defers to bind.
 * bind looks up the required children in order, binds the toolbar's own children through
 * ScanToolbarBinding.bind, then looks up the pager. It builds the binding only when all are
 * present. Any absent id ends in a NullPointerException carrying that id's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.otaliastudios.cameraview.CameraView;
import com.dalratix.idplus.view.AlertBubbleInfo;
import com.dalratix.idplus.view.CaptureAnimationView;
import com.dalratix.idplus.view.GraphicOverlay;
import com.dalratix.idplus.view.HelpBottomSheet;
import com.dalratix.idplus.view.PowerByLogoView;

public final class ActivityLicenseScannerBinding implements ViewBinding {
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
   * Found under R.id.tabs. bind requires it, so a layout without tabs cannot be bound here.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * A nested binding, not a view. Its fields come from the children of the view under
   * R.id.toolbar.
   */
  @NonNull
  public final ScanToolbarBinding toolbar;

  /**
   * Looked up last, after the toolbar binding is built.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order matches the order in which bind looks views up. Nothing is checked here,
   * so callers other than bind must supply non-null views from one hierarchy.
   */
  public ActivityLicenseScannerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AlertBubbleInfo alertBubble, @NonNull ConstraintLayout bottomStatusBar,
      @NonNull CameraView cameraView, @NonNull CaptureAnimationView captureAnimationView,
      @NonNull ConstraintLayout cropper, @NonNull View fakeCropperInternal,
      @NonNull FrameLayout frameBottom, @NonNull FrameLayout frameLeft,
      @NonNull FrameLayout frameRight, @NonNull FrameLayout frameTop,
      @NonNull HelpBottomSheet helpSheet, @NonNull TextView maskText,
      @NonNull GraphicOverlay maskView, @NonNull ImageView photoManualButton,
      @NonNull PowerByLogoView powerByDalratixConstraint, @NonNull FrameLayout previewFrame,
      @NonNull TabLayout tabs, @NonNull ScanToolbarBinding toolbar, @NonNull ViewPager viewPager) {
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
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Same object as the public rootView field.
    return rootView;
  }

  @NonNull
  public static ActivityLicenseScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root. Passing parent still lets
    // that root's layout params come from the parent type.
    View root = inflater.inflate(R.layout.activity_license_scanner, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseScannerBinding bind(@NonNull View rootView) {
    int id;
    // Block label used as a jump target. A break skips the constructor call and lands on the error
    // path, with id set to the failing lookup.
    missingId: {
      id = R.id.alert_bubble;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing has the id.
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

      id = R.id.tabs;
      // TabLayout comes from the Material components library. A different view class under
      // R.id.tabs fails the implicit cast here.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Throws on its own for a missing toolbar child, so that error wins over a missing
      // view_pager.
      ScanToolbarBinding toolbarBinding = ScanToolbarBinding.bind(toolbarView);

      id = R.id.view_pager;
      // Example: if every earlier view is found but view_pager is missing, the toolbar binding has
      // already been built and is discarded, and the exception names view_pager.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the layout root is not a
      // CoordinatorLayout.
      return new ActivityLicenseScannerBinding((CoordinatorLayout) rootView, alertBubble, bottomStatusBar, cameraView, captureAnimationView, cropper, fakeCropperInternal, frameBottom, frameLeft, frameRight, frameTop, helpSheet, maskText, maskView, photoManualButton, powerByDalratixConstraint, previewFrame, tabs, toolbarBinding, viewPager);
    }
    // Only a break reaches here. The name comes from the root's Resources, so the message shows
    // the entry name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
