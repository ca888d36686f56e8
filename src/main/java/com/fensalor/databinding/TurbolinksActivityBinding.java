package com.fensalor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout whose root is the container that the screen's fragments go in.
 */
public abstract class TurbolinksActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  protected TurbolinksActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
