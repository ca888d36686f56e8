/*
 * IntentService named PushLoggingService with no handling of its own; its subclass does the work.
 */
package com.fensalor.login.service.logging;

import com.fensalor.login.service.BaseIntentService;

public class PushNotificationLoggingService extends BaseIntentService {

    public PushNotificationLoggingService() {
        super("PushLoggingService");
    }
}
