/*
 * Maps a GraphQL response object into a tree of immutable values: FullWidthAssetDetails holds a
 * type name, a CardImage and an AspectRatio, and each of these has its own nested Mapper. The
 * outer Mapper reads fields in the order of its $responseFields array and hands each nested object
 * to the child mapper it holds. CardImage reads only its type name as a plain field. Its image
 * data comes from an ImageDetails fragment, wrapped in Fragments and read from the same reader.
 * Each value class caches its toString and hashCode on first use, which works because all data
 * fields are final.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class FullWidthAssetDetails {

  /**
   * Mapper.map reads these descriptors by position: index 0 is the type name, 1 the card image
   * object and 2 the aspect ratio object. Reordering the entries without changing those indexes
   * would read the wrong field. The false flag marks each field as not optional.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("cardImage", "cardImage", null, false, Collections.emptyList()),
      ResponseField.forObject("aspectRatio", "aspectRatio", null, false, Collections.emptyList())
  };

  final String __typename;

  final CardImage cardImage;

  final AspectRatio aspectRatio;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written, so a hash that is legitimately 0 is still known to be
   * computed. The volatile fields let other threads see the cached value, and a race only computes
   * the same value twice.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Rejects any null argument with a NullPointerException that names the field, so equals and
   * hashCode can dereference all three fields without checks.
   */
  public FullWidthAssetDetails(String __typename, CardImage cardImage, AspectRatio aspectRatio) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (cardImage == null) {
      throw new NullPointerException("cardImage == null");
    }
    this.cardImage = cardImage;
    if (aspectRatio == null) {
      throw new NullPointerException("aspectRatio == null");
    }
    this.aspectRatio = aspectRatio;
  }

  /**
   * Built on the first call from the nested objects' own toString output, then reused.
   */
  public String toString() {
    if ($toString == null) {
      $toString = "FullWidthAssetDetails{"
        + "__typename=" + this.__typename + ", "
        + "cardImage=" + this.cardImage + ", "
        + "aspectRatio=" + this.aspectRatio
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FullWidthAssetDetails) {
      FullWidthAssetDetails that = (FullWidthAssetDetails) o;
      // The type name is compared too, so two objects with equal image and ratio but different
      // __typename values are unequal.
      return (this.__typename.equals(that.__typename))
       && (this.cardImage.equals(that.cardImage))
       && (this.aspectRatio.equals(that.aspectRatio));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's hash, so
    // field order changes the result. It agrees with equals because it uses the same three fields.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= this.__typename.hashCode();
      h$ *= 1000003;
      h$ ^= this.cardImage.hashCode();
      h$ *= 1000003;
      h$ ^= this.aspectRatio.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds one child mapper per nested object and reuses them on every call to map.
   */
  public static final class Mapper implements ResponseFieldMapper<FullWidthAssetDetails> {
    final CardImage.Mapper cardImageFieldMapper = new CardImage.Mapper();

    final AspectRatio.Mapper aspectRatioFieldMapper = new AspectRatio.Mapper();

    @Override
    public FullWidthAssetDetails map(ResponseReader reader) {
      // Reads fields in descriptor order. A null from any of the three reads makes the constructor
      // below throw.
      final String __typename = reader.readString($responseFields[0]);
      final CardImage cardImage = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CardImage>() {
        @Override
        public CardImage read(ResponseReader reader) {
          return cardImageFieldMapper.map(reader);
        }
      });
      final AspectRatio aspectRatio = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<AspectRatio>() {
        @Override
        public AspectRatio read(ResponseReader reader) {
          return aspectRatioFieldMapper.map(reader);
        }
      });
      return new FullWidthAssetDetails(__typename, cardImage, aspectRatio);
    }
  }

  /**
   * Wraps the card image: only the type name is read as a plain field, and the rest arrives
   * through the ImageDetails fragment.
   */
  public static final class CardImage {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CardImage(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "CardImage{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CardImage) {
        CardImage that = (CardImage) o;
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= this.fragments.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the type name, then passes the very same reader to the fragments mapper. The
     * fragment's fields are therefore resolved on the card image object itself, not on a nested
     * one.
     */
    public static final class Mapper implements ResponseFieldMapper<CardImage> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CardImage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CardImage(__typename, fragments);
      }
    }

    /**
     * Groups the fragments spread onto the card image. Here that is only ImageDetails, which the
     * constructor requires to be non-null.
     */
    public static final class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ImageDetails imageDetails) {
        if (imageDetails == null) {
          throw new NullPointerException("imageDetails == null");
        }
        this.imageDetails = imageDetails;
      }

      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "imageDetails=" + this.imageDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.imageDetails.equals(that.imageDetails));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With a single field the result is 1000003 XOR the fragment's hash; a fragment that
        // hashes to 0 gives 1000003.
        if (!$hashCodeMemoized) {
          int h$ = 1;
          h$ *= 1000003;
          h$ ^= this.imageDetails.hashCode();
          $hashCode = h$;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment receives the descriptor with the __typename key and delegates the read to
          // the reused ImageDetails mapper. If that read yields null, the constructor below
          // throws.
          final ImageDetails imageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }
  }

  /**
   * Holds integer height and width exactly as read; no check relates the two or rejects zero or
   * negative values.
   */
  public static final class AspectRatio {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("height", "height", null, false, Collections.emptyList()),
        ResponseField.forInt("width", "width", null, false, Collections.emptyList())
    };

    final String __typename;

    final int height;

    final int width;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AspectRatio(String __typename, int height, int width) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.height = height;
      this.width = width;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "AspectRatio{"
          + "__typename=" + this.__typename + ", "
          + "height=" + this.height + ", "
          + "width=" + this.width
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AspectRatio) {
        AspectRatio that = (AspectRatio) o;
        // Height and width are primitive ints compared with ==, so only the type name needs
        // equals.
        return (this.__typename.equals(that.__typename))
         && (this.height == that.height)
         && (this.width == that.width);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.__typename.hashCode();
        h$ *= 1000003;
        // The ints are XORed in as their own hash. For example, XORing a height of 9 into the
        // running value flips bits 0 and 3.
        h$ ^= this.height;
        h$ *= 1000003;
        h$ ^= this.width;
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AspectRatio> {
      @Override
      public AspectRatio map(ResponseReader reader) {
        // Reads both ints by index after the type name. A null type name makes the constructor
        // throw.
        final String __typename = reader.readString($responseFields[0]);
        final int height = reader.readInt($responseFields[1]);
        final int width = reader.readInt($responseFields[2]);
        return new AspectRatio(__typename, height, width);
      }
    }
  }
}
