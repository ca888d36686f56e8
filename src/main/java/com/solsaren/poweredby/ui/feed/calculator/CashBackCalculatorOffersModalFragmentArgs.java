/*
 * Carries the single required navigation argument, a non-null feed deep-link action, between a
 * Bundle or SavedStateHandle and typed code. fromBundle and fromSavedStateHandle read the value
 * under the key "feedNavigationDeepLink", reject a missing key or a null value, and store it in a
 * private map. toBundle and toSavedStateHandle write it back under the same key, so the matching
 * factory can read their output again. The nested Builder keeps its own map, and build() passes it
 * to a private constructor that copies the entries. Every path that creates an instance either
 * stores a non-null value or throws.
 */
package com.solsaren.poweredby.ui.feed.calculator;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import dosh.core.deeplink.DeepLinkAction.FeedNavigation;

import java.io.Serializable;
import java.util.HashMap;

public class CashBackCalculatorOffersModalFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. Every creation path puts the one key with a non-null value or
     * throws, so the key checks in toBundle, toSavedStateHandle and equals always find it.
     */
    private final HashMap arguments = new HashMap();

    private CashBackCalculatorOffersModalFragmentArgs() {
    }

    /**
     * Used only by Builder.build(). putAll copies the builder's entries into this instance's own
     * map, so later builder changes do not reach it, though the action object itself is the same
     * reference.
     */
    private CashBackCalculatorOffersModalFragmentArgs(HashMap map) {
        this.arguments.putAll(map);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CashBackCalculatorOffersModalFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CashBackCalculatorOffersModalFragmentArgs args = new CashBackCalculatorOffersModalFragmentArgs();
        // Set before any read so that a parcelled action can be rebuilt using the loader that
        // knows this app's classes.
        bundle.setClassLoader(CashBackCalculatorOffersModalFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("feedNavigationDeepLink")) {
            // The test runs at run time on the declared class, not on the value. A bundle can hold
            // the action only if that class is Parcelable or Serializable; otherwise reading fails
            // with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(FeedNavigation.class) || Serializable.class.isAssignableFrom(FeedNavigation.class)) {
                FeedNavigation feedNavigationDeepLink = (FeedNavigation) bundle.get("feedNavigationDeepLink");
                // A key that is present but maps to null is rejected as firmly as a missing key,
                // which keeps the getter's non-null promise.
                if (feedNavigationDeepLink == null) {
                    throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
                }
                args.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
            } else {
                throw new UnsupportedOperationException(FeedNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"feedNavigationDeepLink\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    @NonNull
    public static CashBackCalculatorOffersModalFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CashBackCalculatorOffersModalFragmentArgs args = new CashBackCalculatorOffersModalFragmentArgs();
        // Unlike fromBundle, no class loader is set and no type check is made here; the handle's
        // value is cast to FeedNavigation, and a null is still rejected.
        if (savedStateHandle.contains("feedNavigationDeepLink")) {
            FeedNavigation feedNavigationDeepLink = savedStateHandle.get("feedNavigationDeepLink");
            if (feedNavigationDeepLink == null) {
                throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
        } else {
            throw new IllegalArgumentException("Required argument \"feedNavigationDeepLink\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    @NonNull
    public FeedNavigation getFeedNavigationDeepLink() {
        // Non-null for every instance made by the factories or the Builder, since each refuses a
        // null value.
        return (FeedNavigation) this.arguments.get("feedNavigationDeepLink");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("feedNavigationDeepLink")) {
            FeedNavigation feedNavigationDeepLink = (FeedNavigation) this.arguments.get("feedNavigationDeepLink");
            // Parcelable is tried first. The null test also sends a null value to putParcelable,
            // where casting null succeeds, so the key is still written.
            if (Parcelable.class.isAssignableFrom(FeedNavigation.class) || feedNavigationDeepLink == null) {
                bundle.putParcelable("feedNavigationDeepLink", Parcelable.class.cast(feedNavigationDeepLink));
            } else if (Serializable.class.isAssignableFrom(FeedNavigation.class)) {
                bundle.putSerializable("feedNavigationDeepLink", Serializable.class.cast(feedNavigationDeepLink));
            } else {
                throw new UnsupportedOperationException(FeedNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("feedNavigationDeepLink")) {
            FeedNavigation feedNavigationDeepLink = (FeedNavigation) this.arguments.get("feedNavigationDeepLink");
            if (Parcelable.class.isAssignableFrom(FeedNavigation.class) || feedNavigationDeepLink == null) {
                // Uses the same Parcelable-first order as toBundle, so the same key and value land
                // in the handle for fromSavedStateHandle to read back.
                savedStateHandle.set("feedNavigationDeepLink", Parcelable.class.cast(feedNavigationDeepLink));
            } else if (Serializable.class.isAssignableFrom(FeedNavigation.class)) {
                savedStateHandle.set("feedNavigationDeepLink", Serializable.class.cast(feedNavigationDeepLink));
            } else {
                throw new UnsupportedOperationException(FeedNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CashBackCalculatorOffersModalFragmentArgs cashBackCalculatorOffersModalFragmentArgs = (CashBackCalculatorOffersModalFragmentArgs) obj;
        // Presence of the key must match before the values are compared with the action's own
        // equals.
        if (this.arguments.containsKey("feedNavigationDeepLink") != cashBackCalculatorOffersModalFragmentArgs.arguments.containsKey("feedNavigationDeepLink")) {
            return false;
        }
        return getFeedNavigationDeepLink() == null ? cashBackCalculatorOffersModalFragmentArgs.getFeedNavigationDeepLink() == null : getFeedNavigationDeepLink().equals(cashBackCalculatorOffersModalFragmentArgs.getFeedNavigationDeepLink());
    }

    public int hashCode() {
        // Example: a null action gives 31, and an action whose hashCode is 7 gives 38. Equal
        // instances hold equal actions, so they hash alike.
        return 31 + (getFeedNavigationDeepLink() != null ? getFeedNavigationDeepLink().hashCode() : 0);
    }

    public String toString() {
        return "CashBackCalculatorOffersModalFragmentArgs{feedNavigationDeepLink=" + getFeedNavigationDeepLink() +
                "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(CashBackCalculatorOffersModalFragmentArgs cashBackCalculatorOffersModalFragmentArgs) {
            // Copies an existing instance's entries, so one value can be replaced while the source
            // instance stays unchanged.
            this.arguments.putAll(cashBackCalculatorOffersModalFragmentArgs.arguments);
        }

        public Builder(FeedNavigation feedNavigationDeepLink) {
            if (feedNavigationDeepLink == null) {
                throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
        }

        @NonNull
        public CashBackCalculatorOffersModalFragmentArgs build() {
            // Each call yields a new instance with its own copy of the current entries.
            return new CashBackCalculatorOffersModalFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setFeedNavigationDeepLink(@NonNull FeedNavigation feedNavigationDeepLink) {
            if (feedNavigationDeepLink == null) {
                throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
            return this;
        }

        @NonNull
        public FeedNavigation getFeedNavigationDeepLink() {
            return (FeedNavigation) this.arguments.get("feedNavigationDeepLink");
        }
    }
}
