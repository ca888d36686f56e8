/*
 * Maps a distance object from a response to an immutable value holding its type name and an
 * already formatted text, which Mapper reads from the two fields in $responseFields.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class DistanceDetails {
  public static final String FRAGMENT_DEFINITION = "fragment distanceDetails on Distance { __typename formatted }";

  /**
   * __typename is marked non-optional, while formatted may be null. Mapper indexes this array, so
   * its order must match the reads.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("formatted", "formatted", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  /**
   * Kept as the text given in the response; no number or unit is parsed from it here.
   */
  final String formatted;

  public DistanceDetails(String __typename, String formatted) {
    this.__typename = __typename;
    this.formatted = formatted;
  }

  public String __typename() {
    return this.__typename;
  }

  public String formatted() {
    return this.formatted;
  }

  @Override public String toString() {
    return "DistanceDetails{"
      + "__typename=" + __typename + ", "
      + "formatted=" + formatted
      + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<DistanceDetails> {

    @Override public DistanceDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String formatted = reader.readString($responseFields[1]);
      return new DistanceDetails(__typename, formatted);
    }
  }

}
