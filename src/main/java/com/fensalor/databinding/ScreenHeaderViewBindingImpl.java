/*
 * Binds the screen header layout when it has several root views: mapBindings walks every root to
 * fill a three-slot array, and the private constructor hands the header and content text views to
 * the base class and tags each root with this binding. With no variables, executeBindings only
 * clears the dirty flags that the constructor and invalidateAll set.
 */
package com.fensalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensalor.R;

public class ScreenHeaderViewBindingImpl extends ScreenHeaderViewBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerTextView, 1);
        sViewsWithIds.put(R.id.contentTextView, 2);
    }

    public ScreenHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Slot 0 is the ConstraintLayout, slot 1 the headerTextView and slot 2 the
        // contentTextView, per sViewsWithIds.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
    }
    private ScreenHeaderViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The base class gets roots[0] as its root, so roots must not be empty.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag tags every root rather than one view, so the binding can be found from any of
        // them.
        setRootTag(roots);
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
