/*
 * Inflates the brand map layout into a caller-supplied parent and binds its one required map view.
 * The root is read back from that view's parent rather than stored.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.RoundedCornersMapView;

public final class DoshBrandMapViewBinding implements ViewBinding {
  @NonNull
  public final RoundedCornersMapView mapView;

  @Override
  @NonNull
  public View getRoot() {
    // getRoot follows mapView's current parent, so it reflects where the view sits at call time.
    return (View) mapView.getParent();
  }

  private DoshBrandMapViewBinding(@NonNull RoundedCornersMapView mapView) {
    this.mapView = mapView;
  }

  @NonNull
  public static DoshBrandMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // the message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dosh_brand_map_view, parent);
    int id;
    missingId: {
      id = R.id.mapView;
      RoundedCornersMapView mapView = (RoundedCornersMapView) ViewBindings.findChildViewById(parent, id);
      if (mapView == null) {
        break missingId;
      }

      return new DoshBrandMapViewBinding(mapView);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
