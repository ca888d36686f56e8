/*
 * Holds the header binding and the content frame of the help bottom sheet. It has no inflate or
 * bind method, so both must be passed to the constructor.
 */
package com.dalratix.idplus.sdk.release.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HelpBottomSheetContainerBinding implements ViewBinding {
  /**
   * A nested binding, not a view; its own root is the header text's parent.
   */
  @NonNull
  public final HelpBottomSheetHeaderBinding headerContainer;

  @NonNull
  public final FrameLayout helpContentContainer;

  public HelpBottomSheetContainerBinding(@NonNull HelpBottomSheetHeaderBinding headerContainer,
      @NonNull FrameLayout helpContentContainer) {
    this.headerContainer = headerContainer;
    this.helpContentContainer = helpContentContainer;
  }

  // The root is not kept, so it is taken as the content container's parent.
  @Override
  @NonNull
  public View getRoot() {
    return (View) helpContentContainer.getParent();
  }

}
