/*
 * Holds direct references to the amount entry field, its label and the submit button of an
 * amount-entry layout, so callers reach them without repeated id lookups. The static bind method
 * is the only way to build an instance. It searches the given root for each view by id in a fixed
 * order. It then either returns a fully filled binding or throws, naming the first absent id.
 * Every field is final and is set once in the private constructor.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.IconActionButtonView;

public final class DoshCashBackCalculatorAmountModalFragmentBinding implements ViewBinding {
  @NonNull
  public final EditText amountEdittext;

  @NonNull
  public final TextView enterAmountLabel;

  @NonNull
  public final IconActionButtonView submitButton;

  @Override
  @NonNull
  public View getRoot() {
    // No root reference is stored, so the root is taken as amountEdittext's parent; that is the
    // view passed to bind when amountEdittext sits directly under it.
    return (View) amountEdittext.getParent();
  }

  private DoshCashBackCalculatorAmountModalFragmentBinding(@NonNull EditText amountEdittext,
      @NonNull TextView enterAmountLabel, @NonNull IconActionButtonView submitButton) {
    this.amountEdittext = amountEdittext;
    this.enterAmountLabel = enterAmountLabel;
    this.submitButton = submitButton;
  }

  @NonNull
  public static DoshCashBackCalculatorAmountModalFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // so the code after the block can name it; reaching the return means all three views were
    // found.
    missingId: {
      id = R.id.amountEdittext;
      EditText amountEdittext = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (amountEdittext == null) {
        break missingId;
      }

      id = R.id.enterAmountLabel;
      TextView enterAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterAmountLabel == null) {
        break missingId;
      }

      id = R.id.submitButton;
      IconActionButtonView submitButton = (IconActionButtonView) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // This cast makes bind throw ClassCastException when the root is not a ConstraintLayout,
      // before any binding is returned.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new DoshCashBackCalculatorAmountModalFragmentBinding(amountEdittext, enterAmountLabel,
          submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
