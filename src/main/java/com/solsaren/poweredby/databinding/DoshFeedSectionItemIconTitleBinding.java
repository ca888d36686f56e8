/*
 * Holds typed references to an icon-and-title card item: a FrameLayout root containing a CardView,
 * a LinearLayout of card content, a logo image and a title text. bind searches the root's view
 * tree for each id in a fixed order. The first id that is not found ends the labeled block so the
 * shared failure path can report it. When all four views exist, the root is cast to FrameLayout
 * and everything goes into the constructor.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DoshFeedSectionItemIconTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatTextView title;

  private DoshFeedSectionItemIconTitleBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
      @NonNull LinearLayout cardContent, @NonNull ImageView logo,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.card = card;
    this.cardContent = cardContent;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionItemIconTitleBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it names exactly the missing view. For example, if
    // logo is absent, id equals R.id.logo when control reaches the throw.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardContent;
      LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The title id comes from dosh.core.R, not the imported com.fensalor.R, so the lookup
      // matches only a view declared with that package's title id.
      id = dosh.core.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DoshFeedSectionItemIconTitleBinding((FrameLayout) rootView, card, cardContent, logo,
          title);
    }
    // getResourceName turns the int id into its full package:type/entry name, which becomes the
    // message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
