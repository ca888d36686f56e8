/*
 * DataSource built from a toolbar's XML attributes that supplies only the title. The other getters
 * return null, so reload leaves the navigation icon alone and hides the title icon.
 */
package com.fensalor.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.fensalor.R;

public class FensalorToolbarDataSource implements FensalorToolbar.DataSource {

    String toolbarTitleText;

    public FensalorToolbarDataSource(Context context, AttributeSet attrs) {
        // The title stays null when attrs is null or the attribute is missing, and that null is
        // what setDataSource's fallback then returns.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.FensalorToolbar);
            if (a != null) {
                // index of the toolbar title attribute
                if (a.hasValue(1)) {
                    toolbarTitleText = a.getString(1);
                }
                a.recycle();
            }
        }
    }

    @Override
    public Integer getToolbarLeftIcon() {
        return null;
    }

    @Override
    public Drawable getToolbarTitleIcon() {
        return null;
    }

    @Override
    public String getToolbarLeftTextDescription() {
        return null;
    }

    @Override
    public String getToolbarTitle() {
        return toolbarTitleText;
    }
}
