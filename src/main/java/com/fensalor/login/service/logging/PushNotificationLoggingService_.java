/*
 * Turns handlePushLogEvent intents into queued reports of a push notification event. The
 * PushNotificationEvent is read from the extras under "event" and wrapped in a task on
 * AuthenticatedTaskQueue, so the report is sent only while an auth token is usable. The action
 * VIEWED calls logNotificationViewed and CLICKED calls logNotificationClicked; any other action
 * sends nothing.
 */
package com.fensalor.login.service.logging;

import android.content.Intent;
import android.os.Bundle;

import com.fensalor.common.api.RetailAPI;
import com.fensalor.common.api.endpoints.RetailEndpoints;
import com.fensalor.common.model.notification.PushNotificationEvent;
import com.fensalor.flutter.services.FlutterAuthService;
import com.fensalor.login.service.AuthenticatedTaskQueue;

import org.koin.java.KoinJavaComponent;

public final class PushNotificationLoggingService_ extends PushNotificationLoggingService {
  @Override
  public void onHandleIntent(Intent intent) {
    if (intent == null) return;
    final String action = intent.getAction();
    // Null intents, intents with other actions and intents without extras are ignored with no
    // report.
    if("handlePushLogEvent".equals(action)) {
      final Bundle extras_ = intent.getExtras();
      if (extras_!= null) {
        final PushNotificationEvent event = ((PushNotificationEvent) extras_.getSerializable("event"));
        AuthenticatedTaskQueue.addTaskAndExecute(() -> {
          // The service and token are fetched when the queue runs the task, not when the intent
          // arrives. An exception inside the task, including one from a null event or action, is
          // caught and logged by the queue.
          FlutterAuthService authService = KoinJavaComponent.get(FlutterAuthService.class, null, null);
          // Report the event synchronously while running on the task queue
          if (event.getAction().equals("VIEWED")) {
            ((RetailEndpoints) RetailAPI.getInstance().getEndpoints())
                .logNotificationViewed(authService.getAuthToken(), event.getId())
                .blockingGet();
          } else if (event.getAction().equals("CLICKED")) {
            ((RetailEndpoints) RetailAPI.getInstance().getEndpoints())
                .logNotificationClicked(authService.getAuthToken(), event.getId())
                .blockingGet();
          }
        });
      }
    }
  }
}
