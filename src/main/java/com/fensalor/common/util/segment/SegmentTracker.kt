/*
 * Reports a screen view by building an event from a flow and screen, then calling validate before
 * callSegment on it.
 */
package com.fensalor.common.util.segment

import melletec.analytics.AnalyticsProvider

class SegmentTracker : AnalyticsTracker, AnalyticsProvider {

    override fun trackScreenEvent(flow: Flow, screen: Screen) {
        SegmentScreenEvent(flow, screen).apply {
            validate()
            callSegment()
        }
    }
}
