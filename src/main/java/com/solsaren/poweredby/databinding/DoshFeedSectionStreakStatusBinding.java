/*
 * Inflates the streak status layout and binds its current streak, subtitle and title text views
 * under a CardView root. Unlike the other files, this one offers only inflate. inflate builds the
 * view tree and then runs the same chain of lookups on it, throwing at the first missing child.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DoshFeedSectionStreakStatusBinding implements ViewBinding {
   @NonNull
   public final AppCompatTextView currentStreak;
   @NonNull
   public final AppCompatTextView subtitle;
   @NonNull
   public final AppCompatTextView title;
   @NonNull
   private final CardView rootView;

   private DoshFeedSectionStreakStatusBinding(@NonNull CardView rootView, @NonNull AppCompatTextView currentStreak, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
      this.rootView = rootView;
      this.currentStreak = currentStreak;
      this.subtitle = subtitle;
      this.title = title;
   }

   @NonNull
   public CardView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DoshFeedSectionStreakStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
      // Passing false keeps the new view out of parent; parent, which may be null, only supplies
      // layout parameters. The caller must therefore add getRoot() to a container itself.
      View rootView = inflater.inflate(R.layout.dosh_feed_section_streak_status, parent, false);
      int id = R.id.currentStreak;
      AppCompatTextView currentStreak = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
      if (currentStreak != null) {
         id = R.id.subtitle;
         AppCompatTextView subtitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
         if (subtitle != null) {
            // title uses the dosh.core.R id while the other two views use com.fensalor.R.
            id = dosh.core.R.id.title;
            AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
               // The cast to CardView assumes the layout's root element is a CardView; any other
               // root type throws ClassCastException after all three lookups succeed.
               return new DoshFeedSectionStreakStatusBinding((CardView)rootView, currentStreak, subtitle, title);
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
