/*
 * Turns a GraphQL "separatorItemDetails" object into an immutable value with a color, a height and
 * insets. SeparatorItemDetails.Mapper reads the fields in order, passing the nested color object
 * to Color.Mapper and the insets object to Insets.Mapper. Each of those reads its own __typename
 * and then, from the same object, one spread fragment through its Fragments.Mapper:
 * DynamicColorDetails for color and InsetsDetails for insets.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class SeparatorItemDetails {
  /**
   * The $responseFields arrays mirror these selections. height is a scalar, while color and insets
   * are objects carrying spread fragments.
   */
  public static final String FRAGMENT_DEFINITION = "fragment separatorItemDetails on SeparatorItem { __typename color { __typename ... dynamicColorDetails } height insets { __typename ... insetsDetails } }";

  /**
   * Indexes used by Mapper.map: 0 __typename, 1 color, 2 height, 3 insets. Only __typename is
   * declared non-optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("color", "color", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("insets", "insets", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final Color color;
  /**
   * Boxed, so a missing height stays null; unboxing it to int without a check throws a
   * NullPointerException.
   */
  final Integer height;
  final Insets insets;

  public SeparatorItemDetails(String __typename, Color color, Integer height, Insets insets) {
    this.__typename = __typename;
    this.color = color;
    this.height = height;
    this.insets = insets;
  }

  public String __typename() {
    return this.__typename;
  }

  public Color color() {
    return this.color;
  }

  public Integer height() {
    return this.height;
  }

  public Insets insets() {
    return this.insets;
  }

  @Override public String toString() {
    return "SeparatorItemDetails{"
      + "__typename=" + __typename + ", "
      + "color=" + color + ", "
      + "height=" + height + ", "
      + "insets=" + insets
      + "}";
  }

  /**
   * Both child mappers are created once per Mapper and reused across map calls.
   */
  public static final class Mapper implements ResponseFieldMapper<SeparatorItemDetails> {
    final Color.Mapper colorFieldMapper = new Color.Mapper();
    final Insets.Mapper insetsFieldMapper = new Insets.Mapper();

    /**
     * color and insets go through readObject, so their mappers see a reader scoped to the nested
     * object. height, a scalar, is read with readInt on the separator object itself, and its index
     * 2 must match its forInt descriptor.
     */
    @Override public SeparatorItemDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Color color = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Color>() {
        @Override public Color read(ResponseReader reader) {
          return colorFieldMapper.map(reader);
        }
      });
      final Integer height = reader.readInt($responseFields[2]);
      final Insets insets = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Insets>() {
        @Override public Insets read(ResponseReader reader) {
          return insetsFieldMapper.map(reader);
        }
      });
      return new SeparatorItemDetails(__typename, color, height, insets);
    }
  }

  /**
   * Wrapper for the color object: its __typename plus the dynamicColorDetails fragment held in
   * Fragments.
   */
  public static final class Color {
    /**
     * Unqualified $responseFields inside Color and its Mapper resolves to this array, so index 0
     * there is the color's __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Color(String __typename, Fragments fragments) {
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
      return "Color{"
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
         * No type condition, so dynamicColorDetails is read for every color object.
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

    public static final class Mapper implements ResponseFieldMapper<Color> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * The same reader goes to Fragments.Mapper because the fragment's fields sit on the color
       * object itself.
       */
      @Override public Color map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Color(__typename, fragments);
      }
    }
  }

  /**
   * Same two-level structure as Color, but holding the insetsDetails fragment.
   */
  public static final class Insets {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Insets(String __typename, Fragments fragments) {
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
      return "Insets{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final InsetsDetails insetsDetails;

      public Fragments(InsetsDetails insetsDetails) {
        this.insetsDetails = insetsDetails;
      }

      public InsetsDetails insetsDetails() {
        return this.insetsDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "insetsDetails=" + insetsDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Also unconditional, so insetsDetails is read for every insets object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final InsetsDetails.Mapper insetsDetailsFieldMapper = new InsetsDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final InsetsDetails insetsDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<InsetsDetails>() {
            @Override public InsetsDetails read(ResponseReader reader) {
              return insetsDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(insetsDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Insets> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename first, then reads the fragment from the same object through
       * Fragments.Mapper.
       */
      @Override public Insets map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Insets(__typename, fragments);
      }
    }
  }
}
