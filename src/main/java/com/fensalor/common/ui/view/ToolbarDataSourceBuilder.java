/*
 * Fluent builder for a toolbar DataSource holding a title and a left navigation icon with its
 * spoken description. The title icon it reports is always null.
 */
package com.fensalor.common.ui.view;

import android.graphics.drawable.Drawable;

import com.fensalor.R;

@Deprecated
public class ToolbarDataSourceBuilder {

    private String title;

    private Integer leftIcon;

    private String leftTextDescription;

    public FensalorToolbar.DataSource build() {
        // The returned source reads the builder's fields on every call, not at build time, so
        // later with* calls on the same builder change what an already built source reports.
        return new FensalorToolbar.DataSource() {
            @Override
            public Integer getToolbarLeftIcon() {
                return leftIcon;
            }

            @Override
            public Drawable getToolbarTitleIcon() {
                return null;
            }

            @Override
            public String getToolbarLeftTextDescription() {
                return leftTextDescription;
            }

            @Override
            public String getToolbarTitle() {
                return title;
            }
        };
    }

    /**
     * A null title makes FensalorToolbar.setDataSource fall back to the XML title.
     */
    public ToolbarDataSourceBuilder withTitle(String title) {
        this.title = title;
        return this;
    }

    public ToolbarDataSourceBuilder withDarkCloseButton() {
        // Each button method sets both the description and the icon, so whichever button method is
        // called last wins.
        leftTextDescription = "Close";
        leftIcon = R.drawable.ic_close_black;
        return this;
    }

    public ToolbarDataSourceBuilder withDarkBackButton() {
        leftTextDescription = "Go back";
        leftIcon = R.drawable.ic_arrow_back_black;
        return this;
    }
}
