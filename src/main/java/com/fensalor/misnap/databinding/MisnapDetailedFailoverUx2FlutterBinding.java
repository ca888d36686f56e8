/*
 * Declares typed view fields for the misnap_detailed_failover_ux2_flutter layout: a cancel image,
 * retry and continue buttons, and the reasons container. A subclass finds the views and passes
 * them to the constructor. inflate builds the layout through ViewDataBinding.inflateInternal,
 * which returns the concrete binding chosen by the mapper.
 */
package com.fensalor.misnap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fensalor.R;

public abstract class MisnapDetailedFailoverUx2FlutterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailedFailoverCancelBtn;

  @NonNull
  public final Button detailedFailoverContinueBtn;

  @NonNull
  public final Button detailedFailoverRetryButton;

  @NonNull
  public final LinearLayout misnapDetailedFailoverReasonsUx2;

  protected MisnapDetailedFailoverUx2FlutterBinding(Object _bindingComponent, View _root,
      ImageView detailedFailoverCancelBtn, Button detailedFailoverContinueBtn,
      Button detailedFailoverRetryButton, LinearLayout misnapDetailedFailoverReasonsUx2) {
    // The 0 is the count of observable local fields, since none are watched.
    super(_bindingComponent, _root, 0);
    this.detailedFailoverCancelBtn = detailedFailoverCancelBtn;
    this.detailedFailoverContinueBtn = detailedFailoverContinueBtn;
    this.detailedFailoverRetryButton = detailedFailoverRetryButton;
    this.misnapDetailedFailoverReasonsUx2 = misnapDetailedFailoverReasonsUx2;
  }

  @NonNull
  public static MisnapDetailedFailoverUx2FlutterBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup group) {
    // attachToParent is false, so the view is not added to group. The caller must attach it, and
    // group only supplies layout params.
    return (MisnapDetailedFailoverUx2FlutterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.misnap_detailed_failover_ux2_flutter, group, false, null);
  }
}
