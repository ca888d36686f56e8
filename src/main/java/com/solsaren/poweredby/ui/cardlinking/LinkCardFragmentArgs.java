/*
 * Wraps the card link context that the link card screen needs as its one mandatory argument,
 * translating it between a Bundle, a SavedStateHandle and getCardLinkContext. Both readers throw
 * IllegalArgumentException on a missing key or a null value. fromBundle also checks at run time
 * that the type is Parcelable or Serializable. Both writers store the value back under
 * "cardLinkContext", and Builder starts from an existing instance or a non-null context and makes
 * new instances through a map copy.
 */
package com.solsaren.poweredby.ui.cardlinking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import dosh.core.model.CardLinkContext;

import java.io.Serializable;
import java.util.HashMap;

public class LinkCardFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  private LinkCardFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LinkCardFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LinkCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LinkCardFragmentArgs __result = new LinkCardFragmentArgs();
    // Needed before bundle.get so that a parcelled CardLinkContext is read with a loader that can
    // find its class.
    bundle.setClassLoader(LinkCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cardLinkContext")) {
      // When CardLinkContext implements neither interface, this throws
      // UnsupportedOperationException even though a value is present.
      if (Parcelable.class.isAssignableFrom(CardLinkContext.class) || Serializable.class.isAssignableFrom(CardLinkContext.class)) {
        CardLinkContext cardLinkContext = (CardLinkContext) bundle.get("cardLinkContext");
        if (cardLinkContext == null) {
          throw new IllegalArgumentException("Argument \"cardLinkContext\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("cardLinkContext", cardLinkContext);
      } else {
        throw new UnsupportedOperationException(CardLinkContext.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"cardLinkContext\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static LinkCardFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    LinkCardFragmentArgs __result = new LinkCardFragmentArgs();
    if (savedStateHandle.contains("cardLinkContext")) {
      // No type check runs here; a wrong stored type shows up as ClassCastException from the
      // unchecked get.
      CardLinkContext cardLinkContext = savedStateHandle.get("cardLinkContext");
      if (cardLinkContext == null) {
        throw new IllegalArgumentException("Argument \"cardLinkContext\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardLinkContext", cardLinkContext);
    } else {
      throw new IllegalArgumentException("Required argument \"cardLinkContext\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CardLinkContext getCardLinkContext() {
    // Returns the stored object itself, so changes made to it are seen by every holder of this
    // instance.
    return (CardLinkContext) arguments.get("cardLinkContext");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cardLinkContext")) {
      CardLinkContext cardLinkContext = (CardLinkContext) arguments.get("cardLinkContext");
      // Parcelable is checked before Serializable, so a context that implements both is written
      // with putParcelable.
      if (Parcelable.class.isAssignableFrom(CardLinkContext.class) || cardLinkContext == null) {
        __result.putParcelable("cardLinkContext", Parcelable.class.cast(cardLinkContext));
      } else if (Serializable.class.isAssignableFrom(CardLinkContext.class)) {
        __result.putSerializable("cardLinkContext", Serializable.class.cast(cardLinkContext));
      } else {
        throw new UnsupportedOperationException(CardLinkContext.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cardLinkContext")) {
      CardLinkContext cardLinkContext = (CardLinkContext) arguments.get("cardLinkContext");
      // Uses the same branch order as toBundle, so both targets store the value in the same form.
      if (Parcelable.class.isAssignableFrom(CardLinkContext.class) || cardLinkContext == null) {
        __result.set("cardLinkContext", Parcelable.class.cast(cardLinkContext));
      } else if (Serializable.class.isAssignableFrom(CardLinkContext.class)) {
        __result.set("cardLinkContext", Serializable.class.cast(cardLinkContext));
      } else {
        throw new UnsupportedOperationException(CardLinkContext.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    LinkCardFragmentArgs that = (LinkCardFragmentArgs) object;
    // Compared before the values because getCardLinkContext returns null both when the key is
    // absent and when null is stored.
    if (arguments.containsKey("cardLinkContext") != that.arguments.containsKey("cardLinkContext")) {
      return false;
    }
    if (getCardLinkContext() != null ? !getCardLinkContext().equals(that.getCardLinkContext()) : that.getCardLinkContext() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A context hashing to 7 yields 31 * 1 + 7 = 38, and equal contexts give equal results,
    // matching equals.
    result = 31 * result + (getCardLinkContext() != null ? getCardLinkContext().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LinkCardFragmentArgs{"
        + "cardLinkContext=" + getCardLinkContext()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(LinkCardFragmentArgs original) {
      // Copies entries only: the context object is shared with original while the two maps stay
      // separate. A null original throws NullPointerException at the field access.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CardLinkContext cardLinkContext) {
      if (cardLinkContext == null) {
        throw new IllegalArgumentException("Argument \"cardLinkContext\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardLinkContext", cardLinkContext);
    }

    @NonNull
    public LinkCardFragmentArgs build() {
      // Because the constructor copies the map, calling setCardLinkContext after build leaves the
      // built instance unchanged.
      LinkCardFragmentArgs result = new LinkCardFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCardLinkContext(@NonNull CardLinkContext cardLinkContext) {
      if (cardLinkContext == null) {
        throw new IllegalArgumentException("Argument \"cardLinkContext\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier context and returns this builder so that calls can be chained.
      this.arguments.put("cardLinkContext", cardLinkContext);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CardLinkContext getCardLinkContext() {
      return (CardLinkContext) arguments.get("cardLinkContext");
    }
  }
}
