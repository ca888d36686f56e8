/*
 * Maps a pill object from a GraphQL response into FeedItemPillDetails with a type name, optional
 * text and an optional PillStyle. Mapper.map reads all three fields as strings by index, then
 * converts the style string into PillStyle.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.PillStyle;

import java.util.Collections;

public final class FeedItemPillDetails {
  public static final String FRAGMENT_DEFINITION = "fragment feedItemPillDetails on FeedItemPill { __typename text style }";

  /**
   * Index 0 __typename (non-optional), 1 text, 2 style. Style is declared as a string field and is
   * only converted after reading.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("style", "style", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String text;
  final PillStyle style;

  /**
   * Values are stored unchecked, so text and style may be null.
   */
  public FeedItemPillDetails(String __typename, String text, PillStyle style) {
    this.__typename = __typename;
    this.text = text;
    this.style = style;
  }

  public String __typename() {
    return this.__typename;
  }

  public String text() {
    return this.text;
  }

  public PillStyle style() {
    return this.style;
  }

  @Override public String toString() {
    return "FeedItemPillDetails{"
      + "__typename=" + __typename + ", "
      + "text=" + text + ", "
      + "style=" + style
      + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<FeedItemPillDetails> {

    @Override public FeedItemPillDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String text = reader.readString($responseFields[1]);
      final String styleStr = reader.readString($responseFields[2]);
      // A null style string stays null and PillStyle.safeValueOf is not called; every non-null
      // string is passed to it.
      final PillStyle style = styleStr != null ? PillStyle.safeValueOf(styleStr) : null;
      return new FeedItemPillDetails(__typename, text, style);
    }
  }

}
