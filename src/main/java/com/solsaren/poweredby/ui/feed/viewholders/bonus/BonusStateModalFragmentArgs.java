/*
 * Holds the two required navigation arguments of a bonus modal in one untyped map keyed by
 * argument name: a section id String and a Parcelable bonus. Instances come from a Bundle, from a
 * SavedStateHandle or from the Builder. Each of these paths throws IllegalArgumentException when a
 * value is missing or null, so the typed getters can return non-null values. toBundle and
 * toSavedStateHandle write the same keys back, so a round trip through either container gives an
 * equal object. equals and hashCode look only at the two stored values.
 */
package com.solsaren.poweredby.ui.feed.viewholders.bonus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class BonusStateModalFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names used in every container: a String under "contentFeedSectionId" and
   * a Parcelable under "contentFeedItemBonus". The raw HashMap type is why the methods suppress
   * unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; only the static factories call it, and they either fill both keys or
   * throw before returning.
   */
  @SuppressWarnings("unchecked")
  private BonusStateModalFragmentArgs() {
  }

  /**
   * Copies the entries into this object's own map, so later setter calls on the Builder that
   * supplied argumentsMap do not change an instance already built. The values themselves are
   * shared, not cloned.
   */
  @SuppressWarnings("unchecked")
  private BonusStateModalFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BonusStateModalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BonusStateModalFragmentArgs __result = new BonusStateModalFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel the app's own Parcelable
    // classes; without it, reading contentFeedItemBonus can fail to find the class.
    bundle.setClassLoader(BonusStateModalFragmentArgs.class.getClassLoader());
    // Key presence is checked first, so a missing key and a key mapped to null raise different
    // messages; both stop construction.
    if (bundle.containsKey("contentFeedSectionId")) {
      String contentFeedSectionId;
      contentFeedSectionId = bundle.getString("contentFeedSectionId");
      if (contentFeedSectionId == null) {
        throw new IllegalArgumentException("Argument \"contentFeedSectionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contentFeedSectionId", contentFeedSectionId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"contentFeedSectionId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("contentFeedItemBonus")) {
      // Parcelable is assignable from itself, so this test holds and the stored value is read back
      // as a Parcelable.
      if (Parcelable.class.isAssignableFrom(Parcelable.class) || Serializable.class.isAssignableFrom(Parcelable.class)) {
        // If the key holds a value that is not a Parcelable, this cast throws ClassCastException.
        Parcelable contentFeedItemBonus = (Parcelable) bundle.get("contentFeedItemBonus");
        if (contentFeedItemBonus == null) {
          throw new IllegalArgumentException("Argument \"contentFeedItemBonus\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("contentFeedItemBonus", contentFeedItemBonus);
      } else {
        throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      throw new IllegalArgumentException("Required argument \"contentFeedItemBonus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BonusStateModalFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BonusStateModalFragmentArgs __result = new BonusStateModalFragmentArgs();
    // No class loader step is needed because SavedStateHandle hands back the stored objects
    // directly, so only presence and null are checked. A value of another type fails with
    // ClassCastException at the assignment.
    if (savedStateHandle.contains("contentFeedSectionId")) {
      String contentFeedSectionId;
      contentFeedSectionId = savedStateHandle.get("contentFeedSectionId");
      if (contentFeedSectionId == null) {
        throw new IllegalArgumentException("Argument \"contentFeedSectionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contentFeedSectionId", contentFeedSectionId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"contentFeedSectionId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("contentFeedItemBonus")) {
      Parcelable contentFeedItemBonus;
      contentFeedItemBonus = savedStateHandle.get("contentFeedItemBonus");
      if (contentFeedItemBonus == null) {
        throw new IllegalArgumentException("Argument \"contentFeedItemBonus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contentFeedItemBonus", contentFeedItemBonus);
    }
    else {
      throw new IllegalArgumentException("Required argument \"contentFeedItemBonus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Never returns null for an instance of this class, because every creation path puts a non-null
   * String under this key.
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

  /**
   * Writes each present key under the same name fromBundle reads, so fromBundle(args.toBundle())
   * equals args. The bonus is written with putParcelable because the Parcelable test in the first
   * branch holds.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("contentFeedSectionId")) {
      String contentFeedSectionId = (String) arguments.get("contentFeedSectionId");
      __result.putString("contentFeedSectionId", contentFeedSectionId);
    }
    if (arguments.containsKey("contentFeedItemBonus")) {
      Parcelable contentFeedItemBonus = (Parcelable) arguments.get("contentFeedItemBonus");
      if (Parcelable.class.isAssignableFrom(Parcelable.class) || contentFeedItemBonus == null) {
        __result.putParcelable("contentFeedItemBonus", (Parcelable) Parcelable.class.cast(contentFeedItemBonus));
      } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
        __result.putSerializable("contentFeedItemBonus", (Serializable) Serializable.class.cast(contentFeedItemBonus));
      } else {
        throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle but stores plain object references in a new SavedStateHandle, under the keys
   * fromSavedStateHandle expects.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("contentFeedSectionId")) {
      String contentFeedSectionId = (String) arguments.get("contentFeedSectionId");
      __result.set("contentFeedSectionId", contentFeedSectionId);
    }
    if (arguments.containsKey("contentFeedItemBonus")) {
      Parcelable contentFeedItemBonus = (Parcelable) arguments.get("contentFeedItemBonus");
      if (Parcelable.class.isAssignableFrom(Parcelable.class) || contentFeedItemBonus == null) {
        __result.set("contentFeedItemBonus", (Parcelable) Parcelable.class.cast(contentFeedItemBonus));
      } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
        __result.set("contentFeedItemBonus", (Serializable) Serializable.class.cast(contentFeedItemBonus));
      } else {
        throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two instances are equal when each key is present in both or in neither and the values under it
   * are equal. For the bonus, the Parcelable's own equals decides, which is identity if its class
   * does not override it.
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
    BonusStateModalFragmentArgs that = (BonusStateModalFragmentArgs) object;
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
    return true;
  }

  /**
   * Folds the two values with multiplier 31, counting null as 0. For a section id of "a" (hash
   * 97), the first step gives 31*1+97=128, and the result is 31*128 plus the bonus hash, that is
   * 3968 plus that hash.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getContentFeedSectionId() != null ? getContentFeedSectionId().hashCode() : 0);
    result = 31 * result + (getContentFeedItemBonus() != null ? getContentFeedItemBonus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BonusStateModalFragmentArgs{"
        + "contentFeedSectionId=" + getContentFeedSectionId()
        + ", contentFeedItemBonus=" + getContentFeedItemBonus()
        + "}";
  }

  /**
   * Mutable companion for creating or editing arguments. build copies the current map into a new
   * instance, so one Builder can produce several independent argument objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's entries, so a caller can change one argument and keep the
     * other.
     */
    @SuppressWarnings("unchecked")
    public Builder(BonusStateModalFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes both required values up front, so a Builder made this way holds both keys before build
     * is called.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String contentFeedSectionId, @NonNull Parcelable contentFeedItemBonus) {
      if (contentFeedSectionId == null) {
        throw new IllegalArgumentException("Argument \"contentFeedSectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentFeedSectionId", contentFeedSectionId);
      if (contentFeedItemBonus == null) {
        throw new IllegalArgumentException("Argument \"contentFeedItemBonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentFeedItemBonus", contentFeedItemBonus);
    }

    @NonNull
    public BonusStateModalFragmentArgs build() {
      BonusStateModalFragmentArgs result = new BonusStateModalFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null here rather than at build time, which keeps the getters' non-null guarantee;
     * returns this for chaining.
     */
    @NonNull
    public Builder setContentFeedSectionId(@NonNull String contentFeedSectionId) {
      if (contentFeedSectionId == null) {
        throw new IllegalArgumentException("Argument \"contentFeedSectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentFeedSectionId", contentFeedSectionId);
      return this;
    }

    @NonNull
    public Builder setContentFeedItemBonus(@NonNull Parcelable contentFeedItemBonus) {
      if (contentFeedItemBonus == null) {
        throw new IllegalArgumentException("Argument \"contentFeedItemBonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentFeedItemBonus", contentFeedItemBonus);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContentFeedSectionId() {
      return (String) arguments.get("contentFeedSectionId");
    }

    /**
     * Reads the value currently held by the Builder. After Builder(original), this is the
     * original's value until a setter replaces it.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Parcelable getContentFeedItemBonus() {
      return (Parcelable) arguments.get("contentFeedItemBonus");
    }
  }
}
