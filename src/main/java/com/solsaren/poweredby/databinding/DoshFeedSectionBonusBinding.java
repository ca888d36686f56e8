/*
 * Binds an existing horizontal scroll view for the bonus section. The scroll view is the root, a
 * LinearLayout container sits inside it, and a background view also sits inside it. bind casts the
 * root, looks up the other two by ID, and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.solsaren.poweredby.ui.common.DoshHorizontalScrollView;

import dosh.core.R;

public final class DoshFeedSectionBonusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DoshHorizontalScrollView horizontalScrollView;

  @NonNull
  public final View sectionBg;

  /**
   * No separate rootView field exists. horizontalScrollView serves both as a public field and as
   * the value getRoot returns.
   */
  private DoshFeedSectionBonusBinding(@NonNull LinearLayout container,
      @NonNull DoshHorizontalScrollView horizontalScrollView, @NonNull View sectionBg) {
    this.container = container;
    this.horizontalScrollView = horizontalScrollView;
    this.sectionBg = sectionBg;
  }

  // The scroll view is the root of this layout.
  @Override
  @NonNull
  public DoshHorizontalScrollView getRoot() {
    return horizontalScrollView;
  }

  @NonNull
  public static DoshFeedSectionBonusBinding bind(@NonNull View rootView) {
    int id;
    // Only two IDs are searched. If container is absent, id still holds the dosh.core.R container
    // ID when the block is left.
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast requires the root to be a DoshHorizontalScrollView; any other view type throws
      // ClassCastException before sectionBg is looked up.
      DoshHorizontalScrollView horizontalScrollView = (DoshHorizontalScrollView) rootView;

      // The imported R here is dosh.core.R, so this ID is qualified with com.fensalor.R.
      id = com.fensalor.R.id.sectionBg;
      View sectionBg = ViewBindings.findChildViewById(rootView, id);
      if (sectionBg == null) {
        break missingId;
      }

      return new DoshFeedSectionBonusBinding(container, horizontalScrollView, sectionBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
