/*
 * Converts toggle state strings (SELECTED, UNSELECTED, DISABLED) to constants and back by raw
 * value.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum ToggleState {
  SELECTED("SELECTED"),

  UNSELECTED("UNSELECTED"),

  DISABLED("DISABLED"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ToggleState(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Null or any unmatched text returns $UNKNOWN, a fourth state distinct from DISABLED.
   */
  public static ToggleState safeValueOf(String rawValue) {
    for (ToggleState enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ToggleState.$UNKNOWN;
  }
}
