/*
 * Binds a loading section rooted at a FrameLayout that must contain a BouncingDotsView child. bind
 * does a single lookup and either throws an exception naming the missing id or returns a binding
 * holding both views.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;

public final class DoshFeedSectionLoadingBinding implements ViewBinding {
   @NonNull
   public final BouncingDotsView bouncingDots;
   @NonNull
   private final FrameLayout rootView;

   private DoshFeedSectionLoadingBinding(@NonNull FrameLayout rootView, @NonNull BouncingDotsView bouncingDots) {
      this.rootView = rootView;
      this.bouncingDots = bouncingDots;
   }

   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DoshFeedSectionLoadingBinding bind(@NonNull View rootView) {
      int id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = (BouncingDotsView)ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      } else {
         // The root is cast after the child check, so a missing child is reported first even when
         // the root is not a FrameLayout.
         return new DoshFeedSectionLoadingBinding((FrameLayout)rootView, bouncingDots);
      }
   }
}
