/*
 * Converts transaction status strings (PENDING, SUCCEEDED, FAILED) to constants and back; raw
 * values equal constant names.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum TransactionStatus {
  PENDING("PENDING"),

  SUCCEEDED("SUCCEEDED"),

  FAILED("FAILED"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  TransactionStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive scan; null or an unlisted status gives $UNKNOWN, which is none of the
   * three outcomes.
   */
  public static TransactionStatus safeValueOf(String rawValue) {
    for (TransactionStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return TransactionStatus.$UNKNOWN;
  }
}
