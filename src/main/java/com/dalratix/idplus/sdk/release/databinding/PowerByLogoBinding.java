/*
 * Wraps the single container view of the PowerByLogo layout. It has no inflate or bind method, so
 * callers pass the container in.
 */
package com.dalratix.idplus.sdk.release.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PowerByLogoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout powerByDalratixContainer;

  public PowerByLogoBinding(@NonNull ConstraintLayout powerByDalratixContainer) {
    this.powerByDalratixContainer = powerByDalratixContainer;
  }

  // The container is the layout's root view.
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return powerByDalratixContainer;
  }

}
