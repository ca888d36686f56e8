/*
 * Converts transaction type strings, twelve listed kinds plus the $UNKNOWN fallback, to constants
 * and back; each raw value equals the constant's name.
 */
package dosh.schema.model.authed.type;

import java.lang.String;

public enum TransactionType {
  ACH("ACH"),

  BENEVITY("BENEVITY"),

  CARDLINK_BONUS("CARDLINK_BONUS"),

  CLO("CLO"),

  FEE("FEE"),

  GENERIC("GENERIC"),

  MULTIPLIER("MULTIPLIER"),

  OFFLINE("OFFLINE"),

  PAYPAL("PAYPAL"),

  REFERRAL_BONUS("REFERRAL_BONUS"),

  TRAVEL("TRAVEL"),

  VENMO("VENMO"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  TransactionType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Walks the thirteen constants in order comparing text exactly; "ach", null or a type absent
   * here returns $UNKNOWN instead of throwing.
   */
  public static TransactionType safeValueOf(String rawValue) {
    for (TransactionType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return TransactionType.$UNKNOWN;
  }
}
