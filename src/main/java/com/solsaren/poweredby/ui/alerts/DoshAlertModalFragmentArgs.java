/*
 * Holds the single required `alertModalData` argument of the alert modal screen in a map keyed by
 * its name. Instances come from a `Bundle`, a `SavedStateHandle` or the `Builder`, and each of
 * these rejects a missing or null value. `toBundle` and `toSavedStateHandle` write the value back,
 * preferring `Parcelable` over `Serializable`. Equality and hashing follow the stored value.
 */
package com.solsaren.poweredby.ui.alerts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DoshAlertModalFragmentArgs implements NavArgs {
  /**
   * Raw map whose only key is `"alertModalData"`; presence of the key and its value are tracked
   * separately for `equals`.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; `fromBundle` and `fromSavedStateHandle` fill the map or throw before returning.
   */
  private DoshAlertModalFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DoshAlertModalFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DoshAlertModalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DoshAlertModalFragmentArgs __result = new DoshAlertModalFragmentArgs();
    // The bundle needs this class loader to unparcel an app-defined type such as `AlertModalData`.
    bundle.setClassLoader(DoshAlertModalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("alertModalData")) {
      // This tests the class, not the value, so the outcome is the same on every call that has the
      // key.
      if (Parcelable.class.isAssignableFrom(AlertModalData.class) || Serializable.class.isAssignableFrom(AlertModalData.class)) {
        AlertModalData alertModalData = (AlertModalData) bundle.get("alertModalData");
        // The key may be present with a null value; that is rejected separately from an absent
        // key.
        if (alertModalData == null) {
          throw new IllegalArgumentException("Argument \"alertModalData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("alertModalData", alertModalData);
      } else {
        throw new UnsupportedOperationException(AlertModalData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"alertModalData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DoshAlertModalFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DoshAlertModalFragmentArgs __result = new DoshAlertModalFragmentArgs();
    if (savedStateHandle.contains("alertModalData")) {
      AlertModalData alertModalData = (AlertModalData) savedStateHandle.get("alertModalData");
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
  @Nullable
  public AlertModalData getAlertModalData() {
    return (AlertModalData) arguments.get("alertModalData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("alertModalData")) {
      AlertModalData alertModalData = (AlertModalData) arguments.get("alertModalData");
      if (Parcelable.class.isAssignableFrom(AlertModalData.class) || alertModalData == null) {
        __result.putParcelable("alertModalData", (Parcelable) Parcelable.class.cast(alertModalData));
      } else if (Serializable.class.isAssignableFrom(AlertModalData.class)) {
        __result.putSerializable("alertModalData", (Serializable) Serializable.class.cast(alertModalData));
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
        __result.set("alertModalData", (Parcelable) Parcelable.class.cast(alertModalData));
      } else if (Serializable.class.isAssignableFrom(AlertModalData.class)) {
        __result.set("alertModalData", (Serializable) Serializable.class.cast(alertModalData));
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
    DoshAlertModalFragmentArgs that = (DoshAlertModalFragmentArgs) object;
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
    result = 31 * result + (getAlertModalData() != null ? getAlertModalData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DoshAlertModalFragmentArgs{"
        + "alertModalData=" + getAlertModalData()
        + "}";
  }

  /**
   * Either copies an existing args object or starts from a required value; both paths leave
   * `alertModalData` set and non-null.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so editing the builder does not change `original`.
     */
    public Builder(DoshAlertModalFragmentArgs original) {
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
    public DoshAlertModalFragmentArgs build() {
      DoshAlertModalFragmentArgs result = new DoshAlertModalFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAlertModalData(@NonNull AlertModalData alertModalData) {
      if (alertModalData == null) {
        throw new IllegalArgumentException("Argument \"alertModalData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alertModalData", alertModalData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AlertModalData getAlertModalData() {
      return (AlertModalData) arguments.get("alertModalData");
    }
  }
}
