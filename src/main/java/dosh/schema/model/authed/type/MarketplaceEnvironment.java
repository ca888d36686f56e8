/*
 * Converts marketplace environment strings to SANDBOX or LIVE and back, each raw value equal to
 * its constant's name.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum MarketplaceEnvironment {
  SANDBOX("SANDBOX"),

  LIVE("LIVE"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MarketplaceEnvironment(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Null or unmatched text, such as "live", maps to $UNKNOWN, which is neither SANDBOX nor LIVE.
   */
  public static MarketplaceEnvironment safeValueOf(String rawValue) {
    for (MarketplaceEnvironment enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return MarketplaceEnvironment.$UNKNOWN;
  }
}
