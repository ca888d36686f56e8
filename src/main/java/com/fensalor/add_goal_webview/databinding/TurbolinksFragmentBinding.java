/*
 * Abstract binding for the turbolinks fragment layout, exposing its toolbar, progress-bar frame
 * and TurbolinksView. inflate creates one from that layout, and the concrete subclass fills these
 * fields from the mapped views.
 */
package com.fensalor.add_goal_webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.fensalor.R;
import com.fensalor.add_goal_webview.turbolinks.TurbolinksView;

public abstract class TurbolinksFragmentBinding extends ViewDataBinding {

  public final Toolbar toolbar;

  public final FrameLayout turbolinksProgressBar;

  public final TurbolinksView turbolinksView;

  protected TurbolinksFragmentBinding(Object _bindingComponent, View _root, Toolbar toolbar,
      FrameLayout turbolinksProgressBar, TurbolinksView turbolinksView) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.turbolinksProgressBar = turbolinksProgressBar;
    this.turbolinksView = turbolinksView;
  }

  public static TurbolinksFragmentBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // Passing false leaves attaching to the caller; root only supplies the layout parameters.
    return (TurbolinksFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.turbolinks_fragment, root, false, null);
  }
}
