/*
 * Builds AlertDialogs wrapped in BetterAlert and keeps the most recent one so dismiss can close it
 * later. get creates a non-cancelable dialog whose positive button shows either the given text or
 * an Action's title. showAlertDataWithAction feeds get an AlertData, installs the click listener
 * and shows the dialog.
 */
package com.fensalor.common.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.fensalor.R;
import com.fensalor.common.model.response.Action;

public class AlertHelper {
    protected Context context;

    /**
     * Replaced on every get call, so dismiss only reaches the latest dialog.
     */
    private BetterAlert betterAlert;

    public AlertHelper(Context context) {
        this.context = context;
    }

    /**
     * Does nothing before any dialog has been built or when the latest one is no longer showing.
     */
    public void dismiss() {
        if (betterAlert != null && betterAlert.getAlertDialog().isShowing()) {
            betterAlert.getAlertDialog().dismiss();
        }
    }

    @Deprecated
    public BetterAlert getBetterAlert() {
        return betterAlert;
    }

    @Deprecated
    public BetterAlert get(String title,
                           String msg,
                           @Nullable String positiveText,
                           @Nullable String negativeText,
                           @Nullable Action action) {
        AlertDialog.Builder alertBuild = new AlertDialog.Builder(context, R.style.BetterAlertDialogTheme);
        alertBuild.setTitle(title);
        alertBuild.setMessage(msg);

        // The null listener is enough because BetterAlert replaces the button's click handler once
        // the dialog is shown.
        if (positiveText != null) {
            alertBuild.setPositiveButton(positiveText, null);
        }

        // A non-null action sets the positive button again, so its title wins over positiveText.
        if (action != null) {
            alertBuild.setPositiveButton(action.getTitle(), null);
        }

        // BetterAlert's constructor later calls setCancelable(true) on the dialog, so back-press
        // still cancels unless a caller resets it.
        alertBuild.setCancelable(false);
        AlertDialog alertDialog = alertBuild.create();
        betterAlert = new BetterAlert(alertDialog);

        return betterAlert;
    }

    public void showAlertDataWithAction(AlertData data, View.OnClickListener listener) {
        betterAlert = get(data.getTitle(), data.getMessage(),
                         data.getPositiveButtonText() != null ? data.getPositiveButtonText() : "OK",
                         null,
                         data.getActionData());
        betterAlert.setPositiveActionListener(listener);
        // A null color makes BetterAlert fall back to its default blue resource.
        betterAlert.setPositiveButtonColor(null);
        // Restores the non-cancelable state that BetterAlert's constructor turned off.
        betterAlert.getAlertDialog().setCancelable(false);
        betterAlert.getAlertDialog().setCanceledOnTouchOutside(false);
        betterAlert.show();
    }
}
