/*
 * Abstract binding base for the component toolbar layout. The toolbar, icons, title, right text
 * button and tab layout reach the constructor, but none of them are stored.
 */
package com.fensalor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class ComponentToolbarBinding extends ViewDataBinding {
  protected ComponentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar fensalorToolbar, ImageView centerIcon, TextView rightTextButton,
      TabLayout tabLayout, ImageView titleIcon, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
