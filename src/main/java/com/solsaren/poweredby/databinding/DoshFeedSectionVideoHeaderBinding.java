/*
 * Binds a video header rooted at a ConstraintLayout that holds a message, a title and a VideoView,
 * all three kept as public fields. The unqualified R is dosh.core.R, so message and title are
 * looked up by its ids. bind stops at the first missing child and reports its resource name.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dosh.core.R;

public final class DoshFeedSectionVideoHeaderBinding implements ViewBinding {
   @NonNull
   public final TextView message;
   @NonNull
   public final TextView title;
   @NonNull
   public final VideoView videoView;
   @NonNull
   private final ConstraintLayout rootView;

   private DoshFeedSectionVideoHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message, @NonNull TextView title, @NonNull VideoView videoView) {
      this.rootView = rootView;
      this.message = message;
      this.title = title;
      this.videoView = videoView;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DoshFeedSectionVideoHeaderBinding bind(@NonNull View rootView) {
      // Each id is assigned before its lookup, so with message and title present and no videoView,
      // the message names com.fensalor.R.id.videoView.
      int id = R.id.message;
      TextView message = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (message != null) {
         id = R.id.title;
         TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (title != null) {
            // videoView is the one id taken from com.fensalor.R.
            id = com.fensalor.R.id.videoView;
            VideoView videoView = (VideoView)ViewBindings.findChildViewById(rootView, id);
            if (videoView != null) {
               // The ConstraintLayout cast runs only once all three children have been found.
               return new DoshFeedSectionVideoHeaderBinding((ConstraintLayout)rootView, message, title, videoView);
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
