/*
 * Wraps the action id R.id.action_to_errorModalFragment in an ActionOnlyNavDirections, which
 * carries that id and no arguments.
 */
package com.solsaren.poweredby.ui.common.modals;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fensalor.R;

public class ErrorModalFragmentDirections {
  private ErrorModalFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToErrorModalFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_errorModalFragment);
  }
}
