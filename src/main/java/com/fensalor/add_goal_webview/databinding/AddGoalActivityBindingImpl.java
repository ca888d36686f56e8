/*
 * Concrete binding with no variables: the constructor maps the root view, marks the binding dirty
 * and requests a rebind, and executeBindings only clears the dirty flag.
 */
package com.fensalor.add_goal_webview.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensalor.R;

public final class AddGoalActivityBindingImpl extends AddGoalActivityBinding {

  private long mDirtyFlags = -1L;

  public AddGoalActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot and no id map, so slot 0 is the root itself, cast to FrameLayout as the fragment
    // container.
    super(bindingComponent, root, ((FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]));
    this.fragmentContainer.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
