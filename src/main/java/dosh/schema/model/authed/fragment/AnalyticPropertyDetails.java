/*
 * Holds one analytic key/value entry read from a GraphQL response. The nested Mapper reads the
 * three declared response fields in array order from a ResponseReader and passes them to the
 * constructor. The accessors and toString only expose the stored values.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class AnalyticPropertyDetails {
  public static final String FRAGMENT_DEFINITION = "fragment analyticPropertyDetails on AnalyticProperty { __typename key value }";

  /**
   * Mapper.map reads these descriptors by position: 0 is __typename, 1 is key and 2 is value. Only
   * __typename is marked non-optional, so key and value may be null. Reordering this array shifts
   * every index the mapper reads.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String key;
  final String value;

  public AnalyticPropertyDetails(String __typename, String key, String value) {
    this.__typename = __typename;
    this.key = key;
    this.value = value;
  }

  public String __typename() {
    return this.__typename;
  }

  public String key() {
    return this.key;
  }

  public String value() {
    return this.value;
  }

  @Override public String toString() {
    return "AnalyticPropertyDetails{"
      + "__typename=" + __typename + ", "
      + "key=" + key + ", "
      + "value=" + value
      + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<AnalyticPropertyDetails> {

    /**
     * Each call reads the current object through the given reader and returns a new instance; the
     * mapper itself keeps no state between calls.
     */
    @Override public AnalyticPropertyDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String key = reader.readString($responseFields[1]);
      final String value = reader.readString($responseFields[2]);
      return new AnalyticPropertyDetails(__typename, key, value);
    }
  }

}
