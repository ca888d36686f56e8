/*
 * Maps a formatted-string object from a GraphQL response into FormattedTextDetails, which holds a
 * type name plus three optional text fields: plainText, htmlText and markdownText. Mapper.map
 * reads all four as plain strings by index. The other models here use it as a fragment target, for
 * example the body of EducationalAlertCardDetails and the additional info of
 * ListEducationalAlertDetails.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class FormattedTextDetails {
  public static final String FRAGMENT_DEFINITION = "fragment formattedTextDetails on FormattedString { __typename plainText htmlText markdownText }";

  /**
   * Index 0 __typename (non-optional), 1 plainText, 2 htmlText, 3 markdownText. Each read in
   * Mapper.map uses the matching index.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("plainText", "plainText", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("htmlText", "htmlText", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("markdownText", "markdownText", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String plainText;
  final String htmlText;
  final String markdownText;

  /**
   * Nothing requires any of the three text fields to be set, so all three may be null together.
   */
  public FormattedTextDetails(String __typename, String plainText, String htmlText, String markdownText) {
    this.__typename = __typename;
    this.plainText = plainText;
    this.htmlText = htmlText;
    this.markdownText = markdownText;
  }

  public String __typename() {
    return this.__typename;
  }

  public String plainText() {
    return this.plainText;
  }

  public String htmlText() {
    return this.htmlText;
  }

  public String markdownText() {
    return this.markdownText;
  }

  @Override public String toString() {
    return "FormattedTextDetails{"
      + "__typename=" + __typename + ", "
      + "plainText=" + plainText + ", "
      + "htmlText=" + htmlText + ", "
      + "markdownText=" + markdownText
      + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<FormattedTextDetails> {

    /**
     * Holds no state, so one Mapper can serve many objects. Values pass through unchanged, and
     * neither HTML nor markdown is parsed here.
     */
    @Override public FormattedTextDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String plainText = reader.readString($responseFields[1]);
      final String htmlText = reader.readString($responseFields[2]);
      final String markdownText = reader.readString($responseFields[3]);
      return new FormattedTextDetails(__typename, plainText, htmlText, markdownText);
    }
  }

}
