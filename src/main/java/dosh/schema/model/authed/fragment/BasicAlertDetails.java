/*
 * Holds an alert's title, body, body alignment and button label read from a GraphQL response.
 * Mapper.map reads the five declared fields by index and turns the bodyAlignment string into a
 * TextAlignment before calling the constructor. The remaining members only return or print the
 * stored values.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.TextAlignment;

import java.util.Collections;

public final class BasicAlertDetails {
  public static final String FRAGMENT_DEFINITION = "fragment basicAlertDetails on BasicAlert { __typename title body bodyAlignment button }";

  /**
   * bodyAlignment is declared here as a string field while the class stores a TextAlignment, so
   * the mapper converts it after reading. Only __typename, at index 0, is non-optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("bodyAlignment", "bodyAlignment", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("button", "button", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String title;
  final String body;
  /**
   * Enum form of the alignment; null when the response had no bodyAlignment.
   */
  final TextAlignment bodyAlignment;
  final String button;

  public BasicAlertDetails(String __typename, String title, String body, TextAlignment bodyAlignment, String button) {
    this.__typename = __typename;
    this.title = title;
    this.body = body;
    this.bodyAlignment = bodyAlignment;
    this.button = button;
  }

  public String __typename() {
    return this.__typename;
  }

  public String title() {
    return this.title;
  }

  public String body() {
    return this.body;
  }

  public TextAlignment bodyAlignment() {
    return this.bodyAlignment;
  }

  public String button() {
    return this.button;
  }

  @Override public String toString() {
    return "BasicAlertDetails{"
      + "__typename=" + __typename + ", "
      + "title=" + title + ", "
      + "body=" + body + ", "
      + "bodyAlignment=" + bodyAlignment + ", "
      + "button=" + button
      + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<BasicAlertDetails> {

    @Override public BasicAlertDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String title = reader.readString($responseFields[1]);
      final String body = reader.readString($responseFields[2]);
      // Read as raw text first, since the descriptor at index 3 is a string field.
      final String bodyAlignmentStr = reader.readString($responseFields[3]);
      // safeValueOf is called only on a non-null string. For example, a response without
      // bodyAlignment leaves bodyAlignmentStr null, and bodyAlignment() then returns null.
      final TextAlignment bodyAlignment = bodyAlignmentStr != null ? TextAlignment.safeValueOf(bodyAlignmentStr) : null;
      final String button = reader.readString($responseFields[4]);
      return new BasicAlertDetails(__typename, title, body, bodyAlignment, button);
    }
  }

}
