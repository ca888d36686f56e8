/*
 * Concrete binding for the detailed failover layout. The public constructor has mapBindings walk
 * the view tree into a 7-slot array indexed by the codes in sViewsWithIds. The private constructor
 * then hands the typed slots to the parent and keeps the root ConstraintLayout from slot 0. With
 * no variables, the dirty flag is the only state: it is set on construction and by invalidateAll,
 * and cleared by executeBindings.
 */
package com.fensalor.misnap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fensalor.R;

public final class MisnapDetailedFailoverUx2FlutterBindingImpl extends MisnapDetailedFailoverUx2FlutterBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detailed_failover_cancel_btn, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.titleTextView, 3);
    sViewsWithIds.put(R.id.misnap_detailed_failover_reasons_ux2, 4);
    sViewsWithIds.put(R.id.detailed_failover_retry_button, 5);
    sViewsWithIds.put(R.id.detailed_failover_continue_btn, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public MisnapDetailedFailoverUx2FlutterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array needs 7 slots, one more than the highest code 6, because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private MisnapDetailedFailoverUx2FlutterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[1]
      , (android.widget.Button) bindings[6]
      , (android.widget.Button) bindings[5]
      , (android.widget.LinearLayout) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag on the root after mapBindings has already read it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be looked up from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings, which clears the flag set just above.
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no variables, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
