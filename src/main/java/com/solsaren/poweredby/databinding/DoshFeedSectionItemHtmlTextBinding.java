/*
 * Binds a layout whose root is itself a TextView: that one view is both htmlText and the root that
 * getRoot returns, so no child lookup is needed.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DoshFeedSectionItemHtmlTextBinding implements ViewBinding {
  private DoshFeedSectionItemHtmlTextBinding(@NonNull TextView rootView) {
    this.htmlText = rootView;
  }

  @NonNull
  public final TextView htmlText;

  @NonNull
  @Override
  public TextView getRoot() {
    return htmlText;
  }

  @NonNull
  public static DoshFeedSectionItemHtmlTextBinding bind(@NonNull View rootView) {
    // A null root fails here with an NPE naming rootView. A root that is not a TextView fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DoshFeedSectionItemHtmlTextBinding((TextView) rootView);
  }
}
