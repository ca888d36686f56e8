/*
 * Holds one urlActionButtonDetails fragment: a typename plus two nested objects, the button text
 * and its URL action. Mapper.map reads __typename and then opens each nested object with
 * readObject, and each nested mapper reads that object's own __typename before handing the same
 * reader to a Fragments.Mapper. That Fragments.Mapper fills in the spread fragment (accessibility
 * string details or URL action details) with readFragment. Nested mappers are created once per
 * Mapper and reused on every call.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class UrlActionButtonDetails {
  /**
   * GraphQL text for the fragment. Its text and action selections line up with entries 1 and 2 of
   * $responseFields, and its two spreads line up with the two nested Fragments classes.
   */
  public static final String FRAGMENT_DEFINITION = "fragment urlActionButtonDetails on URLActionButton { __typename text { __typename ... accessibilityStringDetails } action { __typename ...urlActionDetails } }";

  /**
   * Index order (0 __typename, 1 text, 2 action) is what Mapper.map relies on. Only __typename is
   * declared non-nullable.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("action", "action", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final Text text;
  final Action action;

  /**
   * Either text or action may be null when the response has null for that object.
   */
  public UrlActionButtonDetails(String __typename, Text text, Action action) {
    this.__typename = __typename;
    this.text = text;
    this.action = action;
  }

  public String __typename() {
    return this.__typename;
  }

  public Text text() {
    return this.text;
  }

  public Action action() {
    return this.action;
  }

  @Override public String toString() {
    return "UrlActionButtonDetails{"
      + "__typename=" + __typename + ", "
      + "text=" + text + ", "
      + "action=" + action
      + "}";
  }

  /**
   * Holds one mapper per nested object so that repeated map calls reuse the same instances.
   */
  public static final class Mapper implements ResponseFieldMapper<UrlActionButtonDetails> {
    final Text.Mapper textFieldMapper = new Text.Mapper();
    final Action.Mapper actionFieldMapper = new Action.Mapper();

    @Override public UrlActionButtonDetails map(ResponseReader reader) {
      // The typename is read first through index 0. The nested reads that follow use indices 1 and
      // 2.
      final String __typename = reader.readString($responseFields[0]);
      // readObject gives the anonymous reader a reader scoped to the text object. A null text
      // value yields a null Text.
      final Text text = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Text>() {
        @Override public Text read(ResponseReader reader) {
          return textFieldMapper.map(reader);
        }
      });
      // Reads the action object at index 2 the same way and hands it to the stored Action mapper.
      final Action action = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Action>() {
        @Override public Action read(ResponseReader reader) {
          return actionFieldMapper.map(reader);
        }
      });
      return new UrlActionButtonDetails(__typename, text, action);
    }
  }

  /**
   * The button text: its own __typename plus the accessibilityStringDetails spread held in
   * Fragments.
   */
  public static final class Text {
    /**
     * Shadows the outer table inside Text, so Text.Mapper's index 0 is the text object's
     * __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Text(String __typename, Fragments fragments) {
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
      return "Text{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final AccessibilityStringDetails accessibilityStringDetails;

      public Fragments(AccessibilityStringDetails accessibilityStringDetails) {
        this.accessibilityStringDetails = accessibilityStringDetails;
      }

      public AccessibilityStringDetails accessibilityStringDetails() {
        return this.accessibilityStringDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "accessibilityStringDetails=" + accessibilityStringDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * One fragment entry. readFragment reads AccessibilityStringDetails from the same object
         * as the enclosing Text, not from a child object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AccessibilityStringDetails.Mapper accessibilityStringDetailsFieldMapper = new AccessibilityStringDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final AccessibilityStringDetails accessibilityStringDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AccessibilityStringDetails>() {
            @Override public AccessibilityStringDetails read(ResponseReader reader) {
              return accessibilityStringDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(accessibilityStringDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Text> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the typename and then passes the same reader on, because the fragment's fields are
       * on the text object itself.
       */
      @Override public Text map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Text(__typename, fragments);
      }
    }
  }

  /**
   * The button's action: its __typename and the urlActionDetails spread.
   */
  public static final class Action {
    /**
     * Inside Action this array shadows the outer one, and its only entry is the action's
     * __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Action(String __typename, Fragments fragments) {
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
      return "Action{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final UrlActionDetails urlActionDetails;

      public Fragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = urlActionDetails;
      }

      public UrlActionDetails urlActionDetails() {
        return this.urlActionDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "urlActionDetails=" + urlActionDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // The stored UrlActionDetails mapper reads the spread fields from the action object.
          final UrlActionDetails urlActionDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(urlActionDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Action> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Same order as Text.Mapper: the typename first, and then the fragment from the same reader.
       */
      @Override public Action map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Action(__typename, fragments);
      }
    }
  }
}
