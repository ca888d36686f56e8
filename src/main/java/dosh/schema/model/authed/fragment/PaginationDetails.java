/*
 * Turns a GraphQL "paginationDetails" PageInfo object into an immutable value of its type name,
 * cursor and hasNextPage flag. Mapper reads the three fields by index from $responseFields and
 * passes them to the constructor.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class PaginationDetails {
  public static final String FRAGMENT_DEFINITION = "fragment paginationDetails on PageInfo { __typename cursor hasNextPage }";

  /**
   * Only __typename is declared non-optional, so cursor and hasNextPage can both be null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("cursor", "cursor", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String cursor;
  /**
   * Boxed, so a missing flag stays null rather than false; unboxing it to boolean without a check
   * throws a NullPointerException.
   */
  final Boolean hasNextPage;

  public PaginationDetails(String __typename, String cursor, Boolean hasNextPage) {
    this.__typename = __typename;
    this.cursor = cursor;
    this.hasNextPage = hasNextPage;
  }

  public String __typename() {
    return this.__typename;
  }

  public String cursor() {
    return this.cursor;
  }

  public Boolean hasNextPage() {
    return this.hasNextPage;
  }

  @Override public String toString() {
    return "PaginationDetails{"
      + "__typename=" + __typename + ", "
      + "cursor=" + cursor + ", "
      + "hasNextPage=" + hasNextPage
      + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<PaginationDetails> {

    /**
     * Indexes 0 to 2 follow the array order. hasNextPage uses readBoolean to match its forBoolean
     * descriptor.
     */
    @Override public PaginationDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String cursor = reader.readString($responseFields[1]);
      final Boolean hasNextPage = reader.readBoolean($responseFields[2]);
      return new PaginationDetails(__typename, cursor, hasNextPage);
    }
  }

}
