/*
 * Shows a toolbar title, an optional title icon and a navigation icon taken from the active
 * DataSource. A caller-supplied source takes priority, and the source built from XML attributes is
 * the fallback. Navigation clicks go to a LeftButtonClickDelegate, which defaults to the
 * activity's onBackPressed and is replaced by the context when it implements the interface. The
 * context must be an AppCompatActivity, because several calls cast it.
 */
package com.fensalor.common.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.fensalor.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar whose title comes from XML attributes until setDataSource supplies a replacement.
 * reload() needs titleView, titleIcon and fensalorToolbar to be set first; FensalorToolbar_
 * assigns them after inflating its layout.
 */
@Deprecated
public class FensalorToolbar extends AppBarLayout {

    private FensalorToolbarDataSource attributeDataSource;
    private DataSource dataSource;

    protected TextView titleView;
    protected ImageView titleIcon;
    protected Toolbar fensalorToolbar;

    /**
     * The default handler casts the context, so clicks only work when the hosting context is an
     * AppCompatActivity.
     */
    private LeftButtonClickDelegate leftButtonClickDelegate = new LeftButtonClickDelegate() {
        @Override
        public void onLeftToolbarIconClicked() {
            getAppCompatActivity().onBackPressed();
        }
    };

    private RightButtonClickDelegate rightButtonClickDelegate = new RightButtonClickDelegate() {
    };

    public FensalorToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The XML title is read in the constructor, before inflation, so it is ready when reload
        // first runs.
        attributeDataSource = new FensalorToolbarDataSource(getContext(), attrs);
    }

    private AppCompatActivity getAppCompatActivity() {
        return (AppCompatActivity) getContext();
    }

    public DataSource getDataSource() {
        // Returns the XML-backed source until setDataSource has been called.
        return dataSource == null ? attributeDataSource : dataSource;
    }

    protected void hideDefaultTitle() {
        // The isInEditMode check comes first, so in the layout editor the short-circuit keeps the
        // activity cast from running.
        if (!isInEditMode() && getAppCompatActivity().getSupportActionBar() != null) {
            getAppCompatActivity()
                    .getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * The context's own delegate implementations replace the defaults set in the field
     * initialisers, so this must run before any click can arrive.
     */
    protected void initDataSourceAndClickListener() {
        if (getContext() instanceof LeftButtonClickDelegate) {
            leftButtonClickDelegate = (LeftButtonClickDelegate) getContext();
        }
        if (getContext() instanceof RightButtonClickDelegate) {
            rightButtonClickDelegate = (RightButtonClickDelegate) getContext();
        }
    }

    public void reload() {
        // Every value is read from getDataSource() on each call, so a reload after setDataSource
        // shows the new source.
        titleView.setText(getDataSource().getToolbarTitle());

        if (getDataSource().getToolbarTitleIcon() != null) {
            titleIcon.setImageDrawable(getDataSource().getToolbarTitleIcon());
            titleIcon.setVisibility(VISIBLE);
        } else {
            titleIcon.setVisibility(GONE);
        }

        Integer leftIconRes = getDataSource().getToolbarLeftIcon();

        // A null icon leaves any navigation icon set earlier in place.
        if (leftIconRes != null) {
            Drawable closeIcon = ContextCompat.getDrawable(getContext(), leftIconRes);
            fensalorToolbar.setNavigationIcon(closeIcon);
        }

        fensalorToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bmtWhite));
        fensalorToolbar.setNavigationContentDescription(getDataSource().getToolbarLeftTextDescription());
        // leftClickListener is set by a field initialiser before any constructor body runs, so it
        // is non-null here.
        fensalorToolbar.setNavigationOnClickListener(leftClickListener);
    }

    public void setDataSource(final DataSource activityDataSource) {
        // Wrapping the argument lets a null title fall back to the XML title while the other
        // values pass through. For example, a source built with only withDarkBackButton shows the
        // XML title with the back arrow.
        dataSource = new DataSource() {
            @Override
            public Integer getToolbarLeftIcon() {
                return activityDataSource.getToolbarLeftIcon();
            }

            @Override
            public Drawable getToolbarTitleIcon() {
                return activityDataSource.getToolbarTitleIcon();
            }

            @Override
            public String getToolbarLeftTextDescription() {
                return activityDataSource.getToolbarLeftTextDescription();
            }

            @Override
            public String getToolbarTitle() {
                if (activityDataSource.getToolbarTitle() != null) {
                    return activityDataSource.getToolbarTitle();
                } else {
                    return attributeDataSource.getToolbarTitle();
                }
            }
        };
        reload();
    }

    private final OnClickListener leftClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            leftButtonClickDelegate.onLeftToolbarIconClicked();
        }
    };

    /**
     * Getters may return null. A null left icon keeps the current navigation icon, and a null
     * title icon hides titleIcon.
     */
    public interface DataSource {
        Integer getToolbarLeftIcon();

        Drawable getToolbarTitleIcon();

        String getToolbarLeftTextDescription();

        String getToolbarTitle();
    }

    public interface LeftButtonClickDelegate {
        void onLeftToolbarIconClicked();
    }

    public interface RightButtonClickDelegate {

    }
}
