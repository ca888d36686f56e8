/*
 * Abstract binding for the detail info text row layout, holding its RelativeLayout root as
 * container and passing the binding component, root view and local field count up to
 * ViewDataBinding.
 */
package com.fensalor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailInfoTextRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  protected DetailInfoTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
