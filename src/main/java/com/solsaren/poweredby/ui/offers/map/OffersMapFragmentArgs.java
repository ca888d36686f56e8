/*
 * Carries the single required argument of the offers map screen, a FeedNavigation deep-link value,
 * in a map keyed by argument name. fromBundle and fromSavedStateHandle read it back and throw
 * IllegalArgumentException when it is absent or null. The Builder makes or edits instances without
 * any container. toBundle uses putParcelable or putSerializable depending on which interface
 * FeedNavigation implements, so the value survives the round trip either way. equals and hashCode
 * depend only on this one value.
 */
package com.solsaren.poweredby.ui.offers.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import dosh.core.deeplink.DeepLinkAction.FeedNavigation;

import java.io.Serializable;
import java.util.HashMap;

public class OffersMapFragmentArgs implements NavArgs {
  /**
   * Holds the value under "feedNavigationDeepLink", the same key used in Bundles and
   * SavedStateHandles.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private OffersMapFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so the new instance is unaffected by later Builder changes.
   */
  @SuppressWarnings("unchecked")
  private OffersMapFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OffersMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OffersMapFragmentArgs __result = new OffersMapFragmentArgs();
    // The class loader is set before reading so that a FeedNavigation stored in the Bundle can be
    // rebuilt with the app's own classes.
    bundle.setClassLoader(OffersMapFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("feedNavigationDeepLink")) {
      // FeedNavigation must be Parcelable or Serializable to be stored in a Bundle. If it is
      // neither, reading any Bundle that has this key throws UnsupportedOperationException instead
      // of returning a value.
      if (Parcelable.class.isAssignableFrom(FeedNavigation.class) || Serializable.class.isAssignableFrom(FeedNavigation.class)) {
        // If the key holds some other type, this cast throws ClassCastException.
        FeedNavigation feedNavigationDeepLink = (FeedNavigation) bundle.get("feedNavigationDeepLink");
        if (feedNavigationDeepLink == null) {
          throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
      } else {
        throw new UnsupportedOperationException(FeedNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      throw new IllegalArgumentException("Required argument \"feedNavigationDeepLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OffersMapFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OffersMapFragmentArgs __result = new OffersMapFragmentArgs();
    // There is no class loader step here because the handle returns stored objects, so only
    // presence and null are tested.
    if (savedStateHandle.contains("feedNavigationDeepLink")) {
      FeedNavigation feedNavigationDeepLink;
      feedNavigationDeepLink = savedStateHandle.get("feedNavigationDeepLink");
      if (feedNavigationDeepLink == null) {
        throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
    }
    else {
      throw new IllegalArgumentException("Required argument \"feedNavigationDeepLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Non-null for every instance made by this class, because each creation path rejects null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public FeedNavigation getFeedNavigationDeepLink() {
    return (FeedNavigation) arguments.get("feedNavigationDeepLink");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("feedNavigationDeepLink")) {
      FeedNavigation feedNavigationDeepLink = (FeedNavigation) arguments.get("feedNavigationDeepLink");
      // putParcelable is chosen whenever FeedNavigation is Parcelable, so a type implementing both
      // interfaces is stored as Parcelable. Only a type that is Serializable alone goes through
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(FeedNavigation.class) || feedNavigationDeepLink == null) {
        __result.putParcelable("feedNavigationDeepLink", (Parcelable) Parcelable.class.cast(feedNavigationDeepLink));
      } else if (Serializable.class.isAssignableFrom(FeedNavigation.class)) {
        __result.putSerializable("feedNavigationDeepLink", (Serializable) Serializable.class.cast(feedNavigationDeepLink));
      } else {
        throw new UnsupportedOperationException(FeedNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("feedNavigationDeepLink")) {
      FeedNavigation feedNavigationDeepLink = (FeedNavigation) arguments.get("feedNavigationDeepLink");
      if (Parcelable.class.isAssignableFrom(FeedNavigation.class) || feedNavigationDeepLink == null) {
        __result.set("feedNavigationDeepLink", (Parcelable) Parcelable.class.cast(feedNavigationDeepLink));
      } else if (Serializable.class.isAssignableFrom(FeedNavigation.class)) {
        __result.set("feedNavigationDeepLink", (Serializable) Serializable.class.cast(feedNavigationDeepLink));
      } else {
        throw new UnsupportedOperationException(FeedNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two instances are equal when both have the key or both lack it, and their FeedNavigation
   * values are equal by FeedNavigation's own equals.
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
    OffersMapFragmentArgs that = (OffersMapFragmentArgs) object;
    if (arguments.containsKey("feedNavigationDeepLink") != that.arguments.containsKey("feedNavigationDeepLink")) {
      return false;
    }
    if (getFeedNavigationDeepLink() != null ? !getFeedNavigationDeepLink().equals(that.getFeedNavigationDeepLink()) : that.getFeedNavigationDeepLink() != null) {
      return false;
    }
    return true;
  }

  /**
   * Returns 31*1 plus the value's hash, or 31 when the value is null; for example, a value hashing
   * to 5 gives 36.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFeedNavigationDeepLink() != null ? getFeedNavigationDeepLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OffersMapFragmentArgs{"
        + "feedNavigationDeepLink=" + getFeedNavigationDeepLink()
        + "}";
  }

  /**
   * Builds new instances or edits a copy of an existing one. build copies the map, so a Builder
   * can be reused after building.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(OffersMapFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires the deep-link value at construction, so build never produces an instance without
     * it.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull FeedNavigation feedNavigationDeepLink) {
      if (feedNavigationDeepLink == null) {
        throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
    }

    @NonNull
    public OffersMapFragmentArgs build() {
      OffersMapFragmentArgs result = new OffersMapFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null immediately, which keeps the getter's non-null guarantee; returns this for
     * chaining.
     */
    @NonNull
    public Builder setFeedNavigationDeepLink(@NonNull FeedNavigation feedNavigationDeepLink) {
      if (feedNavigationDeepLink == null) {
        throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FeedNavigation getFeedNavigationDeepLink() {
      return (FeedNavigation) arguments.get("feedNavigationDeepLink");
    }
  }
}
