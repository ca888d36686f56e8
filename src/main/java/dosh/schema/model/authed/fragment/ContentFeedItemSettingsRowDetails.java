/*
 * Holds one row record, with an id, a title, an optional subtitle, an optional list of analytics
 * entries and an optional URL action, and builds it from an Apollo GraphQL response through a
 * `ResponseReader`. The top-level `Mapper` reads the fields in the order of `$responseFields`. It
 * hands each analytics entry and the URL action to nested mappers. Each nested mapper reads
 * `__typename` and then passes the same reader to its `Fragments` mapper, which reads one fragment
 * (`AnalyticPropertyDetails` or `UrlActionDetails`) through that fragment's own `Mapper`. All
 * types are immutable after construction, reject null for their required fields, and cache
 * `toString` and `hashCode` on first use.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

public final class ContentFeedItemSettingsRowDetails {
  /**
   * The `Mapper` below reads these entries by index, so their order must stay in step with `map`.
   * In each `ResponseField` the first name is the key in the response and the second is the schema
   * field, so the subtitle arrives under the key "nullableSubtitle" for the field "subtitle". The
   * boolean marks the field as optional: only analytics, subtitle and urlAction are true.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("nullableSubtitle", "subtitle", null, true, Collections.emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList())};

  final String __typename;

  final String id;

  /**
   * May be null when the response has no analytics list; the list is stored and returned by
   * reference, not copied.
   */
  final List<ContentFeedItemSettingsRowDetails.Analytic> analytics;

  final String title;

  final String nullableSubtitle;

  final ContentFeedItemSettingsRowDetails.UrlAction urlAction;

  /**
   * Built once by `toString` and then reused. If two threads race on it, both build equal strings
   * and either one may be kept.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after `$hashCode` is written, so a thread that sees true also sees the finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * The required values `__typename`, `id` and `title` throw `NullPointerException` when null.
   * Because the exception ends construction, assigning before the check leaves no half-built
   * object. `analytics`, `nullableSubtitle` and `urlAction` may be null.
   */
  public ContentFeedItemSettingsRowDetails( String __typename, String id,
      List<ContentFeedItemSettingsRowDetails.Analytic> analytics, String title,
      String nullableSubtitle, ContentFeedItemSettingsRowDetails.UrlAction urlAction) {
    this.__typename = __typename;
    if (__typename == null) {
  		throw new NullPointerException("__typename == null"); 
  	}
    this.id = id;
    if (id == null) {
  		throw new NullPointerException("id == null"); 
  	}
    this.analytics = analytics;
    this.title = title;
    if (title == null) {
  		throw new NullPointerException("title == null"); 
  	}
    this.nullableSubtitle = nullableSubtitle;
    this.urlAction = urlAction;
  }

  public String id() {
    return this.id;
  }

  /**
   * Returns the same list reference the constructor received, or null.
   */
  public List<ContentFeedItemSettingsRowDetails.Analytic> analytics() {
    return this.analytics;
  }

  public String title() {
    return this.title;
  }

  public String nullableSubtitle() {
    return this.nullableSubtitle;
  }

  public ContentFeedItemSettingsRowDetails.UrlAction urlAction() {
    return this.urlAction;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ContentFeedItemSettingsRowDetails{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "analytics=" + analytics + ", "
        + "title=" + title + ", "
        + "nullableSubtitle=" + nullableSubtitle + ", "
        + "urlAction=" + urlAction
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFeedItemSettingsRowDetails) {
      ContentFeedItemSettingsRowDetails that = (ContentFeedItemSettingsRowDetails) o;
      // The required fields are compared with `equals` directly because the constructor made them
      // non-null. The optional fields are equal only when both are null or both are equal, so a
      // null subtitle never matches an empty string.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics))
       && this.title.equals(that.title)
       && (this.nullableSubtitle == null ? that.nullableSubtitle == null : this.nullableSubtitle.equals(that.nullableSubtitle))
       && (this.urlAction == null ? that.urlAction == null : this.urlAction.equals(that.urlAction));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts from 1 and, for each field, multiplies by 1000003 and XORs in that field's hash,
      // with a null field adding 0. `int` overflow simply wraps. For example, after the first step
      // h is 1000003 ^ `__typename.hashCode()`, and field order changes the result.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= (nullableSubtitle == null) ? 0 : nullableSubtitle.hashCode();
      h *= 1000003;
      h ^= (urlAction == null) ? 0 : urlAction.hashCode();
      // The value is written before the flag so that a reader checking `$hashCodeMemoized` never
      // returns the default 0 of `$hashCode`.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns one response object into a `ContentFeedItemSettingsRowDetails`. The nested mappers are
   * created once per `Mapper` and reused for every item and object it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemSettingsRowDetails> {
    final ContentFeedItemSettingsRowDetails.Analytic.Mapper analyticFieldMapper = new ContentFeedItemSettingsRowDetails.Analytic.Mapper();

    final ContentFeedItemSettingsRowDetails.UrlAction.Mapper urlActionFieldMapper = new ContentFeedItemSettingsRowDetails.UrlAction.Mapper();

    @Override
    public ContentFeedItemSettingsRowDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast holds because entry 1 was built with `forCustomType`. The ID custom type is read
      // back as a `String`.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // Reads each list element as an object and maps it with `analyticFieldMapper`, so every
      // element goes through `Analytic.Mapper` with a reader scoped to that element.
      final List<ContentFeedItemSettingsRowDetails.Analytic> analytics = reader.readList($responseFields[2], new ResponseReader.ListReader<ContentFeedItemSettingsRowDetails.Analytic>() {
        @Override
        public ContentFeedItemSettingsRowDetails.Analytic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<ContentFeedItemSettingsRowDetails.Analytic>() {
            @Override
            public ContentFeedItemSettingsRowDetails.Analytic read(ResponseReader reader) {
              return analyticFieldMapper.map(reader);
            }
          });
        }
      });
      final String title = reader.readString($responseFields[3]);
      // Read by the response key "nullableSubtitle"; the value may be null because the field is
      // declared optional.
      final String nullableSubtitle = reader.readString($responseFields[4]);
      // The URL action object is handed to `urlActionFieldMapper` with a reader scoped to that
      // object.
      final ContentFeedItemSettingsRowDetails.UrlAction urlAction = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<ContentFeedItemSettingsRowDetails.UrlAction>() {
        @Override
        public ContentFeedItemSettingsRowDetails.UrlAction read(ResponseReader reader) {
          return urlActionFieldMapper.map(reader);
        }
      });
      // If the response lacks `__typename`, `id` or `title`, the constructor throws here rather
      // than returning a partial record.
      return new ContentFeedItemSettingsRowDetails(__typename, id, analytics, title, nullableSubtitle, urlAction);
    }
  }

  /**
   * One analytics entry: its GraphQL type name plus the fragment data read from the same object.
   */
  public static final class Analytic {
    /**
     * Only entry 0 is read by `Analytic.Mapper`.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    /**
     * The fragment wrapper for this entry. The constructor accepts it without a null check, while
     * `equals` and `hashCode` call it directly.
     */
    private final ContentFeedItemSettingsRowDetails.Analytic.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only `__typename` is checked for null.
     */
    public Analytic( String __typename, ContentFeedItemSettingsRowDetails.Analytic.Fragments fragments) {
      this.__typename = __typename;
      if (__typename == null) {
    		throw new NullPointerException("__typename == null"); 
    	}
      this.fragments = fragments;
    }

    public ContentFeedItemSettingsRowDetails.Analytic.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Analytic{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentFeedItemSettingsRowDetails.Analytic) {
        ContentFeedItemSettingsRowDetails.Analytic that = (ContentFeedItemSettingsRowDetails.Analytic) o;
        // Two entries are equal when their type names and fragment wrappers are equal.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same hashing scheme as the outer class: h = (1000003 ^ `__typename.hashCode()`) *
        // 1000003 ^ `fragments.hashCode()`.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemSettingsRowDetails.Analytic> {
      final ContentFeedItemSettingsRowDetails.Analytic.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemSettingsRowDetails.Analytic.Fragments.Mapper();

      @Override
      public ContentFeedItemSettingsRowDetails.Analytic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so the fragment is read from the fields of this very
        // object, not from a nested field.
        final ContentFeedItemSettingsRowDetails.Analytic.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ContentFeedItemSettingsRowDetails.Analytic(__typename, fragments);
      }
    }

    /**
     * Wraps the `AnalyticPropertyDetails` fragment read for one analytics entry.
     */
    public static final class Fragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * The fragment is required, and null throws `NullPointerException`.
       */
      public Fragments( AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = analyticPropertyDetails;
        if (analyticPropertyDetails == null) {
      		throw new NullPointerException("analyticPropertyDetails == null"); 
      	}
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "analyticPropertyDetails=" + analyticPropertyDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ContentFeedItemSettingsRowDetails.Analytic.Fragments) {
          ContentFeedItemSettingsRowDetails.Analytic.Fragments that = (ContentFeedItemSettingsRowDetails.Analytic.Fragments) o;
          return this.analyticPropertyDetails.equals(that.analyticPropertyDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is 1000003 ^ `analyticPropertyDetails.hashCode()`.
          h ^= analyticPropertyDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<ContentFeedItemSettingsRowDetails.Analytic.Fragments> {
        /**
         * A fragment field keyed on `__typename`, used by `readFragment` to read the fragment from
         * the current object.
         */
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override
        public ContentFeedItemSettingsRowDetails.Analytic.Fragments map(ResponseReader reader) {
          // The returned `AnalyticPropertyDetails` comes from its own `Mapper`, which gets the
          // reader that `readFragment` supplies.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override
            public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          // Throws if `readFragment` gave back null, because the wrapper requires the fragment.
          return new ContentFeedItemSettingsRowDetails.Analytic.Fragments(analyticPropertyDetails);
        }
      }
    }
  }

  /**
   * The URL action attached to the row, built the same way as an analytics entry but holding a
   * `UrlActionDetails` fragment.
   */
  public static final class UrlAction {
    /**
     * Only entry 0 is read by `UrlAction.Mapper`.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String __typename;

    /**
     * Not null-checked by the constructor, yet `equals` and `hashCode` dereference it.
     */
    private final ContentFeedItemSettingsRowDetails.UrlAction.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UrlAction( String __typename, ContentFeedItemSettingsRowDetails.UrlAction.Fragments fragments) {
      this.__typename = __typename;
      if (__typename == null) {
    		throw new NullPointerException("__typename == null"); 
    	}
      this.fragments = fragments;
    }

    public ContentFeedItemSettingsRowDetails.UrlAction.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UrlAction{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentFeedItemSettingsRowDetails.UrlAction) {
        ContentFeedItemSettingsRowDetails.UrlAction that = (ContentFeedItemSettingsRowDetails.UrlAction) o;
        // Equal when the type names and the fragment wrappers are equal.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // h = (1000003 ^ `__typename.hashCode()`) * 1000003 ^ `fragments.hashCode()`, with
        // overflow wrapping.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ContentFeedItemSettingsRowDetails.UrlAction> {
      final ContentFeedItemSettingsRowDetails.UrlAction.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemSettingsRowDetails.UrlAction.Fragments.Mapper();

      @Override
      public ContentFeedItemSettingsRowDetails.UrlAction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment mapper reads from the same reader as the type name, so both come from the
        // one urlAction object.
        final ContentFeedItemSettingsRowDetails.UrlAction.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ContentFeedItemSettingsRowDetails.UrlAction(__typename, fragments);
      }
    }

    /**
     * Wraps the `UrlActionDetails` fragment read for the URL action.
     */
    public static final class Fragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * The fragment is required, and null throws `NullPointerException`.
       */
      public Fragments( UrlActionDetails urlActionDetails) {
        this.urlActionDetails = urlActionDetails;
        if (urlActionDetails == null) {
      		throw new NullPointerException("urlActionDetails == null"); 
      	}
      }

      public UrlActionDetails urlActionDetails() {
        return this.urlActionDetails;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "urlActionDetails=" + urlActionDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ContentFeedItemSettingsRowDetails.UrlAction.Fragments) {
          ContentFeedItemSettingsRowDetails.UrlAction.Fragments that = (ContentFeedItemSettingsRowDetails.UrlAction.Fragments) o;
          return this.urlActionDetails.equals(that.urlActionDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field the hash is 1000003 ^ `urlActionDetails.hashCode()`.
          h ^= urlActionDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<ContentFeedItemSettingsRowDetails.UrlAction.Fragments> {
        /**
         * A fragment field keyed on `__typename`, which `readFragment` uses to read the
         * `UrlActionDetails` fragment from the current object.
         */
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

        @Override
        public ContentFeedItemSettingsRowDetails.UrlAction.Fragments map(ResponseReader reader) {
          // Delegates the fragment's own fields to `UrlActionDetails.Mapper`, which is created
          // once per `Mapper` and reused.
          final UrlActionDetails urlActionDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override
            public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsFieldMapper.map(reader);
            }
          });
          // A null result from `readFragment` makes this constructor throw, so a `Fragments` value
          // always holds a fragment.
          return new ContentFeedItemSettingsRowDetails.UrlAction.Fragments(urlActionDetails);
        }
      }
    }
  }
}
