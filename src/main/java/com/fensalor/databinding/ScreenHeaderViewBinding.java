/*
 * Abstract binding for the screen header layout; it passes the binding component, root and local
 * field count to ViewDataBinding and keeps no view fields.
 */
package com.fensalor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenHeaderViewBinding extends ViewDataBinding {
  protected ScreenHeaderViewBinding(Object bindingComponent, View root,
      int localFieldCount, TextView contentTextView, TextView headerTextView) {
    super(bindingComponent, root, localFieldCount);
  }
}
