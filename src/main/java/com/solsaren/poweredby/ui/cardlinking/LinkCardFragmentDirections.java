/*
 * Builds the navigation requests that leave the card-linking screen for three destinations: a
 * success screen, a card-security modal and an error modal. Each static factory checks its one
 * required argument and wraps it in an action object that implements NavDirections. A navigation
 * controller then reads getActionId for the route and getArguments for the Bundle it hands over.
 * Every action keeps its argument in a private map, keyed by the same string later used as the
 * Bundle key, so the receiving screen must read that exact key. Setters let a caller replace the
 * argument and chain calls before navigating.
 */
package com.solsaren.poweredby.ui.cardlinking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fensalor.R;
import com.solsaren.poweredby.ui.alerts.AlertModalData;

import java.io.Serializable;
import java.util.HashMap;

public class LinkCardFragmentDirections {
  /**
   * Only static factories and nested action types live here; the private constructor keeps the
   * class from being instantiated.
   */
  private LinkCardFragmentDirections() {
  }

  /**
   * A null argument is rejected with IllegalArgumentException by the action's constructor, so the
   * caller fails here rather than at the destination.
   */
  @NonNull
  public static ActionLinkCardToLinkCardSuccessFragment actionLinkCardToLinkCardSuccessFragment(
      @NonNull LinkCardSuccessData linkCardSuccessData) {
    return new ActionLinkCardToLinkCardSuccessFragment(linkCardSuccessData);
  }

  @NonNull
  public static ActionLinkCardToCardSecurityModalFragment actionLinkCardToCardSecurityModalFragment(
      @NonNull AlertModalData alertModalData) {
    return new ActionLinkCardToCardSecurityModalFragment(alertModalData);
  }

  /**
   * Takes any Parcelable rather than a concrete type, so the error modal receives whatever
   * Parcelable the caller supplies.
   */
  @NonNull
  public static ActionLinkCardToErrorModalFragment actionLinkCardToErrorModalFragment(
      @NonNull Parcelable errorAlertData) {
    return new ActionLinkCardToErrorModalFragment(errorAlertData);
  }

  public static class ActionLinkCardToLinkCardSuccessFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Only the constructor and the setter write to it, and both
     * check for null first, so it always holds exactly one non-null value under the
     * linkCardSuccessData key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLinkCardToLinkCardSuccessFragment(@NonNull LinkCardSuccessData linkCardSuccessData) {
      // The @NonNull annotation is not enforced at run time, so this explicit check is what keeps
      // a null out of the map and the Bundle.
      if (linkCardSuccessData == null) {
        throw new IllegalArgumentException("Argument \"linkCardSuccessData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("linkCardSuccessData", linkCardSuccessData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLinkCardToLinkCardSuccessFragment setLinkCardSuccessData(
        @NonNull LinkCardSuccessData linkCardSuccessData) {
      if (linkCardSuccessData == null) {
        throw new IllegalArgumentException("Argument \"linkCardSuccessData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("linkCardSuccessData", linkCardSuccessData);
      // Returning this lets the setter be chained before the object is passed to navigation.
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so a value changed through the setter after one call
      // shows up in the next.
      Bundle __result = new Bundle();
      if (arguments.containsKey("linkCardSuccessData")) {
        LinkCardSuccessData linkCardSuccessData = (LinkCardSuccessData) arguments.get("linkCardSuccessData");
        // Picks the Bundle writer from the declared class. Parcelable types go through
        // putParcelable, Serializable types through putSerializable, and a type that is neither
        // fails with UnsupportedOperationException when navigating, not at construction. The null
        // test only routes a null into putParcelable, and the constructor and setter keep null out
        // of the map.
        if (Parcelable.class.isAssignableFrom(LinkCardSuccessData.class)
            || linkCardSuccessData == null) {
          __result.putParcelable("linkCardSuccessData", (Parcelable) Parcelable.class.cast(linkCardSuccessData));
        } else if (Serializable.class.isAssignableFrom(LinkCardSuccessData.class)) {
          __result.putSerializable("linkCardSuccessData", (Serializable) Serializable.class.cast(linkCardSuccessData));
        } else {
          throw new UnsupportedOperationException(LinkCardSuccessData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed action id from the app's R.id resources, which the navigation graph resolves to the
      // success destination.
      return R.id.action_linkCard_to_linkCardSuccessFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LinkCardSuccessData getLinkCardSuccessData() {
      // Returns the stored reference as is; it is never null because the constructor and setter
      // reject null.
      return (LinkCardSuccessData) arguments.get("linkCardSuccessData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLinkCardToLinkCardSuccessFragment that = (ActionLinkCardToLinkCardSuccessFragment) object;
      // Key presence is compared first. Both instances always hold the key, so in practice
      // equality comes down to the argument's own equals and the action id.
      if (arguments.containsKey("linkCardSuccessData") != that.arguments.containsKey("linkCardSuccessData")) {
        return false;
      }
      if (getLinkCardSuccessData() != null ? !getLinkCardSuccessData().equals(that.getLinkCardSuccessData()) : that.getLinkCardSuccessData() != null) {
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
      // Uses the 31-multiplier scheme over the argument and the action id. For an argument whose
      // hashCode is 5 and an action id A: 31 * (31 * 1 + 5) + A = 1116 + A.
      result = 31 * result + (getLinkCardSuccessData() != null ? getLinkCardSuccessData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // ActionLinkCardToLinkCardSuccessFragment(actionId=<id>){linkCardSuccessData=<value>} for
      // logs.
      return "ActionLinkCardToLinkCardSuccessFragment(actionId=" + getActionId() + "){"
          + "linkCardSuccessData=" + getLinkCardSuccessData()
          + "}";
    }
  }

  /**
   * Same structure as the success action, carrying an AlertModalData under the alertModalData key
   * to the card-security modal.
   */
  public static class ActionLinkCardToCardSecurityModalFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLinkCardToCardSecurityModalFragment(@NonNull AlertModalData alertModalData) {
      if (alertModalData == null) {
        throw new IllegalArgumentException("Argument \"alertModalData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alertModalData", alertModalData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLinkCardToCardSecurityModalFragment setAlertModalData(
        @NonNull AlertModalData alertModalData) {
      if (alertModalData == null) {
        throw new IllegalArgumentException("Argument \"alertModalData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alertModalData", alertModalData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("alertModalData")) {
        AlertModalData alertModalData = (AlertModalData) arguments.get("alertModalData");
        // As in the success action, the declared AlertModalData class decides between
        // putParcelable and putSerializable. A class that is neither fails with
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(AlertModalData.class)
            || alertModalData == null) {
          __result.putParcelable("alertModalData", (Parcelable) Parcelable.class.cast(alertModalData));
        } else if (Serializable.class.isAssignableFrom(AlertModalData.class)) {
          __result.putSerializable("alertModalData", (Serializable) Serializable.class.cast(alertModalData));
        } else {
          throw new UnsupportedOperationException(AlertModalData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_linkCard_to_cardSecurityModalFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AlertModalData getAlertModalData() {
      return (AlertModalData) arguments.get("alertModalData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLinkCardToCardSecurityModalFragment that = (ActionLinkCardToCardSecurityModalFragment) object;
      if (arguments.containsKey("alertModalData") != that.arguments.containsKey("alertModalData")) {
        return false;
      }
      // Null-aware comparison of the stored AlertModalData; the null side never arises because the
      // constructor and setter forbid null.
      if (getAlertModalData() != null ? !getAlertModalData().equals(that.getAlertModalData()) : that.getAlertModalData() != null) {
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
      result = 31 * result + (getAlertModalData() != null ? getAlertModalData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLinkCardToCardSecurityModalFragment(actionId=" + getActionId() + "){"
          + "alertModalData=" + getAlertModalData()
          + "}";
    }
  }

  /**
   * Carries the error modal's data under the errorAlertData key, typed only as Parcelable.
   */
  public static class ActionLinkCardToErrorModalFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLinkCardToErrorModalFragment(@NonNull Parcelable errorAlertData) {
      if (errorAlertData == null) {
        throw new IllegalArgumentException("Argument \"errorAlertData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorAlertData", errorAlertData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLinkCardToErrorModalFragment setErrorAlertData(@NonNull Parcelable errorAlertData) {
      if (errorAlertData == null) {
        throw new IllegalArgumentException("Argument \"errorAlertData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorAlertData", errorAlertData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("errorAlertData")) {
        Parcelable errorAlertData = (Parcelable) arguments.get("errorAlertData");
        // The declared type here is Parcelable itself, so this first test holds and the value is
        // always written with putParcelable.
        if (Parcelable.class.isAssignableFrom(Parcelable.class)
            || errorAlertData == null) {
          __result.putParcelable("errorAlertData", (Parcelable) Parcelable.class.cast(errorAlertData));
        } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
          __result.putSerializable("errorAlertData", (Serializable) Serializable.class.cast(errorAlertData));
        } else {
          throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_linkCard_to_errorModalFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Parcelable getErrorAlertData() {
      return (Parcelable) arguments.get("errorAlertData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLinkCardToErrorModalFragment that = (ActionLinkCardToErrorModalFragment) object;
      if (arguments.containsKey("errorAlertData") != that.arguments.containsKey("errorAlertData")) {
        return false;
      }
      // Relies on the supplied Parcelable's equals. A type that does not override it compares by
      // identity, so two actions built from distinct but equal-looking objects are unequal.
      if (getErrorAlertData() != null ? !getErrorAlertData().equals(that.getErrorAlertData()) : that.getErrorAlertData() != null) {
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
      result = 31 * result + (getErrorAlertData() != null ? getErrorAlertData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLinkCardToErrorModalFragment(actionId=" + getActionId() + "){"
          + "errorAlertData=" + getErrorAlertData()
          + "}";
    }
  }
}
