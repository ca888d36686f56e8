/*
 * Binds a favorite tile rooted at a CardView by looking up favorited, logo and title in that order
 * and keeping all three in fields. The first lookup that returns null ends the chain, and the
 * method throws an exception naming that id.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class DoshFeedSectionItemSmallFavoriteBinding implements ViewBinding {
   @NonNull
   public final ImageView favorited;
   @NonNull
   public final DoshLogoImageView logo;
   @NonNull
   public final TextView title;
   @NonNull
   private final CardView rootView;

   private DoshFeedSectionItemSmallFavoriteBinding(@NonNull CardView rootView, @NonNull ImageView favorited, @NonNull DoshLogoImageView logo, @NonNull TextView title) {
      this.rootView = rootView;
      this.favorited = favorited;
      this.logo = logo;
      this.title = title;
   }

   @NonNull
   public CardView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DoshFeedSectionItemSmallFavoriteBinding bind(@NonNull View rootView) {
      // Each step sets id before searching, so the exception below reports the first missing
      // child. With favorited and logo present but no title, it names the dosh.core.R title id.
      int id = R.id.favorited;
      ImageView favorited = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (favorited != null) {
         id = R.id.logo;
         DoshLogoImageView logo = (DoshLogoImageView)ViewBindings.findChildViewById(rootView, id);
         if (logo != null) {
            // title is resolved through dosh.core.R, unlike favorited and logo, which use
            // com.fensalor.R.
            id = dosh.core.R.id.title;
            TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
               // The root is cast to CardView only after every child is found, so a root of
               // another type fails with ClassCastException rather than the missing-view error.
               return new DoshFeedSectionItemSmallFavoriteBinding((CardView)rootView, favorited, logo, title);
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
