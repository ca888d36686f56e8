/*
 * Converts card offer status strings to constants and back by their raw values.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum CardOfferStatus {
  ACTIVE("ACTIVE"),

  REACTIVE("REACTIVE"),

  UNKNOWN("UNKNOWN"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CardOfferStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * UNKNOWN and $UNKNOWN differ: the text "UNKNOWN" matches UNKNOWN, while null or any unlisted
   * status falls through to $UNKNOWN.
   */
  public static CardOfferStatus safeValueOf(String rawValue) {
    for (CardOfferStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return CardOfferStatus.$UNKNOWN;
  }
}
