/*
 * Converts scaling mode strings to FIT or FILL and back by raw value.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum ScalingMode {
  FIT("FIT"),

  FILL("FILL"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ScalingMode(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Null, lower-case or unlisted text gives $UNKNOWN rather than an exception.
   */
  public static ScalingMode safeValueOf(String rawValue) {
    for (ScalingMode enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ScalingMode.$UNKNOWN;
  }
}
