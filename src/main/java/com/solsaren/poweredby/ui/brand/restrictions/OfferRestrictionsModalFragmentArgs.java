/*
 * Carries the one required navigation argument of the offer restrictions modal, an inline offer
 * item, and moves it between a Bundle, a SavedStateHandle and a typed getter. fromBundle and
 * fromSavedStateHandle read the value and throw IllegalArgumentException when the key is missing
 * or holds null. toBundle and toSavedStateHandle write it back under the same "inlineOffer" key.
 * Builder also makes instances and needs the offer up front, so every instance made by the shown
 * factories holds a non-null offer.
 */
package com.solsaren.poweredby.ui.brand.restrictions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import dosh.core.SectionContentItem;

import java.io.Serializable;
import java.util.HashMap;

public class OfferRestrictionsModalFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  private OfferRestrictionsModalFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OfferRestrictionsModalFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OfferRestrictionsModalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OfferRestrictionsModalFragmentArgs __result = new OfferRestrictionsModalFragmentArgs();
    // The class loader is set before bundle.get so that a parcelled value is rebuilt with a loader
    // that can find this app's classes.
    bundle.setClassLoader(OfferRestrictionsModalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("inlineOffer")) {
      // The test looks at the declared class, not the stored object, so every call gives the same
      // answer. When the class is neither Parcelable nor Serializable, the read throws
      // UnsupportedOperationException even though the key exists.
      if (Parcelable.class.isAssignableFrom(SectionContentItem.ContentFeedItemInlineOffer.class) || Serializable.class.isAssignableFrom(SectionContentItem.ContentFeedItemInlineOffer.class)) {
        SectionContentItem.ContentFeedItemInlineOffer inlineOffer = (SectionContentItem.ContentFeedItemInlineOffer) bundle.get("inlineOffer");
        // A key that is present but maps to null is refused like a missing key, which keeps
        // getInlineOffer non-null.
        if (inlineOffer == null) {
          throw new IllegalArgumentException("Argument \"inlineOffer\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("inlineOffer", inlineOffer);
      } else {
        throw new UnsupportedOperationException(SectionContentItem.ContentFeedItemInlineOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"inlineOffer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static OfferRestrictionsModalFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    OfferRestrictionsModalFragmentArgs __result = new OfferRestrictionsModalFragmentArgs();
    // Unlike fromBundle, this sets no class loader and makes no type test; because the generic get
    // is unchecked, a stored object of another type fails only with ClassCastException at this
    // assignment.
    if (savedStateHandle.contains("inlineOffer")) {
      SectionContentItem.ContentFeedItemInlineOffer inlineOffer = savedStateHandle.get("inlineOffer");
      if (inlineOffer == null) {
        throw new IllegalArgumentException("Argument \"inlineOffer\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inlineOffer", inlineOffer);
    } else {
      throw new IllegalArgumentException("Required argument \"inlineOffer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SectionContentItem.ContentFeedItemInlineOffer getInlineOffer() {
    // The compiler does not check this cast; it holds because every write into the map stores a
    // ContentFeedItemInlineOffer.
    return (SectionContentItem.ContentFeedItemInlineOffer) arguments.get("inlineOffer");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("inlineOffer")) {
      SectionContentItem.ContentFeedItemInlineOffer inlineOffer = (SectionContentItem.ContentFeedItemInlineOffer) arguments.get("inlineOffer");
      // Parcelable is tried first, so a class that is both Parcelable and Serializable goes
      // through putParcelable; a null value also takes this branch because casting null succeeds.
      if (Parcelable.class.isAssignableFrom(SectionContentItem.ContentFeedItemInlineOffer.class) || inlineOffer == null) {
        __result.putParcelable("inlineOffer", Parcelable.class.cast(inlineOffer));
      } else if (Serializable.class.isAssignableFrom(SectionContentItem.ContentFeedItemInlineOffer.class)) {
        __result.putSerializable("inlineOffer", Serializable.class.cast(inlineOffer));
      } else {
        throw new UnsupportedOperationException(SectionContentItem.ContentFeedItemInlineOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("inlineOffer")) {
      SectionContentItem.ContentFeedItemInlineOffer inlineOffer = (SectionContentItem.ContentFeedItemInlineOffer) arguments.get("inlineOffer");
      if (Parcelable.class.isAssignableFrom(SectionContentItem.ContentFeedItemInlineOffer.class) || inlineOffer == null) {
        __result.set("inlineOffer", Parcelable.class.cast(inlineOffer));
      } else if (Serializable.class.isAssignableFrom(SectionContentItem.ContentFeedItemInlineOffer.class)) {
        __result.set("inlineOffer", Serializable.class.cast(inlineOffer));
      } else {
        throw new UnsupportedOperationException(SectionContentItem.ContentFeedItemInlineOffer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OfferRestrictionsModalFragmentArgs that = (OfferRestrictionsModalFragmentArgs) object;
    // Key presence is checked first because getInlineOffer returns null both for a missing key and
    // for a stored null, and only this check tells the two apart.
    if (arguments.containsKey("inlineOffer") != that.arguments.containsKey("inlineOffer")) {
      return false;
    }
    if (getInlineOffer() != null ? !getInlineOffer().equals(that.getInlineOffer()) : that.getInlineOffer() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and adds the offer's hash: an offer hashing to 5 gives 31 * 1 + 5 = 36, and a
    // null offer would give 31.
    result = 31 * result + (getInlineOffer() != null ? getInlineOffer().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OfferRestrictionsModalFragmentArgs{"
        + "inlineOffer=" + getInlineOffer()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OfferRestrictionsModalFragmentArgs original) {
      // Copies the map entries, not the offer object, so later setInlineOffer calls on this
      // builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SectionContentItem.ContentFeedItemInlineOffer inlineOffer) {
      if (inlineOffer == null) {
        throw new IllegalArgumentException("Argument \"inlineOffer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inlineOffer", inlineOffer);
    }

    @NonNull
    public OfferRestrictionsModalFragmentArgs build() {
      // The private constructor copies this map with putAll, so changing the builder after build
      // does not alter instances already built.
      OfferRestrictionsModalFragmentArgs result = new OfferRestrictionsModalFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setInlineOffer(@NonNull SectionContentItem.ContentFeedItemInlineOffer inlineOffer) {
      if (inlineOffer == null) {
        throw new IllegalArgumentException("Argument \"inlineOffer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inlineOffer", inlineOffer);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SectionContentItem.ContentFeedItemInlineOffer getInlineOffer() {
      return (SectionContentItem.ContentFeedItemInlineOffer) arguments.get("inlineOffer");
    }
  }
}
