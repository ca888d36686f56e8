/*
 * Converts text alignment strings to LEFT, CENTER or RIGHT and back, each raw value equal to its
 * constant's name.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum TextAlignment {
  LEFT("LEFT"),

  CENTER("CENTER"),

  RIGHT("RIGHT"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  TextAlignment(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact match in declaration order; "Center", null or anything unlisted returns $UNKNOWN.
   */
  public static TextAlignment safeValueOf(String rawValue) {
    for (TextAlignment enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return TextAlignment.$UNKNOWN;
  }
}
