/*
 * Wraps a view that is itself a RecyclerView in a ViewBinding, with no child lookups, so getRoot()
 * and recyclerView return the same object.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DoshFeedGridBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DoshFeedGridBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedGridBinding bind(@NonNull View rootView) {
    // A null rootView fails with a NullPointerException naming the parameter, before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when rootView is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new DoshFeedGridBinding((RecyclerView) rootView, recyclerView);
  }
}
