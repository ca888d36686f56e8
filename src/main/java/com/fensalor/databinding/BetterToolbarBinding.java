/*
 * Abstract binding base for the better_toolbar layout, keeping the toolbar and its border view as
 * final non-null fields; the other five views passed to the constructor are not stored.
 */
package com.fensalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fensalor.R;

public abstract class BetterToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar betterToolbar;

  @NonNull
  public final View border;

  protected BetterToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar betterToolbar, View border, ImageView centerIcon, ConstraintLayout contentContainer,
      TextView rightTextButton, ImageView titleIcon, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betterToolbar = betterToolbar;
    this.border = border;
  }

  /**
   * Inflates R.layout.better_toolbar through ViewDataBinding.inflateInternal with no binding
   * component; the binding it returns is typed as this class, and root and attachToRoot pass
   * through unchanged.
   */
  @NonNull
  public static BetterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BetterToolbarBinding>inflateInternal(inflater, R.layout.better_toolbar, root, attachToRoot, null);
  }
}
