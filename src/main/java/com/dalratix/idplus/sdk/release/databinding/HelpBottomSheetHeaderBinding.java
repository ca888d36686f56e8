package com.dalratix.idplus.sdk.release.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps no reference to its root. getRoot only works while tvHeader is attached to a parent view.
 */
public final class HelpBottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  public final ImageView ivArrowIcon;

  @NonNull
  public final TextView tvHeader;

  /**
   * Both views are stored as given without any null checks.
   */
  public HelpBottomSheetHeaderBinding(@NonNull ImageView ivArrowIcon, @NonNull TextView tvHeader) {
    this.ivArrowIcon = ivArrowIcon;
    this.tvHeader = tvHeader;
  }

  // The root is not kept, so it is taken as the header text's parent.
  @Override
  @NonNull
  public View getRoot() {
    return (View) tvHeader.getParent();
  }

}
