/*
 * Abstract binding base for the screen fragment layout; it receives the toolbar, progress bar and
 * two container views in its constructor but keeps none, forwarding only the component, root and
 * field count.
 */
package com.fensalor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.fensalor.common.ui.view.BetterToolbar;

public abstract class BaseScreenFragmentBinding extends ViewDataBinding {

  protected BaseScreenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BetterToolbar fragmentToolbar, ProgressBar progressBar, FrameLayout screenContainer,
      FrameLayout toolbarBottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
