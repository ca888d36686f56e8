/*
 * Supplies the argument-free navigation action from the account summary screen to the feed screen.
 */
package com.solsaren.poweredby.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fensalor.R;

public class AccountActivityFragmentDirections {
  /**
   * Private, since the class only offers a static factory.
   */
  private AccountActivityFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAccountSummaryFragmentToFeedFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountSummaryFragment_to_feedFragment);
  }
}
