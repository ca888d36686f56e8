/*
 * Binds a small logo item rooted at a ConstraintLayout by resolving lockedView, logo, subtitle and
 * title in sequence and storing each in a public final field. The lookups stop at the first absent
 * child, and the method then throws a NullPointerException carrying that child's resource name. A
 * returned binding therefore always has all four views.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class DoshFeedSectionItemSmallLogoBinding implements ViewBinding {
   @NonNull
   public final TextView lockedView;
   @NonNull
   public final DoshLogoImageView logo;
   @NonNull
   public final TextView subtitle;
   @NonNull
   public final TextView title;
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * The constructor is private, so bind is the only way to get an instance, and bind passes views
    * in only after each has been checked for null.
    */
   private DoshFeedSectionItemSmallLogoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lockedView, @NonNull DoshLogoImageView logo, @NonNull TextView subtitle, @NonNull TextView title) {
      this.rootView = rootView;
      this.lockedView = lockedView;
      this.logo = logo;
      this.subtitle = subtitle;
      this.title = title;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DoshFeedSectionItemSmallLogoBinding bind(@NonNull View rootView) {
      // Order matters only for the error: if lockedView is missing, the message names it even when
      // later children are also absent.
      int id = R.id.lockedView;
      TextView lockedView = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (lockedView != null) {
         id = R.id.logo;
         DoshLogoImageView logo = (DoshLogoImageView)ViewBindings.findChildViewById(rootView, id);
         if (logo != null) {
            id = R.id.subtitle;
            TextView subtitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
               // title uses the dosh.core.R id, while lockedView, logo and subtitle use
               // com.fensalor.R.
               id = dosh.core.R.id.title;
               TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (title != null) {
                  return new DoshFeedSectionItemSmallLogoBinding((ConstraintLayout)rootView, lockedView, logo, subtitle, title);
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
