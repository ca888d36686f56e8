/*
 * Converts display preference strings to constants and back; FAVORITE_STATUS is the only listed
 * value apart from the $UNKNOWN fallback.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum ContentFeedItemDisplayPreference {
  FAVORITE_STATUS("FAVORITE_STATUS"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ContentFeedItemDisplayPreference(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Null or any string other than the exact text "FAVORITE_STATUS" or "$UNKNOWN" yields $UNKNOWN.
   */
  public static ContentFeedItemDisplayPreference safeValueOf(String rawValue) {
    for (ContentFeedItemDisplayPreference enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ContentFeedItemDisplayPreference.$UNKNOWN;
  }
}
