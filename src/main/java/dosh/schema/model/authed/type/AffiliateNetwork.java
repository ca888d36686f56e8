/*
 * Maps affiliate network strings to constants and back; each raw value equals its constant's name.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum AffiliateNetwork {
  BUTTON("BUTTON"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AffiliateNetwork(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive match over all constants; null or unmatched text, such as "button",
   * gives $UNKNOWN.
   */
  public static AffiliateNetwork safeValueOf(String rawValue) {
    for (AffiliateNetwork enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return AffiliateNetwork.$UNKNOWN;
  }
}
