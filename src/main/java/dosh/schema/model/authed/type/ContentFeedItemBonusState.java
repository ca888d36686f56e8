/*
 * Converts bonus state strings (LOCKED, UNLOCKED, COMPLETED) to constants and back; each raw value
 * equals the constant's name.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum ContentFeedItemBonusState {
  LOCKED("LOCKED"),

  UNLOCKED("UNLOCKED"),

  COMPLETED("COMPLETED"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ContentFeedItemBonusState(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Compares raw values exactly in declaration order; null, a different letter case or an unlisted
   * state returns $UNKNOWN.
   */
  public static ContentFeedItemBonusState safeValueOf(String rawValue) {
    for (ContentFeedItemBonusState enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ContentFeedItemBonusState.$UNKNOWN;
  }
}
