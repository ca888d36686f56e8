/*
 * Turns the single required dialog argument "alertId" into a typed object and back, reading it
 * from and writing it to a Bundle or a SavedStateHandle. Both static readers check the key, and
 * each builder path checks the value, before anything is stored. Every instance keeps its value in
 * one private map keyed by the argument name. The builder fills its own map and hands a copy to
 * the private constructor. Equality, hashing and the string form depend only on the stored
 * "alertId" value.
 */
package com.solsaren.poweredby.ui.onboarding.education;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EducationalAlertDialogFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, which is why the methods suppress unchecked warnings;
   * "alertId" is the only key ever put here.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which fill the map themselves or throw.
   */
  private EducationalAlertDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EducationalAlertDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so changes made to the builder after build() leave this instance alone.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static com.solsaren.poweredby.ui.onboarding.education.EducationalAlertDialogFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    com.solsaren.poweredby.ui.onboarding.education.EducationalAlertDialogFragmentArgs __result = new com.solsaren.poweredby.ui.onboarding.education.EducationalAlertDialogFragmentArgs();
    // Sets the loader before any read, so values unparcelled from the bundle resolve against this
    // class's loader.
    bundle.setClassLoader(com.solsaren.poweredby.ui.onboarding.education.EducationalAlertDialogFragmentArgs.class.getClassLoader());
    // A missing key and a present-but-null value are both rejected with IllegalArgumentException,
    // because the argument has no default to fall back on.
    if (bundle.containsKey("alertId")) {
      String alertId;
      alertId = bundle.getString("alertId");
      if (alertId == null) {
        throw new IllegalArgumentException("Argument \"alertId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("alertId", alertId);
    } else {
      throw new IllegalArgumentException("Required argument \"alertId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static com.solsaren.poweredby.ui.onboarding.education.EducationalAlertDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    com.solsaren.poweredby.ui.onboarding.education.EducationalAlertDialogFragmentArgs __result = new com.solsaren.poweredby.ui.onboarding.education.EducationalAlertDialogFragmentArgs();
    // Same checks as fromBundle, read from a SavedStateHandle; no class loader step is needed
    // here.
    if (savedStateHandle.contains("alertId")) {
      String alertId;
      alertId = savedStateHandle.get("alertId");
      if (alertId == null) {
        throw new IllegalArgumentException("Argument \"alertId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("alertId", alertId);
    } else {
      throw new IllegalArgumentException("Required argument \"alertId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getAlertId() {
    // Every construction path stores "alertId" or throws, so this returns the value that was
    // validated as non-null.
    return (String) arguments.get("alertId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only when present, so toBundle followed by fromBundle gives back an equal
    // instance.
    if (arguments.containsKey("alertId")) {
      String alertId = (String) arguments.get("alertId");
      __result.putString("alertId", alertId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("alertId")) {
      String alertId = (String) arguments.get("alertId");
      __result.set("alertId", alertId);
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
    com.solsaren.poweredby.ui.onboarding.education.EducationalAlertDialogFragmentArgs that = (com.solsaren.poweredby.ui.onboarding.education.EducationalAlertDialogFragmentArgs) object;
    // Two instances are equal when they agree on whether the key is present and on its value.
    if (arguments.containsKey("alertId") != that.arguments.containsKey("alertId")) {
      return false;
    }
    if (getAlertId() != null ? !getAlertId().equals(that.getAlertId()) : that.getAlertId() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Example: for alertId "x" the hash is 31 * 1 + "x".hashCode() = 31 + 120 = 151.
    result = 31 * result + (getAlertId() != null ? getAlertId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "EducationalAlertDialogFragmentArgs{"
        + "alertId=" + getAlertId()
        + "}";
  }

  /**
   * Mutable builder: start from a value or from an existing instance, change it with setAlertId,
   * then call build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(com.solsaren.poweredby.ui.onboarding.education.EducationalAlertDialogFragmentArgs original) {
      // Copies the entries, so setAlertId on this builder never changes the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String alertId) {
      // The NonNull annotation is not enforced at runtime, so the null check here is what rejects
      // null.
      if (alertId == null) {
        throw new IllegalArgumentException("Argument \"alertId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alertId", alertId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public com.solsaren.poweredby.ui.onboarding.education.EducationalAlertDialogFragmentArgs build() {
      // The constructor copies the map, so the builder can be changed and built again without
      // altering results returned earlier.
      com.solsaren.poweredby.ui.onboarding.education.EducationalAlertDialogFragmentArgs result = new com.solsaren.poweredby.ui.onboarding.education.EducationalAlertDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public com.solsaren.poweredby.ui.onboarding.education.EducationalAlertDialogFragmentArgs.Builder setAlertId(@NonNull String alertId) {
      if (alertId == null) {
        throw new IllegalArgumentException("Argument \"alertId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("alertId", alertId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getAlertId() {
      // Returns the builder's current value, which reflects the latest setAlertId call.
      return (String) arguments.get("alertId");
    }
  }
}
