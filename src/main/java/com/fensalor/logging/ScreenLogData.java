package com.fensalor.logging;

/**
 * @param screen the Client's current screen
 */
public final class ScreenLogData {
    /**
     * Set once in the constructor and never changed.
     */
    private final String screen;

    public ScreenLogData(String screen) {
        this.screen = screen;
    }

    public final String getScreen() {
        return screen;
    }
}
