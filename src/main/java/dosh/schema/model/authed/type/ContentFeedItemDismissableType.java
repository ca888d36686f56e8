/*
 * Converts dismissable type strings to constants and back; DONT_SHOW_AGAIN is the one listed type
 * besides the $UNKNOWN fallback.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum ContentFeedItemDismissableType {
  DONT_SHOW_AGAIN("DONT_SHOW_AGAIN"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ContentFeedItemDismissableType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact match on raw value; null or any other text, for example "dont_show_again", returns
   * $UNKNOWN.
   */
  public static ContentFeedItemDismissableType safeValueOf(String rawValue) {
    for (ContentFeedItemDismissableType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ContentFeedItemDismissableType.$UNKNOWN;
  }
}
