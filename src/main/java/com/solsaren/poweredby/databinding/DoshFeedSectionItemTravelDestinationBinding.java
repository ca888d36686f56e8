/*
 * Binds a travel destination item rooted at a ConstraintLayout. It checks five children in turn
 * and keeps four of them; imageContainer must be present but is not stored. bind nests the lookups
 * so that the first null ends the chain and leaves id on the failing child for the error message.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dosh.core.R;

/**
 * Binding for a travel destination item. The unqualified R here is dosh.core.R, so image and title
 * use its ids, while the other three use com.fensalor.R.
 */
public final class DoshFeedSectionItemTravelDestinationBinding implements ViewBinding {
   @NonNull
   public final ImageView image;
   @NonNull
   public final TextView lockedView;
   @NonNull
   public final TextView subTitle;
   @NonNull
   public final TextView title;
   @NonNull
   private final ConstraintLayout rootView;

   private DoshFeedSectionItemTravelDestinationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView lockedView, @NonNull TextView subTitle, @NonNull TextView title) {
      this.rootView = rootView;
      this.image = image;
      this.lockedView = lockedView;
      this.subTitle = subTitle;
      this.title = title;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DoshFeedSectionItemTravelDestinationBinding bind(@NonNull View rootView) {
      int id = R.id.image;
      ImageView image = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (image != null) {
         // imageContainer is only checked for presence, so removing it from the layout makes bind
         // throw even though the binding never exposes it.
         id = com.fensalor.R.id.imageContainer;
         CardView imageContainer = (CardView)ViewBindings.findChildViewById(rootView, id);
         if (imageContainer != null) {
            id = com.fensalor.R.id.lockedView;
            TextView lockedView = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (lockedView != null) {
               // The field is subTitle with a capital T, matching the com.fensalor.R id name
               // rather than the subtitle id used by the other item bindings here.
               id = com.fensalor.R.id.subTitle;
               TextView subTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (subTitle != null) {
                  id = R.id.title;
                  TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (title != null) {
                     return new DoshFeedSectionItemTravelDestinationBinding((ConstraintLayout)rootView, image, lockedView, subTitle, title);
                  }
               }
            }
         }
      }

      // For instance, with image, imageContainer and lockedView found but subTitle missing, id is
      // com.fensalor.R.id.subTitle here, and its resource name ends the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
