/*
 * Binds a map section rooted at a ConstraintLayout with seven required children: a blur title and
 * overlay, a brand map, two switch text views, a shadow view and an enable-location button. bind
 * checks them in a fixed order, setting id before each search, and throws on the first one that is
 * absent, naming that id's resource. blurView and doshSwitchMapStateShadow are kept as plain
 * Views, so any view type with those ids is accepted.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.brandmap.BrandMapView;

public final class DoshFeedSectionMapBinding implements ViewBinding {
   @NonNull
   public final TextView blurTitle;
   @NonNull
   public final View blurView;
   @NonNull
   public final BrandMapView brandMapView;
   @NonNull
   public final AppCompatTextView doshSwitchMapOffersLabel;
   @NonNull
   public final AppCompatTextView doshSwitchMapStateButtonText;
   @NonNull
   public final View doshSwitchMapStateShadow;
   @NonNull
   public final Button enableLocationButton;
   @NonNull
   private final ConstraintLayout rootView;

   private DoshFeedSectionMapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blurTitle, @NonNull View blurView, @NonNull BrandMapView brandMapView, @NonNull AppCompatTextView doshSwitchMapOffersLabel, @NonNull AppCompatTextView doshSwitchMapStateButtonText, @NonNull View doshSwitchMapStateShadow, @NonNull Button enableLocationButton) {
      this.rootView = rootView;
      this.blurTitle = blurTitle;
      this.blurView = blurView;
      this.brandMapView = brandMapView;
      this.doshSwitchMapOffersLabel = doshSwitchMapOffersLabel;
      this.doshSwitchMapStateButtonText = doshSwitchMapStateButtonText;
      this.doshSwitchMapStateShadow = doshSwitchMapStateShadow;
      this.enableLocationButton = enableLocationButton;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DoshFeedSectionMapBinding bind(@NonNull View rootView) {
      int id = R.id.blurTitle;
      TextView blurTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (blurTitle != null) {
         id = R.id.blurView;
         // No cast is applied to blurView, so its lookup can only fail by returning null, never by
         // a type mismatch.
         View blurView = ViewBindings.findChildViewById(rootView, id);
         if (blurView != null) {
            id = R.id.brandMapView;
            BrandMapView brandMapView = (BrandMapView)ViewBindings.findChildViewById(rootView, id);
            if (brandMapView != null) {
               // The root is cast here, in the middle of the chain rather than at construction. A
               // non-ConstraintLayout root therefore throws ClassCastException before the last
               // four children are checked.
               ConstraintLayout rootViewGroup = (ConstraintLayout)rootView;
               id = R.id.doshSwitchMapOffersLabel;
               AppCompatTextView doshSwitchMapOffersLabel = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
               if (doshSwitchMapOffersLabel != null) {
                  id = R.id.doshSwitchMapStateButtonText;
                  AppCompatTextView doshSwitchMapStateButtonText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                  if (doshSwitchMapStateButtonText != null) {
                     id = R.id.doshSwitchMapStateShadow;
                     View doshSwitchMapStateShadow = ViewBindings.findChildViewById(rootView, id);
                     if (doshSwitchMapStateShadow != null) {
                        id = R.id.enableLocationButton;
                        // If every earlier child exists and this button is missing, id is
                        // R.id.enableLocationButton when the chain falls through, and the message
                        // names it.
                        Button enableLocationButton = (Button)ViewBindings.findChildViewById(rootView, id);
                        if (enableLocationButton != null) {
                           return new DoshFeedSectionMapBinding(rootViewGroup, blurTitle, blurView, brandMapView, doshSwitchMapOffersLabel, doshSwitchMapStateButtonText, doshSwitchMapStateShadow, enableLocationButton);
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName resolves the last id tried to its full resource name. Only the first
      // missing child is reported, even when several are absent.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
