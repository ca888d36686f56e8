/*
 * Activity base that owns an AlertHelper, shows the unknown-error alert on request, and dismisses
 * any alert still showing when the activity is destroyed.
 */
package com.fensalor.add_goal_webview;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelleza.internal.pc$$ExternalSyntheticLambda1;

import timber.log.Timber;

@Deprecated
public abstract class BaseActivity extends AppCompatActivity {
    protected AlertHelper alertHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.alertHelper = new AlertHelper(this);
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // alertHelper is set in onCreate, so this relies on onCreate having run; the isShowing
        // check skips dialogs that are already closed.
        if (this.alertHelper.getBetterAlert() != null && this.alertHelper.getBetterAlert().getAlertDialog().isShowing()) {
            this.alertHelper.getBetterAlert().getAlertDialog().dismiss();
        }
    }

    public final void showUnknownError() {
        // Skipped once destroyed, so no alert is opened that onDestroy could no longer dismiss.
        if (!this.isDestroyed()) {
            this.alertHelper.showUnknownAlertDataWithAction(new pc$$ExternalSyntheticLambda1(this, 1));
            Timber.e("mobile_client_error_rendered");
        }
    }
}
