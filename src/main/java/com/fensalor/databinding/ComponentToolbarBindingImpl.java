/*
 * Binds the component toolbar layout, whose root is an AppBarLayout. The constructor gathers six
 * views by id, passes them to the base class, clears the root's tag, attaches itself to the root
 * and requests a rebind. With no variables, executeBindings() only resets the dirty flags.
 */
package com.fensalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensalor.R;
import com.google.android.material.appbar.AppBarLayout;

public class ComponentToolbarBindingImpl extends ComponentToolbarBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot 0 is the root, so the ids use 1 to 6 and the array size is 7. The super call reorders
    // them: rightTextButton sits in slot 4 but is the third view argument, after the toolbar from
    // slot 1 and centerIcon from slot 5.
    sViewsWithIds.put(R.id.fensalorToolbar, 1);
    sViewsWithIds.put(R.id.titleIcon, 2);
    sViewsWithIds.put(R.id.titleView, 3);
    sViewsWithIds.put(R.id.rightTextButton, 4);
    sViewsWithIds.put(R.id.centerIcon, 5);
    sViewsWithIds.put(R.id.tabLayout, 6);
  }

  public ComponentToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ComponentToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (com.google.android.material.tabs.TabLayout) bindings[6]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    ((AppBarLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never asks for a rebind.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
