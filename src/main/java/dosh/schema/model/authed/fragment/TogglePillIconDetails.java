/*
 * Holds one togglePillIconDetails fragment read from a GraphQL response: the object's typename, an
 * ID, a toggle state, and four nested objects for icon, text, background and tint. Mapper.map
 * reads the top-level fields in the order of $responseFields and passes each nested object to its
 * own Mapper through readObject. Each nested type reads its own __typename and then hands the same
 * reader to a Fragments.Mapper, which reads the spread fragment through readFragment. All fields
 * are final and are set only in the constructors.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.ToggleState;
import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;

public final class TogglePillIconDetails {
  /**
   * GraphQL text of the fragment. The scalar and object fields it selects line up with the
   * $responseFields entries, and each "... name" spread lines up with one nested Fragments class,
   * so a change to the selection needs matching changes to the arrays and classes.
   */
  public static final String FRAGMENT_DEFINITION = "fragment togglePillIconDetails on TogglePillIcon { __typename icon { __typename ... base64ImageDetails } id text { __typename ... accessibilityStringDetails } background { __typename ... toggleColorDetails } tint { __typename ... toggleColorDetails } state }";

  /**
   * Positional table used by Mapper.map: index 0 is __typename, 1 icon, 2 id, 3 text, 4
   * background, 5 tint and 6 state, so inserting or reordering an entry shifts every later read.
   * Only __typename is declared non-nullable, through the false flag.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("background", "background", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("tint", "tint", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("state", "state", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * __typename comes from the one non-nullable field, and any of the other six may be null when
   * the response has null for that field.
   */
  final String __typename;
  final Icon icon;
  final String id;
  final Text text;
  final Background background;
  final Tint tint;
  final ToggleState state;

  public TogglePillIconDetails(String __typename, Icon icon, String id, Text text, Background background, Tint tint, ToggleState state) {
    this.__typename = __typename;
    this.icon = icon;
    this.id = id;
    this.text = text;
    this.background = background;
    this.tint = tint;
    this.state = state;
  }

  public String __typename() {
    return this.__typename;
  }

  public Icon icon() {
    return this.icon;
  }

  public String id() {
    return this.id;
  }

  public Text text() {
    return this.text;
  }

  public Background background() {
    return this.background;
  }

  public Tint tint() {
    return this.tint;
  }

  public ToggleState state() {
    return this.state;
  }

  /**
   * Nested objects print through their own toString, so the output shows the whole tree, and a
   * null field prints as null.
   */
  @Override public String toString() {
    return "TogglePillIconDetails{"
      + "__typename=" + __typename + ", "
      + "icon=" + icon + ", "
      + "id=" + id + ", "
      + "text=" + text + ", "
      + "background=" + background + ", "
      + "tint=" + tint + ", "
      + "state=" + state
      + "}";
  }

  /**
   * Each nested mapper is created once per Mapper instance and reused on every map call rather
   * than rebuilt for each response object.
   */
  public static final class Mapper implements ResponseFieldMapper<TogglePillIconDetails> {
    final Icon.Mapper iconFieldMapper = new Icon.Mapper();
    final Text.Mapper textFieldMapper = new Text.Mapper();
    final Background.Mapper backgroundFieldMapper = new Background.Mapper();
    final Tint.Mapper tintFieldMapper = new Tint.Mapper();

    @Override public TogglePillIconDetails map(ResponseReader reader) {
      // Each read picks its field by array index, so the index must point at the entry meant: 0 is
      // __typename here.
      final String __typename = reader.readString($responseFields[0]);
      // The anonymous reader receives a reader scoped to the icon sub-object, and its parameter
      // shadows the outer reader. A null icon in the response gives a null Icon without calling
      // the mapper.
      final Icon icon = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Icon>() {
        @Override public Icon read(ResponseReader reader) {
          return iconFieldMapper.map(reader);
        }
      });
      // The cast holds only because entry 2 was built with forCustomType and CustomType.ID. The ID
      // value is returned as a String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      // Text, background and tint follow the icon's pattern, with each one reading its own
      // sub-object through its stored mapper.
      final Text text = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Text>() {
        @Override public Text read(ResponseReader reader) {
          return textFieldMapper.map(reader);
        }
      });
      final Background background = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Background>() {
        @Override public Background read(ResponseReader reader) {
          return backgroundFieldMapper.map(reader);
        }
      });
      final Tint tint = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Tint>() {
        @Override public Tint read(ResponseReader reader) {
          return tintFieldMapper.map(reader);
        }
      });
      // state arrives as a plain string. A null string stays a null ToggleState and is never
      // passed to ToggleState.safeValueOf.
      final String stateStr = reader.readString($responseFields[6]);
      final ToggleState state = stateStr != null ? ToggleState.safeValueOf(stateStr) : null;
      // Arguments must follow the constructor's order. It has three nested-type parameters and two
      // String parameters, so a swap among them may still compile.
      return new TogglePillIconDetails(__typename, icon, id, text, background, tint, state);
    }
  }

  /**
   * The icon sub-object: its own __typename plus the fields of the spread base64ImageDetails
   * fragment, held in Fragments.
   */
  public static final class Icon {
    /**
     * Inside Icon this array shadows the outer $responseFields, so Icon.Mapper's index 0 means the
     * icon's own __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Icon(String __typename, Fragments fragments) {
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
      return "Icon{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the result of reading the base64ImageDetails spread from the same JSON object as the
     * Icon.
     */
    public static final class Fragments {
      final Base64ImageDetails base64ImageDetails;

      public Fragments(Base64ImageDetails base64ImageDetails) {
        this.base64ImageDetails = base64ImageDetails;
      }

      public Base64ImageDetails base64ImageDetails() {
        return this.base64ImageDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "base64ImageDetails=" + base64ImageDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The single fragment entry that readFragment uses. The fragment's fields are read from
         * the object the Icon mapper is already on, not from a child object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final Base64ImageDetails.Mapper base64ImageDetailsFieldMapper = new Base64ImageDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // The anonymous reader passes the reader it receives straight to the Base64ImageDetails
          // mapper stored on this instance.
          final Base64ImageDetails base64ImageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
            @Override public Base64ImageDetails read(ResponseReader reader) {
              return base64ImageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(base64ImageDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Icon> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * The typename is read first, and then the same reader, not a child reader, goes to
       * Fragments.Mapper, because the spread fragment's fields sit on the icon object itself.
       */
      @Override public Icon map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Icon(__typename, fragments);
      }
    }
  }

  /**
   * The text sub-object: its __typename and the accessibilityStringDetails spread, laid out the
   * same way as Icon.
   */
  public static final class Text {
    /**
     * Shadows the outer array within Text, so index 0 is the text object's own __typename.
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
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AccessibilityStringDetails.Mapper accessibilityStringDetailsFieldMapper = new AccessibilityStringDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Reads AccessibilityStringDetails from the text object through the mapper stored on
          // this Fragments.Mapper.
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
       * Reads the typename and then the fragment, both from the same reader scoped to the text
       * object.
       */
      @Override public Text map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Text(__typename, fragments);
      }
    }
  }

  /**
   * The background sub-object, whose spread fragment is toggleColorDetails. It has the same
   * structure as Tint but is a separate type.
   */
  public static final class Background {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Background(String __typename, Fragments fragments) {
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
      return "Background{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Background and Tint each declare their own Fragments class, even though both wrap
     * ToggleColorDetails.
     */
    public static final class Fragments {
      final ToggleColorDetails toggleColorDetails;

      public Fragments(ToggleColorDetails toggleColorDetails) {
        this.toggleColorDetails = toggleColorDetails;
      }

      public ToggleColorDetails toggleColorDetails() {
        return this.toggleColorDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "toggleColorDetails=" + toggleColorDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ToggleColorDetails.Mapper toggleColorDetailsFieldMapper = new ToggleColorDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // The stored ToggleColorDetails mapper reads the color fragment from the background
          // object.
          final ToggleColorDetails toggleColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ToggleColorDetails>() {
            @Override public ToggleColorDetails read(ResponseReader reader) {
              return toggleColorDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(toggleColorDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Background> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Typename first, and then the shared reader goes to the fragments mapper, as in the other
       * nested mappers.
       */
      @Override public Background map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Background(__typename, fragments);
      }
    }
  }

  /**
   * The tint sub-object. Its toggleColorDetails spread is read the same way as the one in
   * Background.
   */
  public static final class Tint {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Tint(String __typename, Fragments fragments) {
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
      return "Tint{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final ToggleColorDetails toggleColorDetails;

      public Fragments(ToggleColorDetails toggleColorDetails) {
        this.toggleColorDetails = toggleColorDetails;
      }

      public ToggleColorDetails toggleColorDetails() {
        return this.toggleColorDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "toggleColorDetails=" + toggleColorDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * A separate ToggleColorDetails.Mapper from the one in Background, so tint and background
         * reads do not share a mapper instance.
         */
        final ToggleColorDetails.Mapper toggleColorDetailsFieldMapper = new ToggleColorDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final ToggleColorDetails toggleColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ToggleColorDetails>() {
            @Override public ToggleColorDetails read(ResponseReader reader) {
              return toggleColorDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(toggleColorDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Tint> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the tint's typename and then its color fragment from the same reader.
       */
      @Override public Tint map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Tint(__typename, fragments);
      }
    }
  }
}
