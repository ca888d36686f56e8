/*
 * Wraps featured layout strings in a type whose only constant is the $UNKNOWN fallback.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum ContentFeedItemFeaturedLayout {
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ContentFeedItemFeaturedLayout(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * With $UNKNOWN the only constant, every input, null included, returns $UNKNOWN, so callers
   * cannot tell layouts apart through this type.
   */
  public static ContentFeedItemFeaturedLayout safeValueOf(String rawValue) {
    for (ContentFeedItemFeaturedLayout enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ContentFeedItemFeaturedLayout.$UNKNOWN;
  }
}
