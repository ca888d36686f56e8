/*
 * Converts option selection mode strings to SINGLE or MULTIPLE and back by exact raw value.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum OptionsSelectionsMode {
  SINGLE("SINGLE"),

  MULTIPLE("MULTIPLE"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  OptionsSelectionsMode(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear case-sensitive scan; null or any other spelling returns $UNKNOWN, so callers must
   * handle a mode that is neither single nor multiple.
   */
  public static OptionsSelectionsMode safeValueOf(String rawValue) {
    for (OptionsSelectionsMode enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return OptionsSelectionsMode.$UNKNOWN;
  }
}
