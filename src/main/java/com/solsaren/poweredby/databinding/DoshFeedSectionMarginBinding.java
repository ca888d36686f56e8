/*
 * Wraps a view that has no children to look up, keeping only its root.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DoshFeedSectionMarginBinding implements ViewBinding {
   @NonNull
   private final View rootView;

   private DoshFeedSectionMarginBinding(@NonNull View rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DoshFeedSectionMarginBinding bind(@NonNull View rootView) {
      // bind checks only for null, so any View type is accepted as the root and returned unchanged
      // by getRoot.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         return new DoshFeedSectionMarginBinding(rootView);
      }
   }
}
