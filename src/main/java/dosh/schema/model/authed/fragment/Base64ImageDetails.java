/*
 * Models a base64-encoded image from a GraphQL response, with an optional scale factor,
 * accessibility text and tint color, each sub-object carrying its own named fragment.
 * Base64ImageDetails.Mapper reads the scalar fields directly and hands the text and tintColor
 * objects to Text.Mapper and TintColor.Mapper through readObject. Each of those reads its own
 * __typename and then passes the same reader to its Fragments.Mapper, which builds the embedded
 * AccessibilityStringDetails or DynamicColorDetails. Every mapper keeps its child mappers in
 * fields, so one Mapper instance reuses them across calls.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class Base64ImageDetails {
  /**
   * Query text for this fragment; text spreads accessibilityStringDetails and tintColor spreads
   * dynamicColorDetails, and the nested Fragments classes hold those spreads.
   */
  public static final String FRAGMENT_DEFINITION = "fragment base64ImageDetails on Base64Image { __typename base64 scaleFactor text { __typename ... accessibilityStringDetails } tintColor { __typename ... dynamicColorDetails } }";

  /**
   * Mapper.map reads indices 0 to 4 in this order. Only __typename is declared non-optional, and
   * scaleFactor uses the int factory but is stored boxed so it can be null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("base64", "base64", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("scaleFactor", "scaleFactor", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("tintColor", "tintColor", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String base64;
  /**
   * Boxed Integer so an absent scaleFactor stays null instead of becoming zero.
   */
  final Integer scaleFactor;
  final Text text;
  final TintColor tintColor;

  public Base64ImageDetails(String __typename, String base64, Integer scaleFactor, Text text, TintColor tintColor) {
    this.__typename = __typename;
    this.base64 = base64;
    this.scaleFactor = scaleFactor;
    this.text = text;
    this.tintColor = tintColor;
  }

  public String __typename() {
    return this.__typename;
  }

  public String base64() {
    return this.base64;
  }

  public Integer scaleFactor() {
    return this.scaleFactor;
  }

  public Text text() {
    return this.text;
  }

  public TintColor tintColor() {
    return this.tintColor;
  }

  @Override public String toString() {
    return "Base64ImageDetails{"
      + "__typename=" + __typename + ", "
      + "base64=" + base64 + ", "
      + "scaleFactor=" + scaleFactor + ", "
      + "text=" + text + ", "
      + "tintColor=" + tintColor
      + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<Base64ImageDetails> {
    /**
     * Created once per Mapper and reused for every text object this mapper reads;
     * tintColorFieldMapper below works the same way.
     */
    final Text.Mapper textFieldMapper = new Text.Mapper();
    final TintColor.Mapper tintColorFieldMapper = new TintColor.Mapper();

    @Override public Base64ImageDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String base64 = reader.readString($responseFields[1]);
      final Integer scaleFactor = reader.readInt($responseFields[2]);
      // readObject passes a reader for the nested text object to this callback, which delegates to
      // the cached Text.Mapper.
      final Text text = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Text>() {
        @Override public Text read(ResponseReader reader) {
          return textFieldMapper.map(reader);
        }
      });
      // Same pattern for tintColor, delegating to the cached TintColor.Mapper.
      final TintColor tintColor = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<TintColor>() {
        @Override public TintColor read(ResponseReader reader) {
          return tintColorFieldMapper.map(reader);
        }
      });
      return new Base64ImageDetails(__typename, base64, scaleFactor, text, tintColor);
    }
  }

  /**
   * Wrapper for the text sub-object: its own __typename plus the accessibility fragment read from
   * that same object.
   */
  public static final class Text {
    /**
     * Text.Mapper's references to $responseFields resolve to this one-entry array, not the outer
     * five-entry one, so index 0 here is the text object's __typename.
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

      /**
       * Reads the spread fragment from the object the enclosing Text.Mapper is already reading.
       * Its own $responseFields, a fragment field on __typename with no conditions, shadows Text's
       * array inside this class.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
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

      @Override public Text map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passes the same reader rather than opening a nested object, because the fragment's
        // fields sit on the text object itself; this runs after that object's __typename is read.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Text(__typename, fragments);
      }
    }
  }

  /**
   * Same layout as Text, but the embedded fragment is DynamicColorDetails.
   */
  public static final class TintColor {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public TintColor(String __typename, Fragments fragments) {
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
      return "TintColor{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final DynamicColorDetails dynamicColorDetails;

      public Fragments(DynamicColorDetails dynamicColorDetails) {
        this.dynamicColorDetails = dynamicColorDetails;
      }

      public DynamicColorDetails dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "dynamicColorDetails=" + dynamicColorDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Unconditional fragment field, so the dynamic color fragment is read for any tintColor
         * type.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final DynamicColorDetails dynamicColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
            @Override public DynamicColorDetails read(ResponseReader reader) {
              return dynamicColorDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(dynamicColorDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<TintColor> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public TintColor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the color fragment from the tintColor object itself, using the same reader, after
        // its __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TintColor(__typename, fragments);
      }
    }
  }
}
