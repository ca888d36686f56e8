/*
 * Converts geocode type strings, from ADDRESS to POINT_OF_INTEREST, to constants and back by raw
 * value.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum GeocodeType {
  ADDRESS("ADDRESS"),

  CITY("CITY"),

  STATE("STATE"),

  POSTAL_CODE("POSTAL_CODE"),

  NEIGHBORHOOD("NEIGHBORHOOD"),

  POINT_OF_INTEREST("POINT_OF_INTEREST"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  GeocodeType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive match; a type missing from the list, a lower-case spelling or null
   * returns $UNKNOWN instead of throwing as valueOf would.
   */
  public static GeocodeType safeValueOf(String rawValue) {
    for (GeocodeType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return GeocodeType.$UNKNOWN;
  }
}
