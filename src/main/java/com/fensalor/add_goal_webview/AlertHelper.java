/*
 * Builds alert dialogs for a context and keeps the most recent one, so a caller such as
 * BaseActivity can check or dismiss it later through getBetterAlert. get makes a dialog with a
 * single positive button and wraps it in a BetterAlert. showUnknownAlertDataWithAction builds the
 * fixed unknown-error alert, attaches the given listener and shows it.
 */
package com.fensalor.add_goal_webview;

import android.app.AlertDialog;
import android.content.Context;

import com.fensalor.R;
import com.pelleza.internal.pc$$ExternalSyntheticLambda1;

public final class AlertHelper {
    /**
     * Most recent alert made by get; null until get is first called.
     */
    private BetterAlert betterAlert;
    protected Context context;

    public AlertHelper(Context context) {
        this.context = context;
    }

    @Deprecated
    public final BetterAlert get(String title, String message, String positiveButtonTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.BetterAlertDialogTheme);
        builder.setTitle(title);
        builder.setMessage(message);
        // Null listener here because BetterAlert installs its own click handler when the dialog is
        // shown.
        builder.setPositiveButton(positiveButtonTitle, null);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        this.betterAlert = new BetterAlert(alertDialog);
        return this.betterAlert;
    }

    @Deprecated
    public final BetterAlert getBetterAlert() {
        return this.betterAlert;
    }

    public final void showUnknownAlertDataWithAction(pc$$ExternalSyntheticLambda1 listener) {
        BetterAlert alert = this.get("Unknown Error", "An unknown error has occurred. If you continue to experience this, please contact us at support@support.example", "OK");
        this.betterAlert = alert;
        alert.setPositiveActionListener(listener);
        this.betterAlert.setPositiveButtonColor();
        this.betterAlert.getAlertDialog().setCancelable(false);
        this.betterAlert.getAlertDialog().setCanceledOnTouchOutside(false);
        this.betterAlert.show();
    }
}
