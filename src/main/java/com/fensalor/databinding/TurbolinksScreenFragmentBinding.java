/*
 * Abstract binding for the Turbolinks screen fragment layout, exposing its TurbolinksView as a
 * final field that the subclass constructor sets once after ViewDataBinding is initialised.
 */
package com.fensalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fensalor.add_goal_webview.turbolinks.TurbolinksView;

public abstract class TurbolinksScreenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TurbolinksView turbolinksView;

  protected TurbolinksScreenFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TurbolinksView turbolinksView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.turbolinksView = turbolinksView;
  }
}
