/*
 * Screen-viewed event that adds the screen label to the base flow properties; track() passes them
 * to SegmentUtil.trackSegmentScreen after the base flow check.
 */
package com.fensalor.common.util.segment;

public class SegmentScreenEvent extends SegmentEvent<SegmentScreenEvent> {

  public SegmentScreenEvent(Flow flow, Screen screen) {
    super(flow);
    getProperties().put("screen", screen.getLabel());
  }

  @Override
  protected void callSegment() {
    SegmentUtil.trackSegmentScreen(getProperties());
  }
}
