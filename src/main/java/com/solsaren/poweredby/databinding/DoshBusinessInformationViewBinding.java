/*
 * Inflates the business-information layout into a caller-supplied parent, then collects its
 * cash-back, hours, contact and supported-cards views into final fields. The cash-back barrier
 * must be present but is not kept. getRoot reports cashBackIcon's parent instead of a stored root.
 * Only inflate creates instances, and it returns a binding with every field set or throws an
 * exception naming the first missing id.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.ExpandableHeader;
import com.solsaren.poweredby.ui.common.HoursOfOperationView;

public final class DoshBusinessInformationViewBinding implements ViewBinding {
  @NonNull
  public final ImageView cashBackIcon;

  @NonNull
  public final TextView cashBackLabel;

  @NonNull
  public final TextView cashBackPercent;

  @NonNull
  public final ExpandableHeader hoursOfOperationHeader;

  @NonNull
  public final HoursOfOperationView hoursOfOperationView;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView streetAddress;

  @NonNull
  public final RecyclerView supportedCardsRecyclerView;

  @Override
  @NonNull
  public View getRoot() {
    // The root depends on cashBackIcon's current position, so moving that view changes what
    // getRoot returns.
    return (View) cashBackIcon.getParent();
  }

  private DoshBusinessInformationViewBinding(@NonNull ImageView cashBackIcon,
      @NonNull TextView cashBackLabel, @NonNull TextView cashBackPercent,
      @NonNull ExpandableHeader hoursOfOperationHeader,
      @NonNull HoursOfOperationView hoursOfOperationView, @NonNull TextView phoneNumber,
      @NonNull TextView streetAddress, @NonNull RecyclerView supportedCardsRecyclerView) {
    this.cashBackIcon = cashBackIcon;
    this.cashBackLabel = cashBackLabel;
    this.cashBackPercent = cashBackPercent;
    this.hoursOfOperationHeader = hoursOfOperationHeader;
    this.hoursOfOperationView = hoursOfOperationView;
    this.phoneNumber = phoneNumber;
    this.streetAddress = streetAddress;
    this.supportedCardsRecyclerView = supportedCardsRecyclerView;
  }

  @NonNull
  public static DoshBusinessInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at runtime, so a null parent is rejected here
    // with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent puts the new views under it, so the searches below go through parent.
    // Inflating twice into the same parent adds the views again, and each lookup then returns the
    // first match found among parent's children.
    inflater.inflate(R.layout.dosh_business_information_view, parent);
    int id;
    missingId: {
      // The barrier is looked up first, so a layout missing it fails on this id before any other
      // view is checked.
      id = R.id.cashBackBarrier;
      Barrier cashBackBarrier = (Barrier) ViewBindings.findChildViewById(parent, id);
      if (cashBackBarrier == null) {
        break missingId;
      }

      id = R.id.cashBackIcon;
      ImageView cashBackIcon = (ImageView) ViewBindings.findChildViewById(parent, id);
      if (cashBackIcon == null) {
        break missingId;
      }

      id = R.id.cashBackLabel;
      TextView cashBackLabel = (TextView) ViewBindings.findChildViewById(parent, id);
      if (cashBackLabel == null) {
        break missingId;
      }

      id = R.id.cashBackPercent;
      TextView cashBackPercent = (TextView) ViewBindings.findChildViewById(parent, id);
      if (cashBackPercent == null) {
        break missingId;
      }

      id = R.id.hoursOfOperationHeader;
      ExpandableHeader hoursOfOperationHeader = (ExpandableHeader) ViewBindings.findChildViewById(parent, id);
      if (hoursOfOperationHeader == null) {
        break missingId;
      }

      id = R.id.hoursOfOperationView;
      HoursOfOperationView hoursOfOperationView = (HoursOfOperationView) ViewBindings.findChildViewById(parent, id);
      if (hoursOfOperationView == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = (TextView) ViewBindings.findChildViewById(parent, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.streetAddress;
      TextView streetAddress = (TextView) ViewBindings.findChildViewById(parent, id);
      if (streetAddress == null) {
        break missingId;
      }

      id = R.id.supportedCardsRecyclerView;
      RecyclerView supportedCardsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(parent, id);
      if (supportedCardsRecyclerView == null) {
        break missingId;
      }

      return new DoshBusinessInformationViewBinding(cashBackIcon, cashBackLabel,
          cashBackPercent, hoursOfOperationHeader, hoursOfOperationView, phoneNumber, streetAddress,
          supportedCardsRecyclerView);
    }
    // For example, if hoursOfOperationView is missing, id is R.id.hoursOfOperationView here. The
    // exception message is then "Missing required view with ID: " followed by that resource's full
    // name.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
