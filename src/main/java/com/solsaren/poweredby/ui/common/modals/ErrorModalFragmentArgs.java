/*
 * Carries one required navigation argument, errorAlertData (a Parcelable), into and out of the
 * error modal destination. fromBundle and fromSavedStateHandle read the value and reject it if it
 * is missing or null. toBundle and toSavedStateHandle write it back under the same key, so each
 * pair round-trips. A private HashMap keyed by the argument name holds all state. The nested
 * Builder copies that map in and out, and equals, hashCode and toString all read the value through
 * getErrorAlertData.
 */
package com.solsaren.poweredby.ui.common.modals;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ErrorModalFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name and holds at most the "errorAlertData" entry. Every reader and writer
   * in this class uses that exact key string.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map themselves before returning the
   * instance.
   */
  private ErrorModalFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ErrorModalFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries into this instance's own map, so later Builder changes do not
    // alter an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ErrorModalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ErrorModalFragmentArgs __result = new ErrorModalFragmentArgs();
    // Set before reading so the bundle can find the app's own Parcelable class when it unparcels
    // the value.
    bundle.setClassLoader(ErrorModalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("errorAlertData")) {
      // The declared type is Parcelable itself, so this condition is false and never throws. It
      // would reject only a type that can be neither parcelled nor serialized.
      if (!Parcelable.class.isAssignableFrom(Parcelable.class) && !Serializable.class.isAssignableFrom(Parcelable.class)) {
        throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The key was checked above, so a null here means the caller stored an explicit null, which
      // the next check rejects.
      Parcelable errorAlertData = (Parcelable) bundle.get("errorAlertData");
      if (errorAlertData == null) {
        throw new IllegalArgumentException("Argument \"errorAlertData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("errorAlertData", errorAlertData);
    } else {
      // There is no default, so a bundle without this key cannot produce args, and callers must
      // always supply the value.
      throw new IllegalArgumentException("Required argument \"errorAlertData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ErrorModalFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ErrorModalFragmentArgs __result = new ErrorModalFragmentArgs();
    // Applies the same rules as fromBundle: a missing key or a stored null both throw
    // IllegalArgumentException.
    if (savedStateHandle.contains("errorAlertData")) {
      Parcelable errorAlertData = savedStateHandle.get("errorAlertData");
      if (errorAlertData == null) {
        throw new IllegalArgumentException("Argument \"errorAlertData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("errorAlertData", errorAlertData);
    } else {
      throw new IllegalArgumentException("Required argument \"errorAlertData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Parcelable getErrorAlertData() {
    // The key is present in every instance, because each factory and each Builder constructor
    // either stores a non-null value or throws.
    return (Parcelable) arguments.get("errorAlertData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key were absent the bundle would stay empty. By the construction rules above, the key
    // is always present.
    if (arguments.containsKey("errorAlertData")) {
      Parcelable errorAlertData = (Parcelable) arguments.get("errorAlertData");
      // Parcelable is assignable from itself, so this branch is always taken and the value goes
      // out through putParcelable. The Serializable and throw branches apply only to other
      // declared types.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("errorAlertData")) {
      Parcelable errorAlertData = (Parcelable) arguments.get("errorAlertData");
      // Chooses the same branch as toBundle. set stores the object under the key that
      // fromSavedStateHandle reads back.
      if (Parcelable.class.isAssignableFrom(Parcelable.class) || errorAlertData == null) {
        __result.set("errorAlertData", (Parcelable) Parcelable.class.cast(errorAlertData));
      } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
        __result.set("errorAlertData", (Serializable) Serializable.class.cast(errorAlertData));
      } else {
        throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ErrorModalFragmentArgs that = (ErrorModalFragmentArgs) object;
    // Presence is compared before values, so an entry mapped to null does not equal an absent
    // entry.
    if (arguments.containsKey("errorAlertData") != that.arguments.containsKey("errorAlertData")) {
      return false;
    }
    if (getErrorAlertData() != null ? !getErrorAlertData().equals(that.getErrorAlertData()) : that.getErrorAlertData() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds the value in with 31, and a null value contributes 0. For example, a
    // null value gives 31*1+0 = 31.
    result = 31 * result + (getErrorAlertData() != null ? getErrorAlertData().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ErrorModalFragmentArgs{"
        + "errorAlertData=" + getErrorAlertData()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's entry, so a caller can replace the value with the setter.
     */
    public Builder(@NonNull ErrorModalFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Parcelable errorAlertData) {
      if (errorAlertData == null) {
        throw new IllegalArgumentException("Argument \"errorAlertData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorAlertData", errorAlertData);
    }

    @NonNull
    public ErrorModalFragmentArgs build() {
      ErrorModalFragmentArgs result = new ErrorModalFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setErrorAlertData(@NonNull Parcelable errorAlertData) {
      if (errorAlertData == null) {
        throw new IllegalArgumentException("Argument \"errorAlertData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorAlertData", errorAlertData);
      // Returns this so calls can be chained before build().
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Parcelable getErrorAlertData() {
      return (Parcelable) arguments.get("errorAlertData");
    }
  }
}
