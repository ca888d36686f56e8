/*
 * Binds the info page layout, which has no variables or observed fields. The constructor maps the
 * views into an array, hands them to the base class, tags the root and calls invalidateAll(). That
 * schedules a rebind whose executeBindings() only clears the dirty flags.
 */
package com.fensalor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensalor.R;

public class ActivityInfoPageBindingImpl extends ActivityInfoPageBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Maps each view id to its slot in the bindings array; slot 0 holds the root LinearLayout, so
    // a size of 4 covers these three ids.
    sViewsWithIds.put(R.id.info_title, 1);
    sViewsWithIds.put(R.id.info_text, 2);
    sViewsWithIds.put(R.id.footer, 3);
  }

  public ActivityInfoPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityInfoPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.fensalor.common.ui.utils.typeface.TypefaceTextView) bindings[3]
      , (com.fensalor.common.ui.utils.typeface.TypefaceTextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings() report true until executeBindings() resets
        // it; the field starts with all bits set, so a new binding is pending before its first
        // bind.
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
