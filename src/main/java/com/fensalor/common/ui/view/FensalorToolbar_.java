/*
 * Subclass that inflates the toolbar layout into itself once XML inflation finishes, then binds
 * the title, icon and toolbar views. After binding, it runs the parent's setup in order:
 * delegates, then reload, then hiding the activity's default title. The constructor registers this
 * view as a listener on its own OnViewChangedNotifier, and onFinishInflate fires that notifier
 * once to trigger the binding.
 */
package com.fensalor.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fensalor.R;
import com.google.android.material.tabs.TabLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Deprecated
public final class FensalorToolbar_
        extends FensalorToolbar
        implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FensalorToolbar_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The global notifier is swapped in only long enough to register this view, then restored,
        // so registrations made by other components are left untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated a second time if onFinishInflate runs
        // again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            LinearLayout.inflate(getContext(), R.layout.component_toolbar, this);
            // Views are bound only after inflation, because the ids looked up below belong to
            // component_toolbar.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        FensalorToolbar_ layout = (FensalorToolbar_) hasViews;
        titleView = (TextView) layout.findViewById(R.id.titleView);
        titleIcon = (ImageView) layout.findViewById(R.id.titleIcon);
        ImageView centerIcon = (ImageView) layout.findViewById(R.id.centerIcon);
        fensalorToolbar = (Toolbar) layout.findViewById(R.id.fensalorToolbar);
        TabLayout tabLayout = (TabLayout) layout.findViewById(R.id.tabLayout);
        ImageView logo = (ImageView) layout.findViewById(R.id.logo);
        TextView rightTextButton = (TextView) layout.findViewById(R.id.rightTextButton);

        // Order matters: reload dereferences the views just assigned, and the delegates are set
        // before the navigation listener is attached.
        initDataSourceAndClickListener();
        reload();
        hideDefaultTitle();
    }
}
