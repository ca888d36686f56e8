/*
 * Binds the base screen fragment layout, which holds no variables. The constructor collects the
 * views by id, hands four of them to the base class in its own parameter order, clears the root
 * ConstraintLayout's tag and attaches itself to the root. It then schedules a rebind that only
 * clears the dirty flags.
 */
package com.fensalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fensalor.R;

public class BaseScreenFragmentBindingImpl extends BaseScreenFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot numbers differ from the constructor's parameter order: the super call takes
    // bindings[1], [4], [3] and [2] for toolbar, progress bar, screen container and bottom
    // container. A slot here and its cast below must therefore change together.
    sViewsWithIds.put(R.id.fragmentToolbar, 1);
    sViewsWithIds.put(R.id.toolbarBottomContainer, 2);
    sViewsWithIds.put(R.id.screenContainer, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
  }

  public BaseScreenFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 covers root slot 0 plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BaseScreenFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.fensalor.common.ui.view.BetterToolbar) bindings[1]
      , (android.widget.ProgressBar) bindings[4]
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.FrameLayout) bindings[2]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
