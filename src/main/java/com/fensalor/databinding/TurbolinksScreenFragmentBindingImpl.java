/*
 * Binds the Turbolinks screen fragment layout: mapBindings fills a two-slot array with the
 * FrameLayout root and the TurbolinksView. The private constructor passes the view to the base
 * class, clears the root's tag, tags the root with this binding and requests a rebind. With no
 * variables, executeBindings only resets the dirty flags.
 */
package com.fensalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensalor.R;
import com.fensalor.add_goal_webview.turbolinks.TurbolinksView;

public class TurbolinksScreenFragmentBindingImpl extends TurbolinksScreenFragmentBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.turbolinksView, 1);
    }

    public TurbolinksScreenFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the root in slot 0 plus turbolinksView in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TurbolinksScreenFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TurbolinksView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved from the root view afterwards.
        root.setTag(R.id.dataBinding, this);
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
        // Setting 1L makes hasPendingBindings true until the requested rebind runs
        // executeBindings.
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
        // Returns false because there is no observable field to react to.
        return false;
    }
}
