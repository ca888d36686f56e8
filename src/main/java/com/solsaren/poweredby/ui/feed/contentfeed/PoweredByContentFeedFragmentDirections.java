/*
 * Builds the navigation requests that the content feed screen hands to the Android Navigation
 * component, each pairing a destination action id with the arguments that destination expects.
 * Static factory methods on the outer class are the entry points: three return argument-free
 * ActionOnlyNavDirections, and three return nested NavDirections classes that keep their arguments
 * in a private map. A caller gets an object from a factory, may adjust it with chained setters,
 * and then passes it to the Navigation component, which reads getActionId and getArguments. The
 * map becomes a Bundle only when getArguments is called, so earlier setter calls are reflected in
 * it.
 */
package com.solsaren.poweredby.ui.feed.contentfeed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fensalor.R;

import dosh.core.deeplink.DeepLinkAction;

import java.io.Serializable;
import java.util.HashMap;

public class PoweredByContentFeedFragmentDirections {
  /**
   * The private constructor leaves the static factories as the only entry points, and the class
   * itself holds no state.
   */
  private PoweredByContentFeedFragmentDirections() {
  }

  /**
   * There is no null check here, so a null header detail is accepted and stored under its key.
   */
  @NonNull
  public static ActionFeedFragmentToAccountSummaryFragment actionFeedFragmentToAccountSummaryFragment(
      String accountSummaryHeaderDetail) {
    return new ActionFeedFragmentToAccountSummaryFragment(accountSummaryHeaderDetail);
  }

  /**
   * Uses the plain ActionOnlyNavDirections because this destination takes no arguments, so its
   * argument Bundle is empty.
   */
  @NonNull
  public static NavDirections actionLaunchPoweredByCardsFragment() {
    return new ActionOnlyNavDirections(R.id.action_launch_poweredByCardsFragment);
  }

  /**
   * Both arguments are required, and passing null to either makes the constructor throw
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionFeedFragmentToBonusModalFragment actionFeedFragmentToBonusModalFragment(
      @NonNull String contentFeedSectionId, @NonNull Parcelable contentFeedItemBonus) {
    return new ActionFeedFragmentToBonusModalFragment(contentFeedSectionId, contentFeedItemBonus);
  }

  @NonNull
  public static NavDirections actionLaunchAccountSummaryFragment() {
    return new ActionOnlyNavDirections(R.id.action_launch_accountSummaryFragment);
  }

  /**
   * parentDeepLink may be null but deepLink may not, and a null deepLink makes the constructor
   * throw IllegalArgumentException.
   */
  @NonNull
  public static PoweredByContentFeedFragmentDirections.ActionLaunchBrandDetailsFragment actionLaunchBrandDetailsFragment(
      DeepLinkAction parentDeepLink, @NonNull DeepLinkAction deepLink) {
    return new PoweredByContentFeedFragmentDirections.ActionLaunchBrandDetailsFragment(parentDeepLink, deepLink);
  }

  @NonNull
  public static NavDirections actionLaunchOffersMapFragment() {
    return new ActionOnlyNavDirections(R.id.action_launch_offersMapFragment);
  }

  /**
   * Carries the optional header detail string for the account summary destination.
   */
  public static class ActionFeedFragmentToAccountSummaryFragment implements NavDirections {
    /**
     * A raw HashMap keyed by argument name, which is why reads cast and carry unchecked
     * suppressions. The constructor always inserts the key, so the key is present from creation
     * on.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFeedFragmentToAccountSummaryFragment(String accountSummaryHeaderDetail) {
      this.arguments.put("accountSummaryHeaderDetail", accountSummaryHeaderDetail);
    }

    /**
     * Returns this so calls can be chained. A null argument overwrites any earlier value rather
     * than removing the key.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFeedFragmentToAccountSummaryFragment setAccountSummaryHeaderDetail(
        String accountSummaryHeaderDetail) {
      this.arguments.put("accountSummaryHeaderDetail", accountSummaryHeaderDetail);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_feedFragment_to_accountSummaryFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The constructor always stores the key, so this branch always runs and a null detail is
      // written as a null string entry rather than left out.
      if (arguments.containsKey("accountSummaryHeaderDetail")) {
        String accountSummaryHeaderDetail = (String) arguments.get("accountSummaryHeaderDetail");
        __outArguments.putString("accountSummaryHeaderDetail", accountSummaryHeaderDetail);
      }
      return __outArguments;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFeedFragmentToAccountSummaryFragment that = (ActionFeedFragmentToAccountSummaryFragment) object;
      // Key presence is compared before values so that a missing key and a key mapped to null stay
      // distinct. Here both instances always hold the key, so the value check decides.
      if (arguments.containsKey("accountSummaryHeaderDetail") != that.arguments.containsKey("accountSummaryHeaderDetail")) {
        return false;
      }
      if (getAccountSummaryHeaderDetail() != null ? !getAccountSummaryHeaderDetail().equals(that.getAccountSummaryHeaderDetail()) : that.getAccountSummaryHeaderDetail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A 31-based fold over the argument and then the action id. With a null detail the result is
      // 31 * 31 + actionId, that is 961 plus the id. With a detail hashing to h it is 961 + 31 * h
      // + actionId.
      result = 31 * result + (getAccountSummaryHeaderDetail() != null ? getAccountSummaryHeaderDetail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Nullable because both the factory and the setter accept null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getAccountSummaryHeaderDetail() {
      return (String) arguments.get("accountSummaryHeaderDetail");
    }

    @Override
    public String toString() {
      return "ActionFeedFragmentToAccountSummaryFragment(actionId=" + getActionId() + "){"
          + "accountSummaryHeaderDetail=" + getAccountSummaryHeaderDetail()
          + "}";
    }
  }

  /**
   * Carries the section id string and a Parcelable bonus item for the bonus modal destination, and
   * both are held non-null from construction on.
   */
  public static class ActionFeedFragmentToBonusModalFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFeedFragmentToBonusModalFragment(@NonNull String contentFeedSectionId,
        @NonNull Parcelable contentFeedItemBonus) {
      // Each argument is checked just before it is stored. If the second check fails, the object
      // is never returned, so a half-filled instance cannot reach a caller.
      if (contentFeedSectionId == null) {
          throw new IllegalArgumentException("Argument \"contentFeedSectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentFeedSectionId", contentFeedSectionId);
      if (contentFeedItemBonus == null) {
          throw new IllegalArgumentException("Argument \"contentFeedItemBonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentFeedItemBonus", contentFeedItemBonus);
    }

    /**
     * Rejects null with the same message as the constructor, so the non-null rule still holds
     * after construction.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFeedFragmentToBonusModalFragment setContentFeedSectionId(
        @NonNull String contentFeedSectionId) {
      if (contentFeedSectionId == null) {
          throw new IllegalArgumentException("Argument \"contentFeedSectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentFeedSectionId", contentFeedSectionId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFeedFragmentToBonusModalFragment setContentFeedItemBonus(
        @NonNull Parcelable contentFeedItemBonus) {
      if (contentFeedItemBonus == null) {
          throw new IllegalArgumentException("Argument \"contentFeedItemBonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentFeedItemBonus", contentFeedItemBonus);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_feedFragment_to_bonusModalFragment;
    }

    /**
     * Builds a fresh Bundle on every call, so it reflects the map at that moment, and changes made
     * to the Bundle do not flow back into the map.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("contentFeedSectionId")) {
        String contentFeedSectionId = (String) arguments.get("contentFeedSectionId");
        __outArguments.putString("contentFeedSectionId", contentFeedSectionId);
      }
      if (arguments.containsKey("contentFeedItemBonus")) {
        Parcelable contentFeedItemBonus = (Parcelable) arguments.get("contentFeedItemBonus");
        // The declared type is checked against itself, so the first condition holds and the value
        // is always stored with putParcelable. The later branches do not run for this argument.
        if (Parcelable.class.isAssignableFrom(Parcelable.class) || contentFeedItemBonus == null) {
          __outArguments.putParcelable("contentFeedItemBonus", (Parcelable) Parcelable.class.cast(contentFeedItemBonus));
        } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
          __outArguments.putSerializable("contentFeedItemBonus", (Serializable) Serializable.class.cast(contentFeedItemBonus));
        } else {
              throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    /**
     * Compares the section id, then the bonus item, then the action id. Equality of the bonus item
     * rests on its class's equals, which is identity unless that class overrides it.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFeedFragmentToBonusModalFragment that = (ActionFeedFragmentToBonusModalFragment) object;
      if (arguments.containsKey("contentFeedSectionId") != that.arguments.containsKey("contentFeedSectionId")) {
        return false;
      }
      if (getContentFeedSectionId() != null ? !getContentFeedSectionId().equals(that.getContentFeedSectionId()) : that.getContentFeedSectionId() != null) {
        return false;
      }
      if (arguments.containsKey("contentFeedItemBonus") != that.arguments.containsKey("contentFeedItemBonus")) {
        return false;
      }
      if (getContentFeedItemBonus() != null ? !getContentFeedItemBonus().equals(that.getContentFeedItemBonus()) : that.getContentFeedItemBonus() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With a section id hash s and a bonus hash b, the result is 31 * (31 * (31 + s) + b) +
     * actionId. This covers the same fields that equals compares, so equal instances get equal
     * hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getContentFeedSectionId() != null ? getContentFeedSectionId().hashCode() : 0);
      result = 31 * result + (getContentFeedItemBonus() != null ? getContentFeedItemBonus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The non-null annotation rests on the constructor and setter checks, since the map itself
     * would allow null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getContentFeedSectionId() {
      return (String) arguments.get("contentFeedSectionId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Parcelable getContentFeedItemBonus() {
      return (Parcelable) arguments.get("contentFeedItemBonus");
    }

    @Override
    public String toString() {
      return "ActionFeedFragmentToBonusModalFragment(actionId=" + getActionId() + "){"
          + "contentFeedSectionId=" + getContentFeedSectionId()
          + ", contentFeedItemBonus=" + getContentFeedItemBonus()
          + "}";
    }
  }

  /**
   * Holds the brand details deep link and an optional parent deep link, both as DeepLinkAction
   * values.
   */
  public static class ActionLaunchBrandDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLaunchBrandDetailsFragment(DeepLinkAction parentDeepLink,
        @NonNull DeepLinkAction deepLink) {
      // The parent link is stored without a check, so a null parent is kept under its key and
      // later written to the Bundle as null.
      arguments.put("parentDeepLink", parentDeepLink);
      if (deepLink == null) {
          throw new IllegalArgumentException("Argument \"deepLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLink", deepLink);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PoweredByContentFeedFragmentDirections.ActionLaunchBrandDetailsFragment setParentDeepLink(
        DeepLinkAction parentDeepLink) {
      this.arguments.put("parentDeepLink", parentDeepLink);
      return this;
    }

    /**
     * Unlike setParentDeepLink, this setter enforces non-null, matching the constructor.
     */
    public PoweredByContentFeedFragmentDirections.ActionLaunchBrandDetailsFragment setDeepLink(
        @NonNull DeepLinkAction deepLink) {
      if (deepLink == null) {
          throw new IllegalArgumentException("Argument \"deepLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deepLink", deepLink);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_launch_brandDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("parentDeepLink")) {
        DeepLinkAction parentDeepLink = (DeepLinkAction) arguments.get("parentDeepLink");
        // Which branch runs depends on whether DeepLinkAction implements Parcelable or
        // Serializable. A null value always takes the putParcelable path. A type that is neither
        // throws UnsupportedOperationException when the arguments are read, not when the object is
        // built.
        if (Parcelable.class.isAssignableFrom(DeepLinkAction.class) || parentDeepLink == null) {
          __outArguments.putParcelable("parentDeepLink", (Parcelable) Parcelable.class.cast(parentDeepLink));
        } else if (Serializable.class.isAssignableFrom(DeepLinkAction.class)) {
          __outArguments.putSerializable("parentDeepLink", (Serializable) Serializable.class.cast(parentDeepLink));
        } else {
              throw new UnsupportedOperationException(DeepLinkAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Uses the same conversion as the parent link. This key is always present because the
      // constructor stores it.
      if (arguments.containsKey("deepLink")) {
        DeepLinkAction deepLink = (DeepLinkAction) arguments.get("deepLink");
        if (Parcelable.class.isAssignableFrom(DeepLinkAction.class) || deepLink == null) {
          __outArguments.putParcelable("deepLink", (Parcelable) Parcelable.class.cast(deepLink));
        } else if (Serializable.class.isAssignableFrom(DeepLinkAction.class)) {
          __outArguments.putSerializable("deepLink", (Serializable) Serializable.class.cast(deepLink));
        } else {
              throw new UnsupportedOperationException(DeepLinkAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      PoweredByContentFeedFragmentDirections.ActionLaunchBrandDetailsFragment that = (PoweredByContentFeedFragmentDirections.ActionLaunchBrandDetailsFragment) object;
      if (arguments.containsKey("parentDeepLink") != that.arguments.containsKey("parentDeepLink")) {
        return false;
      }
      // Deep links are compared with DeepLinkAction.equals, so whether this is identity or value
      // equality depends on that class.
      if (getParentDeepLink() != null ? !getParentDeepLink().equals(that.getParentDeepLink()) : that.getParentDeepLink() != null) {
        return false;
      }
      if (arguments.containsKey("deepLink") != that.arguments.containsKey("deepLink")) {
        return false;
      }
      if (getDeepLink() != null ? !getDeepLink().equals(that.getDeepLink()) : that.getDeepLink() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the parent link, the deep link and the action id in the same order equals checks
      // them. A null parent contributes 0, giving 31 * (31 * 31 + d) + actionId for a deep link
      // hash d.
      result = 31 * result + (getParentDeepLink() != null ? getParentDeepLink().hashCode() : 0);
      result = 31 * result + (getDeepLink() != null ? getDeepLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Null here only means a null parent was passed in, since the constructor always stores the
     * key.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public DeepLinkAction getParentDeepLink() {
      return (DeepLinkAction) arguments.get("parentDeepLink");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeepLinkAction getDeepLink() {
      return (DeepLinkAction) arguments.get("deepLink");
    }

    /**
     * Prints the action id and both links, and a null parent appears as the text null.
     */
    @Override
    public String toString() {
      return "ActionLaunchBrandDetailsFragment(actionId=" + getActionId() + "){"
          + "parentDeepLink=" + getParentDeepLink()
          + ", deepLink=" + getDeepLink()
          + "}";
    }
  }
}
