/*
 * Turns one GraphQL "offersWidgetEmptyDetails" response object into an immutable value holding a
 * title, a description, a session and an optional button. OffersWidgetEmptyDetails.Mapper reads
 * the flat string fields directly and hands the nested button object to Button.Mapper.
 * Button.Mapper reads the button's __typename and then, from the same object, the
 * urlActionButtonDetails fragment through Fragments.Mapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class OffersWidgetEmptyDetails {
  /**
   * The $responseFields entries mirror these selections one to one, so this string and the array
   * must change together.
   */
  public static final String FRAGMENT_DEFINITION = "fragment offersWidgetEmptyDetails on OffersWidgetEmpty { __typename title description button { __typename ... urlActionButtonDetails } session }";

  /**
   * Indexes used by Mapper.map: 0 __typename, 1 title, 2 description, 3 button, 4 session. Only
   * __typename is declared non-optional, so the other four may be null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("button", "button", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("session", "session", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String title;
  final String description;
  final Button button;
  final String session;

  public OffersWidgetEmptyDetails(String __typename, String title, String description, Button button, String session) {
    this.__typename = __typename;
    this.title = title;
    this.description = description;
    this.button = button;
    this.session = session;
  }

  public String __typename() {
    return this.__typename;
  }

  public String title() {
    return this.title;
  }

  public String description() {
    return this.description;
  }

  public Button button() {
    return this.button;
  }

  public String session() {
    return this.session;
  }

  @Override public String toString() {
    return "OffersWidgetEmptyDetails{"
      + "__typename=" + __typename + ", "
      + "title=" + title + ", "
      + "description=" + description + ", "
      + "button=" + button + ", "
      + "session=" + session
      + "}";
  }

  /**
   * The Button mapper is built once per Mapper and reused on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<OffersWidgetEmptyDetails> {
    final Button.Mapper buttonFieldMapper = new Button.Mapper();

    /**
     * Reading by index ties each call to its descriptor, so inserting a field into $responseFields
     * shifts every later index here; for example, session would move from 4 to 5.
     */
    @Override public OffersWidgetEmptyDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String title = reader.readString($responseFields[1]);
      final String description = reader.readString($responseFields[2]);
      final Button button = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Button>() {
        @Override public Button read(ResponseReader reader) {
          return buttonFieldMapper.map(reader);
        }
      });
      final String session = reader.readString($responseFields[4]);
      return new OffersWidgetEmptyDetails(__typename, title, description, button, session);
    }
  }

  /**
   * Has the same shape as OffersWidgetDetails.Button but is a separate type, so the two are not
   * interchangeable.
   */
  public static final class Button {
    /**
     * Unqualified $responseFields in Button and its Mapper resolves to this one-entry array, not
     * to the outer five-entry one.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Button(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override public String toString() {
      return "Button{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final UrlActionButtonDetails urlActionButtonDetails;

      public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
        this.urlActionButtonDetails = urlActionButtonDetails;
      }

      public UrlActionButtonDetails urlActionButtonDetails() {
        return this.urlActionButtonDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "urlActionButtonDetails=" + urlActionButtonDetails + "}";
      }

      /**
       * The fragment descriptor carries no type condition, so urlActionButtonDetails is read for
       * every button.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final UrlActionButtonDetails urlActionButtonDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
            @Override public UrlActionButtonDetails read(ResponseReader reader) {
              return urlActionButtonDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(urlActionButtonDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Button> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * The same reader is passed on to Fragments.Mapper because the spread fragment's fields lie
       * on the button object itself.
       */
      @Override public Button map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Button(__typename, fragments);
      }
    }
  }
}
