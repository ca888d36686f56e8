/*
 * Turns a GraphQL "phoneDetails" Phone object into an immutable value of four strings: the type
 * name, countryCode, phoneNumber and displayablePhoneNumber. Mapper reads each by its index in
 * $responseFields and passes them straight to the constructor, with no parsing or formatting of
 * the numbers.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class PhoneDetails {
  public static final String FRAGMENT_DEFINITION = "fragment phoneDetails on Phone { __typename countryCode phoneNumber displayablePhoneNumber }";

  /**
   * This order fixes the indexes 0 to 3 that Mapper.map uses. Only __typename is declared
   * non-optional, so any of the three phone strings may be null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("countryCode", "countryCode", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("phoneNumber", "phoneNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("displayablePhoneNumber", "displayablePhoneNumber", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String countryCode;
  final String phoneNumber;
  final String displayablePhoneNumber;

  public PhoneDetails(String __typename, String countryCode, String phoneNumber, String displayablePhoneNumber) {
    this.__typename = __typename;
    this.countryCode = countryCode;
    this.phoneNumber = phoneNumber;
    this.displayablePhoneNumber = displayablePhoneNumber;
  }

  public String __typename() {
    return this.__typename;
  }

  public String countryCode() {
    return this.countryCode;
  }

  public String phoneNumber() {
    return this.phoneNumber;
  }

  public String displayablePhoneNumber() {
    return this.displayablePhoneNumber;
  }

  @Override public String toString() {
    return "PhoneDetails{"
      + "__typename=" + __typename + ", "
      + "countryCode=" + countryCode + ", "
      + "phoneNumber=" + phoneNumber + ", "
      + "displayablePhoneNumber=" + displayablePhoneNumber
      + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<PhoneDetails> {

    /**
     * All values are taken as the response gives them. displayablePhoneNumber is read from the
     * response, not built here from countryCode and phoneNumber, so the three are not checked
     * against each other.
     */
    @Override public PhoneDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String countryCode = reader.readString($responseFields[1]);
      final String phoneNumber = reader.readString($responseFields[2]);
      final String displayablePhoneNumber = reader.readString($responseFields[3]);
      return new PhoneDetails(__typename, countryCode, phoneNumber, displayablePhoneNumber);
    }
  }

}
