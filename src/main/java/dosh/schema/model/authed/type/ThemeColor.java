/*
 * Converts theme colour strings, from PRIMARY to LIGHT_GRAY, to constants and back; each raw value
 * is the constant's own name.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum ThemeColor {
  PRIMARY("PRIMARY"),

  INTERACTIVE("INTERACTIVE"),

  HEADER("HEADER"),

  NAV_BAR_TITLE("NAV_BAR_TITLE"),

  BLACK("BLACK"),

  DARK_GRAY("DARK_GRAY"),

  MEDIUM_GRAY("MEDIUM_GRAY"),

  LIGHT_GRAY("LIGHT_GRAY"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ThemeColor(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Checks all nine constants by exact text, so "LIGHT_GRAY" matches but "LIGHT_GREY",
   * "light_gray" or null returns $UNKNOWN.
   */
  public static ThemeColor safeValueOf(String rawValue) {
    for (ThemeColor enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ThemeColor.$UNKNOWN;
  }
}
