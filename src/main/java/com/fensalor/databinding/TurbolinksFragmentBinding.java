/*
 * Abstract binding for the deprecated_turbolinks_fragment layout, keeping the toolbar, the
 * Turbolinks progress container and the TurbolinksView as final fields that the subclass
 * constructor sets once; inflate creates an instance from the layout.
 */
package com.fensalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fensalor.R;
import com.fensalor.add_goal_webview.turbolinks.TurbolinksView;
import com.fensalor.common.ui.view.FensalorToolbar_;

public abstract class TurbolinksFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FensalorToolbar_ fragmentToolbar;

  /**
   * Held as a FrameLayout, not a ProgressBar, so by its type callers can only treat it as a
   * container view.
   */
  @NonNull
  public final FrameLayout turbolinksProgressBar;

  @NonNull
  public final TurbolinksView turbolinksView;

  protected TurbolinksFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FensalorToolbar_ fragmentToolbar, FrameLayout turbolinksProgressBar,
      TurbolinksView turbolinksView) {
    // Fields are assigned after the base constructor, and each view comes from the subclass's
    // mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentToolbar = fragmentToolbar;
    this.turbolinksProgressBar = turbolinksProgressBar;
    this.turbolinksView = turbolinksView;
  }

  /**
   * Inflates R.layout.deprecated_turbolinks_fragment, attaching it to root only when attachToRoot is true. No
   * binding component is passed.
   */
  @NonNull
  public static TurbolinksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TurbolinksFragmentBinding>inflateInternal(inflater, R.layout.deprecated_turbolinks_fragment, root, attachToRoot, null);
  }
}
