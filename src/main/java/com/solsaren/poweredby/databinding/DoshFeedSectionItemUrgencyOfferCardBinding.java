/*
 * Binds an urgency offer card rooted at a ConstraintLayout that must have six children: a
 * countdown, a guideline, a brand logo, an offer content container and two text views. The
 * guideline is looked up and checked but not kept, while the other five become public fields. All
 * ids come from com.fensalor.R, and bind stops at the first missing child, throwing with that
 * child's resource name.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;
import com.solsaren.poweredby.ui.common.textviews.CountDownView;

public final class DoshFeedSectionItemUrgencyOfferCardBinding implements ViewBinding {
   @NonNull
   public final CountDownView countDown;
   @NonNull
   public final DoshLogoImageView imgBrand;
   @NonNull
   public final LinearLayout offerContent;
   @NonNull
   public final TextView txtCashback;
   @NonNull
   public final TextView txtUnlocked;
   @NonNull
   private final ConstraintLayout rootView;

   private DoshFeedSectionItemUrgencyOfferCardBinding(@NonNull ConstraintLayout rootView, @NonNull CountDownView countDown, @NonNull DoshLogoImageView imgBrand, @NonNull LinearLayout offerContent, @NonNull TextView txtCashback, @NonNull TextView txtUnlocked) {
      this.rootView = rootView;
      this.countDown = countDown;
      this.imgBrand = imgBrand;
      this.offerContent = offerContent;
      this.txtCashback = txtCashback;
      this.txtUnlocked = txtUnlocked;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DoshFeedSectionItemUrgencyOfferCardBinding bind(@NonNull View rootView) {
      // The six lookups run in a fixed order and id always holds the latest one. So with countDown
      // and guideline present and imgBrand absent, the message names imgBrand.
      int id = R.id.countDown;
      CountDownView countDown = (CountDownView)ViewBindings.findChildViewById(rootView, id);
      if (countDown != null) {
         id = R.id.guideline;
         // A missing guideline makes bind fail on R.id.guideline even though no field keeps it.
         Guideline guideline = (Guideline)ViewBindings.findChildViewById(rootView, id);
         if (guideline != null) {
            id = R.id.imgBrand;
            // If a view with the imgBrand id exists but is not a DoshLogoImageView, the cast
            // throws ClassCastException instead of reporting a missing view.
            DoshLogoImageView imgBrand = (DoshLogoImageView)ViewBindings.findChildViewById(rootView, id);
            if (imgBrand != null) {
               id = R.id.offerContent;
               LinearLayout offerContent = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
               if (offerContent != null) {
                  id = R.id.txtCashback;
                  TextView txtCashback = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (txtCashback != null) {
                     id = R.id.txtUnlocked;
                     TextView txtUnlocked = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (txtUnlocked != null) {
                        // The root is cast to ConstraintLayout only here, after all six checks
                        // pass; a root of another type throws ClassCastException instead.
                        return new DoshFeedSectionItemUrgencyOfferCardBinding((ConstraintLayout)rootView, countDown, imgBrand, offerContent, txtCashback, txtUnlocked);
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
