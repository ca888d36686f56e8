/*
 * Reads one featured content-feed item from an Apollo GraphQL response and keeps it as an
 * immutable value whose toString and hashCode results are cached after first use. The top-level
 * Mapper reads the thirteen entries of $responseFields in index order. It reads scalars and the
 * enum directly and hands each nested object or list element to the Mapper of the matching nested
 * class. Each nested class pairs a __typename with a Fragments holder. Its Mapper reads the
 * typename and then passes the same reader to Fragments.Mapper, which reads exactly one fragment
 * through readFragment. Constructors throw NullPointerException for required values, so a response
 * missing one of them fails during mapping.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.ContentFeedItemFeaturedLayout;
import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

/**
 * Every data field is final and assigned once in the constructor, which is what lets toString and
 * hashCode cache their results in the transient volatile fields declared below.
 */
public final class ContentFeedItemFeatured {
  /**
   * The Mapper reads this table by position, so index 0 through 12 must stay in the same order as
   * the reads in map(). In each entry the first string is the key in the response and the second
   * is the schema field, so "nullableTitle" is read from the field "title". The boolean after the
   * null arguments marks the field as optional: only __typename, id, background and layout are
   * false here, which matches the four null checks in the constructor.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("nullableTitle", "title", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("nullableSubtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("nullableIcon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("background", "background", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("details", "details", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pill", "pill", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("layout", "layout", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("border", "border", null, true, Collections.<ResponseField.Condition>emptyList())};
  /**
   * Holds the hash once $hashCodeMemoized is true; until then its value is meaningless and is
   * never returned.
   */
  private transient volatile int $hashCode;
  /**
   * Written after $hashCode, so under volatile ordering a thread that sees true here also sees the
   * stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;
  /**
   * Null until the first toString call; a race may let two threads each build the string, but both
   * build it from the same final fields.
   */
  private transient volatile String $toString;

  /**
   * Required: the constructor rejects null, so equals and hashCode call methods on it without a
   * null check.
   */
  final Background background;
  final Border border;

  final List<Analytic> analytics;

  final Details details;

  /**
   * Arrives as the custom scalar CustomType.ID and is kept as a String; it is required and never
   * null after construction.
   */
  final String id;

  final NullableIcon nullableIcon;

  final String nullableSubtitle;

  final String nullableTitle;

  final Pill pill;

  /**
   * Required and never null after construction; Mapper turns the response string into this enum
   * before the constructor is called.
   */
  final ContentFeedItemFeaturedLayout layout;

  final String description;

  final UrlAction urlAction;

  final String __typename;

  /**
   * The parameter order follows $responseFields, not the order of the field declarations above.
   * Only __typename, id, background and layout are checked, and each check runs before its own
   * assignment. The first null among them throws and the object is never published. Every other
   * argument, including the analytics list, may be null and is stored as given.
   */
  public ContentFeedItemFeatured(String __typename, String id, List<Analytic> analytics, String nullableTitle, String nullableSubtitle, UrlAction urlAction, NullableIcon nullableIcon, Background background, Details details, Pill pill, ContentFeedItemFeaturedLayout layout, String description, Border border) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    this.id = id;
    this.analytics = analytics;
    this.nullableTitle = nullableTitle;
    this.nullableSubtitle = nullableSubtitle;
    this.urlAction = urlAction;
    this.nullableIcon = nullableIcon;
    if (background == null) {
      throw new NullPointerException("background == null");
    }
    this.background = background;
    this.details = details;
    this.pill = pill;
    if (layout == null) {
      throw new NullPointerException("layout == null");
    }
    this.layout = layout;
    this.description = description;
    this.border = border;
  }

  /**
   * The accessors return the stored references directly; __typename has no accessor and is read as
   * a package-visible field.
   */
  public final String id() {
    return this.id;
  }

  public final List<Analytic> analytics() {
    return this.analytics;
  }

  public final String nullableTitle() {
    return this.nullableTitle;
  }

  public final String nullableSubtitle() {
    return this.nullableSubtitle;
  }

  public final UrlAction urlAction() {
    return this.urlAction;
  }

  public final NullableIcon nullableIcon() {
    return this.nullableIcon;
  }

  public final Background background() {
    return this.background;
  }

  public final Details details() {
    return this.details;
  }

  public final Pill pill() {
    return this.pill;
  }

  public final ContentFeedItemFeaturedLayout layout() {
    return this.layout;
  }

  public final String description() {
    return this.description;
  }

  public final Border border() {
    return this.border;
  }

  /**
   * The text lists all thirteen fields in constructor order, and nested values appear through
   * their own cached toString.
   */
  @Override
  public final String toString() {
    // A null check is enough because the built string is never null once set, and the fields it
    // reads cannot change afterwards.
    if (this.$toString == null) {
      this.$toString = ("ContentFeedItemFeatured{__typename=" + this.__typename + ", id=" + this.id + ", analytics=" + this.analytics + ", nullableTitle=" + this.nullableTitle + ", nullableSubtitle=" + this.nullableSubtitle + ", urlAction=" + this.urlAction + ", nullableIcon=" + this.nullableIcon + ", background=" + this.background + ", details=" + this.details + ", pill=" + this.pill + ", layout=" + this.layout + ", description=" + this.description + ", border=" + this.border + "}");
    }
    return this.$toString;
  }

  /**
   * Two items are equal only when every one of the thirteen fields matches, with nullable fields
   * counting as equal when both sides are null.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if ((o instanceof ContentFeedItemFeatured)) {
      ContentFeedItemFeatured that = (ContentFeedItemFeatured) o;
      // The four required fields are compared with a plain equals call because the constructor
      // guarantees they are non-null on both sides. The others use the null-aware ternary form.
      // Evaluation stops at the first mismatch, so cheap string comparisons of __typename and id
      // run before the nested objects.
      return (this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && (this.analytics != null ? this.analytics.equals(that.analytics) : that.analytics == null) && (this.nullableTitle != null ? this.nullableTitle.equals(that.nullableTitle) : that.nullableTitle == null) && (this.nullableSubtitle != null ? this.nullableSubtitle.equals(that.nullableSubtitle) : that.nullableSubtitle == null) && (this.urlAction != null ? this.urlAction.equals(that.urlAction) : that.urlAction == null) && (this.nullableIcon != null ? this.nullableIcon.equals(that.nullableIcon) : that.nullableIcon == null) && (this.background.equals(that.background)) && (this.details != null ? this.details.equals(that.details) : that.details == null) && (this.pill != null ? this.pill.equals(that.pill) : that.pill == null) && (this.layout.equals(that.layout)) && (this.description != null ? this.description.equals(that.description) : that.description == null) && (this.border != null ? this.border.equals(that.border) : that.border == null);
    }
    return false;
  }

  /**
   * Combines the fields in the same order equals compares them, so equal items always produce
   * equal hashes.
   */
  @Override
  public final int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Starting at 1 and multiplying before each XOR means field position matters. For example,
      // after the first step h is 1000003, and a typename hash of 5 gives 1000003 ^ 5 = 1000006.
      // Later multiplications overflow int and wrap silently, as Java int arithmetic does.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      // A null nullable field contributes 0, so for that step h is only multiplied. This keeps two
      // items that are both null there equal in hash as they are in equals.
      h ^= (this.analytics == null ? 0 : this.analytics.hashCode());
      h *= 1000003;
      h ^= (this.nullableTitle == null ? 0 : this.nullableTitle.hashCode());
      h *= 1000003;
      h ^= (this.nullableSubtitle == null ? 0 : this.nullableSubtitle.hashCode());
      h *= 1000003;
      h ^= (this.urlAction == null ? 0 : this.urlAction.hashCode());
      h *= 1000003;
      h ^= (this.nullableIcon == null ? 0 : this.nullableIcon.hashCode());
      h *= 1000003;
      h ^= this.background.hashCode();
      h *= 1000003;
      h ^= (this.details == null ? 0 : this.details.hashCode());
      h *= 1000003;
      h ^= (this.pill == null ? 0 : this.pill.hashCode());
      h *= 1000003;
      h ^= this.layout.hashCode();
      h *= 1000003;
      h ^= (this.description == null ? 0 : this.description.hashCode());
      h *= 1000003;
      h ^= (this.border == null ? 0 : this.border.hashCode());
      // The hash is stored before the flag is raised so that a reader never sees the flag without
      // the value.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  /**
   * Holds one sub-mapper per nested object type and reuses them across calls to map(). An instance
   * keeps no per-call state beyond these final fields.
   */
  public static final class Mapper
    implements ResponseFieldMapper<ContentFeedItemFeatured>
  {
    /**
     * Created once with this Mapper and used for every element of the analytics list in every
     * call.
     */
    final ContentFeedItemFeatured.Analytic.Mapper analyticFieldMapper = new ContentFeedItemFeatured.Analytic.Mapper();
    final ContentFeedItemFeatured.UrlAction.Mapper urlActionFieldMapper = new ContentFeedItemFeatured.UrlAction.Mapper();
    final ContentFeedItemFeatured.NullableIcon.Mapper nullableIconFieldMapper = new ContentFeedItemFeatured.NullableIcon.Mapper();
    final ContentFeedItemFeatured.Background.Mapper backgroundFieldMapper = new ContentFeedItemFeatured.Background.Mapper();
    final ContentFeedItemFeatured.Details.Mapper detailsFieldMapper = new ContentFeedItemFeatured.Details.Mapper();
    final ContentFeedItemFeatured.Pill.Mapper pillFieldMapper = new ContentFeedItemFeatured.Pill.Mapper();
    final ContentFeedItemFeatured.Border.Mapper borderFieldMapper = new ContentFeedItemFeatured.Border.Mapper();

    @Override
    public final ContentFeedItemFeatured map(ResponseReader reader) {
      // Reads by index into the outer $responseFields, so each index here must match the entry's
      // position in that table.
      String __typename = reader.readString(ContentFeedItemFeatured.$responseFields[0]);
      // The reader returns the ID scalar as an Object, and the cast assumes the scalar adapter for
      // CustomType.ID yields a String.
      String id = (String) reader.readCustomType((ResponseField.CustomTypeField) ContentFeedItemFeatured.$responseFields[1]);
      // Each list entry is read as one analytic object.
      List<ContentFeedItemFeatured.Analytic> analytics = reader.readList(ContentFeedItemFeatured.$responseFields[2], new ResponseReader.ListReader () {
        public ContentFeedItemFeatured.Analytic read(ResponseReader.ListItemReader listItemReader) {
          return (ContentFeedItemFeatured.Analytic)listItemReader.readObject(new ResponseReader.ObjectReader() {
            @Override
            public ContentFeedItemFeatured.Analytic read(ResponseReader reader) {
              return ContentFeedItemFeatured.Mapper.this.analyticFieldMapper.map(reader);
            }
          });
        }
      });
      // Title and subtitle are optional strings, so null is passed to the constructor unchanged.
      String nullableTitle = reader.readString(ContentFeedItemFeatured.$responseFields[3]);
      String nullableSubtitle = reader.readString(ContentFeedItemFeatured.$responseFields[4]);
      // Each nested object is read through an anonymous ObjectReader that forwards to the matching
      // sub-mapper. The qualified Mapper.this is how that inner class reaches the outer Mapper's
      // fields.
      ContentFeedItemFeatured.UrlAction urlAction = (ContentFeedItemFeatured.UrlAction)reader.readObject(ContentFeedItemFeatured.$responseFields[5], new ResponseReader.ObjectReader () {
        public ContentFeedItemFeatured.UrlAction read(ResponseReader reader) {
          return ContentFeedItemFeatured.Mapper.this.urlActionFieldMapper.map(reader);
        }
      });
      ContentFeedItemFeatured.NullableIcon nullableIcon = (ContentFeedItemFeatured.NullableIcon)reader.readObject(ContentFeedItemFeatured.$responseFields[6], new ResponseReader.ObjectReader () {
        public ContentFeedItemFeatured.NullableIcon read(ResponseReader reader) {
          return ContentFeedItemFeatured.Mapper.this.nullableIconFieldMapper.map(reader);
        }
      });
      // Background is required by the constructor, so a response that yields no background object
      // makes the final constructor call throw.
      ContentFeedItemFeatured.Background background = (ContentFeedItemFeatured.Background)reader.readObject(ContentFeedItemFeatured.$responseFields[7], new ResponseReader.ObjectReader () {
        public ContentFeedItemFeatured.Background read(ResponseReader reader) {
          return ContentFeedItemFeatured.Mapper.this.backgroundFieldMapper.map(reader);
        }
      });
      ContentFeedItemFeatured.Details details = (ContentFeedItemFeatured.Details)reader.readObject(ContentFeedItemFeatured.$responseFields[8], new ResponseReader.ObjectReader () {
        public ContentFeedItemFeatured.Details read(ResponseReader reader) {
          return ContentFeedItemFeatured.Mapper.this.detailsFieldMapper.map(reader);
        }
      });
      ContentFeedItemFeatured.Pill pill = (ContentFeedItemFeatured.Pill)reader.readObject(ContentFeedItemFeatured.$responseFields[9], new ResponseReader.ObjectReader () {
        public ContentFeedItemFeatured.Pill read(ResponseReader reader) {
          return ContentFeedItemFeatured.Mapper.this.pillFieldMapper.map(reader);
        }
      });
      // The layout arrives as a raw string and is converted in the next step.
      String layoutValue = reader.readString(ContentFeedItemFeatured.$responseFields[10]);
      // A present string goes through ContentFeedItemFeaturedLayout.safeValueOf. An absent one
      // stays null, and the constructor then rejects it with NullPointerException("layout ==
      // null").
      ContentFeedItemFeaturedLayout layout = layoutValue != null ? ContentFeedItemFeaturedLayout.safeValueOf(layoutValue) : null;
      String description = reader.readString(ContentFeedItemFeatured.$responseFields[11]);
      ContentFeedItemFeatured.Border border = (ContentFeedItemFeatured.Border)reader.readObject(ContentFeedItemFeatured.$responseFields[12], new ResponseReader.ObjectReader () {
        public ContentFeedItemFeatured.Border read(ResponseReader reader) {
          return ContentFeedItemFeatured.Mapper.this.borderFieldMapper.map(reader);
        }
      });
      // Arguments are passed in the constructor's parameter order, which is also the read order
      // above, so adding a field means changing the table, the reads and this call together.
      return new ContentFeedItemFeatured(__typename, id, analytics, nullableTitle, nullableSubtitle, urlAction, nullableIcon, background, details, pill, layout, description, border);
    }
  }

  /**
   * Wraps the border object of a featured item as its __typename plus one border-style fragment,
   * held by Fragments.
   */
  public static final class Border
  {
    /**
     * Only entry 0 is read by Mapper, for the typename; the fragment is reached through
     * Fragments.Mapper's own table instead.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    final String __typename;
    /**
     * The constructor stores this without a null check, unlike __typename.
     */
    private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename before any field is assigned; fragments is taken as passed.
     */
    public Border(String __typename, Fragments fragments)
    {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public final Fragments fragments() {
      return this.fragments;
    }

    /**
     * Caches the first rendering, which embeds the cached text of the Fragments holder.
     */
    @Override
    public final String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Border{__typename=" + this.__typename + ", fragments=" + this.fragments + "}");
      }
      return this.$toString;
    }

    /**
     * Equal when both the typename and the fragment holder match; an object of any other class, or
     * null, gives false.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if ((o instanceof Border)) {
        ContentFeedItemFeatured.Border that = (ContentFeedItemFeatured.Border)o;
        return (this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public final int hashCode()
    {
      // Same scheme as the outer class, over two fields. With a typename hash of 0, h is 1000003
      // before the second multiply.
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
     * Holds the single fragment read from the border object; keeping it separate lets Border's
     * typename and fragment data be compared as two parts.
     */
    public static final class Fragments
    {
      final BorderStyleDetails borderStyleDetails;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      /**
       * The fragment is mandatory here, so a Fragments instance always carries a non-null
       * BorderStyleDetails.
       */
      public Fragments(BorderStyleDetails borderStyleDetails)
      {
        if (borderStyleDetails == null) {
          throw new NullPointerException("borderStyleDetails == null");
        }
        this.borderStyleDetails = borderStyleDetails;
      }

      public final BorderStyleDetails borderStyleDetails()
      {
        return this.borderStyleDetails;
      }

      @Override
      public final String toString()
      {
        if (this.$toString == null) {
          this.$toString = ("Fragments{borderStyleDetails=" + this.borderStyleDetails + "}");
        }
        return this.$toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if ((o instanceof Fragments)) {
          ContentFeedItemFeatured.Border.Fragments that = (Fragments)o;
          // No null check is needed on either side because the constructor rejects null.
          return this.borderStyleDetails.equals(that.borderStyleDetails);
        }
        return false;
      }

      @Override
      public final int hashCode()
      {
        // One field only: h becomes 1000003 ^ borderStyleDetails.hashCode(), so a fragment hash of
        // 5 yields 1000006.
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.borderStyleDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      /**
       * Reads the fragment from the reader positioned on the border object, using a fragment field
       * keyed on __typename.
       */
      public static final class Mapper
        implements ResponseFieldMapper<ContentFeedItemFeatured.Border.Fragments>
      {
        /**
         * readFragment uses this entry to locate the fragment data inside the current object
         * rather than under a separate key.
         */
        static final ResponseField[] $responseFields = { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()) };
        final BorderStyleDetails.Mapper borderStyleDetailsFieldMapper = new BorderStyleDetails.Mapper();

        @Override
        public final ContentFeedItemFeatured.Border.Fragments map(ResponseReader reader)
        {
          // The anonymous reader forwards to the fragment's own Mapper, and its result is then
          // checked for null by the Fragments constructor.
          BorderStyleDetails borderStyleDetails = (BorderStyleDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader () {
            public BorderStyleDetails read(ResponseReader reader) {
              return ContentFeedItemFeatured.Border.Fragments.Mapper.this.borderStyleDetailsFieldMapper.map(reader);
            }
          });
          return new ContentFeedItemFeatured.Border.Fragments(borderStyleDetails);
        }
      }
    }

    /**
     * Reads the typename first and then the fragment, both from the same border object.
     */
    public static final class Mapper
      implements ResponseFieldMapper<ContentFeedItemFeatured.Border>
    {
      /**
       * Built once per Border.Mapper and reused on every map() call.
       */
      final ContentFeedItemFeatured.Border.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemFeatured.Border.Fragments.Mapper();

      @Override
      public final ContentFeedItemFeatured.Border map(final ResponseReader reader) {
        String __typename = reader.readString(ContentFeedItemFeatured.Border.$responseFields[0]);
        // The fragment is read from the same object as the typename.
        ContentFeedItemFeatured.Border.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        // A null typename from the reader makes this constructor throw.
        return new ContentFeedItemFeatured.Border(__typename, fragments);
      }
    }
  }

  /**
   * Wraps the details object as its __typename plus one details fragment, following the same
   * two-part layout as Border.
   */
  public static final class Details
  {
    /**
     * Mapper reads entry 0 for the typename; the fragment comes from the table in
     * Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    final String __typename;
    /**
     * Left unchecked in the constructor, so it holds whatever Mapper or a caller supplied.
     */
    private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null before assignment.
     */
    public Details(String __typename, Fragments fragments)
    {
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
    public final String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Details{__typename=" + this.__typename + ", fragments=" + this.fragments + "}");
      }
      return this.$toString;
    }

    /**
     * Compares typename, then fragment holder, and stops at the first difference.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if ((o instanceof Details)) {
        ContentFeedItemFeatured.Details that = (ContentFeedItemFeatured.Details)o;
        return (this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public final int hashCode()
    {
      // Two-field hash as in the outer class, computed once and then served from $hashCode.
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
     * Carries the single ContentFeedItemFeaturedDetails fragment read from the details object.
     */
    public static final class Fragments
    {
      final ContentFeedItemFeaturedDetails contentFeedItemFeaturedDetails;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      /**
       * Throws before assigning if the fragment is null, so the field is never null afterwards.
       */
      public Fragments(ContentFeedItemFeaturedDetails contentFeedItemFeaturedDetails)
      {
        if (contentFeedItemFeaturedDetails == null) {
          throw new NullPointerException("contentFeedItemFeaturedDetails == null");
        }
        this.contentFeedItemFeaturedDetails = contentFeedItemFeaturedDetails;
      }

      public final ContentFeedItemFeaturedDetails contentFeedItemFeaturedDetails()
      {
        return this.contentFeedItemFeaturedDetails;
      }

      @Override
      public final String toString()
      {
        if (this.$toString == null) {
          this.$toString = ("Fragments{contentFeedItemFeaturedDetails=" + this.contentFeedItemFeaturedDetails + "}");
        }
        return this.$toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if ((o instanceof Fragments)) {
          ContentFeedItemFeatured.Details.Fragments that = (Fragments)o;
          // Delegates entirely to the fragment's equals, since it is the holder's only field.
          return this.contentFeedItemFeaturedDetails.equals(that.contentFeedItemFeaturedDetails);
        }
        return false;
      }

      @Override
      public final int hashCode()
      {
        // With a fragment hash of 0 the stored value is 1000003, because 1000003 ^ 0 leaves it
        // unchanged.
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemFeaturedDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      /**
       * Turns the current details object into its fragment with one readFragment call.
       */
      public static final class Mapper
        implements ResponseFieldMapper<ContentFeedItemFeatured.Details.Fragments>
      {
        static final ResponseField[] $responseFields = { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()) };
        final ContentFeedItemFeaturedDetails.Mapper contentFeedItemFeaturedDetailsFieldMapper = new ContentFeedItemFeaturedDetails.Mapper();

        @Override
        public final ContentFeedItemFeatured.Details.Fragments map(ResponseReader reader)
        {
          // The cast matches the type returned by the sub-mapper that the anonymous reader calls.
          ContentFeedItemFeaturedDetails contentFeedItemFeaturedDetails = (ContentFeedItemFeaturedDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader () {
            public ContentFeedItemFeaturedDetails read(ResponseReader reader) {
              return ContentFeedItemFeatured.Details.Fragments.Mapper.this.contentFeedItemFeaturedDetailsFieldMapper.map(reader);
            }
          });
          return new ContentFeedItemFeatured.Details.Fragments(contentFeedItemFeaturedDetails);
        }
      }
    }

    public static final class Mapper
      implements ResponseFieldMapper<ContentFeedItemFeatured.Details>
    {
      final ContentFeedItemFeatured.Details.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemFeatured.Details.Fragments.Mapper();

      /**
       * Uses the one reader for both steps: the typename comes from entry 0, and the fragment is
       * read from the same object by fragmentsFieldMapper.
       */
      @Override
      public final ContentFeedItemFeatured.Details map(final ResponseReader reader) {
        String __typename = reader.readString(ContentFeedItemFeatured.Details.$responseFields[0]);
        ContentFeedItemFeatured.Details.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        // A null typename from the response makes this constructor throw
        // NullPointerException("__typename == null").
        return new ContentFeedItemFeatured.Details(__typename, fragments);
      }
    }
  }

  /**
   * Wraps the required background object of a featured item as a typename plus one background
   * fragment.
   */
  public static final class Background
  {
    /**
     * Entry 0 supplies the typename read; fragment data is read through Fragments.Mapper's table.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    final String __typename;
    private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename only; fragments is stored as passed.
     */
    public Background(String __typename, Fragments fragments)
    {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public final Fragments fragments() {
      return this.fragments;
    }

    /**
     * Built once and cached, including the nested Fragments text.
     */
    @Override
    public final String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Background{__typename=" + this.__typename + ", fragments=" + this.fragments + "}");
      }
      return this.$toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // An instanceof test also rules out null, so a null argument returns false without an
      // exception.
      if ((o instanceof Background)) {
        ContentFeedItemFeatured.Background that = (ContentFeedItemFeatured.Background)o;
        return (this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public final int hashCode()
    {
      // Both fields feed the hash in the order equals compares them, keeping the equals and
      // hashCode contract.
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
     * Holds the one ContentFeedItemFeaturedBackground fragment read from the background object.
     */
    public static final class Fragments
    {
      final ContentFeedItemFeaturedBackground contentFeedItemFeaturedBackground;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      /**
       * Null is rejected here, so the background fragment is always present inside a holder.
       */
      public Fragments(ContentFeedItemFeaturedBackground contentFeedItemFeaturedBackground)
      {
        if (contentFeedItemFeaturedBackground == null) {
          throw new NullPointerException("contentFeedItemFeaturedBackground == null");
        }
        this.contentFeedItemFeaturedBackground = contentFeedItemFeaturedBackground;
      }

      public final ContentFeedItemFeaturedBackground contentFeedItemFeaturedBackground()
      {
        return this.contentFeedItemFeaturedBackground;
      }

      @Override
      public final String toString()
      {
        if (this.$toString == null) {
          this.$toString = ("Fragments{contentFeedItemFeaturedBackground=" + this.contentFeedItemFeaturedBackground + "}");
        }
        return this.$toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if ((o instanceof Fragments)) {
          ContentFeedItemFeatured.Background.Fragments that = (Fragments)o;
          return this.contentFeedItemFeaturedBackground.equals(that.contentFeedItemFeaturedBackground);
        }
        return false;
      }

      @Override
      public final int hashCode()
      {
        // Single-field hash: 1000003 XORed with the fragment's own hash, cached after the first
        // call.
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemFeaturedBackground.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      /**
       * Reads the background fragment from the same object, keyed by the __typename fragment
       * field.
       */
      public static final class Mapper
        implements ResponseFieldMapper<ContentFeedItemFeatured.Background.Fragments>
      {
        static final ResponseField[] $responseFields = { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()) };
        final ContentFeedItemFeaturedBackground.Mapper contentFeedItemFeaturedBackgroundFieldMapper = new ContentFeedItemFeaturedBackground.Mapper();

        @Override
        public final ContentFeedItemFeatured.Background.Fragments map(ResponseReader reader)
        {
          // The anonymous ObjectReader delegates to the fragment mapper held in this Mapper
          // instance.
          ContentFeedItemFeaturedBackground contentFeedItemFeaturedBackground = (ContentFeedItemFeaturedBackground)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader () {
            public ContentFeedItemFeaturedBackground read(ResponseReader reader) {
              return ContentFeedItemFeatured.Background.Fragments.Mapper.this.contentFeedItemFeaturedBackgroundFieldMapper.map(reader);
            }
          });
          return new ContentFeedItemFeatured.Background.Fragments(contentFeedItemFeaturedBackground);
        }
      }
    }

    public static final class Mapper
      implements ResponseFieldMapper<ContentFeedItemFeatured.Background>
    {
      final ContentFeedItemFeatured.Background.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemFeatured.Background.Fragments.Mapper();

      /**
       * Reads the typename and then the fragment from the one background object; the outer Mapper
       * supplies this reader through readObject.
       */
      @Override
      public final ContentFeedItemFeatured.Background map(final ResponseReader reader) {
        String __typename = reader.readString(ContentFeedItemFeatured.Background.$responseFields[0]);
        ContentFeedItemFeatured.Background.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        return new ContentFeedItemFeatured.Background(__typename, fragments);
      }
    }
  }

  /**
   * Wraps the optional icon object as a typename plus one image fragment; the outer item may hold
   * null in its place.
   */
  public static final class NullableIcon
  {
    /**
     * Only entry 0 is read by Mapper, for the typename.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    final String __typename;
    private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; fragments is not checked.
     */
    public NullableIcon(String __typename, Fragments fragments)
    {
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
    public final String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("NullableIcon{__typename=" + this.__typename + ", fragments=" + this.fragments + "}");
      }
      return this.$toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Matches when typename and fragment holder both match.
      if ((o instanceof NullableIcon)) {
        ContentFeedItemFeatured.NullableIcon that = (ContentFeedItemFeatured.NullableIcon)o;
        return (this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public final int hashCode()
    {
      // Combines the typename and the fragment holder hashes with the same multiply-then-XOR
      // steps.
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
     * Holds the single ImageDetails fragment read from the icon object.
     */
    public static final class Fragments
    {
      final ImageDetails imageDetails;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      /**
       * The ImageDetails fragment is mandatory, so the accessor below never returns null.
       */
      public Fragments(ImageDetails imageDetails)
      {
        if (imageDetails == null) {
          throw new NullPointerException("imageDetails == null");
        }
        this.imageDetails = imageDetails;
      }

      public final ImageDetails imageDetails()
      {
        return this.imageDetails;
      }

      @Override
      public final String toString()
      {
        if (this.$toString == null) {
          this.$toString = ("Fragments{imageDetails=" + this.imageDetails + "}");
        }
        return this.$toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if ((o instanceof Fragments)) {
          ContentFeedItemFeatured.NullableIcon.Fragments that = (Fragments)o;
          // Equality reduces to the equality of the one ImageDetails value.
          return this.imageDetails.equals(that.imageDetails);
        }
        return false;
      }

      @Override
      public final int hashCode()
      {
        // For example, an ImageDetails hash of 5 gives 1000003 ^ 5 = 1000006, which is then
        // cached.
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.imageDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      /**
       * Reads the ImageDetails fragment from the icon object with a single readFragment call.
       */
      public static final class Mapper
        implements ResponseFieldMapper<ContentFeedItemFeatured.NullableIcon.Fragments>
      {
        static final ResponseField[] $responseFields = { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()) };
        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

        @Override
        public final ContentFeedItemFeatured.NullableIcon.Fragments map(ResponseReader reader)
        {
          // The cast is to ImageDetails, the type the forwarded mapper returns.
          ImageDetails imageDetails = (ImageDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader () {
            public ImageDetails read(ResponseReader reader) {
              return ContentFeedItemFeatured.NullableIcon.Fragments.Mapper.this.imageDetailsFieldMapper.map(reader);
            }
          });
          return new ContentFeedItemFeatured.NullableIcon.Fragments(imageDetails);
        }
      }
    }

    public static final class Mapper
      implements ResponseFieldMapper<ContentFeedItemFeatured.NullableIcon>
    {
      final ContentFeedItemFeatured.NullableIcon.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemFeatured.NullableIcon.Fragments.Mapper();

      /**
       * The typename and the fragment both come from the same icon object reader.
       */
      @Override
      public final ContentFeedItemFeatured.NullableIcon map(final ResponseReader reader) {
        String __typename = reader.readString(ContentFeedItemFeatured.NullableIcon.$responseFields[0]);
        ContentFeedItemFeatured.NullableIcon.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        return new ContentFeedItemFeatured.NullableIcon(__typename, fragments);
      }
    }
  }

  /**
   * Wraps the optional URL action object as a typename plus one UrlActionDetails fragment.
   */
  public static final class UrlAction
  {
    /**
     * Mapper reads entry 0; the fragment is read through the table in Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    final String __typename;
    private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; fragments is stored as given.
     */
    public UrlAction(String __typename, Fragments fragments)
    {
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
    public final String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("UrlAction{__typename=" + this.__typename + ", fragments=" + this.fragments + "}");
      }
      return this.$toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // A non-UrlAction argument returns false; otherwise typename and fragments are compared.
      if ((o instanceof UrlAction)) {
        ContentFeedItemFeatured.UrlAction that = (ContentFeedItemFeatured.UrlAction)o;
        return (this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public final int hashCode()
    {
      // Computed at most once per instance unless two threads race, and then both store the same
      // value.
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
     * Holds the one UrlActionDetails fragment read from the URL action object.
     */
    public static final class Fragments
    {
      final UrlActionDetails urlActionDetails;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      /**
       * Throws if the fragment is null, keeping the field non-null for equals and hashCode.
       */
      public Fragments(UrlActionDetails urlActionDetails)
      {
        if (urlActionDetails == null) {
          throw new NullPointerException("urlActionDetails == null");
        }
        this.urlActionDetails = urlActionDetails;
      }

      public final UrlActionDetails urlActionDetails()
      {
        return this.urlActionDetails;
      }

      @Override
      public final String toString()
      {
        if (this.$toString == null) {
          this.$toString = ("Fragments{urlActionDetails=" + this.urlActionDetails + "}");
        }
        return this.$toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if ((o instanceof Fragments)) {
          ContentFeedItemFeatured.UrlAction.Fragments that = (Fragments)o;
          return this.urlActionDetails.equals(that.urlActionDetails);
        }
        return false;
      }

      @Override
      public final int hashCode()
      {
        // The single fragment hash is XORed into 1000003 and then cached.
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.urlActionDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      /**
       * Reads the UrlActionDetails fragment from the current URL action object.
       */
      public static final class Mapper
        implements ResponseFieldMapper<ContentFeedItemFeatured.UrlAction.Fragments>
      {
        static final ResponseField[] $responseFields = { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()) };
        final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

        @Override
        public final ContentFeedItemFeatured.UrlAction.Fragments map(ResponseReader reader)
        {
          // The forwarding reader calls the UrlActionDetails mapper created with this Mapper.
          UrlActionDetails urlActionDetails = (UrlActionDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader () {
            public UrlActionDetails read(ResponseReader reader) {
              return ContentFeedItemFeatured.UrlAction.Fragments.Mapper.this.urlActionDetailsFieldMapper.map(reader);
            }
          });
          return new ContentFeedItemFeatured.UrlAction.Fragments(urlActionDetails);
        }
      }
    }

    public static final class Mapper
      implements ResponseFieldMapper<ContentFeedItemFeatured.UrlAction>
    {
      final ContentFeedItemFeatured.UrlAction.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemFeatured.UrlAction.Fragments.Mapper();

      /**
       * Called by the outer Mapper through readObject for the urlAction field, with the reader
       * already on that object.
       */
      @Override
      public final ContentFeedItemFeatured.UrlAction map(final ResponseReader reader) {
        String __typename = reader.readString(ContentFeedItemFeatured.UrlAction.$responseFields[0]);
        ContentFeedItemFeatured.UrlAction.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        return new ContentFeedItemFeatured.UrlAction(__typename, fragments);
      }
    }
  }

  /**
   * Wraps the optional pill object as a typename plus one overlay-pill fragment.
   */
  public static final class Pill
  {
    /**
     * Entry 0 is the typename read by Mapper; the fragment has its own table in Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    final String __typename;
    private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects only a null typename; a null fragments argument is stored as given.
     */
    public Pill(String __typename, Fragments fragments)
    {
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
    public final String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Pill{__typename=" + this.__typename + ", fragments=" + this.fragments + "}");
      }
      return this.$toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares typename and fragment holder after the instanceof test.
      if ((o instanceof Pill)) {
        ContentFeedItemFeatured.Pill that = (ContentFeedItemFeatured.Pill)o;
        return (this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public final int hashCode()
    {
      // Same two-step hash as the other nested classes, stored with the flag raised last.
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
     * Holds the single ContentFeedItemOverlayPillDetails fragment read from the pill object.
     */
    public static final class Fragments
    {
      final ContentFeedItemOverlayPillDetails contentFeedItemOverlayPillDetails;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      /**
       * A null fragment throws here, so every holder carries one.
       */
      public Fragments(ContentFeedItemOverlayPillDetails contentFeedItemOverlayPillDetails)
      {
        if (contentFeedItemOverlayPillDetails == null) {
          throw new NullPointerException("contentFeedItemOverlayPillDetails == null");
        }
        this.contentFeedItemOverlayPillDetails = contentFeedItemOverlayPillDetails;
      }

      public final ContentFeedItemOverlayPillDetails contentFeedItemOverlayPillDetails()
      {
        return this.contentFeedItemOverlayPillDetails;
      }

      @Override
      public final String toString()
      {
        if (this.$toString == null) {
          this.$toString = ("Fragments{contentFeedItemOverlayPillDetails=" + this.contentFeedItemOverlayPillDetails + "}");
        }
        return this.$toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if ((o instanceof Fragments)) {
          ContentFeedItemFeatured.Pill.Fragments that = (Fragments)o;
          return this.contentFeedItemOverlayPillDetails.equals(that.contentFeedItemOverlayPillDetails);
        }
        return false;
      }

      @Override
      public final int hashCode()
      {
        // With a fragment hash of 0 the cached result is 1000003.
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.contentFeedItemOverlayPillDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      /**
       * Reads the overlay-pill fragment from the pill object through readFragment.
       */
      public static final class Mapper
        implements ResponseFieldMapper<ContentFeedItemFeatured.Pill.Fragments>
      {
        static final ResponseField[] $responseFields = { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()) };
        final ContentFeedItemOverlayPillDetails.Mapper contentFeedItemOverlayPillDetailsFieldMapper = new ContentFeedItemOverlayPillDetails.Mapper();

        @Override
        public final ContentFeedItemFeatured.Pill.Fragments map(ResponseReader reader)
        {
          // Forwards to the overlay-pill mapper created once with this Mapper instance.
          ContentFeedItemOverlayPillDetails contentFeedItemOverlayPillDetails = (ContentFeedItemOverlayPillDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader () {
            public ContentFeedItemOverlayPillDetails read(ResponseReader reader) {
              return ContentFeedItemFeatured.Pill.Fragments.Mapper.this.contentFeedItemOverlayPillDetailsFieldMapper.map(reader);
            }
          });
          return new ContentFeedItemFeatured.Pill.Fragments(contentFeedItemOverlayPillDetails);
        }
      }
    }

    public static final class Mapper
      implements ResponseFieldMapper<ContentFeedItemFeatured.Pill>
    {
      final ContentFeedItemFeatured.Pill.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemFeatured.Pill.Fragments.Mapper();

      /**
       * The outer Mapper calls this through readObject for the pill field, and the fragment is
       * read from that same object.
       */
      @Override
      public final ContentFeedItemFeatured.Pill map(final ResponseReader reader) {
        String __typename = reader.readString(ContentFeedItemFeatured.Pill.$responseFields[0]);
        ContentFeedItemFeatured.Pill.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        return new ContentFeedItemFeatured.Pill(__typename, fragments);
      }
    }
  }

  /**
   * Wraps one element of the analytics list as a typename plus one AnalyticPropertyDetails
   * fragment.
   */
  public static final class Analytic
  {
    /**
     * Mapper reads entry 0 for the typename of each list element.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    final String __typename;
    private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null typename throws; fragments is stored as passed.
     */
    public Analytic(String __typename, Fragments fragments)
    {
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
    public final String toString()
    {
      if (this.$toString == null) {
        this.$toString = ("Analytic{__typename=" + this.__typename + ", fragments=" + this.fragments + "}");
      }
      return this.$toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two elements match when typename and fragment holder are both equal, which is also what
      // List.equals relies on when the outer item compares its analytics lists.
      if ((o instanceof Analytic)) {
        ContentFeedItemFeatured.Analytic that = (ContentFeedItemFeatured.Analytic)o;
        return (this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public final int hashCode()
    {
      // Consistent with equals, so a List.hashCode over these elements is stable for equal lists.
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
     * Holds the one AnalyticPropertyDetails fragment read from an analytics element.
     */
    public static final class Fragments
    {
      final AnalyticPropertyDetails analyticPropertyDetails;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      /**
       * Null is rejected before the field is set, so equals and hashCode can use it directly.
       */
      public Fragments(AnalyticPropertyDetails analyticPropertyDetails)
      {
        if (analyticPropertyDetails == null) {
          throw new NullPointerException("analyticPropertyDetails == null");
        }
        this.analyticPropertyDetails = analyticPropertyDetails;
      }

      public final AnalyticPropertyDetails analyticPropertyDetails()
      {
        return this.analyticPropertyDetails;
      }

      @Override
      public final String toString()
      {
        if (this.$toString == null) {
          this.$toString = ("Fragments{analyticPropertyDetails=" + this.analyticPropertyDetails + "}");
        }
        return this.$toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if ((o instanceof Fragments)) {
          ContentFeedItemFeatured.Analytic.Fragments that = (Fragments)o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public final int hashCode()
      {
        // An AnalyticPropertyDetails hash of 5 gives 1000003 ^ 5 = 1000006, which is then cached.
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.analyticPropertyDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      /**
       * Reads the analytics fragment from the element object currently under the reader.
       */
      public static final class Mapper
        implements ResponseFieldMapper<ContentFeedItemFeatured.Analytic.Fragments>
      {
        static final ResponseField[] $responseFields = { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()) };
        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public final ContentFeedItemFeatured.Analytic.Fragments map(ResponseReader reader)
        {
          // The forwarding reader calls the AnalyticPropertyDetails mapper that this Mapper holds.
          AnalyticPropertyDetails analyticPropertyDetails = (AnalyticPropertyDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader () {
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return ContentFeedItemFeatured.Analytic.Fragments.Mapper.this.analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          return new ContentFeedItemFeatured.Analytic.Fragments(analyticPropertyDetails);
        }
      }
    }

    public static final class Mapper
      implements ResponseFieldMapper<ContentFeedItemFeatured.Analytic>
    {
      final ContentFeedItemFeatured.Analytic.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemFeatured.Analytic.Fragments.Mapper();

      /**
       * Called once per list element by the outer Mapper's ListReader, with the reader positioned
       * on that element.
       */
      @Override
      public final ContentFeedItemFeatured.Analytic map(final ResponseReader reader) {
        String __typename = reader.readString(ContentFeedItemFeatured.Analytic.$responseFields[0]);
        ContentFeedItemFeatured.Analytic.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        return new ContentFeedItemFeatured.Analytic(__typename, fragments);
      }
    }
  }
}
