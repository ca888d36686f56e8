// Stand-in for part of the check-capture camera SDK (not served by any registry).
package com.lanlazo.misnap.events;

/** Posted on the event bus when capture must stop: a result code and its name. */
public final class ShutdownEvent {
    public final int errorCode;
    public final String errorReason;

    public ShutdownEvent(int errorCode, String errorReason) {
        this.errorCode = errorCode;
        this.errorReason = errorReason;
    }
}
