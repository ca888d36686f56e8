/*
 * Binds the yield bar layout when it has several roots: mapBindings fills a two-slot array, and
 * the private constructor hands the bar and the yield text to the base class, clears their tags
 * and tags every root with this binding. executeBindings only resets the dirty flags.
 */
package com.fensalor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class YieldBarViewBindingImpl extends YieldBarViewBinding  {

    public YieldBarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // No id table is passed, so both slots come from views tagged in the layout: bar in slot 0
        // and yieldText in slot 1.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }
    private YieldBarViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, so the array needs at least one view.
        super(bindingComponent, roots[0], 0
            , (View) bindings[0]
            , (TextView) bindings[1]
            );
        this.bar.setTag(null);
        this.yieldText.setTag(null);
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
