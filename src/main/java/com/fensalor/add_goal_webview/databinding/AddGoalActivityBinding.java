/*
 * Holds the add-goal activity layout's container view; the 0 passed to ViewDataBinding means no
 * observable fields are tracked.
 */
package com.fensalor.add_goal_webview.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AddGoalActivityBinding extends ViewDataBinding {

  public final FrameLayout fragmentContainer;

  protected AddGoalActivityBinding(Object _bindingComponent, View _root,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, 0);
    this.fragmentContainer = fragmentContainer;
  }

}
