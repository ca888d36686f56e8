/*
 * Passes two required navigation arguments to the amount modal destination: a selected cash-back
 * calculator offer and a feed navigation deep link. The static factories read both from a Bundle
 * or a SavedStateHandle and throw if either is missing or null, checking selectedOffer first.
 * toBundle and toSavedStateHandle write both back under the same keys, choosing Parcelable or
 * Serializable storage from each declared type. One private HashMap holds both values, and the
 * nested Builder copies that map into each instance it builds. equals, hashCode and toString read
 * both values through the getters in the same order.
 */
package com.solsaren.poweredby.ui.feed.calculator;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import dosh.core.SectionContentItem.ContentFeedItemCashBackCalculator;
import dosh.core.deeplink.DeepLinkAction.FeedNavigation;

import java.io.Serializable;
import java.util.HashMap;

public class CashBackCalculatorAmountModalFragmentArgs implements NavArgs {
  /**
   * Maps "selectedOffer" and "feedNavigationDeepLink" to their values. Every construction path
   * either stores both values non-null or throws, so each instance has both keys.
   */
  private final HashMap arguments = new HashMap();

  private CashBackCalculatorAmountModalFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CashBackCalculatorAmountModalFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static CashBackCalculatorAmountModalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CashBackCalculatorAmountModalFragmentArgs __result = new CashBackCalculatorAmountModalFragmentArgs();
    // Needed before get so the bundle can find the Offer and FeedNavigation classes when
    // unparcelling.
    bundle.setClassLoader(CashBackCalculatorAmountModalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedOffer")) {
      // Rejects a declared type that is neither Parcelable nor Serializable before any read,
      // throwing UnsupportedOperationException rather than IllegalArgumentException.
      if (!Parcelable.class.isAssignableFrom(ContentFeedItemCashBackCalculator.Offer.class) && !Serializable.class.isAssignableFrom(ContentFeedItemCashBackCalculator.Offer.class)) {
        throw new UnsupportedOperationException(ContentFeedItemCashBackCalculator.Offer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // If the key holds some other type, this cast throws ClassCastException. A stored null is
      // caught by the next check.
      ContentFeedItemCashBackCalculator.Offer selectedOffer = (ContentFeedItemCashBackCalculator.Offer) bundle.get("selectedOffer");
      if (selectedOffer == null) {
        throw new IllegalArgumentException("Argument \"selectedOffer\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedOffer", selectedOffer);
    } else {
      // selectedOffer is checked before feedNavigationDeepLink, so a bundle missing both reports
      // only selectedOffer.
      throw new IllegalArgumentException("Required argument \"selectedOffer\" is missing and does not have an android:defaultValue");
    }
    // Follows the same three outcomes as selectedOffer: an unsupported type, a null value or a
    // missing key each throw; otherwise the value is stored.
    if (bundle.containsKey("feedNavigationDeepLink")) {
      if (!Parcelable.class.isAssignableFrom(FeedNavigation.class) && !Serializable.class.isAssignableFrom(FeedNavigation.class)) {
        throw new UnsupportedOperationException(FeedNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      FeedNavigation feedNavigationDeepLink = (FeedNavigation) bundle.get("feedNavigationDeepLink");
      if (feedNavigationDeepLink == null) {
        throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
    } else {
      throw new IllegalArgumentException("Required argument \"feedNavigationDeepLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CashBackCalculatorAmountModalFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CashBackCalculatorAmountModalFragmentArgs __result = new CashBackCalculatorAmountModalFragmentArgs();
    // Unlike fromBundle, there is no type-capability check and no class loader. The generic get
    // infers the variable's type, so a wrong stored type fails with ClassCastException at this
    // assignment.
    if (savedStateHandle.contains("selectedOffer")) {
      ContentFeedItemCashBackCalculator.Offer selectedOffer = savedStateHandle.get("selectedOffer");
      if (selectedOffer == null) {
        throw new IllegalArgumentException("Argument \"selectedOffer\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedOffer", selectedOffer);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedOffer\" is missing and does not have an android:defaultValue");
    }
    // Checked only after selectedOffer has passed, so a handle missing both keys reports
    // selectedOffer.
    if (savedStateHandle.contains("feedNavigationDeepLink")) {
      FeedNavigation feedNavigationDeepLink = savedStateHandle.get("feedNavigationDeepLink");
      if (feedNavigationDeepLink == null) {
        throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
    } else {
      throw new IllegalArgumentException("Required argument \"feedNavigationDeepLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ContentFeedItemCashBackCalculator.Offer getSelectedOffer() {
    // Non-null for every instance given the construction rules. The cast relies on only Offer
    // values being stored under this key, which the factories and the Builder's typed parameters
    // ensure.
    return (ContentFeedItemCashBackCalculator.Offer) arguments.get("selectedOffer");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FeedNavigation getFeedNavigationDeepLink() {
    return (FeedNavigation) arguments.get("feedNavigationDeepLink");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedOffer")) {
      ContentFeedItemCashBackCalculator.Offer selectedOffer = (ContentFeedItemCashBackCalculator.Offer) arguments.get("selectedOffer");
      // Picks storage by declared type: a Parcelable Offer goes through putParcelable, and
      // otherwise a Serializable one goes through putSerializable. The null alternative sends a
      // null through putParcelable whatever the type.
      if (Parcelable.class.isAssignableFrom(ContentFeedItemCashBackCalculator.Offer.class) || selectedOffer == null) {
        __result.putParcelable("selectedOffer", (Parcelable) Parcelable.class.cast(selectedOffer));
      } else if (Serializable.class.isAssignableFrom(ContentFeedItemCashBackCalculator.Offer.class)) {
        __result.putSerializable("selectedOffer", (Serializable) Serializable.class.cast(selectedOffer));
      } else {
        // Reached only if Offer is neither Parcelable nor Serializable, matching the read-side
        // check in fromBundle.
        throw new UnsupportedOperationException(ContentFeedItemCashBackCalculator.Offer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Handled independently of selectedOffer, so the resulting bundle holds both keys and can be
    // passed straight back to fromBundle.
    if (arguments.containsKey("feedNavigationDeepLink")) {
      FeedNavigation feedNavigationDeepLink = (FeedNavigation) arguments.get("feedNavigationDeepLink");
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
    if (arguments.containsKey("selectedOffer")) {
      ContentFeedItemCashBackCalculator.Offer selectedOffer = (ContentFeedItemCashBackCalculator.Offer) arguments.get("selectedOffer");
      // Uses the same type-based branch as toBundle. set stores the object under the key that
      // fromSavedStateHandle reads.
      if (Parcelable.class.isAssignableFrom(ContentFeedItemCashBackCalculator.Offer.class) || selectedOffer == null) {
        __result.set("selectedOffer", (Parcelable) Parcelable.class.cast(selectedOffer));
      } else if (Serializable.class.isAssignableFrom(ContentFeedItemCashBackCalculator.Offer.class)) {
        __result.set("selectedOffer", (Serializable) Serializable.class.cast(selectedOffer));
      } else {
        throw new UnsupportedOperationException(ContentFeedItemCashBackCalculator.Offer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CashBackCalculatorAmountModalFragmentArgs that = (CashBackCalculatorAmountModalFragmentArgs) object;
    // Presence is compared before values, so an entry mapped to null and an absent entry are not
    // equal. The values themselves are compared with the equals of Offer and FeedNavigation.
    if (arguments.containsKey("selectedOffer") != that.arguments.containsKey("selectedOffer")) {
      return false;
    }
    if (getSelectedOffer() != null ? !getSelectedOffer().equals(that.getSelectedOffer()) : that.getSelectedOffer() != null) {
      return false;
    }
    if (arguments.containsKey("feedNavigationDeepLink") != that.arguments.containsKey("feedNavigationDeepLink")) {
      return false;
    }
    if (getFeedNavigationDeepLink() != null ? !getFeedNavigationDeepLink().equals(that.getFeedNavigationDeepLink()) : that.getFeedNavigationDeepLink() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Folds the two values in the same order as equals, using multiplier 31, and a null counts as
    // 0. For example, two nulls give 31*(31*1+0)+0 = 961.
    result = 31 * result + (getSelectedOffer() != null ? getSelectedOffer().hashCode() : 0);
    result = 31 * result + (getFeedNavigationDeepLink() != null ? getFeedNavigationDeepLink().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "CashBackCalculatorAmountModalFragmentArgs{"
        + "selectedOffer=" + getSelectedOffer()
        + ", feedNavigationDeepLink=" + getFeedNavigationDeepLink()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull CashBackCalculatorAmountModalFragmentArgs original) {
      // Copies both entries of an existing instance, so one value can be replaced through a setter
      // while the other is kept.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ContentFeedItemCashBackCalculator.Offer selectedOffer,
        @NonNull FeedNavigation feedNavigationDeepLink) {
      // Each value is checked just before it is stored. A null deep link throws after
      // selectedOffer is already in the map, but the exception means no Builder is returned.
      if (selectedOffer == null) {
        throw new IllegalArgumentException("Argument \"selectedOffer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedOffer", selectedOffer);
      if (feedNavigationDeepLink == null) {
        throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
    }

    @NonNull
    public CashBackCalculatorAmountModalFragmentArgs build() {
      CashBackCalculatorAmountModalFragmentArgs result = new CashBackCalculatorAmountModalFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectedOffer(@NonNull ContentFeedItemCashBackCalculator.Offer selectedOffer) {
      // Overwrites the existing entry. Null is rejected so the map never holds a null value.
      if (selectedOffer == null) {
        throw new IllegalArgumentException("Argument \"selectedOffer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedOffer", selectedOffer);
      return this;
    }

    @NonNull
    public Builder setFeedNavigationDeepLink(@NonNull FeedNavigation feedNavigationDeepLink) {
      // Same overwrite-and-reject rule as setSelectedOffer, and it also returns this for chaining.
      if (feedNavigationDeepLink == null) {
        throw new IllegalArgumentException("Argument \"feedNavigationDeepLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feedNavigationDeepLink", feedNavigationDeepLink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContentFeedItemCashBackCalculator.Offer getSelectedOffer() {
      // Reads the staged value, so it reflects setter calls made before build().
      return (ContentFeedItemCashBackCalculator.Offer) arguments.get("selectedOffer");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FeedNavigation getFeedNavigationDeepLink() {
      return (FeedNavigation) arguments.get("feedNavigationDeepLink");
    }
  }
}
