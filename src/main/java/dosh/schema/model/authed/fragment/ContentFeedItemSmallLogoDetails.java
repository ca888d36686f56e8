/*
 * Holds one GraphQL fragment result, an item with id, title, optional subtitle, optional analytics
 * list, optional URL action and a required logo, as an immutable value, and builds it from an
 * Apollo ResponseReader. The top-level Mapper reads the fields in the order of $responseFields and
 * hands the analytics entries, urlAction and logo to nested mappers. Each nested mapper reads that
 * object's __typename, then passes the same reader to a Fragments mapper, which reads a spread
 * fragment (AnalyticPropertyDetails, UrlActionDetails or ImageDetails) from that same object.
 * Every value class rejects missing required fields in its constructor and caches its toString
 * text and hash code on first use.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

public final class ContentFeedItemSmallLogoDetails {
  /**
   * Mapper.map reads these entries by index, 0 to 6, so their order must match the reads there.
   * The fourth argument marks analytics, nullableSubtitle and urlAction as optional and the rest
   * as required, matching the null checks in the constructor. Entry 4 reads the response key
   * nullableSubtitle for the schema field subtitle.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.emptyList()),
    ResponseField.forString("nullableSubtitle", "subtitle", null, true, Collections.emptyList()),
    ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()),
    ResponseField.forObject("logo", "logo", null, false, Collections.emptyList())
  };

  final String __typename;

  final String id;

  /**
   * May be null, since analytics is optional in the response.
   */
  final List<Analytic> analytics;

  final String title;

  final String nullableSubtitle;

  final UrlAction urlAction;

  final Logo logo;

  /**
   * Built once by toString. It is transient, so it is not serialized, and volatile, so a string
   * stored by one thread is seen by the others.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because zero is a valid hash. Testing $hashCode against zero would
   * recompute the hash whenever the real value is zero.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Throws NullPointerException, with the field named in the message, when __typename, id, title
   * or logo is null. analytics, nullableSubtitle and urlAction may be null, matching the optional
   * flags in $responseFields.
   */
  public ContentFeedItemSmallLogoDetails(String __typename, String id,
      List<Analytic> analytics, String title, String nullableSubtitle,
      UrlAction urlAction, Logo logo) {
    if (__typename == null)
      throw new NullPointerException("__typename == null");
    this.__typename = __typename;
    if (id == null)
      throw new NullPointerException("id == null");
    this.id = id;
    // The list reference is stored as passed, without a copy, and may be null.
    this.analytics = analytics;
    if (title == null)
      throw new NullPointerException("title == null");
    this.title = title;
    this.nullableSubtitle = nullableSubtitle;
    this.urlAction = urlAction;
    if (logo == null)
      throw new NullPointerException("logo == null");
    this.logo = logo;
  }

  public String id() {
    return this.id;
  }

  public List<Analytic> analytics() {
    return this.analytics;
  }

  public String title() {
    return this.title;
  }

  public String nullableSubtitle() {
    return this.nullableSubtitle;
  }

  public UrlAction urlAction() {
    return this.urlAction;
  }

  public Logo logo() {
    return this.logo;
  }

  /**
   * Two threads may both build the string at once. Each builds the same text from the final
   * fields, so either stored result is correct.
   */
  public String toString() {
    if (this.$toString == null)
      this.$toString = "ContentFeedItemSmallLogoDetails{__typename=" + this.__typename + ", id=" + this.id + ", analytics=" + this.analytics + ", title=" + this.title + ", nullableSubtitle=" + this.nullableSubtitle + ", urlAction=" + this.urlAction + ", logo=" + this.logo + "}"; 
    return this.$toString;
  }

  /**
   * Required fields are compared with equals directly, since the constructor guarantees they are
   * not null. For a nullable field, two nulls count as equal and null never equals a non-null
   * value. The class is final, so instanceof admits no subclass.
   */
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof ContentFeedItemSmallLogoDetails) {
      ContentFeedItemSmallLogoDetails that = (ContentFeedItemSmallLogoDetails)o;
      return (this.__typename.equals(that.__typename) && this.id
        .equals(that.id) && (this.analytics == null ? (that.analytics == null) : this.analytics
        .equals(that.analytics)) && this.title
        .equals(that.title) && (this.nullableSubtitle == null ? (that.nullableSubtitle == null) : this.nullableSubtitle
        .equals(that.nullableSubtitle)) && (this.urlAction == null ? (that.urlAction == null) : this.urlAction
        .equals(that.urlAction)) && this.logo
        .equals(that.logo));
    } 
    return false;
  }

  /**
   * Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
   * field's hash, with a null field adding 0. The int arithmetic wraps on overflow. The field set
   * matches equals, so equal objects hash the same.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (this.analytics == null) ? 0 : this.analytics.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= (this.nullableSubtitle == null) ? 0 : this.nullableSubtitle.hashCode();
      h *= 1000003;
      h ^= (this.urlAction == null) ? 0 : this.urlAction.hashCode();
      h *= 1000003;
      h ^= this.logo.hashCode();
      // $hashCode is written before the flag. Both fields are volatile, so a thread that sees the
      // flag true also sees the stored hash.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  /**
   * One entry of the analytics list: its __typename plus the AnalyticPropertyDetails fragment read
   * from the same response object.
   */
  public static final class Analytic {
    /**
     * Analytic.Mapper reads only entry 0, the object's __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked. fragments is stored as given.
     */
    public Analytic(String __typename, Fragments fragments) {
      if (__typename == null)
        throw new NullPointerException("__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Cached the same way as the outer toString. Nested values are included through their own
     * toString.
     */
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Analytic{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Analytic) {
        Analytic that = (Analytic)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }

    /**
     * Uses the same multiply-and-XOR scheme as the outer hashCode, over __typename and then
     * fragments.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    /**
     * Wraps the fragment spread inside an analytics entry. Its single field is required.
     */
    public static final class Fragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * A null fragment here, for example when readFragment yields null, throws
       * NullPointerException.
       */
      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        if (analyticPropertyDetails == null)
          throw new NullPointerException("analyticPropertyDetails == null");
        this.analyticPropertyDetails = analyticPropertyDetails;
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}"; 
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        } 
        return false;
      }

      /**
       * With one field the result is 1000003 XOR the field's hash. For example, if
       * analyticPropertyDetails.hashCode() is 5, h is 1000003 ^ 5 = 1000006.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.analyticPropertyDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename. readFragment uses it to read the fragment's fields
         * from the current object rather than from a child object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every map call.
         */
        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        public ContentFeedItemSmallLogoDetails.Analytic.Fragments map(ResponseReader reader) {
          // The anonymous ObjectReader reaches the enclosing mapper's field through Mapper.this.
          // Its result becomes the required constructor argument below.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment(ContentFeedItemSmallLogoDetails.Analytic.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
                public AnalyticPropertyDetails read(ResponseReader reader) {
                  return ContentFeedItemSmallLogoDetails.Analytic.Fragments.Mapper.this.analyticPropertyDetailsFieldMapper.map(reader);
                }
              });
          return new ContentFeedItemSmallLogoDetails.Analytic.Fragments(analyticPropertyDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Analytic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename is read first, then the same reader goes to the fragments mapper, so both come
       * from one response object.
       */
      public ContentFeedItemSmallLogoDetails.Analytic map(ResponseReader reader) {
        String __typename = reader.readString(ContentFeedItemSmallLogoDetails.Analytic.$responseFields[0]);
        ContentFeedItemSmallLogoDetails.Analytic.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        return new ContentFeedItemSmallLogoDetails.Analytic(__typename, fragments);
      }
    }
  }

  /**
   * The logo object: its __typename plus an ImageDetails fragment read from the same response
   * object.
   */
  public static final class Logo {
    /**
     * Logo.Mapper reads only entry 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required. fragments is stored without a null check.
     */
    public Logo(String __typename, Fragments fragments) {
      if (__typename == null)
        throw new NullPointerException("__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "Logo{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Logo) {
        Logo that = (Logo)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }

    /**
     * Uses the same scheme as Analytic.hashCode, over __typename and then fragments.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Logo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename, then lets Fragments.Mapper read ImageDetails from the same reader. The
       * nested constructors enforce the required fields.
       */
      public ContentFeedItemSmallLogoDetails.Logo map(ResponseReader reader) {
        String __typename = reader.readString(ContentFeedItemSmallLogoDetails.Logo.$responseFields[0]);
        ContentFeedItemSmallLogoDetails.Logo.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        return new ContentFeedItemSmallLogoDetails.Logo(__typename, fragments);
      }
    }

    /**
     * Wraps the ImageDetails fragment spread on the logo. Its single field is required.
     */
    public static final class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Throws NullPointerException when no ImageDetails was read.
       */
      public Fragments(ImageDetails imageDetails) {
        if (imageDetails == null)
          throw new NullPointerException("imageDetails == null");
        this.imageDetails = imageDetails;
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{imageDetails=" + this.imageDetails + "}"; 
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.imageDetails.equals(that.imageDetails);
        } 
        return false;
      }

      /**
       * For example, if imageDetails.hashCode() is 5, the result is 1000003 ^ 5 = 1000006.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.imageDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment field keyed on __typename, passed to readFragment in map.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per mapper instance and reused across calls.
         */
        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

        public ContentFeedItemSmallLogoDetails.Logo.Fragments map(ResponseReader reader) {
          // The nested reader resolves the enclosing mapper's imageDetailsFieldMapper through
          // Mapper.this. Its result must be non-null for the constructor below.
          final ImageDetails imageDetails = reader.readFragment(ContentFeedItemSmallLogoDetails.Logo.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                public ImageDetails read(ResponseReader reader) {
                  return ContentFeedItemSmallLogoDetails.Logo.Fragments.Mapper.this.imageDetailsFieldMapper.map(reader);
                }
              });
          return new ContentFeedItemSmallLogoDetails.Logo.Fragments(imageDetails);
        }
      }
    }
  }

  /**
   * The optional URL action: its __typename plus a UrlActionDetails fragment read from the same
   * response object.
   */
  public static final class UrlAction {
    /**
     * UrlAction.Mapper reads only entry 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required. fragments is stored as given.
     */
    public UrlAction(String __typename, Fragments fragments) {
      if (__typename == null)
        throw new NullPointerException("__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public String toString() {
      if (this.$toString == null)
        this.$toString = "UrlAction{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof UrlAction) {
        UrlAction that = (UrlAction)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }

    /**
     * Uses the same scheme as the other nested classes, over __typename and then fragments.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UrlAction> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Same two-step read as Logo.Mapper: __typename first, then the UrlActionDetails fragment
       * from the same reader.
       */
      public ContentFeedItemSmallLogoDetails.UrlAction map(ResponseReader reader) {
        String __typename = reader.readString(ContentFeedItemSmallLogoDetails.UrlAction.$responseFields[0]);
        ContentFeedItemSmallLogoDetails.UrlAction.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        return new ContentFeedItemSmallLogoDetails.UrlAction(__typename, fragments);
      }
    }

    /**
     * Wraps the UrlActionDetails fragment spread. Its single field is required.
     */
    public static final class Fragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Throws NullPointerException when no UrlActionDetails was read.
       */
      public Fragments(UrlActionDetails urlActionDetails) {
        if (urlActionDetails == null)
          throw new NullPointerException("urlActionDetails == null");
        this.urlActionDetails = urlActionDetails;
      }

      public UrlActionDetails urlActionDetails() {
        return this.urlActionDetails;
      }

      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{urlActionDetails=" + this.urlActionDetails + "}"; 
        return this.$toString;
      }

      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.urlActionDetails.equals(that.urlActionDetails);
        } 
        return false;
      }

      /**
       * For example, if urlActionDetails.hashCode() is 5, the result is 1000003 ^ 5 = 1000006.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.urlActionDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment field keyed on __typename, used by readFragment in map.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per mapper and reused for every map call.
         */
        final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

        public ContentFeedItemSmallLogoDetails.UrlAction.Fragments map(ResponseReader reader) {
          // Reads UrlActionDetails from the current object through the enclosing mapper's field
          // mapper.
          final UrlActionDetails urlActionDetails = reader.readFragment(ContentFeedItemSmallLogoDetails.UrlAction.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                public UrlActionDetails read(ResponseReader reader) {
                  return ContentFeedItemSmallLogoDetails.UrlAction.Fragments.Mapper.this.urlActionDetailsFieldMapper.map(reader);
                }
              });
          return new ContentFeedItemSmallLogoDetails.UrlAction.Fragments(urlActionDetails);
        }
      }
    }
  }

  /**
   * Entry point that turns one response object into a ContentFeedItemSmallLogoDetails. Its nested
   * mappers are built once when the Mapper is created and reused for each call.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemSmallLogoDetails> {
    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();

    final UrlAction.Mapper urlActionFieldMapper = new UrlAction.Mapper();

    final Logo.Mapper logoFieldMapper = new Logo.Mapper();

    /**
     * Reads the seven fields in $responseFields order, then leaves all required-field checks to
     * the constructor. A missing __typename, id, title or logo therefore surfaces as a
     * NullPointerException from the constructor.
     */
    public ContentFeedItemSmallLogoDetails map(ResponseReader reader) {
      String __typename = reader.readString(ContentFeedItemSmallLogoDetails.$responseFields[0]);
      // The cast holds because entry 1 was built with forCustomType, using CustomType.ID.
      String id = reader.<String>readCustomType((ResponseField.CustomTypeField)ContentFeedItemSmallLogoDetails.$responseFields[1]);
      // Entry 2 is optional, so the list may be null. Each list item is read as an object and
      // mapped by the shared analyticFieldMapper.
      List<ContentFeedItemSmallLogoDetails.Analytic> analytics = reader.readList(ContentFeedItemSmallLogoDetails.$responseFields[2], new ResponseReader.ListReader<ContentFeedItemSmallLogoDetails.Analytic>() {
            public ContentFeedItemSmallLogoDetails.Analytic read(ResponseReader.ListItemReader reader) {
              return reader.<ContentFeedItemSmallLogoDetails.Analytic>readObject(new ResponseReader.ObjectReader<ContentFeedItemSmallLogoDetails.Analytic>() {
                    public ContentFeedItemSmallLogoDetails.Analytic read(ResponseReader reader) {
                      return ContentFeedItemSmallLogoDetails.Mapper.this.analyticFieldMapper.map(reader);
                    }
                  });
            }
          });
      // title is required. A null read here makes the constructor throw.
      String title = reader.readString(ContentFeedItemSmallLogoDetails.$responseFields[3]);
      // Reads the response key nullableSubtitle, which may be null.
      String nullableSubtitle = reader.readString(ContentFeedItemSmallLogoDetails.$responseFields[4]);
      // urlAction is optional, and the constructor accepts a null result here.
      ContentFeedItemSmallLogoDetails.UrlAction urlAction = reader.<ContentFeedItemSmallLogoDetails.UrlAction>readObject(ContentFeedItemSmallLogoDetails.$responseFields[5], new ResponseReader.ObjectReader<ContentFeedItemSmallLogoDetails.UrlAction>() {
            public ContentFeedItemSmallLogoDetails.UrlAction read(ResponseReader reader) {
              return ContentFeedItemSmallLogoDetails.Mapper.this.urlActionFieldMapper.map(reader);
            }
          });
      // logo is required. The constructor rejects a null result.
      ContentFeedItemSmallLogoDetails.Logo logo = reader.<ContentFeedItemSmallLogoDetails.Logo>readObject(ContentFeedItemSmallLogoDetails.$responseFields[6], new ResponseReader.ObjectReader<ContentFeedItemSmallLogoDetails.Logo>() {
            public ContentFeedItemSmallLogoDetails.Logo read(ResponseReader reader) {
              return ContentFeedItemSmallLogoDetails.Mapper.this.logoFieldMapper.map(reader);
            }
          });
      // Argument order must match the constructor's parameters: __typename, id, analytics, title,
      // nullableSubtitle, urlAction, logo.
      return new ContentFeedItemSmallLogoDetails(__typename, id, analytics, title, nullableSubtitle, urlAction, logo);
    }
  }
}
