/*
 * Concrete binding for the turbolinks fragment layout with no variables. The public constructor
 * maps the view tree into a four-slot array using sViewsWithIds and hands it to the private
 * constructor. That constructor assigns the views, clears the root tag, stores the binding on the
 * root and requests the first rebind.
 */
package com.fensalor.add_goal_webview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensalor.R;

public final class TurbolinksFragmentBindingImpl extends TurbolinksFragmentBinding {

  /**
   * Maps view ids to array slots; slot 0 is kept for the root view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.turbolinksView, 2);
    sViewsWithIds.put(R.id.turbolinksProgressBar, 3);
  }

  private long mDirtyFlags = -1L;

  public TurbolinksFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Mapping is done in the this() call because the array must exist before the super call, which
    // has to come first.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TurbolinksFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the id map, e.g. R.id.turbolinksProgressBar maps to 3, so bindings[3] becomes
    // the second super argument.
    super(bindingComponent, root, ((androidx.appcompat.widget.Toolbar) bindings[1]), ((android.widget.FrameLayout) bindings[3]), ((com.fensalor.add_goal_webview.turbolinks.TurbolinksView) bindings[2]));
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
