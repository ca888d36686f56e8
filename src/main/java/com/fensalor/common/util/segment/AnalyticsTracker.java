package com.fensalor.common.util.segment;

/**
 * Implementations send one screen-viewed event per call, labelled by flow and screen.
 */
public interface AnalyticsTracker {

  /**
   * Track a "screen viewed" analytics event using the specified "flow" and
   * "screen" labels.
   *
   * @param flow   current flow
   * @param screen screen viewed
   */
  void trackScreenEvent(Flow flow, Screen screen);

}
