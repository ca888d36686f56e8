/*
 * Binds the Turbolinks fragment layout, which has no variables: mapBindings fills a four-slot
 * array using the ids in sViewsWithIds. The private constructor passes the toolbar, progress
 * container and TurbolinksView to the base class, tags the root with this binding and requests a
 * rebind. executeBindings only resets the dirty flags, so hasPendingBindings turns false after the
 * first pass.
 */
package com.fensalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensalor.R;
import com.fensalor.add_goal_webview.turbolinks.TurbolinksView;
import com.fensalor.common.ui.view.FensalorToolbar_;

public class TurbolinksFragmentBindingImpl extends TurbolinksFragmentBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 follow this table; slot 0 is kept for the ConstraintLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentToolbar, 1);
        sViewsWithIds.put(R.id.turbolinksView, 2);
        sViewsWithIds.put(R.id.turbolinksProgressBar, 3);
    }

    public TurbolinksFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TurbolinksFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: toolbar from slot 1,
        // progress container from slot 3, TurbolinksView from slot 2.
        super(bindingComponent, root, 1
            , (FensalorToolbar_) bindings[1]
            , (FrameLayout) bindings[3]
            , (TurbolinksView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // This value differs from the 1L that invalidateAll sets, but either counts as
                // pending since only nonzero is tested.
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
