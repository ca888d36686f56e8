/*
 * Builds a Segment analytics event as a property map and sends it with track(), which validates
 * first and then calls the subclass's callSegment(). Every event carries fixed application and
 * client values plus the flow label set at construction.
 */
package com.fensalor.common.util.segment;

import com.segment.analytics.Properties;

public abstract class SegmentEvent<T extends SegmentEvent> {

  private Properties properties;

  public SegmentEvent(Flow flow) {
    getProperties().put("flow", flow.getLabel());
  }

  Properties getProperties() {
    if (properties == null) {
      properties = new Properties();
      properties.put("application", "Mobile");
      properties.put("client", "Android");
    }
    return properties;
  }

  boolean isFieldPresent(String field) {
    String value = getProperties().getString(field);
    return value != null && value.isEmpty() == false;
  }

  /**
   * Validation runs before the send, so an incomplete event throws instead of being sent.
   */
  public void track() {
    validate();
    callSegment();
  }

  void validate() throws IllegalStateException {
    if (!isFieldPresent("flow")) {
      throw new IllegalStateException("Flow must be populated");
    }
  }

  protected abstract void callSegment();
}
