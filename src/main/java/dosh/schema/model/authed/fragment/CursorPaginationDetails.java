/*
 * Holds one page's cursor information from a response, namely the cursor to continue from and
 * whether more items follow, which Mapper reads from the three fields of $responseFields in order.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class CursorPaginationDetails {
  public static final String FRAGMENT_DEFINITION = "fragment cursorPaginationDetails on CursorPageInfo { __typename endCursor hasNextPage }";

  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String endCursor;
  /**
   * This is boxed and optional in the schema, so it can be null. Unboxing it straight into a
   * boolean would throw NullPointerException, and callers need to treat null separately from
   * false.
   */
  final Boolean hasNextPage;

  public CursorPaginationDetails(String __typename, String endCursor, Boolean hasNextPage) {
    this.__typename = __typename;
    this.endCursor = endCursor;
    this.hasNextPage = hasNextPage;
  }

  public String __typename() {
    return this.__typename;
  }

  public String endCursor() {
    return this.endCursor;
  }

  public Boolean hasNextPage() {
    return this.hasNextPage;
  }

  @Override public String toString() {
    return "CursorPaginationDetails{"
      + "__typename=" + __typename + ", "
      + "endCursor=" + endCursor + ", "
      + "hasNextPage=" + hasNextPage
      + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<CursorPaginationDetails> {

    /**
     * Reads by index into $responseFields, so the array order and these indices must change
     * together. endCursor is passed on exactly as read, null included.
     */
    @Override public CursorPaginationDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String endCursor = reader.readString($responseFields[1]);
      final Boolean hasNextPage = reader.readBoolean($responseFields[2]);
      return new CursorPaginationDetails(__typename, endCursor, hasNextPage);
    }
  }

}
