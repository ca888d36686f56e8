/*
 * Converts weekday name strings to constants and back; the raw values are the upper-case English
 * day names, MONDAY first.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum DaysOfTheWeek {
  MONDAY("MONDAY"),

  TUESDAY("TUESDAY"),

  WEDNESDAY("WEDNESDAY"),

  THURSDAY("THURSDAY"),

  FRIDAY("FRIDAY"),

  SATURDAY("SATURDAY"),

  SUNDAY("SUNDAY"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DaysOfTheWeek(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans all eight constants comparing text exactly, so "Monday", abbreviations like "MON" and
   * null all return $UNKNOWN.
   */
  public static DaysOfTheWeek safeValueOf(String rawValue) {
    for (DaysOfTheWeek enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return DaysOfTheWeek.$UNKNOWN;
  }
}
