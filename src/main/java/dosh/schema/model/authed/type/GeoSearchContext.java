/*
 * Converts geo search context strings to constants and back; OFFERS is the one listed context.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum GeoSearchContext {
  OFFERS("OFFERS"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  GeoSearchContext(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Anything but the exact raw value "OFFERS" or "$UNKNOWN", null included, returns $UNKNOWN.
   */
  public static GeoSearchContext safeValueOf(String rawValue) {
    for (GeoSearchContext enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return GeoSearchContext.$UNKNOWN;
  }
}
