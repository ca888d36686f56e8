/*
 * Converts section layout direction strings to HORIZONTAL or VERTICAL and back, with $UNKNOWN for
 * anything else.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum ContentFeedSectionLayoutDirection {
  HORIZONTAL("HORIZONTAL"),

  VERTICAL("VERTICAL"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ContentFeedSectionLayoutDirection(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact raw value match in declaration order; "horizontal", a misspelling or null each fall
   * through to $UNKNOWN.
   */
  public static ContentFeedSectionLayoutDirection safeValueOf(String rawValue) {
    for (ContentFeedSectionLayoutDirection enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ContentFeedSectionLayoutDirection.$UNKNOWN;
  }
}
