/*
 * Binds the post-login activity layout, resolving the toolbar and container views into the base
 * class's public fields. It declares one local field to the base class, yet onFieldChange() always
 * returns false and executeBindings() only clears the dirty flags.
 */
package com.fensalor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensalor.R;

public class BasePostLoginActivityBindingImpl extends BasePostLoginActivityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Toolbar takes slot 1 and container slot 2, while slot 0 is the root RelativeLayout. The
    // super call therefore passes bindings[2] and then bindings[1] to match its container, toolbar
    // order.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.container, 2);
  }

  public BasePostLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BasePostLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[2]
      , (com.fensalor.common.ui.view.FensalorToolbar_) bindings[1]
      );
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x2 instead of the 0x1 seen with zero local fields; any non-zero value keeps
        // hasPendingBindings() true until the next executeBindings().
        mDirtyFlags = 0x2L;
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
