/*
 * Holds the two views of the alert bubble layout. It has no inflate or bind method, so whoever
 * builds it must pass both views to the constructor.
 */
package com.dalratix.idplus.sdk.release.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daasuu.bl.BubbleLayout;

public final class AlertBubbleInfoBinding implements ViewBinding {
  @NonNull
  public final BubbleLayout genericBubble;

  @NonNull
  public final TextView genericBubbleText;

  /**
   * Stores the views unchecked.
   */
  public AlertBubbleInfoBinding(@NonNull BubbleLayout genericBubble,
      @NonNull TextView genericBubbleText) {
    this.genericBubble = genericBubble;
    this.genericBubbleText = genericBubbleText;
  }

  // The bubble is the layout's root view.
  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return genericBubble;
  }

}
