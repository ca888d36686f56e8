/*
 * Text view that sets its typeface through TypefaceManager from an XML attribute, skipping the
 * lookup in the layout editor.
 */
package com.fensalor.common.ui.utils.typeface;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fensalor.R;

@Deprecated
public class TypefaceTextView extends AppCompatTextView {

    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            // Light without attributes, regular when the attribute is absent
            int typefaceValue = 0;
            if (attrs != null) {
                TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView, 0, 0);
                typefaceValue = a.getInt(0, 1);
                // Recycling returns the TypedArray to the framework, so it must happen after the
                // value is read.
                a.recycle();
            }
            // An attribute value outside 0 to 3 makes obtainTypeface throw, so view construction
            // fails.
            setTypeface(TypefaceManager.obtainTypeface(getContext(), typefaceValue));
        }
    }
}
