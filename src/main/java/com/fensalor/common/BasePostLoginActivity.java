/*
 * Builds each post-login screen from a shared shell layout. onCreate sets the shell as the content
 * view, inflates the subclass layout from getActivityLayoutResId() and adds it to the shell's
 * container. The toolbar home button acts as back, and failures while setting the action bar are
 * logged rather than thrown.
 */
package com.fensalor.common;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensalor.R;
import com.fensalor.databinding.BasePostLoginActivityBinding;

import java.util.Objects;

import timber.log.Timber;

/**
 * The base class for post login activity binding
 */
@Deprecated
public abstract class BasePostLoginActivity<ActivityBinding extends ViewDataBinding> extends BaseActivity {
    public BasePostLoginActivityBinding baseBinding;

    protected abstract int getActivityLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseBinding = DataBindingUtil.setContentView(this, R.layout.base_post_login_activity);
        View mainView = getLayoutInflater().inflate(getActivityLayoutResId(), null);
        // Binds the subclass layout for data binding; the binding returned here is discarded.
        DataBindingUtil.bind(mainView);
        baseBinding.container.addView(mainView);
    }

    @Override
    protected void onDestroy() {
        // Throws NullPointerException before the base teardown runs if disposableManager,
        // inherited from BaseActivity, is null.
        Objects.requireNonNull(disposableManager);

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is handled as a back press and consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        try {
            super.setSupportActionBar(toolbar);
        } catch (Exception exception) {
            // Some devices throw when the action bar is set; log instead of crashing.
            Timber.e(exception, "Set Actionbar blew up, wtf samsung!");
        }
    }
}
