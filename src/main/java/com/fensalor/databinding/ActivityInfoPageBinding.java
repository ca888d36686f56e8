/*
 * Abstract data binding base for the info page layout; the constructor accepts footer, text and
 * title views but stores none, passing only component, root and field count upward.
 */
package com.fensalor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fensalor.common.ui.utils.typeface.TypefaceTextView;

public abstract class ActivityInfoPageBinding extends ViewDataBinding {

  protected ActivityInfoPageBinding(Object bindingComponent, View root,
      int localFieldCount, TypefaceTextView footer, TypefaceTextView infoText,
      TextView infoTitle) {
    super(bindingComponent, root, localFieldCount);
  }
}
