/*
 * Holds one full-width image card from a GraphQL response and builds it from an Apollo
 * ResponseReader. The outer Mapper reads the top-level fields by position in $responseFields and
 * hands each nested object to a child Mapper, which fills small value classes for analytics
 * entries, the card image, the URL action, the aspect ratio and the per-device variations. Each
 * class that wraps a fragment first reads its __typename, then lets its Fragments.Mapper read the
 * fragment from that same reader. All data fields are final, and toString and hashCode are
 * computed on first call and then cached in volatile fields.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Top-level result type. Instances come from Mapper.map or from the public constructor, which
 * enforces the required fields.
 */
public final class ContentFeedItemImageCardFullWidthDetails {
  /**
   * The Mapper reads this array by index, so order matters: 0 is __typename, 1 the id custom
   * scalar, 2 the analytics list, 3 cardImage, 4 urlAction, 5 aspectRatio and 6 variations. The
   * boolean argument of each factory is the optional flag, so analytics, urlAction and variations
   * may be absent. The variations entry also carries a non-inverted boolean condition on the isWeb
   * query variable.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forObject("cardImage", "cardImage", null, false, Collections.emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()), ResponseField.forObject("aspectRatio", "aspectRatio", null, false, Collections.emptyList()), ResponseField.forObject("variations", "variations", null, true, Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.booleanCondition("isWeb", false)}))};
  final String __typename;
  /**
   * Null when the optional analytics field is absent. Otherwise it holds one Analytic per list
   * item, in response order.
   */
  final List<Analytic> analytics;
  final AspectRatio aspectRatio;
  final CardImage cardImage;
  final String id;
  final UrlAction urlAction;
  /**
   * May be null, because the constructor stores it without a check.
   */
  final Variations variations;
  /**
   * These cache toString and hashCode. Transient keeps them out of serialized form, and volatile
   * makes a value written by one thread visible to others. A race between threads only recomputes
   * the same result from the final fields.
   */
  private transient volatile String $toString;
  private transient volatile int $hashCode;
  /**
   * A separate flag is needed because 0 is a legal hash value, so a $hashCode of 0 cannot mean
   * "not yet computed". It is written after $hashCode, so a thread that sees true also sees the
   * stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Builds the top-level object. One child mapper is kept per nested type, so repeated map calls
   * on this instance reuse them.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemImageCardFullWidthDetails> {
    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();
    final AspectRatio.Mapper aspectRatioFieldMapper = new AspectRatio.Mapper();
    final CardImage.Mapper cardImageFieldMapper = new CardImage.Mapper();
    final UrlAction.Mapper urlActionFieldMapper = new UrlAction.Mapper();
    final Variations.Mapper variationsFieldMapper = new Variations.Mapper();

    @Override
    public final ContentFeedItemImageCardFullWidthDetails map(ResponseReader reader) {
      // Values are read in $responseFields order and passed in the constructor's parameter order
      // (analytics, cardImage, urlAction, aspectRatio, variations). That order differs from the
      // field declaration order above, so any reordering must change both places together. If a
      // required value comes back null, the constructor throws NullPointerException.
      return new ContentFeedItemImageCardFullWidthDetails(reader.readString(ContentFeedItemImageCardFullWidthDetails.$responseFields[0]), reader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemImageCardFullWidthDetails.$responseFields[1]), reader.readList(ContentFeedItemImageCardFullWidthDetails.$responseFields[2], new ResponseReader.ListReader<Analytic>() {
        @Override
        public Analytic read(ResponseReader.ListItemReader reader) {
          // Each list element is an object. The item reader opens it and gives the nested reader
          // to the shared Analytic mapper, so the list's order matches the response.
          return (Analytic) reader.readObject(new ResponseReader.ObjectReader<Analytic>() {
            @Override
            public Analytic read(ResponseReader reader) {
              return Mapper.this.analyticFieldMapper.map(reader);
            }
          });
        }
      }), reader.readObject(ContentFeedItemImageCardFullWidthDetails.$responseFields[3], new ResponseReader.ObjectReader<CardImage>() {
        @Override
        public CardImage read(ResponseReader reader) {
          return Mapper.this.cardImageFieldMapper.map(reader);
        }
      }), reader.readObject(ContentFeedItemImageCardFullWidthDetails.$responseFields[4], new ResponseReader.ObjectReader<UrlAction>() {
        @Override
        public UrlAction read(ResponseReader reader) {
          return Mapper.this.urlActionFieldMapper.map(reader);
        }
      }), reader.readObject(ContentFeedItemImageCardFullWidthDetails.$responseFields[5], new ResponseReader.ObjectReader<AspectRatio>() {
        @Override
        public AspectRatio read(ResponseReader reader) {
          return Mapper.this.aspectRatioFieldMapper.map(reader);
        }
      }), reader.readObject(ContentFeedItemImageCardFullWidthDetails.$responseFields[6], new ResponseReader.ObjectReader<Variations>() {
        @Override
        public Variations read(ResponseReader reader) {
          return Mapper.this.variationsFieldMapper.map(reader);
        }
      }));
    }
  }

  /**
   * One analytics entry: its __typename plus an AnalyticPropertyDetails fragment that is read from
   * the same response object.
   */
  public static final class Analytic {
    /**
     * Entry 0 supplies __typename to the Mapper. The fragment's own field description lives in
     * Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
    final String __typename;
    private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Analytic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public final Analytic map(ResponseReader reader) {
        // The reader passed to the fragments mapper is the same one used for __typename. The
        // fragment's fields therefore come from this entry's object, not from a nested child.
        return new Analytic(reader.readString(Analytic.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
      }
    }

    /**
     * Wraps the single fragment spread on an analytics entry, so the fragment's accessors stay
     * grouped behind fragments().
     */
    public static final class Fragments {
      final AnalyticPropertyDetails analyticPropertyDetails;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Declares the fragment under the __typename key with an empty condition list.
         */
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        final dosh.schema.model.authed.fragment.AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new dosh.schema.model.authed.fragment.AnalyticPropertyDetails.Mapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          // readFragment hands this same reader to the object reader below. If the result is null,
          // the constructor rejects it.
          return new Fragments(reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return Mapper.this.analyticPropertyDetailsFieldMapper.map(reader);
            }
          }));
        }
      }

      /**
       * The fragment is required. A null argument throws NullPointerException, so every Fragments
       * instance holds a value.
       */
      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        if (analyticPropertyDetails == null) {
          throw new NullPointerException("analyticPropertyDetails == null");
        }
        this.analyticPropertyDetails = analyticPropertyDetails;
      }

      public final AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      @Override
      public final String toString() {
        if (this.$toString == null) {
          // Built once and cached. The wrapped fragment's own toString is called only on this
          // first call.
          this.$toString = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}";
        }
        return this.$toString;
      }

      @Override
      public final int hashCode() {
        if (!this.$hashCodeMemoized) {
          // With one field, the mix is a single XOR. For example, an inner hash of 0 yields
          // 1000003.
          this.$hashCode = this.analyticPropertyDetails.hashCode() ^ 1000003;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // instanceof is false for null, so null and any other type compare unequal without a
        // separate check.
        if (o instanceof Fragments) {
          return this.analyticPropertyDetails.equals(((Fragments) o).analyticPropertyDetails);
        }
        return false;
      }
    }

    /**
     * Only __typename is checked. fragments is stored exactly as given.
     */
    public Analytic(String __typename, Fragments fragments) {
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
      if (this.$toString == null) {
        this.$toString = "Analytic{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }

    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Two-field mix: take the hash of __typename XOR 1000003, multiply by 1000003 (int
        // overflow wraps), then XOR the fragments hash. For example, a __typename hash of 1 gives
        // 1 ^ 1000003 = 1000002 before the multiply.
        this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Analytic)) {
        return false;
      }
      Analytic that = (Analytic) o;
      // The result is true only when both __typename and fragments match. These are the same two
      // fields hashCode mixes, so equal objects hash alike.
      if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
        return true;
      }
      return false;
    }
  }

  /**
   * The card's image: __typename plus an ImageDetails fragment, parsed the same way as Analytic.
   * The outer constructor requires it to be non-null.
   */
  public static final class CardImage {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
    final String __typename;
    private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<CardImage> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public final CardImage map(ResponseReader reader) {
        // __typename is read first, then the same reader goes to the fragments mapper for the
        // ImageDetails fields.
        return new CardImage(reader.readString(CardImage.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
      }
    }

    public static final class Fragments {
      final ImageDetails imageDetails;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        final dosh.schema.model.authed.fragment.ImageDetails.Mapper imageDetailsFieldMapper = new dosh.schema.model.authed.fragment.ImageDetails.Mapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          // The ImageDetails fragment is read from the card image object itself, and a null result
          // throws in the constructor.
          return new Fragments(reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override
            public ImageDetails read(ResponseReader reader) {
              return Mapper.this.imageDetailsFieldMapper.map(reader);
            }
          }));
        }
      }

      /**
       * Rejects a null fragment, so imageDetails() never returns null.
       */
      public Fragments(ImageDetails imageDetails) {
        if (imageDetails == null) {
          throw new NullPointerException("imageDetails == null");
        }
        this.imageDetails = imageDetails;
      }

      public final ImageDetails imageDetails() {
        return this.imageDetails;
      }

      @Override
      public final String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{imageDetails=" + this.imageDetails + "}";
        }
        return this.$toString;
      }

      @Override
      public final int hashCode() {
        if (!this.$hashCodeMemoized) {
          // Same single-field XOR as the other Fragments classes. The hash depends only on
          // imageDetails.
          this.$hashCode = this.imageDetails.hashCode() ^ 1000003;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          // Equality depends only on the wrapped ImageDetails, matching hashCode.
          return this.imageDetails.equals(((Fragments) o).imageDetails);
        }
        return false;
      }
    }

    public CardImage(String __typename, Fragments fragments) {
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
      if (this.$toString == null) {
        this.$toString = "CardImage{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }

    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Same mix as Analytic: __typename first, then the fragments hash, each step multiplied by
        // 1000003.
        this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof CardImage)) {
        return false;
      }
      CardImage that = (CardImage) o;
      // Both __typename and fragments must match, in step with hashCode.
      if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
        return true;
      }
      return false;
    }
  }

  /**
   * The card's action target, holding a UrlActionDetails fragment. The outer object allows the
   * whole UrlAction to be null, but a present one must carry its fragment.
   */
  public static final class UrlAction {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
    final String __typename;
    private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<UrlAction> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public final UrlAction map(ResponseReader reader) {
        // Reads __typename, then passes the same reader on so the UrlActionDetails fields are read
        // from this object.
        return new UrlAction(reader.readString(UrlAction.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
      }
    }

    public static final class Fragments {
      final UrlActionDetails urlActionDetails;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        final dosh.schema.model.authed.fragment.UrlActionDetails.Mapper urlActionDetailsFieldMapper = new dosh.schema.model.authed.fragment.UrlActionDetails.Mapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          // readFragment passes the current reader to the UrlActionDetails mapper. A null result
          // fails in the constructor below.
          return new Fragments(reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override
            public UrlActionDetails read(ResponseReader reader) {
              return Mapper.this.urlActionDetailsFieldMapper.map(reader);
            }
          }));
        }
      }

      /**
       * Requires the fragment, so a present UrlAction always exposes non-null details.
       */
      public Fragments(UrlActionDetails urlActionDetails) {
        if (urlActionDetails == null) {
          throw new NullPointerException("urlActionDetails == null");
        }
        this.urlActionDetails = urlActionDetails;
      }

      public final UrlActionDetails urlActionDetails() {
        return this.urlActionDetails;
      }

      @Override
      public final String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{urlActionDetails=" + this.urlActionDetails + "}";
        }
        return this.$toString;
      }

      @Override
      public final int hashCode() {
        if (!this.$hashCodeMemoized) {
          // Single-field hash: the details hash XOR 1000003.
          this.$hashCode = this.urlActionDetails.hashCode() ^ 1000003;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          // Compares only the wrapped UrlActionDetails.
          return this.urlActionDetails.equals(((Fragments) o).urlActionDetails);
        }
        return false;
      }
    }

    public UrlAction(String __typename, Fragments fragments) {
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
      if (this.$toString == null) {
        this.$toString = "UrlAction{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }

    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Two-field mix of __typename and fragments, matching the fields equals compares.
        this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof UrlAction)) {
        return false;
      }
      UrlAction that = (UrlAction) o;
      if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
        return true;
      }
      return false;
    }
  }

  /**
   * A plain value with two required ints instead of a fragment, so its Mapper reads the fields
   * directly.
   */
  public static final class AspectRatio {
    /**
     * Entries 1 and 2 are int fields, read by position as height and then width.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("height", "height", null, false, Collections.emptyList()), ResponseField.forInt("width", "width", null, false, Collections.emptyList())};
    final String __typename;
    final int height;
    final int width;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename can be null and is checked. height and width are primitives, so no check is
     * needed.
     */
    public AspectRatio(String __typename, int height, int width) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.height = height;
      this.width = width;
    }

    public final int height() {
      return this.height;
    }

    public final int width() {
      return this.width;
    }

    @Override
    public final String toString() {
      if (this.$toString == null) {
        this.$toString = "AspectRatio{__typename=" + this.__typename + ", height=" + this.height + ", width=" + this.width + "}";
      }
      return this.$toString;
    }

    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Each int is folded in turn: h = ((t ^ 1000003) * 1000003 ^ height) * 1000003 ^ width,
        // wrapping on overflow. Because height and width are multiplied a different number of
        // times, 16 by 9 and 9 by 16 usually hash differently.
        this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.height) * 1000003) ^ this.width;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AspectRatio)) {
        return false;
      }
      AspectRatio that = (AspectRatio) o;
      // Compares raw height and width, so 2 by 4 and 1 by 2 are unequal even though they describe
      // the same ratio.
      if (this.__typename.equals(that.__typename) && this.height == that.height && this.width == that.width) {
        return true;
      }
      return false;
    }

    public static final class Mapper implements ResponseFieldMapper<AspectRatio> {
      @Override
      public final AspectRatio map(ResponseReader reader) {
        // height and width are not optional, so the reader rejects a null before intValue
        // unboxes it; both must be present.
        return new AspectRatio(reader.readString(AspectRatio.$responseFields[0]), reader.readInt(AspectRatio.$responseFields[1]).intValue(), reader.readInt(AspectRatio.$responseFields[2]).intValue());
      }
    }
  }

  /**
   * Desktop variation of the card, wrapping a FullWidthAssetDetails fragment. It is built the same
   * way as Tablet.
   */
  public static final class Desktop {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
    final String __typename;
    private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Desktop> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public final Desktop map(ResponseReader reader) {
        // __typename is read first, then the same reader fills the FullWidthAssetDetails fragment.
        return new Desktop(reader.readString(Desktop.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
      }
    }

    public static final class Fragments {
      final FullWidthAssetDetails fullWidthAssetDetails;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        final dosh.schema.model.authed.fragment.FullWidthAssetDetails.Mapper fullWidthAssetDetailsFieldMapper = new dosh.schema.model.authed.fragment.FullWidthAssetDetails.Mapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          // The fragment is read from the desktop object itself. A null result throws in the
          // constructor.
          return new Fragments(reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FullWidthAssetDetails>() {
            @Override
            public FullWidthAssetDetails read(ResponseReader reader) {
              return Mapper.this.fullWidthAssetDetailsFieldMapper.map(reader);
            }
          }));
        }
      }

      /**
       * Requires the fragment, so a present Desktop always carries asset details.
       */
      public Fragments(FullWidthAssetDetails fullWidthAssetDetails) {
        if (fullWidthAssetDetails == null) {
          throw new NullPointerException("fullWidthAssetDetails == null");
        }
        this.fullWidthAssetDetails = fullWidthAssetDetails;
      }

      @Override
      public final String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{fullWidthAssetDetails=" + this.fullWidthAssetDetails + "}";
        }
        return this.$toString;
      }

      @Override
      public final int hashCode() {
        if (!this.$hashCodeMemoized) {
          // Single-field hash: the asset details hash XOR 1000003.
          this.$hashCode = this.fullWidthAssetDetails.hashCode() ^ 1000003;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          return this.fullWidthAssetDetails.equals(((Fragments) o).fullWidthAssetDetails);
        }
        return false;
      }
    }

    public Desktop(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public final String toString() {
      if (this.$toString == null) {
        this.$toString = "Desktop{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }

    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Mixes __typename and fragments. equals compares the same pair.
        this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Desktop)) {
        return false;
      }
      Desktop that = (Desktop) o;
      if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
        return true;
      }
      return false;
    }
  }

  /**
   * Tablet variation of the card, with the same shape and parsing as Desktop.
   */
  public static final class Tablet {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
    final String __typename;
    private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Tablet> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public final Tablet map(ResponseReader reader) {
        // Same two-step read as Desktop: __typename, then the fragment from the same reader.
        return new Tablet(reader.readString(Tablet.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
      }
    }

    public static final class Fragments {
      final FullWidthAssetDetails fullWidthAssetDetails;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        final dosh.schema.model.authed.fragment.FullWidthAssetDetails.Mapper fullWidthAssetDetailsFieldMapper = new dosh.schema.model.authed.fragment.FullWidthAssetDetails.Mapper();

        @Override
        public final Fragments map(ResponseReader reader) {
          // Reads FullWidthAssetDetails from the tablet object. A null result is rejected by the
          // constructor.
          return new Fragments(reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FullWidthAssetDetails>() {
            @Override
            public FullWidthAssetDetails read(ResponseReader reader) {
              return Mapper.this.fullWidthAssetDetailsFieldMapper.map(reader);
            }
          }));
        }
      }

      /**
       * Requires the fragment, so a present Tablet always carries asset details.
       */
      public Fragments(FullWidthAssetDetails fullWidthAssetDetails) {
        if (fullWidthAssetDetails == null) {
          throw new NullPointerException("fullWidthAssetDetails == null");
        }
        this.fullWidthAssetDetails = fullWidthAssetDetails;
      }

      @Override
      public final String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{fullWidthAssetDetails=" + this.fullWidthAssetDetails + "}";
        }
        return this.$toString;
      }

      @Override
      public final int hashCode() {
        if (!this.$hashCodeMemoized) {
          this.$hashCode = this.fullWidthAssetDetails.hashCode() ^ 1000003;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          return this.fullWidthAssetDetails.equals(((Fragments) o).fullWidthAssetDetails);
        }
        return false;
      }
    }

    public Tablet(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public final String toString() {
      if (this.$toString == null) {
        this.$toString = "Tablet{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }

    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Same mix as Desktop, so a Desktop and a Tablet with equal contents can share a hash, but
        // equals still separates them by type.
        this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Tablet)) {
        return false;
      }
      Tablet that = (Tablet) o;
      if (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments)) {
        return true;
      }
      return false;
    }
  }

  /**
   * Per-device alternatives for the card. Both desktop and tablet are optional objects, each
   * parsed by its own child mapper.
   */
  public static final class Variations {
    /**
     * Entry 0 is required. Entries 1 and 2 are optional objects for desktop and tablet.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("desktop", "desktop", null, true, Collections.emptyList()), ResponseField.forObject("tablet", "tablet", null, true, Collections.emptyList())};
    final String __typename;
    final Desktop desktop;
    final Tablet tablet;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Variations> {
      final Desktop.Mapper desktopFieldMapper = new Desktop.Mapper();
      final Tablet.Mapper tabletFieldMapper = new Tablet.Mapper();

      @Override
      public final Variations map(ResponseReader reader) {
        // Each readObject may yield null for an absent optional object, and the constructor stores
        // such nulls unchanged.
        return new Variations(reader.readString(Variations.$responseFields[0]), reader.readObject(Variations.$responseFields[1], new ResponseReader.ObjectReader<Desktop>() {
          @Override
          public Desktop read(ResponseReader reader) {
            return Mapper.this.desktopFieldMapper.map(reader);
          }
        }), reader.readObject(Variations.$responseFields[2], new ResponseReader.ObjectReader<Tablet>() {
          @Override
          public Tablet read(ResponseReader reader) {
            return Mapper.this.tabletFieldMapper.map(reader);
          }
        }));
      }
    }

    /**
     * Only __typename is required. Either device entry, or both, may be null.
     */
    public Variations(String __typename, Desktop desktop, Tablet tablet) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.desktop = desktop;
      this.tablet = tablet;
    }

    @Override
    public final String toString() {
      if (this.$toString == null) {
        this.$toString = "Variations{__typename=" + this.__typename + ", desktop=" + this.desktop + ", tablet=" + this.tablet + "}";
      }
      return this.$toString;
    }

    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        // A missing device contributes 0 at its step, so a Variations with only a tablet still
        // hashes without failing.
        this.$hashCode = (((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.desktop == null ? 0 : this.desktop.hashCode())) * 1000003) ^ (this.tablet == null ? 0 : this.tablet.hashCode()));
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Variations)) {
        return false;
      }
      Variations that = (Variations) o;
      // Null-aware comparison: two null desktops count as equal, while a null and a non-null do
      // not.
      if (this.__typename.equals(that.__typename) && (this.desktop != null ? this.desktop.equals(that.desktop) : that.desktop == null)) {
        // Same rule for tablet, spelled out with locals: both null returns true, one null returns
        // false, otherwise the tablets' equals decides.
        Tablet thisTablet = this.tablet;
        Tablet thatTablet = that.tablet;
        if (thisTablet == null) {
          if (thatTablet == null) {
            return true;
          }
        } else if (thisTablet.equals(thatTablet)) {
          return true;
        }
        return false;
      }
      return false;
    }
  }

  /**
   * Required fields (__typename, id, cardImage, aspectRatio) are checked in parameter order, so
   * the first null among them is named in the exception message. analytics, urlAction and
   * variations may be null.
   */
  public ContentFeedItemImageCardFullWidthDetails(String __typename, String id, List<Analytic> analytics, CardImage cardImage, UrlAction urlAction, AspectRatio aspectRatio, Variations variations) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    this.id = id;
    // Stored by reference. The list is not copied here, so later changes by the caller show
    // through analytics().
    this.analytics = analytics;
    if (cardImage == null) {
      throw new NullPointerException("cardImage == null");
    }
    this.cardImage = cardImage;
    this.urlAction = urlAction;
    if (aspectRatio == null) {
      throw new NullPointerException("aspectRatio == null");
    }
    this.aspectRatio = aspectRatio;
    this.variations = variations;
  }

  public final String id() {
    return this.id;
  }

  /**
   * Returns the stored list itself, which is null when the response omitted analytics.
   */
  public final List<Analytic> analytics() {
    return this.analytics;
  }

  public final CardImage cardImage() {
    return this.cardImage;
  }

  /**
   * May return null, since urlAction is optional.
   */
  public final UrlAction urlAction() {
    return this.urlAction;
  }

  public final AspectRatio aspectRatio() {
    return this.aspectRatio;
  }

  @Override
  public final String toString() {
    if (this.$toString == null) {
      this.$toString = "ContentFeedItemImageCardFullWidthDetails{__typename=" + this.__typename + ", id=" + this.id + ", analytics=" + this.analytics + ", cardImage=" + this.cardImage + ", urlAction=" + this.urlAction + ", aspectRatio=" + this.aspectRatio + ", variations=" + this.variations + "}";
    }
    return this.$toString;
  }

  @Override
  public final int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Folds all seven fields in the order __typename, id, analytics, cardImage, urlAction,
      // aspectRatio, variations, using the same multiply-by-1000003 and XOR step. Each nullable
      // field counts as 0 when null.
      this.$hashCode = ((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.analytics == null ? 0 : this.analytics.hashCode())) * 1000003) ^ this.cardImage.hashCode()) * 1000003) ^ (this.urlAction == null ? 0 : this.urlAction.hashCode())) * 1000003) ^ this.aspectRatio.hashCode()) * 1000003) ^ (this.variations == null ? 0 : this.variations.hashCode());
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  @Override
  public final boolean equals(Object o) {
    // Holds the result for the final variations comparison only. Earlier mismatches return false
    // directly.
    boolean equal = true;
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContentFeedItemImageCardFullWidthDetails)) {
      return false;
    }
    ContentFeedItemImageCardFullWidthDetails that = (ContentFeedItemImageCardFullWidthDetails) o;
    // Checks the first three fields. Nullable analytics matches only another null or an equal
    // list.
    if (!this.__typename.equals(that.__typename) || !this.id.equals(that.id) || (this.analytics == null ? that.analytics != null : !this.analytics.equals(that.analytics))) {
      return false;
    }
    // cardImage and aspectRatio are never null after construction, so they are compared directly.
    // urlAction is compared null-aware.
    if (!this.cardImage.equals(that.cardImage) || (this.urlAction == null ? that.urlAction != null : !this.urlAction.equals(that.urlAction)) || !this.aspectRatio.equals(that.aspectRatio)) {
      return false;
    }
    // variations decides the result: both null gives true, exactly one null gives false, otherwise
    // their equals result is returned.
    if (this.variations == null) {
      if (that.variations != null) {
        equal = false;
      }
      return equal;
    } else if (!this.variations.equals(that.variations)) {
      equal = false;
    }
    return equal;
  }
}
