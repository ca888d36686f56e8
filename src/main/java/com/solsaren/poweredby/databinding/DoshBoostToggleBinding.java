/*
 * Binds the boost-toggle layout by inflating it straight into a caller-supplied parent and then
 * collecting nine required child views from that parent into final fields. No root view is stored,
 * so getRoot works out the root from where boostExpiration ended up. The constructor is private,
 * so inflate is the only way to get an instance. It either returns a binding with every field set
 * or throws an exception naming the first id it could not find.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.boost.BoostExpiration;
import com.solsaren.poweredby.ui.common.DoshSegmentedController;

public final class DoshBoostToggleBinding implements ViewBinding {
  @NonNull
  public final BoostExpiration boostExpiration;

  @NonNull
  public final AppCompatTextView cashbackValue;

  @NonNull
  public final AppCompatTextView finalCashbackLabel;

  @NonNull
  public final TextView leftTab;

  @NonNull
  public final TextView rightTab;

  @NonNull
  public final ImageView rippleBackground;

  @NonNull
  public final DoshSegmentedController segmentedController;

  @NonNull
  public final FrameLayout switchContainer;

  @NonNull
  public final AppCompatTextView tapToBoostLabel;

  @Override
  @NonNull
  public View getRoot() {
    // The root is boostExpiration's current parent rather than a stored field, so the result
    // follows that view if it is later moved to another container.
    return (View) boostExpiration.getParent();
  }

  private DoshBoostToggleBinding(@NonNull BoostExpiration boostExpiration,
      @NonNull AppCompatTextView cashbackValue, @NonNull AppCompatTextView finalCashbackLabel,
      @NonNull TextView leftTab, @NonNull TextView rightTab, @NonNull ImageView rippleBackground,
      @NonNull DoshSegmentedController segmentedController,
      @NonNull FrameLayout switchContainer, @NonNull AppCompatTextView tapToBoostLabel) {
    this.boostExpiration = boostExpiration;
    this.cashbackValue = cashbackValue;
    this.finalCashbackLabel = finalCashbackLabel;
    this.leftTab = leftTab;
    this.rightTab = rightTab;
    this.rippleBackground = rippleBackground;
    this.segmentedController = segmentedController;
    this.switchContainer = switchContainer;
    this.tapToBoostLabel = tapToBoostLabel;
  }

  @NonNull
  public static DoshBoostToggleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null
    // parent fail at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why every lookup
    // below searches parent rather than a returned view.
    inflater.inflate(R.layout.dosh_boost_toggle, parent);
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null, and reaching the return means all nine
    // views were found. For example, if cashbackValue is absent, id is R.id.cashbackValue when the
    // block exits, and the error below names that resource.
    missingId: {
      id = R.id.boostExpiration;
      BoostExpiration boostExpiration = (BoostExpiration) ViewBindings.findChildViewById(parent, id);
      if (boostExpiration == null) {
        break missingId;
      }

      id = R.id.cashbackValue;
      AppCompatTextView cashbackValue = (AppCompatTextView) ViewBindings.findChildViewById(parent, id);
      if (cashbackValue == null) {
        break missingId;
      }

      id = R.id.finalCashbackLabel;
      AppCompatTextView finalCashbackLabel = (AppCompatTextView) ViewBindings.findChildViewById(parent, id);
      if (finalCashbackLabel == null) {
        break missingId;
      }

      id = R.id.leftTab;
      TextView leftTab = (TextView) ViewBindings.findChildViewById(parent, id);
      if (leftTab == null) {
        break missingId;
      }

      id = R.id.rightTab;
      TextView rightTab = (TextView) ViewBindings.findChildViewById(parent, id);
      if (rightTab == null) {
        break missingId;
      }

      id = R.id.rippleBackground;
      ImageView rippleBackground = (ImageView) ViewBindings.findChildViewById(parent, id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.segmentedController;
      DoshSegmentedController segmentedController = (DoshSegmentedController) ViewBindings.findChildViewById(parent, id);
      if (segmentedController == null) {
        break missingId;
      }

      id = R.id.switchContainer;
      FrameLayout switchContainer = (FrameLayout) ViewBindings.findChildViewById(parent, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.tapToBoostLabel;
      AppCompatTextView tapToBoostLabel = (AppCompatTextView) ViewBindings.findChildViewById(parent, id);
      if (tapToBoostLabel == null) {
        break missingId;
      }

      return new DoshBoostToggleBinding(boostExpiration, cashbackValue, finalCashbackLabel,
          leftTab, rightTab, rippleBackground, segmentedController, switchContainer,
          tapToBoostLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
