/*
 * Holds and converts the single required argument of the card-link success screen, a
 * LinkCardSuccessData value. A receiving screen rebuilds it with fromBundle or
 * fromSavedStateHandle, and both throw IllegalArgumentException when the value is missing or null.
 * toBundle and toSavedStateHandle write it back under the same linkCardSuccessData key. The nested
 * Builder either copies an existing map or starts with a value, lets that value be replaced, and
 * build hands a copy of the map to a new instance.
 */
package com.solsaren.poweredby.ui.cardlinking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class LinkCardSuccessFragmentArgs implements NavArgs {
  /**
   * Private map keyed by argument name. Instances come only from fromBundle, fromSavedStateHandle
   * or Builder.build, and all of these place a non-null value here.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private LinkCardSuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LinkCardSuccessFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setter calls on the Builder that supplied the map do not
    // change this instance; the value objects themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LinkCardSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LinkCardSuccessFragmentArgs __result = new LinkCardSuccessFragmentArgs();
    // Setting this class's loader lets the Bundle unparcel app-defined types such as
    // LinkCardSuccessData. Without it, reading a custom Parcelable can fail because its class
    // cannot be found.
    bundle.setClassLoader(LinkCardSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("linkCardSuccessData")) {
      // Rejects a declared type that is neither Parcelable nor Serializable before reading,
      // matching the checks made when writing.
      if (!Parcelable.class.isAssignableFrom(LinkCardSuccessData.class) &&
          !Serializable.class.isAssignableFrom(LinkCardSuccessData.class)) {
        throw new UnsupportedOperationException(LinkCardSuccessData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The cast assumes the stored object is a LinkCardSuccessData; any other type under this key
      // throws ClassCastException.
      LinkCardSuccessData linkCardSuccessData = (LinkCardSuccessData) bundle.get("linkCardSuccessData");
      if (linkCardSuccessData == null) {
        throw new IllegalArgumentException("Argument \"linkCardSuccessData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("linkCardSuccessData", linkCardSuccessData);
    } else {
      // A Bundle without the key fails at once, since the argument has no default value.
      throw new IllegalArgumentException("Required argument \"linkCardSuccessData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LinkCardSuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LinkCardSuccessFragmentArgs __result = new LinkCardSuccessFragmentArgs();
    // Unlike fromBundle, there is no class-loader step or declared-type check here; the
    // missing-key and null rules are the same.
    if (savedStateHandle.contains("linkCardSuccessData")) {
      LinkCardSuccessData linkCardSuccessData = (LinkCardSuccessData) savedStateHandle.get("linkCardSuccessData");
      if (linkCardSuccessData == null) {
        throw new IllegalArgumentException("Argument \"linkCardSuccessData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("linkCardSuccessData", linkCardSuccessData);
    } else {
      throw new IllegalArgumentException("Required argument \"linkCardSuccessData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LinkCardSuccessData getLinkCardSuccessData() {
    return (LinkCardSuccessData) arguments.get("linkCardSuccessData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("linkCardSuccessData")) {
      LinkCardSuccessData linkCardSuccessData = (LinkCardSuccessData) arguments.get("linkCardSuccessData");
      // Same writer choice as the navigation action: putParcelable for a Parcelable type,
      // putSerializable for a Serializable one, otherwise UnsupportedOperationException.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but stores through set, so fromSavedStateHandle can restore the value from
    // the same key.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("linkCardSuccessData")) {
      LinkCardSuccessData linkCardSuccessData = (LinkCardSuccessData) arguments.get("linkCardSuccessData");
      if (Parcelable.class.isAssignableFrom(LinkCardSuccessData.class)
          || linkCardSuccessData == null) {
        __result.set("linkCardSuccessData", (Parcelable) Parcelable.class.cast(linkCardSuccessData));
      } else if (Serializable.class.isAssignableFrom(LinkCardSuccessData.class)) {
        __result.set("linkCardSuccessData", (Serializable) Serializable.class.cast(linkCardSuccessData));
      } else {
        throw new UnsupportedOperationException(LinkCardSuccessData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LinkCardSuccessFragmentArgs that = (LinkCardSuccessFragmentArgs) object;
    // Compares key presence, then the value. Unlike the navigation actions, no action id takes
    // part in equality or hashing.
    if (arguments.containsKey("linkCardSuccessData") != that.arguments.containsKey("linkCardSuccessData")) {
      return false;
    }
    if (getLinkCardSuccessData() != null ? !getLinkCardSuccessData().equals(that.getLinkCardSuccessData()) : that.getLinkCardSuccessData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a value whose hashCode is 5, the result is 31 * 1 + 5 = 36.
    result = 31 * result + (getLinkCardSuccessData() != null ? getLinkCardSuccessData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LinkCardSuccessFragmentArgs{"
        + "linkCardSuccessData=" + getLinkCardSuccessData()
        + "}";
  }

  /**
   * Starts either from an existing args instance or from a fresh value, and each build call
   * produces a new args object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LinkCardSuccessFragmentArgs original) {
      // Copies the entries, so changing this Builder leaves the original args untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LinkCardSuccessData linkCardSuccessData) {
      if (linkCardSuccessData == null) {
        throw new IllegalArgumentException("Argument \"linkCardSuccessData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("linkCardSuccessData", linkCardSuccessData);
    }

    @NonNull
    public LinkCardSuccessFragmentArgs build() {
      // The constructor copies the map again, so one Builder can build several independent
      // instances.
      LinkCardSuccessFragmentArgs result = new LinkCardSuccessFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setLinkCardSuccessData(@NonNull LinkCardSuccessData linkCardSuccessData) {
      if (linkCardSuccessData == null) {
        throw new IllegalArgumentException("Argument \"linkCardSuccessData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("linkCardSuccessData", linkCardSuccessData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LinkCardSuccessData getLinkCardSuccessData() {
      return (LinkCardSuccessData) arguments.get("linkCardSuccessData");
    }
  }
}
