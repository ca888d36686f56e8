/*
 * Binds a settings row whose root is a ConstraintLayout. It checks that chevron, divider, subtitle
 * and title children exist, but keeps only subtitle and title as fields. bind does the lookups one
 * at a time and stops at the first missing child, so the order of the checks decides which id an
 * error reports.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DoshFeedSectionItemSettingBinding implements ViewBinding {
   @NonNull
   public final TextView subtitle;
   @NonNull
   public final TextView title;
   @NonNull
   private final ConstraintLayout rootView;

   private DoshFeedSectionItemSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitle, @NonNull TextView title) {
      this.rootView = rootView;
      this.subtitle = subtitle;
      this.title = title;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DoshFeedSectionItemSettingBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so on failure it still holds the id of the first
      // child not found. For example, it holds R.id.divider when chevron exists but divider does
      // not.
      int id = R.id.chevron;
      ImageView chevron = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (chevron != null) {
         id = R.id.divider;
         View divider = ViewBindings.findChildViewById(rootView, id);
         if (divider != null) {
            id = R.id.subtitle;
            TextView subtitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
               // The title id comes from dosh.core.R while the rest come from com.fensalor.R.
               // The layout must use exactly this id.
               id = dosh.core.R.id.title;
               TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (title != null) {
                  return new DoshFeedSectionItemSettingBinding((ConstraintLayout)rootView, subtitle, title);
               }
            }
         }
      }

      // getResourceName turns the failing id into its package-qualified resource name for the
      // message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
