/*
 * Converts card network strings to constants and back, each raw value spelled as its constant's
 * name.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum CardNetwork {
  AMEX("AMEX"),

  MASTERCARD("MASTERCARD"),

  VISA("VISA"),

  DISCOVER("DISCOVER"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CardNetwork(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear, case-sensitive scan: "VISA" gives VISA, while "Visa", null or any unlisted network
   * gives $UNKNOWN rather than throwing.
   */
  public static CardNetwork safeValueOf(String rawValue) {
    for (CardNetwork enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return CardNetwork.$UNKNOWN;
  }
}
