/*
 * Builds an OptionChosen analytics event carrying the flow, screen, option name and chosen value.
 * Callers chain withName and, if wanted, withChosenValue or withNullDefaultValue before track().
 * validate() then requires a name and fills in a missing chosen value before SegmentUtil sends the
 * properties.
 */
package com.fensalor.common.util.segment;

public class SegmentOptionChosenEvent extends SegmentEvent<SegmentOptionChosenEvent> {

  private String name;

  public SegmentOptionChosenEvent(Flow flow, Screen screen) {
    super(flow);
    getProperties().put("screen", screen.getLabel());
  }

  @Override
  protected void callSegment() {
    SegmentUtil.trackSegmentOptionChosen(getProperties());
  }
  /**
   * Replaces the base check rather than calling it, so the flow test is repeated here. With no
   * name set, track() throws before anything is sent.
   */
  @Override
  protected void validate() {
    if (!isFieldPresent("flow")) {
      throw new IllegalStateException("Flow must be populated");
    }
    if (!isFieldPresent("name")) {
      throw new IllegalStateException("Name must be populated");
    }
    isFieldPresent("defaultValue");
    // Fall back to the option name when no chosen value was set
    if (!isFieldPresent("chosenValue")) {
      getProperties().put("chosenValue", name);
    }
  }

  public SegmentOptionChosenEvent withChosenValue(Object value) {
    getProperties().put("chosenValue", value);
    return this;
  }

  public SegmentOptionChosenEvent withName(String name) {
    getProperties().put("name", name);
    this.name = name;
    return this;
  }

  public SegmentOptionChosenEvent withNullDefaultValue() {
    getProperties().put("defaultValue", "null");
    return this;
  }
}
