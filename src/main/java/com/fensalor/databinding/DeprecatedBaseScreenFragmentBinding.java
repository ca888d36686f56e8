/*
 * Abstract binding for the deprecated_base_screen_fragment layout: it keeps the toolbar, progress
 * bar and screen container views as final fields that the subclass constructor sets once, and
 * inflate builds an instance through ViewDataBinding. Subclasses supply the views already located
 * in the inflated tree.
 */
package com.fensalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fensalor.R;
import com.fensalor.common.ui.view.FensalorToolbar_;

public abstract class DeprecatedBaseScreenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FensalorToolbar_ fragmentToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout screenContainer;

  protected DeprecatedBaseScreenFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FensalorToolbar_ fragmentToolbar, ProgressBar progressBar,
      FrameLayout screenContainer, FrameLayout toolbarBottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentToolbar = fragmentToolbar;
    this.progressBar = progressBar;
    this.screenContainer = screenContainer;
  }

  @NonNull
  public static DeprecatedBaseScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal resolves the layout and returns the matching binding subclass; root is used
    // as the parent only when attachToRoot is true, and no binding component is passed.
    return ViewDataBinding.<DeprecatedBaseScreenFragmentBinding>inflateInternal(inflater, R.layout.deprecated_base_screen_fragment, root, attachToRoot, null);
  }
}
