/*
 * Wraps an AlertDialog so the positive button can get a color resource and a click listener after
 * the dialog is built. Both fields are read only inside the show listener, so setters called any
 * time before show take effect. The button handlers run the listener and then dismiss.
 */
package com.fensalor.common.util;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.fensalor.R;

public class BetterAlert {

    /**
     * A color resource id, not a resolved color; null means the default blue.
     */
    private Integer positiveButtonColor;
    private View.OnClickListener positiveActionListener;

    private AlertDialog alertDialog;

    public BetterAlert(final AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
        // Overrides the builder's cancelable setting; callers that need a modal dialog must reset
        // it after construction.
        this.alertDialog.setCancelable(true);
        this.alertDialog.setOnShowListener(dialog -> {
            // Buttons exist only once the dialog is shown, hence this listener; a button that was
            // never configured comes back null and is skipped.
            final Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (positiveButton != null) {
                int positiveColor = positiveButtonColor != null ? positiveButtonColor : R.color.bmtBlue;
                positiveButton.setTextColor(
                        ContextCompat.getColor(positiveButton.getContext(), positiveColor));

                // Replacing the click listener bypasses the dialog's automatic dismiss, so the
                // handler dismisses after the caller's listener, unless that listener already
                // closed the dialog.
                positiveButton.setOnClickListener(v -> {
                    if (positiveActionListener != null) {
                        positiveActionListener.onClick(v);
                    }
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                });
            }

            final Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (negativeButton != null) {
                negativeButton.setTextColor(
                        ContextCompat.getColor(negativeButton.getContext(), R.color.bmtBlue));

                // The negative button only closes the dialog; it has no listener hook.
                negativeButton.setOnClickListener(v -> {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Unlike dismiss, cancel also fires the dialog's cancel listener if one is set.
     */
    public void cancel() {
        alertDialog.cancel();
    }

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    public void setPositiveActionListener(View.OnClickListener positiveActionListener) {
        this.positiveActionListener = positiveActionListener;
    }

    public void setPositiveButtonColor(Integer positiveButtonColor) {
        this.positiveButtonColor = positiveButtonColor;
    }

    public void show() {
        alertDialog.show();
    }
}
