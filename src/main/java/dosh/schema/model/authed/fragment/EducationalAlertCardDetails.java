/*
 * Turns one educational alert card object from a GraphQL response into an immutable
 * EducationalAlertCardDetails. The result holds a type name, an optional image, an optional
 * subtitle and an optional body. Mapper.map reads the top-level fields by index from
 * $responseFields and hands the image and body sub-objects to Image.Mapper and Body.Mapper. Each
 * of those nested mappers reads __typename from its sub-object, then passes the same reader to its
 * Fragments.Mapper, which builds the imageDetails or formattedTextDetails fragment from that same
 * object. Every mapper builds its child mappers once and reuses them on each call.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class EducationalAlertCardDetails {
  /**
   * GraphQL text of the fragment. Its selection lists the same four fields, in the same order, as
   * $responseFields below, so the two stay aligned field for field.
   */
  public static final String FRAGMENT_DEFINITION = "fragment educationalAlertCardDetails on EducationalAlertCard { __typename image { __typename ... imageDetails } subtitle body { __typename ... formattedTextDetails } }";

  /**
   * Descriptors read by index in Mapper.map: 0 __typename, 1 image, 2 subtitle, 3 body. The fourth
   * argument marks a field optional, and only __typename is declared non-optional. Reordering the
   * array changes which field each read call fetches.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("subtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("body", "body", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * __typename is declared required; image, subtitle and body are declared optional and may be
   * null when the response omits them.
   */
  final String __typename;
  final Image image;
  final String subtitle;
  final Body body;

  /**
   * Stores the values as given with no null checks, so a hand-built instance can hold null in any
   * field.
   */
  public EducationalAlertCardDetails(String __typename, Image image, String subtitle, Body body) {
    this.__typename = __typename;
    this.image = image;
    this.subtitle = subtitle;
    this.body = body;
  }

  public String __typename() {
    return this.__typename;
  }

  public Image image() {
    return this.image;
  }

  public String subtitle() {
    return this.subtitle;
  }

  public Body body() {
    return this.body;
  }

  /**
   * Nested image and body render through their own toString; a null field prints as "null".
   */
  @Override public String toString() {
    return "EducationalAlertCardDetails{"
      + "__typename=" + __typename + ", "
      + "image=" + image + ", "
      + "subtitle=" + subtitle + ", "
      + "body=" + body
      + "}";
  }

  /**
   * Holds no state besides the two child mappers, which are created once here and reused for every
   * map call.
   */
  public static final class Mapper implements ResponseFieldMapper<EducationalAlertCardDetails> {
    final Image.Mapper imageFieldMapper = new Image.Mapper();
    final Body.Mapper bodyFieldMapper = new Body.Mapper();

    @Override public EducationalAlertCardDetails map(ResponseReader reader) {
      // Each read uses the index of its field's slot in $responseFields; a mismatched index would
      // read another field's descriptor.
      final String __typename = reader.readString($responseFields[0]);
      // The anonymous ObjectReader only adapts Image.Mapper to the interface readObject expects,
      // and imageFieldMapper is shared across calls.
      final Image image = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Image>() {
        @Override public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      final String subtitle = reader.readString($responseFields[2]);
      // Same pattern as image: index 3 is read as an object and delegated to Body.Mapper.
      final Body body = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Body>() {
        @Override public Body read(ResponseReader reader) {
          return bodyFieldMapper.map(reader);
        }
      });
      // Argument order matches the constructor: type name, image, subtitle, body.
      return new EducationalAlertCardDetails(__typename, image, subtitle, body);
    }
  }

  /**
   * Holder for the image sub-object. It keeps the sub-object's type name plus the fragment data
   * read from that same object.
   */
  public static final class Image {
    /**
     * Only __typename is listed; the imageDetails fields come in through Fragments.Mapper, not
     * through this array. Inside Image.Mapper this array shadows the outer class's
     * $responseFields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Image(String __typename, Fragments fragments) {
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
      return "Image{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Wraps the imageDetails fragment, so callers reach it as image().fragments().imageDetails().
     */
    public static final class Fragments {
      final ImageDetails imageDetails;

      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = imageDetails;
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "imageDetails=" + imageDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * One fragment descriptor keyed on __typename with no conditions attached. It shadows
         * Image.$responseFields inside this mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // ImageDetails.Mapper builds the fragment from the reader that readFragment supplies for
          // this image object.
          final ImageDetails imageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename is read first; then the same reader, not a child reader, goes to
       * Fragments.Mapper, so the fragment fields come from the image object itself.
       */
      @Override public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Image(__typename, fragments);
      }
    }
  }

  /**
   * Mirrors Image, but its one fragment is formattedTextDetails.
   */
  public static final class Body {
    /**
     * Only __typename; the text fields arrive through Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Body(String __typename, Fragments fragments) {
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
      return "Body{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Wraps the formattedTextDetails fragment, reached as
     * body().fragments().formattedTextDetails().
     */
    public static final class Fragments {
      final FormattedTextDetails formattedTextDetails;

      public Fragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = formattedTextDetails;
      }

      public FormattedTextDetails formattedTextDetails() {
        return this.formattedTextDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "formattedTextDetails=" + formattedTextDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor keyed on __typename with no conditions; it shadows
         * Body.$responseFields here.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FormattedTextDetails.Mapper formattedTextDetailsFieldMapper = new FormattedTextDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // FormattedTextDetails.Mapper reads plainText, htmlText and markdownText from the reader
          // readFragment supplies.
          final FormattedTextDetails formattedTextDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override public FormattedTextDetails read(ResponseReader reader) {
              return formattedTextDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(formattedTextDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Body> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Body map(ResponseReader reader) {
        // The same two-step order as Image.Mapper: first the type name, then the fragment from the
        // same body object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Body(__typename, fragments);
      }
    }
  }
}
