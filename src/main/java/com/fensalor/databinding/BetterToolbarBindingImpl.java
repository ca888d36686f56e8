/*
 * Binds the better_toolbar layout, whose binding is built from an array of root views, with
 * roots[0] used as the base root. Views are gathered into a seven-slot array and passed to the
 * base class, and each root is tagged. Rebinds only clear the dirty flag.
 */
package com.fensalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensalor.R;

public class BetterToolbarBindingImpl extends BetterToolbarBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 0 and 1 have no id entry here; mapBindings fills them from the toolbar and border
    // views among the roots, whose tags the constructor then clears. The ids take slots 2 to 6,
    // giving the count of 7.
    sViewsWithIds.put(R.id.contentContainer, 2);
    sViewsWithIds.put(R.id.titleIcon, 3);
    sViewsWithIds.put(R.id.centerIcon, 4);
    sViewsWithIds.put(R.id.titleView, 5);
    sViewsWithIds.put(R.id.rightTextButton, 6);
  }

  public BetterToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }
  private BetterToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] is the single root the base class keeps, while setRootTag below receives the whole
    // array.
    super(bindingComponent, roots[0], 0
      , (androidx.appcompat.widget.Toolbar) bindings[0]
      , (android.view.View) bindings[1]
      , (android.widget.ImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[5]
      );
    this.betterToolbar.setTag(null);
    this.border.setTag(null);
    setRootTag(roots);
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
