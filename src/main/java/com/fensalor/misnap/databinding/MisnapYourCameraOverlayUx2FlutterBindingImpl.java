/*
 * Concrete binding for the camera overlay layout. mapBindings fills a 15-slot array by the codes
 * in sViewsWithIds, with slot 0 as the root. The private constructor picks twelve of those slots,
 * in the parent's parameter order, for the typed fields. As in the failover binding, one dirty
 * flag tracks pending work: it is set when the binding is built or invalidated, and cleared by
 * executeBindings, which has no views to update.
 */
package com.fensalor.misnap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fensalor.R;

public final class MisnapYourCameraOverlayUx2FlutterBindingImpl extends MisnapYourCameraOverlayUx2FlutterBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each code gives an id's slot in the bindings array. This order need not match the parent's
    // constructor order, because the casts below pick slots by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.misnap_ghost_text, 1);
    sViewsWithIds.put(R.id.misnap_balloon, 2);
    sViewsWithIds.put(R.id.topContainer, 3);
    sViewsWithIds.put(R.id.checkMarkIcon, 4);
    sViewsWithIds.put(R.id.misnap_check_text_ux2, 5);
    sViewsWithIds.put(R.id.misnap_ghost_image, 6);
    sViewsWithIds.put(R.id.rightContainer, 7);
    sViewsWithIds.put(R.id.overlay_cancel_button, 8);
    sViewsWithIds.put(R.id.misnap_overlay_capture_button, 9);
    sViewsWithIds.put(R.id.overlay_flash_toggle, 10);
    sViewsWithIds.put(R.id.leftContainer, 11);
    sViewsWithIds.put(R.id.bottomContainer, 12);
    sViewsWithIds.put(R.id.bottomTextView, 13);
    sViewsWithIds.put(R.id.progressBar, 14);
  }
  private long mDirtyFlags = -1L;

  public MisnapYourCameraOverlayUx2FlutterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array needs 15 slots: codes 1 to 14, plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private MisnapYourCameraOverlayUx2FlutterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.view.View) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.ImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.view.View) bindings[11]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (android.widget.ProgressBar) bindings[14]
      , (android.view.View) bindings[7]
      , (android.view.View) bindings[3]
      );
    // The root is reached through the inherited field, so its tag is cleared only after super has
    // stored it.
    this.layoutMisnapYourCameraOverlayUx2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value, including the initial -1, means a rebind is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind step, since no variables or expressions are bound.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
