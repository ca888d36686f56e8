/*
 * Abstract binding base for the post-login activity layout. It exposes the FrameLayout container
 * and the custom toolbar as final fields assigned once in the constructor; the rest of the binding
 * state is kept by ViewDataBinding.
 */
package com.fensalor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fensalor.common.ui.view.FensalorToolbar_;

public abstract class BasePostLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FensalorToolbar_ toolbar;

  protected BasePostLoginActivityBinding(Object bindingComponent, View root,
      int localFieldCount, FrameLayout container, FensalorToolbar_ toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }
}
