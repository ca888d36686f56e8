package com.fensalor.common.util.segment;

import android.content.Context;

import com.fensalor.flutter.services.FlutterHeadersService;
import com.segment.analytics.Analytics;
import com.segment.analytics.Options;
import com.segment.analytics.Properties;

import java.util.HashMap;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * Static wrapper around one shared Segment client. Tracking calls log every failure and never
 * throw to callers.
 */
public class SegmentUtil {

  private static Analytics segment;

  public static class Initializer {}

  /**
   * Built fresh on each call, so every event carries the current AppsFlyer UID from the headers
   * service.
   */
  private static Options getAppsFlyerOptions() {
    final Map<String, Object> options = new HashMap<>();
    FlutterHeadersService headersService = KoinJavaComponent.get(FlutterHeadersService.class, null, null);
    String appsFlyerUID = headersService.getAppsFlyerUID();
    options.put("appsFlyerId", appsFlyerUID);
    Options segmentOptions = new Options();
    segmentOptions.setIntegrationOptions("AppsFlyer", options);
    return segmentOptions;
  }

  /**
   * Initialize the segment library using the given application context. This MUST be
   * called before any screen method is run, otherwise the library will not have been
   * initialized. It should be called as close to application start as possible.
   *
   * @param context to initialize Segment with
   */
  public static void initializeSegment(Context context) {
    // Only the first successful call creates the client, and later calls do nothing. If creation
    // fails, the client stays null and every tracking call afterwards only logs an error.
    if (segment == null) {
      try {
        segment = Analytics.with(context);
        // Report the device type as android
        segment.getAnalyticsContext().device().putValue("type", "android");
      } catch (Exception e) {
        timber.log.Timber.e(e,"Error initializing segment");
      }
    }
  }

  /**
   * Track a segment "OptionChosen" event with the given properties.
   *
   * @param properties event properties to send
   */
  public static void trackSegmentOptionChosen(Properties properties) {
    // Sends an OptionChosen event with the given properties.
    try {
      if (segment == null) {
        throw new IllegalStateException("Segment was never initialized");
      }

      Timber.i("SEGMENT TRACKING: %s %s", "OptionChosen", properties.toString());
      FlutterHeadersService headersService = KoinJavaComponent.get(FlutterHeadersService.class, null, null);
      String advertisingIdentifier = headersService.getAdvertisingIdentifierUUID();
      // The advertising ID is written into the shared device context before each event, so the
      // latest value is used.
      segment.getAnalyticsContext().device().putValue("advertisingId", advertisingIdentifier);
      Options appsFlyerOptions = getAppsFlyerOptions();
      segment.track("OptionChosen", properties, appsFlyerOptions);
    } catch (Exception e) {
      Timber.e(e, "Error tracking segment %s event", "OptionChosen");
    }
  }

  /**
   * Track a segment "screen" event with the given properties.
   *
   * @param properties event properties to send
   */
  public static void trackSegmentScreen(Properties properties) {
    // Sends a screen event with the given properties.
    try {
      if (segment == null) {
        throw new IllegalStateException("Segment was never initialized");
      }

      Timber.i("SEGMENT TRACKING: Screen %s", properties.toString());
      FlutterHeadersService headersService = KoinJavaComponent.get(FlutterHeadersService.class, null, null);
      String advertisingIdentifier = headersService.getAdvertisingIdentifierUUID();
      segment.getAnalyticsContext().device().putValue("advertisingId", advertisingIdentifier);
      Options appsFlyerOptions = getAppsFlyerOptions();
      // No category is given, and the "screen" property becomes the screen name.
      segment.screen(null, properties.getString("screen"), properties, appsFlyerOptions);
    } catch (Exception e) {
      Timber.e(e, "Error tracking segment screen event");
    }
  }
}
