/*
 * Binds a cash back calculator item laid out in a constraint layout: a seek bar, min and max
 * labels, spend and cash back texts, a form field, a separate offerOverlay view and a disclaimer.
 * bind resolves eight ids, keeps each one as a public field, and casts the root to
 * ConstraintLayout only after all are found. A missing child ends the lookup with a
 * NullPointerException carrying its resource name.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.forms.DoshFormField;

public final class DoshFeedSectionItemCashBackCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashBack;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  @NonNull
  public final DoshFormField offer;

  @NonNull
  public final View offerOverlay;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView spend;

  private DoshFeedSectionItemCashBackCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashBack, @NonNull TextView disclaimer, @NonNull TextView max,
      @NonNull TextView min, @NonNull DoshFormField offer, @NonNull View offerOverlay,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView spend) {
    this.rootView = rootView;
    this.cashBack = cashBack;
    this.disclaimer = disclaimer;
    this.max = max;
    this.min = min;
    this.offer = offer;
    this.offerOverlay = offerOverlay;
    this.seekBar = seekBar;
    this.spend = spend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionItemCashBackCalculatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Every id looked up here becomes a field; no helper view is required without being kept. For
    // example, if only spend is missing, the seven earlier lookups succeed and the message names
    // spend.
    missingId: {
      id = R.id.cashBack;
      TextView cashBack = ViewBindings.findChildViewById(rootView, id);
      if (cashBack == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.offer;
      DoshFormField offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.offerOverlay;
      View offerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (offerOverlay == null) {
        break missingId;
      }

      // The seek bar is typed as the AppCompat subclass, so a plain SeekBar under this id would
      // fail the generic assignment with ClassCastException.
      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.spend;
      TextView spend = ViewBindings.findChildViewById(rootView, id);
      if (spend == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is only detected after all eight children
      // were found.
      return new DoshFeedSectionItemCashBackCalculatorBinding((ConstraintLayout) rootView, cashBack,
          disclaimer, max, min, offer, offerOverlay, seekBar, spend);
    }
    // getResourceName returns the package:type/entry form, so the message reads Missing required
    // view with ID: followed by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
