/*
 * Wraps a layout whose root is itself a ParticipatingLocationsView, so venues and getRoot return
 * the same object and no child lookup is done.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solsaren.poweredby.ui.brand.participating.locations.ParticipatingLocationsView;

public final class DoshFeedSectionItemVenuesBinding implements ViewBinding {
   @NonNull
   public final ParticipatingLocationsView venues;
   @NonNull
   private final ParticipatingLocationsView rootView;

   private DoshFeedSectionItemVenuesBinding(@NonNull ParticipatingLocationsView rootView) {
      this.rootView = rootView;
      this.venues = rootView;
   }

   @NonNull
   public ParticipatingLocationsView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DoshFeedSectionItemVenuesBinding bind(@NonNull View rootView) {
      // The explicit null check throws a NullPointerException naming rootView. A non-null root of
      // another type instead fails the cast with ClassCastException.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         ParticipatingLocationsView venues = (ParticipatingLocationsView)rootView;
         return new DoshFeedSectionItemVenuesBinding(venues);
      }
   }
}
