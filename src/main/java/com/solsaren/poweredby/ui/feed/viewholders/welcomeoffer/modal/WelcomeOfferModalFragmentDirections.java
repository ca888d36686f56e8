/*
 * Supplies the navigation action from the welcome offer modal to the error modal, together with
 * its one required argument, a non-null Parcelable errorAlertData. The static factory creates the
 * action object. A navigation controller then reads getActionId to find the destination and
 * getArguments for the Bundle it hands to the error screen. setErrorAlertData can replace the
 * value before navigating. equals and hashCode cover both the argument and the action id.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fensalor.R;

import java.io.Serializable;
import java.util.HashMap;

public class WelcomeOfferModalFragmentDirections {
  private WelcomeOfferModalFragmentDirections() {
  }

  @NonNull
  public static ActionWelcomeOfferModalFragmentToErrorModalFragment actionWelcomeOfferModalFragmentToErrorModalFragment(
      @NonNull Parcelable errorAlertData) {
    return new ActionWelcomeOfferModalFragmentToErrorModalFragment(errorAlertData);
  }

  public static class ActionWelcomeOfferModalFragmentToErrorModalFragment implements NavDirections {
    /**
     * Holds the argument under "errorAlertData", the same key getArguments writes into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The only constructor rejects null, so every instance holds a non-null value under its key.
     */
    @SuppressWarnings("unchecked")
    private ActionWelcomeOfferModalFragmentToErrorModalFragment(
        @NonNull Parcelable errorAlertData) {
      if (errorAlertData == null) {
        throw new IllegalArgumentException("Argument \"errorAlertData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorAlertData", errorAlertData);
    }

    @NonNull
    public ActionWelcomeOfferModalFragmentToErrorModalFragment setErrorAlertData(
        @NonNull Parcelable errorAlertData) {
      if (errorAlertData == null) {
        throw new IllegalArgumentException("Argument \"errorAlertData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorAlertData", errorAlertData);
      return this;
    }

    /**
     * Builds a new Bundle on each call, so a later setErrorAlertData does not reach a Bundle
     * already handed out. The value goes in through putParcelable because the Parcelable test in
     * the first branch holds.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("errorAlertData")) {
        Parcelable errorAlertData = (Parcelable) arguments.get("errorAlertData");
        if (Parcelable.class.isAssignableFrom(Parcelable.class) || errorAlertData == null) {
          __result.putParcelable("errorAlertData", (Parcelable) Parcelable.class.cast(errorAlertData));
        } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
          __result.putSerializable("errorAlertData", (Serializable) Serializable.class.cast(errorAlertData));
        } else {
          throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Returns the resource id of the action in the navigation graph; the navigation controller
     * uses it to choose the destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_welcomeOfferModalFragment_to_errorModalFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Parcelable getErrorAlertData() {
      return (Parcelable) arguments.get("errorAlertData");
    }

    /**
     * Compares the argument first and then the action id, which is the same constant for every
     * instance of this class.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWelcomeOfferModalFragmentToErrorModalFragment that = (ActionWelcomeOfferModalFragmentToErrorModalFragment) object;
      if (arguments.containsKey("errorAlertData") != that.arguments.containsKey("errorAlertData")) {
        return false;
      }
      if (getErrorAlertData() != null ? !getErrorAlertData().equals(that.getErrorAlertData()) : that.getErrorAlertData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With an argument hash h, the result is 31*(31*1+h)+actionId, which is 961+31*h+actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getErrorAlertData() != null ? getErrorAlertData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWelcomeOfferModalFragmentToErrorModalFragment(actionId=" + getActionId() + "){"
          + "errorAlertData=" + getErrorAlertData()
          + "}";
    }
  }
}
