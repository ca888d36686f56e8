/*
 * Builds the single navigation request from the card-link success screen back to the card-linking
 * screen, carrying an optional linkAnotherCard flag. The flag defaults to true: if it is never
 * set, getArguments writes true and getLinkAnotherCard returns true.
 */
package com.solsaren.poweredby.ui.cardlinking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fensalor.R;

import java.util.HashMap;

public class LinkCardSuccessFragmentDirections {
  private LinkCardSuccessFragmentDirections() {
  }

  @NonNull
  public static ActionLinkCardSuccessToCardLinkFragment actionLinkCardSuccessToCardLinkFragment() {
    return new ActionLinkCardSuccessToCardLinkFragment();
  }

  public static class ActionLinkCardSuccessToCardLinkFragment implements NavDirections {
    /**
     * Empty until setLinkAnotherCard is called; a missing key is what selects the default.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLinkCardSuccessToCardLinkFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLinkCardSuccessToCardLinkFragment setLinkAnotherCard(boolean linkAnotherCard) {
      // The boolean is boxed into the raw map, and the readers unbox it again.
      this.arguments.put("linkAnotherCard", linkAnotherCard);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("linkAnotherCard")) {
        boolean linkAnotherCard = (boolean) arguments.get("linkAnotherCard");
        __result.putBoolean("linkAnotherCard", linkAnotherCard);
      } else {
        __result.putBoolean("linkAnotherCard", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_linkCardSuccess_to_cardLinkFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getLinkAnotherCard() {
      if (!arguments.containsKey("linkAnotherCard")) {
        return true;
      }
      return (boolean) arguments.get("linkAnotherCard");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLinkCardSuccessToCardLinkFragment that = (ActionLinkCardSuccessToCardLinkFragment) object;
      // An action with the flag set explicitly to true is not equal to one left at the default,
      // because key presence differs. This holds even though both report true and share a hash
      // code.
      if (arguments.containsKey("linkAnotherCard") != that.arguments.containsKey("linkAnotherCard")) {
        return false;
      }
      if (getLinkAnotherCard() != that.getLinkAnotherCard()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With the flag true, whether set or by default, this gives 31 * 1 + 1 = 32, then 31 * 32 +
      // the action id = 992 + id.
      result = 31 * result + (getLinkAnotherCard() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLinkCardSuccessToCardLinkFragment(actionId=" + getActionId() + "){"
          + "linkAnotherCard=" + getLinkAnotherCard()
          + "}";
    }
  }
}
