/*
 * Turns one pill entry of a GraphQL content-feed response into immutable value objects, using the
 * Apollo response-reader API. The outer Mapper reads the typename and text strings, then hands
 * each of the two color sub-objects to its own nested Mapper. That nested Mapper reads a typename
 * and passes the shared color fragment to DynamicColorDetails.Mapper through a Fragments holder.
 * TextColor and BackgroundColor have the same shape and code, so a change to one usually belongs
 * in the other. Every value class caches its toString text and hash code lazily in volatile
 * fields; the data fields themselves are final.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class ContentFeedSectionPillDetails {
  /**
   * Field descriptors in the order the Mapper reads them: index 0 is the typename, 1 the pill
   * text, 2 and 3 the two color objects. All four are declared non-optional, which matches the
   * null checks in the constructor.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("text", "text", null, false, Collections.emptyList()), ResponseField.forObject("textColor", "textColor", null, false, Collections.emptyList()), ResponseField.forObject("backgroundColor", "backgroundColor", null, false, Collections.emptyList())};

  final BackgroundColor backgroundColor;

  final String text;

  final TextColor textColor;

  final String __typename;

  /**
   * Built on first toString call and then reused; transient keeps this cache out of serialized
   * form.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because any int, including zero, can be a real hash, so $hashCode
   * alone cannot show whether it was computed.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Rejects a null for any of the four fields, so the accessors, equals and hashCode can use them
   * without checks. The checks run in parameter order, so the exception message names the first
   * null field.
   */
  public ContentFeedSectionPillDetails(String __typename, String text, TextColor textColor,
      BackgroundColor backgroundColor) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (text == null) {
      throw new NullPointerException("text == null");
    }
    this.text = text;
    if (textColor == null) {
      throw new NullPointerException("textColor == null");
    }
    this.textColor = textColor;
    if (backgroundColor == null) {
      throw new NullPointerException("backgroundColor == null");
    }
    this.backgroundColor = backgroundColor;
  }

  public final String text() {
    return this.text;
  }

  public final TextColor textColor() {
    return this.textColor;
  }

  public final BackgroundColor backgroundColor() {
    return this.backgroundColor;
  }

  @Override
  public final String toString() {
    // Two threads may both see null and build the string; both results are equal, so the race only
    // costs extra work.
    if ($toString == null) {
      $toString = "ContentFeedSectionPillDetails{"
        + "__typename=" + __typename + ", "
        + "text=" + text + ", "
        + "textColor=" + textColor + ", "
        + "backgroundColor=" + backgroundColor
        + "}";
    }
    return $toString;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedSectionPillDetails) {
      ContentFeedSectionPillDetails that = (ContentFeedSectionPillDetails) o;
      // Compares all four fields by value, typename included, so two pills with identical text and
      // colors but different typenames are not equal.
      return (this.__typename.equals(that.__typename))
       && (this.text.equals(that.text))
       && (this.textColor.equals(that.textColor))
       && (this.backgroundColor.equals(that.backgroundColor));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, with int overflow wrapping
    // silently. For example, if the typename hash were 5, h goes from 1 to 1000003 and then to
    // 1000003 ^ 5 = 1000006, which the next multiply carries forward.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= text.hashCode();
      h *= 1000003;
      h ^= textColor.hashCode();
      h *= 1000003;
      h ^= backgroundColor.hashCode();
      // The hash is written before the volatile flag, so a thread that reads the flag as true also
      // sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Text color sub-object: keeps its own typename plus a Fragments holder carrying the color
   * fragment data.
   */
  public static final class TextColor {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the typename is checked for null here; the fragments argument is stored as given.
     */
    public TextColor(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public final Fragments fragments() {
      return this.fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "TextColor{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Needs the same typename and equal fragment holders. A BackgroundColor with the same
      // contents never equals a TextColor, because instanceof fails across the two classes.
      if (o instanceof TextColor) {
        TextColor that = (TextColor) o;
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // Same multiply-and-XOR scheme as the outer hashCode, over two fields instead of four.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the DynamicColorDetails fragment read from the same object as the enclosing TextColor,
     * keeping fragment data apart from the object's own typename.
     */
    public static final class Fragments {
      final DynamicColorDetails dynamicColorDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(DynamicColorDetails dynamicColorDetails) {
        if (dynamicColorDetails == null) {
          throw new NullPointerException("dynamicColorDetails == null");
        }
        this.dynamicColorDetails = dynamicColorDetails;
      }

      public final DynamicColorDetails dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "dynamicColorDetails=" + dynamicColorDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.dynamicColorDetails.equals(that.dynamicColorDetails));
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= dynamicColorDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fragment part of a text-color object. It keeps one DynamicColorDetails.Mapper
       * instance and reuses it for every call.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The only descriptor here; readFragment below uses it at index 0.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          // The callback hands the reader it receives straight to the reused DynamicColorDetails
          // mapper.
          final DynamicColorDetails dynamicColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
            @Override
            public DynamicColorDetails read(ResponseReader reader) {
              return dynamicColorDetailsFieldMapper.map(reader);
            }
          });
          // A null result from readFragment makes the Fragments constructor throw, so a missing
          // color fragment surfaces here as a NullPointerException.
          return new Fragments(dynamicColorDetails);
        }
      }
    }

    /**
     * Builds a TextColor in two steps: the typename through $responseFields[0], then the fragment
     * holder.
     */
    public static final class Mapper implements ResponseFieldMapper<TextColor> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public final TextColor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragments mapper receives this same reader, not a child reader, so fragment fields
        // come from the text-color object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TextColor(__typename, fragments);
      }
    }
  }

  /**
   * Background color sub-object with the same structure, null checks, caching and mapping as
   * TextColor. Being a distinct type, a TextColor cannot be passed where a BackgroundColor is
   * expected.
   */
  public static final class BackgroundColor {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * As in TextColor, only the typename is null-checked; fragments is stored as given.
     */
    public BackgroundColor(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public final Fragments fragments() {
      return this.fragments;
    }

    @Override
    public final String toString() {
      if ($toString == null) {
        $toString = "BackgroundColor{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BackgroundColor) {
        BackgroundColor that = (BackgroundColor) o;
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public final int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holder for the DynamicColorDetails fragment of the background color. It behaves like
     * TextColor.Fragments but is a distinct type.
     */
    public static final class Fragments {
      final DynamicColorDetails dynamicColorDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(DynamicColorDetails dynamicColorDetails) {
        if (dynamicColorDetails == null) {
          throw new NullPointerException("dynamicColorDetails == null");
        }
        this.dynamicColorDetails = dynamicColorDetails;
      }

      public final DynamicColorDetails dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      @Override
      public final String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "dynamicColorDetails=" + dynamicColorDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.dynamicColorDetails.equals(that.dynamicColorDetails));
        }
        return false;
      }

      @Override
      public final int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= dynamicColorDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Owns its own DynamicColorDetails.Mapper, separate from the one in
       * TextColor.Fragments.Mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          // Same path as for the text color: the callback passes its reader to the reused
          // DynamicColorDetails mapper, and a null result fails in the Fragments constructor.
          final DynamicColorDetails dynamicColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
            @Override
            public DynamicColorDetails read(ResponseReader reader) {
              return dynamicColorDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(dynamicColorDetails);
        }
      }
    }

    /**
     * Builds a BackgroundColor from the typename at index 0 and a Fragments holder mapped from the
     * same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<BackgroundColor> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public final BackgroundColor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new BackgroundColor(__typename, fragments);
      }
    }
  }

  /**
   * Entry point for mapping a pill. Each instance owns one mapper per color sub-object and reuses
   * them across calls.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedSectionPillDetails> {
    final TextColor.Mapper textColorFieldMapper = new TextColor.Mapper();

    final BackgroundColor.Mapper backgroundColorFieldMapper = new BackgroundColor.Mapper();

    @Override
    public final ContentFeedSectionPillDetails map(ResponseReader reader) {
      // Reads strictly by index into the outer $responseFields, so reordering that array changes
      // which value lands in which variable.
      final String __typename = reader.readString($responseFields[0]);
      final String text = reader.readString($responseFields[1]);
      // readObject hands the callback a reader for the nested textColor object, so
      // TextColor.Mapper reads its typename and fragment from that object, not from the pill.
      final TextColor textColor = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<TextColor>() {
        @Override
        public TextColor read(ResponseReader reader) {
          return textColorFieldMapper.map(reader);
        }
      });
      // Same nesting for backgroundColor, using the descriptor at index 3.
      final BackgroundColor backgroundColor = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<BackgroundColor>() {
        @Override
        public BackgroundColor read(ResponseReader reader) {
          return backgroundColorFieldMapper.map(reader);
        }
      });
      // If the reader returns null for any of these four values, the constructor throws a
      // NullPointerException naming that field instead of building a partial object.
      return new ContentFeedSectionPillDetails(__typename, text, textColor, backgroundColor);
    }
  }
}
