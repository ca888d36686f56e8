/*
 * Declares typed fields for each identified view of the camera overlay layout: four edge
 * containers, a check mark and its text, capture, cancel and flash controls, a bottom text, a
 * progress bar, and the root ConstraintLayout. A concrete subclass finds these views and passes
 * them in. inflate creates the layout and, unlike the failover binding, attaches it to the given
 * group.
 */
package com.fensalor.misnap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fensalor.R;

public abstract class MisnapYourCameraOverlayUx2FlutterBinding extends ViewDataBinding {
  @NonNull
  public final View bottomContainer;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final ImageView checkMarkIcon;

  /**
   * Unlike the other fields, this one is the layout's root view, taken from slot 0 by the
   * subclass.
   */
  @NonNull
  public final ConstraintLayout layoutMisnapYourCameraOverlayUx2;

  @NonNull
  public final View leftContainer;

  @NonNull
  public final TextView misnapCheckTextUx2;

  @NonNull
  public final ImageView misnapOverlayCaptureButton;

  @NonNull
  public final ImageView overlayCancelButton;

  @NonNull
  public final TextView overlayFlashToggle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View rightContainer;

  @NonNull
  public final View topContainer;

  protected MisnapYourCameraOverlayUx2FlutterBinding(Object _bindingComponent, View _root,
      View bottomContainer, TextView bottomTextView, ImageView checkMarkIcon,
      ConstraintLayout layoutMisnapYourCameraOverlayUx2, View leftContainer,
      TextView misnapCheckTextUx2, ImageView misnapOverlayCaptureButton,
      ImageView overlayCancelButton, TextView overlayFlashToggle, ProgressBar progressBar,
      View rightContainer, View topContainer) {
    // There are no observable fields, so the local field count is 0.
    super(_bindingComponent, _root, 0);
    this.bottomContainer = bottomContainer;
    this.bottomTextView = bottomTextView;
    this.checkMarkIcon = checkMarkIcon;
    this.layoutMisnapYourCameraOverlayUx2 = layoutMisnapYourCameraOverlayUx2;
    this.leftContainer = leftContainer;
    this.misnapCheckTextUx2 = misnapCheckTextUx2;
    this.misnapOverlayCaptureButton = misnapOverlayCaptureButton;
    this.overlayCancelButton = overlayCancelButton;
    this.overlayFlashToggle = overlayFlashToggle;
    this.progressBar = progressBar;
    this.rightContainer = rightContainer;
    this.topContainer = topContainer;
  }

  @NonNull
  public static MisnapYourCameraOverlayUx2FlutterBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup group) {
    // attachToParent is true, so the inflated layout is added to group within this call and needs
    // no separate addView.
    return (MisnapYourCameraOverlayUx2FlutterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.misnap_your_camera_overlay_ux2_flutter, group, true, null);
  }
}
