/*
 * Abstract binding for the yield bar layout, exposing the bar view and its yieldText TextView as
 * final fields that the subclass constructor sets once.
 */
package com.fensalor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class YieldBarViewBinding extends ViewDataBinding {
  @NonNull
  public final View bar;

  @NonNull
  public final TextView yieldText;

  protected YieldBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar, TextView yieldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.yieldText = yieldText;
  }
}
