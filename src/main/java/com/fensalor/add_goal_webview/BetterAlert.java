/*
 * Wraps an AlertDialog and takes over its positive button when the dialog is shown. The button
 * gets a text colour and a click handler that runs the stored action and then dismisses the
 * dialog. Both fields are read at show or click time, so setting them any time before then takes
 * effect.
 */
package com.fensalor.add_goal_webview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.fensalor.R;

public final class BetterAlert {
    private AlertDialog alertDialog;
    private Integer positiveButtonColor;
    private View.OnClickListener positiveActionListener;

    public BetterAlert(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
        // Overrides the builder's cancelable flag, so a caller that wants a non-cancelable dialog
        // must set it again after construction.
        this.alertDialog.setCancelable(true);
        this.alertDialog.setOnShowListener(di -> {
            Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (positiveButton != null) {
                Context context = positiveButton.getContext();
                Integer num = this.positiveButtonColor;
                // A null colour, which setPositiveButtonColor leaves, falls back to
                // R.color.bmtBlue.
                int intValue = num != null ? num.intValue() : R.color.bmtBlue;
                positiveButton.setTextColor(ContextCompat.getColor(context, intValue));
                positiveButton.setOnClickListener(view -> {
                    View.OnClickListener onClickListener = this.positiveActionListener;
                    if (onClickListener != null) {
                        onClickListener.onClick(view);
                    }
                    // Replacing the button's click listener removes the dialog's own dismiss on
                    // click, so it is done here.
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                });
            }
        });
    }

    public final AlertDialog getAlertDialog() {
        return this.alertDialog;
    }

    public final void setPositiveActionListener(View.OnClickListener listener) {
        this.positiveActionListener = listener;
    }

    public final void setPositiveButtonColor() {
        this.positiveButtonColor = null;
    }

    public final void cancel() {
        this.alertDialog.cancel();
    }

    public final void show() {
        this.alertDialog.show();
    }
}
