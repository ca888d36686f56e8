// Stand-in for a click listener of the bank-link vendor SDK (not served by any registry) that the
// app's alert helper borrows: it closes the activity it was made for.
package com.pelleza.internal;

import android.app.Activity;
import android.view.View;

public final class pc$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private final Activity activity;

    public pc$$ExternalSyntheticLambda1(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
