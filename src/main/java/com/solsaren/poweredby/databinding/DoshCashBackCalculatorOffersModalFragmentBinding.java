/*
 * Binds a modal's title, divider and RecyclerView, plus the ConstraintLayout root itself, as final
 * fields. bind casts the root first, so a root of any other type fails with ClassCastException
 * before any child lookup. It then looks up the divider, the list and the title in that order, and
 * throws naming the first id that is not found.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshCashBackCalculatorOffersModalFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @Override
  @NonNull
  public View getRoot() {
    // Unlike bindings that derive the root from a child's parent, this one returns the stored
    // root, so getRoot is exactly the view that was given to bind.
    return constraintLayout;
  }

  private DoshCashBackCalculatorOffersModalFragmentBinding(@NonNull ConstraintLayout constraintLayout,
      @NonNull View divider, @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static DoshCashBackCalculatorOffersModalFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.divider;
      // The divider is kept as a plain View with no cast, so any view type under this id is
      // accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new DoshCashBackCalculatorOffersModalFragmentBinding(view, divider, recyclerView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
