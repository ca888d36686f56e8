/*
 * Holds the single required alert content for the card security modal and converts it between a
 * navigation Bundle, a SavedStateHandle and getAlertModalData. Reading from either source throws
 * IllegalArgumentException when "alertModalData" is absent or null, so any instance that is
 * returned carries a value. Writing puts it back under that same key and prefers Parcelable over
 * Serializable. The nested Builder creates or copies instances and also refuses null, while
 * equals, hashCode and toString read the value only through the getter.
 */
package com.solsaren.poweredby.ui.cardlinking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.solsaren.poweredby.ui.alerts.AlertModalData;

import java.io.Serializable;
import java.util.HashMap;

public class CardSecurityModalFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  private CardSecurityModalFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CardSecurityModalFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CardSecurityModalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CardSecurityModalFragmentArgs __result = new CardSecurityModalFragmentArgs();
    // Setting this class's loader makes bundle.get unmarshal a parcelled AlertModalData with a
    // loader that knows the app's classes.
    bundle.setClassLoader(CardSecurityModalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("alertModalData")) {
      // The check is made on the class itself, so its result does not depend on the stored object;
      // failing it throws UnsupportedOperationException rather than IllegalArgumentException.
      if (Parcelable.class.isAssignableFrom(AlertModalData.class) || Serializable.class.isAssignableFrom(AlertModalData.class)) {
        AlertModalData alertModalData = (AlertModalData) bundle.get("alertModalData");
        if (alertModalData == null) {
          throw new IllegalArgumentException("Argument \"alertModalData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("alertModalData", alertModalData);
      } else {
        throw new UnsupportedOperationException(AlertModalData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is an error here because the argument has no fallback value to supply.
      throw new IllegalArgumentException("Required argument \"alertModalData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CardSecurityModalFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CardSecurityModalFragmentArgs __result = new CardSecurityModalFragmentArgs();
    if (savedStateHandle.contains("alertModalData")) {
      // The type comes only from the unchecked generic get, so a stored object of another class
      // fails here with ClassCastException, not with the messages fromBundle uses.
      AlertModalData alertModalData = savedStateHandle.get("alertModalData");
      if (alertModalData == null) {
        throw new IllegalArgumentException("Argument \"alertModalData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("alertModalData", alertModalData);
    } else {
      throw new IllegalArgumentException("Required argument \"alertModalData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AlertModalData getAlertModalData() {
    return (AlertModalData) arguments.get("alertModalData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("alertModalData")) {
      AlertModalData alertModalData = (AlertModalData) arguments.get("alertModalData");
      // Parcelable wins when both interfaces apply, and the null test sends a null value through
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(AlertModalData.class) || alertModalData == null) {
        __result.putParcelable("alertModalData", Parcelable.class.cast(alertModalData));
      } else if (Serializable.class.isAssignableFrom(AlertModalData.class)) {
        __result.putSerializable("alertModalData", Serializable.class.cast(alertModalData));
      } else {
        throw new UnsupportedOperationException(AlertModalData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("alertModalData")) {
      AlertModalData alertModalData = (AlertModalData) arguments.get("alertModalData");
      if (Parcelable.class.isAssignableFrom(AlertModalData.class) || alertModalData == null) {
        // The same cast value that toBundle would store goes in under the key that
        // fromSavedStateHandle reads, so the handle can be read back by that method.
        __result.set("alertModalData", Parcelable.class.cast(alertModalData));
      } else if (Serializable.class.isAssignableFrom(AlertModalData.class)) {
        __result.set("alertModalData", Serializable.class.cast(alertModalData));
      } else {
        throw new UnsupportedOperationException(AlertModalData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CardSecurityModalFragmentArgs that = (CardSecurityModalFragmentArgs) object;
    // A missing key and a stored null both make getAlertModalData return null; comparing key
    // presence first keeps those two states unequal.
    if (arguments.containsKey("alertModalData") != that.arguments.containsKey("alertModalData")) {
      return false;
    }
    if (getAlertModalData() != null ? !getAlertModalData().equals(that.getAlertModalData()) : that.getAlertModalData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For an alert whose hash is 10, the result is 31 * 1 + 10 = 41; like equals, it depends only
    // on this one value.
    result = 31 * result + (getAlertModalData() != null ? getAlertModalData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CardSecurityModalFragmentArgs{"
        + "alertModalData=" + getAlertModalData()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CardSecurityModalFragmentArgs original) {
      // Shallow copy: the new builder shares the same AlertModalData object but owns its own map.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AlertModalData alertModalData) {
      if (alertModalData == null) {
        throw new IllegalArgumentException("Argument \"alertModalData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alertModalData", alertModalData);
    }

    @NonNull
    public CardSecurityModalFragmentArgs build() {
      // build passes the map to a constructor that copies it, so each built instance stays
      // independent of later builder changes.
      CardSecurityModalFragmentArgs result = new CardSecurityModalFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAlertModalData(@NonNull AlertModalData alertModalData) {
      if (alertModalData == null) {
        throw new IllegalArgumentException("Argument \"alertModalData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alertModalData", alertModalData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AlertModalData getAlertModalData() {
      return (AlertModalData) arguments.get("alertModalData");
    }
  }
}
