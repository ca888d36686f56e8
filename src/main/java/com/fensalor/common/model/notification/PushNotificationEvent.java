package com.fensalor.common.model.notification;

import java.io.Serializable;

/**
 * A push notification the user saw or opened: action "VIEWED" or "CLICKED", and the
 * notification's id on the server.
 */
public class PushNotificationEvent implements Serializable {
    private final String action;
    private final long id;

    public PushNotificationEvent(String action, long id) {
        this.action = action;
        this.id = id;
    }

    public String getAction() {
        return action;
    }

    public long getId() {
        return id;
    }
}
