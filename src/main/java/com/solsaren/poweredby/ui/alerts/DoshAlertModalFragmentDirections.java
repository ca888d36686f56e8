/*
 * Builds the navigation action that leads from the alert modal to the card-link success screen and
 * carries a required `linkCardSuccessData`. The factory method passes the value to a private
 * constructor that rejects null. The resulting object keeps the value in a map and turns it into a
 * `Bundle` on request. Together with its fixed action id, this value defines the object's equality
 * and hash.
 */
package com.solsaren.poweredby.ui.alerts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fensalor.R;
import com.solsaren.poweredby.ui.cardlinking.LinkCardSuccessData;

import java.io.Serializable;
import java.util.HashMap;

public class DoshAlertModalFragmentDirections {
  private DoshAlertModalFragmentDirections() {
  }

  /**
   * The only way to create the action, since its constructor is private.
   */
  @NonNull
  public static ActionAlertModalToLinkCardSuccessFragment actionAlertModalToLinkCardSuccessFragment(
      @NonNull LinkCardSuccessData linkCardSuccessData) {
    return new ActionAlertModalToLinkCardSuccessFragment(linkCardSuccessData);
  }

  @SuppressWarnings("unchecked")
  public static class ActionAlertModalToLinkCardSuccessFragment implements NavDirections {
    /**
     * Raw map keyed by `"linkCardSuccessData"`; it always holds a non-null value, because both the
     * constructor and the setter reject null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAlertModalToLinkCardSuccessFragment(
        @NonNull LinkCardSuccessData linkCardSuccessData) {
      if (linkCardSuccessData == null) {
        throw new IllegalArgumentException("Argument \"linkCardSuccessData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("linkCardSuccessData", linkCardSuccessData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAlertModalToLinkCardSuccessFragment setLinkCardSuccessData(
        @NonNull LinkCardSuccessData linkCardSuccessData) {
      if (linkCardSuccessData == null) {
        throw new IllegalArgumentException("Argument \"linkCardSuccessData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("linkCardSuccessData", linkCardSuccessData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("linkCardSuccessData")) {
        LinkCardSuccessData linkCardSuccessData = (LinkCardSuccessData) arguments.get("linkCardSuccessData");
        if (Parcelable.class.isAssignableFrom(LinkCardSuccessData.class) || linkCardSuccessData == null) {
          __result.putParcelable("linkCardSuccessData", (Parcelable) Parcelable.class.cast(linkCardSuccessData));
        } else if (Serializable.class.isAssignableFrom(LinkCardSuccessData.class)) {
          __result.putSerializable("linkCardSuccessData", (Serializable) Serializable.class.cast(linkCardSuccessData));
        } else {
          throw new UnsupportedOperationException(LinkCardSuccessData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for this action class, so it never differs between two instances.
      return R.id.action_alertModal_to_linkCardSuccessFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LinkCardSuccessData getLinkCardSuccessData() {
      return (LinkCardSuccessData) arguments.get("linkCardSuccessData");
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
      ActionAlertModalToLinkCardSuccessFragment that = (ActionAlertModalToLinkCardSuccessFragment) object;
      if (arguments.containsKey("linkCardSuccessData") != that.arguments.containsKey("linkCardSuccessData")) {
        return false;
      }
      if (getLinkCardSuccessData() != null ? !getLinkCardSuccessData().equals(that.getLinkCardSuccessData()) : that.getLinkCardSuccessData() != null) {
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
      result = 31 * result + (getLinkCardSuccessData() != null ? getLinkCardSuccessData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAlertModalToLinkCardSuccessFragment(actionId=" + getActionId() + "){"
          + "linkCardSuccessData=" + getLinkCardSuccessData()
          + "}";
    }
  }
}
