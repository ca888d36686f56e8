/*
 * Inflates one bonus item template and exposes its images and texts as final fields. inflate
 * creates the view detached, then resolves six required children in a fixed order, throwing with
 * the resource name of the first one missing. getRoot returns the ConstraintLayout that the caller
 * must add to its container.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;

public final class DoshFeedSectionBonusItemTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView awardBackground;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final AppCompatTextView reward;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DoshFeedSectionBonusItemTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionIcon, @NonNull ImageView awardBackground, @NonNull ImageView lock,
      @NonNull AppCompatTextView reward, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.awardBackground = awardBackground;
    this.lock = lock;
    this.reward = reward;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is typed as LinearLayout, so layout parameters come from a LinearLayout. Because
   * attachToRoot is false, the caller must still add getRoot() itself.
   */
  @NonNull
  public static DoshFeedSectionBonusItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable LinearLayout parent) {
    View root = inflater.inflate(R.layout.dosh_feed_section_bonus_item_template, parent, false);
    int id;
    // Each step stores the ID before searching, so a break leaves id naming the missing view. For
    // example, a missing lock is reported, and reward, subtitle and title are never looked up.
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.awardBackground;
      ImageView awardBackground = (ImageView) ViewBindings.findChildViewById(root, id);
      if (awardBackground == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = (ImageView) ViewBindings.findChildViewById(root, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.reward;
      // This view must be an AppCompatTextView in the layout. A plain TextView with this ID would
      // fail the cast.
      AppCompatTextView reward = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      // title's ID comes from dosh.core.R, while the other five come from the imported
      // com.fensalor.R. The search matches whichever integer that class holds.
      id = dosh.core.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      return new DoshFeedSectionBonusItemTemplateBinding((ConstraintLayout) root, actionIcon,
          awardBackground, lock, reward, subtitle, title);
    }
    // The message uses getResourceName so that it shows the ID's package:type/entry name, not the
    // integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
