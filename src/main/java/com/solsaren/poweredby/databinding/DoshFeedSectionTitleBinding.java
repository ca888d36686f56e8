/*
 * Binds a feed section header rooted at a ConstraintLayout, with an action button, a description,
 * two icons, a pill view and a title. bind looks them up in a fixed order, keeping id on the
 * latest lookup, and throws a NullPointerException naming the first one not found. When all six
 * exist, it returns a binding with each one in a public final field.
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
import com.solsaren.poweredby.ui.feed.contentfeed.view.ContentFeedSectionPillView;

public final class DoshFeedSectionTitleBinding implements ViewBinding {
   @NonNull
   public final TextView actionButton;
   @NonNull
   public final TextView description;
   @NonNull
   public final ImageView leftTitleIcon;
   @NonNull
   public final ContentFeedSectionPillView pill;
   @NonNull
   public final TextView title;
   @NonNull
   public final ImageView titleIcon;
   @NonNull
   private final ConstraintLayout rootView;

   private DoshFeedSectionTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionButton, @NonNull TextView description, @NonNull ImageView leftTitleIcon, @NonNull ContentFeedSectionPillView pill, @NonNull TextView title, @NonNull ImageView titleIcon) {
      this.rootView = rootView;
      this.actionButton = actionButton;
      this.description = description;
      this.leftTitleIcon = leftTitleIcon;
      this.pill = pill;
      this.title = title;
      this.titleIcon = titleIcon;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DoshFeedSectionTitleBinding bind(@NonNull View rootView) {
      int id = R.id.actionButton;
      TextView actionButton = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (actionButton != null) {
         id = R.id.description;
         TextView description = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (description != null) {
            id = R.id.leftTitleIcon;
            // leftTitleIcon and titleIcon are both ImageViews with separate ids. Swapping their
            // ids in the layout would not fail here, but each field would then point to the other
            // view.
            ImageView leftTitleIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (leftTitleIcon != null) {
               id = R.id.pill;
               // pill is cast to ContentFeedSectionPillView, so a view with this id of another
               // class fails with ClassCastException instead of the missing-view message.
               ContentFeedSectionPillView pill = (ContentFeedSectionPillView)ViewBindings.findChildViewById(rootView, id);
               if (pill != null) {
                  // Only title uses dosh.core.R. The other five ids come from com.fensalor.R,
                  // and the layout must use these exact ids.
                  id = dosh.core.R.id.title;
                  TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (title != null) {
                     id = R.id.titleIcon;
                     ImageView titleIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                     if (titleIcon != null) {
                        return new DoshFeedSectionTitleBinding((ConstraintLayout)rootView, actionButton, description, leftTitleIcon, pill, title, titleIcon);
                     }
                  }
               }
            }
         }
      }

      // For example, if actionButton, description and leftTitleIcon exist but pill is missing, id
      // still holds R.id.pill here, and that name is what the message reports.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
