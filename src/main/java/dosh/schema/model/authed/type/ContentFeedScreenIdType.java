/*
 * Converts screen id type strings (CONTENT_FEED_ID, BRAND_ID) to constants and back by exact raw
 * value.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum ContentFeedScreenIdType {
  CONTENT_FEED_ID("CONTENT_FEED_ID"),

  BRAND_ID("BRAND_ID"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ContentFeedScreenIdType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Case-sensitive scan of all constants; null or unlisted text such as "brand_id" gives $UNKNOWN.
   */
  public static ContentFeedScreenIdType safeValueOf(String rawValue) {
    for (ContentFeedScreenIdType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ContentFeedScreenIdType.$UNKNOWN;
  }
}
