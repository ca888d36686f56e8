/*
 * Carries two navigation arguments for a content feed screen: a required, non-null "deepLink"
 * action, and a "parentDeepLink" action whose key is required but whose value may be null.
 * fromBundle and fromSavedStateHandle check parentDeepLink first and then deepLink, throw
 * IllegalArgumentException on the first missing key, and store both values in a private map.
 * toBundle and toSavedStateHandle write both keys back, including a null parent, so the matching
 * factory accepts their output. The nested Builder either starts from two values or copies an
 * existing instance, and build() passes its map to a private constructor that copies the entries.
 */
package com.solsaren.poweredby.ui.feed.contentfeed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import dosh.core.deeplink.DeepLinkAction;

import java.io.Serializable;
import java.util.HashMap;

public class ContentFeedFragmentArgs implements NavArgs {
    /**
     * Every creation path puts both keys or throws. deepLink always maps to a non-null action;
     * parentDeepLink may map to null.
     */
    private final HashMap arguments = new HashMap();

    private ContentFeedFragmentArgs() {
    }

    private ContentFeedFragmentArgs(HashMap map) {
        // Used only by Builder.build(). The entries are copied, so setter calls made on the
        // builder afterwards leave this instance unchanged.
        this.arguments.putAll(map);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ContentFeedFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ContentFeedFragmentArgs args = new ContentFeedFragmentArgs();
        // Set before any read so that parcelled actions can be rebuilt using the loader that knows
        // this app's classes.
        bundle.setClassLoader(ContentFeedFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("parentDeepLink")) {
            // No null test follows for parentDeepLink: a key stored with a null value is accepted
            // and kept, as the @Nullable getter allows.
            if (Parcelable.class.isAssignableFrom(DeepLinkAction.class) || Serializable.class.isAssignableFrom(DeepLinkAction.class)) {
                args.arguments.put("parentDeepLink", (DeepLinkAction) bundle.get("parentDeepLink"));
            } else {
                throw new UnsupportedOperationException(DeepLinkAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"parentDeepLink\" is missing and does not have an android:defaultValue");
        }
        // Checked only after parentDeepLink has passed, so a bundle missing both keys reports
        // parentDeepLink.
        if (bundle.containsKey("deepLink")) {
            if (Parcelable.class.isAssignableFrom(DeepLinkAction.class) || Serializable.class.isAssignableFrom(DeepLinkAction.class)) {
                DeepLinkAction deepLink = (DeepLinkAction) bundle.get("deepLink");
                if (deepLink == null) {
                    throw new IllegalArgumentException("Argument \"deepLink\" is marked as non-null but was passed a null value.");
                }
                args.arguments.put("deepLink", deepLink);
            } else {
                throw new UnsupportedOperationException(DeepLinkAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"deepLink\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    @NonNull
    public static ContentFeedFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ContentFeedFragmentArgs args = new ContentFeedFragmentArgs();
        if (savedStateHandle.contains("parentDeepLink")) {
            // Only the presence of the key is required here; a null value is stored as-is,
            // matching fromBundle.
            args.arguments.put("parentDeepLink", (DeepLinkAction) savedStateHandle.get("parentDeepLink"));
        } else {
            throw new IllegalArgumentException("Required argument \"parentDeepLink\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("deepLink")) {
            // Unlike fromBundle, no class loader is set and no type check is made; the value is
            // cast to DeepLinkAction, and a null is rejected.
            DeepLinkAction deepLink = savedStateHandle.get("deepLink");
            if (deepLink == null) {
                throw new IllegalArgumentException("Argument \"deepLink\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("deepLink", deepLink);
        } else {
            throw new IllegalArgumentException("Required argument \"deepLink\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    @NonNull
    public DeepLinkAction getDeepLink() {
        // Non-null for every instance made by the factories or the Builder, since each refuses a
        // null deepLink.
        return (DeepLinkAction) this.arguments.get("deepLink");
    }

    @Nullable
    public DeepLinkAction getParentDeepLink() {
        // Returns null when the caller stored no parent action; the key itself is still present.
        return (DeepLinkAction) this.arguments.get("parentDeepLink");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("parentDeepLink")) {
            DeepLinkAction parentDeepLink = (DeepLinkAction) this.arguments.get("parentDeepLink");
            // The null test sends a null parent to putParcelable, so the key is still written and
            // fromBundle, which demands the key, accepts the bundle.
            if (Parcelable.class.isAssignableFrom(DeepLinkAction.class) || parentDeepLink == null) {
                bundle.putParcelable("parentDeepLink", Parcelable.class.cast(parentDeepLink));
            } else if (Serializable.class.isAssignableFrom(DeepLinkAction.class)) {
                bundle.putSerializable("parentDeepLink", Serializable.class.cast(parentDeepLink));
            } else {
                throw new UnsupportedOperationException(DeepLinkAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("deepLink")) {
            DeepLinkAction deepLink = (DeepLinkAction) this.arguments.get("deepLink");
            // deepLink is never null here, so the choice depends only on whether DeepLinkAction is
            // Parcelable or Serializable.
            if (Parcelable.class.isAssignableFrom(DeepLinkAction.class) || deepLink == null) {
                bundle.putParcelable("deepLink", Parcelable.class.cast(deepLink));
            } else if (Serializable.class.isAssignableFrom(DeepLinkAction.class)) {
                bundle.putSerializable("deepLink", Serializable.class.cast(deepLink));
            } else {
                throw new UnsupportedOperationException(DeepLinkAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("parentDeepLink")) {
            DeepLinkAction parentDeepLink = (DeepLinkAction) this.arguments.get("parentDeepLink");
            // Uses the same Parcelable-first order as toBundle. A null parent is still set, so
            // fromSavedStateHandle finds the key.
            if (Parcelable.class.isAssignableFrom(DeepLinkAction.class) || parentDeepLink == null) {
                savedStateHandle.set("parentDeepLink", Parcelable.class.cast(parentDeepLink));
            } else if (Serializable.class.isAssignableFrom(DeepLinkAction.class)) {
                savedStateHandle.set("parentDeepLink", Serializable.class.cast(parentDeepLink));
            } else {
                throw new UnsupportedOperationException(DeepLinkAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("deepLink")) {
            DeepLinkAction deepLink = (DeepLinkAction) this.arguments.get("deepLink");
            if (Parcelable.class.isAssignableFrom(DeepLinkAction.class) || deepLink == null) {
                savedStateHandle.set("deepLink", Parcelable.class.cast(deepLink));
            } else if (Serializable.class.isAssignableFrom(DeepLinkAction.class)) {
                savedStateHandle.set("deepLink", Serializable.class.cast(deepLink));
            } else {
                throw new UnsupportedOperationException(DeepLinkAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        ContentFeedFragmentArgs contentFeedFragmentArgs = (ContentFeedFragmentArgs) obj;
        // Fields are compared parent first. For each field, key presence and then value must
        // match, and two null parents count as equal.
        if (this.arguments.containsKey("parentDeepLink") != contentFeedFragmentArgs.arguments.containsKey("parentDeepLink")) {
            return false;
        }
        if (getParentDeepLink() == null ? contentFeedFragmentArgs.getParentDeepLink() != null : !getParentDeepLink().equals(contentFeedFragmentArgs.getParentDeepLink())) {
            return false;
        }
        if (this.arguments.containsKey("deepLink") != contentFeedFragmentArgs.arguments.containsKey("deepLink")) {
            return false;
        }
        return getDeepLink() == null ? contentFeedFragmentArgs.getDeepLink() == null : getDeepLink().equals(contentFeedFragmentArgs.getDeepLink());
    }

    public int hashCode() {
        // Example: with a null parent and a deepLink whose hashCode is 5, the result is (31 + 0) *
        // 31 + 5 = 966. Swapping the two actions between fields changes the result because of the
        // multiplier.
        return (((31 + (getParentDeepLink() != null ? getParentDeepLink().hashCode() : 0)) * 31) + (getDeepLink() != null ? getDeepLink().hashCode() : 0));
    }

    public String toString() {
        return "ContentFeedFragmentArgs{parentDeepLink=" + getParentDeepLink() +
                ", deepLink=" + getDeepLink() +
                "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies an existing instance's entries, so one action can be replaced while the source
         * instance stays unchanged.
         */
        public Builder(ContentFeedFragmentArgs contentFeedFragmentArgs) {
            this.arguments.putAll(contentFeedFragmentArgs.arguments);
        }

        public Builder(DeepLinkAction parentDeepLink, DeepLinkAction deepLink) {
            // The parent is stored before the deepLink null check. If that check throws, the
            // builder is never returned, so the half-filled map is never seen.
            this.arguments.put("parentDeepLink", parentDeepLink);
            if (deepLink == null) {
                throw new IllegalArgumentException("Argument \"deepLink\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deepLink", deepLink);
        }

        @NonNull
        public ContentFeedFragmentArgs build() {
            return new ContentFeedFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setDeepLink(@NonNull DeepLinkAction deepLink) {
            if (deepLink == null) {
                throw new IllegalArgumentException("Argument \"deepLink\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deepLink", deepLink);
            return this;
        }

        @NonNull
        public Builder setParentDeepLink(@Nullable DeepLinkAction parentDeepLink) {
            // Null is allowed and replaces any earlier parent; the key stays present for toBundle
            // and equals.
            this.arguments.put("parentDeepLink", parentDeepLink);
            return this;
        }

        @NonNull
        public DeepLinkAction getDeepLink() {
            return (DeepLinkAction) this.arguments.get("deepLink");
        }

        @Nullable
        public DeepLinkAction getParentDeepLink() {
            return (DeepLinkAction) this.arguments.get("parentDeepLink");
        }
    }
}
