/*
 * Binds the deprecated base screen layout, which has no variables. The public constructor maps the
 * view tree into an array, and the private one hands the typed views to the base class, tags the
 * root with this binding and marks it dirty. executeBindings later just clears the dirty flags.
 * hasPendingBindings and invalidateAll read and write the same flags under the instance lock.
 */
package com.fensalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensalor.R;
import com.fensalor.common.ui.view.FensalorToolbar_;

public class DeprecatedBaseScreenFragmentBindingImpl extends DeprecatedBaseScreenFragmentBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array; slot 0 is left for the layout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentToolbar, 1);
        sViewsWithIds.put(R.id.toolbarBottomContainer, 2);
        sViewsWithIds.put(R.id.screenContainer, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public DeprecatedBaseScreenFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DeprecatedBaseScreenFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FensalorToolbar_) bindings[1]
            , (ProgressBar) bindings[4]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Any nonzero value means pending; requestRebind then schedules executeBindings.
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
        // Returns false for every variable id, so no variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
