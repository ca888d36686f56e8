/*
 * IntentService base that passes its worker name to super; its onHandleIntent does nothing, so a
 * subclass must override it to act on intents.
 */
package com.fensalor.login.service;

import android.app.IntentService;
import android.content.Intent;

public abstract class BaseIntentService extends IntentService {

    public BaseIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
