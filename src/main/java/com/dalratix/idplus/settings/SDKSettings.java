/*
 * Holds three public, mutable static millisecond values, each 10,000 by default, that any code can
 * reassign.
 */
package com.dalratix.idplus.settings;

public final class SDKSettings {

    public static long connectTimeoutMs = 10_000L;

    public static long readTimeoutMs = 10_000L;

    public static long writeTimeoutMs = 10_000L;
}
