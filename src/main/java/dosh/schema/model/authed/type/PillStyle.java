/*
 * Converts pill style strings, six colour names, to constants and back; raw values match the
 * constant names.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum PillStyle {
  GRAY("GRAY"),

  GREEN("GREEN"),

  PINK("PINK"),

  PURPLE("PURPLE"),

  DARK_PURPLE("DARK_PURPLE"),

  RED("RED"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PillStyle(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Compares exactly, so "DARK_PURPLE" matches but "dark purple", null or an unlisted colour
   * returns $UNKNOWN.
   */
  public static PillStyle safeValueOf(String rawValue) {
    for (PillStyle enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return PillStyle.$UNKNOWN;
  }
}
