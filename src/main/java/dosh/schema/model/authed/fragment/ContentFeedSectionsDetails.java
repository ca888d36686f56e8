/*
 * Maps one GraphQL response object into an immutable value holding a type name, a pagination
 * object and a list of sections. The top-level Mapper reads the type name string, then hands the
 * pagination object to Pagination.Mapper and each list element to Section.Mapper. Those two
 * mappers read their own type name and then pass the same reader to a Fragments.Mapper, which
 * reads a fragment through an anonymous ObjectReader into a CursorPaginationDetails or a
 * ContentFeedSectionDetails. Every class caches its hashCode and toString results in transient
 * volatile fields after the first call, so those results depend on the fields not changing after
 * construction.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;
import java.util.List;

/**
 * Immutable holder; the constructor rejects null for all three fields, so equals and hashCode
 * dereference them without further checks.
 */
public final class ContentFeedSectionsDetails {
  /**
   * Field descriptors in the order Mapper.map reads them: index 0 is the type name string, 1 the
   * pagination object, 2 the sections list. Mapper.map picks entries by position, so reordering
   * this array changes what each read targets; the false argument marks each field as not
   * optional.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("pagination", "pagination", null, false, Collections.emptyList()), ResponseField.forList("sections", "sections", null, false, Collections.emptyList())};
  /**
   * Memo caches: transient keeps them out of Java serialization, and volatile makes a value
   * written by one thread visible to the others.
   */
  private transient volatile int $hashCode;
  private transient volatile boolean $hashCodeMemoized;
  private transient volatile String $toString;
  final String __typename;
  final Pagination pagination;
  final List<Section> sections;

  /**
   * Each argument is checked before it is assigned, so a null aborts construction with a
   * NullPointerException naming that field; the sections list is stored as passed, not copied.
   */
  public ContentFeedSectionsDetails(String __typename, Pagination pagination, List<Section> sections) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (pagination == null) {
      throw new NullPointerException("pagination == null");
    }
    this.pagination = pagination;
    if (sections == null) {
      throw new NullPointerException("sections == null");
    }
    this.sections = sections;
  }

  public final Pagination pagination() {
    return this.pagination;
  }

  public final List<Section> sections() {
    return this.sections;
  }

  @Override
  public final String toString() {
    // Two threads racing here may both build the string, but since the fields are final both
    // builds give the same text, so either write leaves the same cached value.
    if (this.$toString == null) {
      StringBuilder sb = new StringBuilder();
      sb.append("ContentFeedSectionsDetails{__typename=");
      sb.append(this.__typename);
      sb.append(", pagination=");
      sb.append(this.pagination);
      sb.append(", sections=");
      sb.append(this.sections);
      sb.append("}");
      this.$toString = sb.toString();
    }
    return this.$toString;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContentFeedSectionsDetails)) {
      return false;
    }
    ContentFeedSectionsDetails that = (ContentFeedSectionsDetails) o;
    // Compares type name, pagination and sections in that order and stops at the first mismatch;
    // the sections comparison follows List.equals, element by element in order.
    if (!this.__typename.equals(that.__typename) || !this.pagination.equals(that.pagination) || !this.sections.equals(that.sections)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Mixes the field hashes as ((((t ^ 1000003) * 1000003) ^ p) * 1000003) ^ s, with int
      // multiplication wrapping silently on overflow; field order matters, so swapping pagination
      // and sections gives a different hash.
      this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.pagination.hashCode()) * 1000003) ^ this.sections.hashCode();
      // The flag is set only after the hash is stored; because both are volatile, a thread that
      // sees the flag true also sees the stored hash, whereas the reverse order could let a reader
      // return 0 before the hash is written.
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  /**
   * Wraps the pagination object: its own type name plus a Fragments value carrying the cursor
   * pagination fragment read from that same object.
   */
  public static final class Pagination {
    /**
     * Mapper.map reads only index 0, for the type name.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    private final Fragments fragments;

    public Pagination(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      // Unlike the type name, fragments is stored as given, with no null check.
      this.fragments = fragments;
    }

    public final Fragments fragments() {
      return this.fragments;
    }

    @Override
    public final String toString() {
      if (this.$toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Pagination{__typename=");
        sb.append(this.__typename);
        sb.append(", fragments=");
        sb.append(this.fragments);
        sb.append("}");
        this.$toString = sb.toString();
      }
      return this.$toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Pagination)) {
        return false;
      }
      Pagination that = (Pagination) o;
      if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        // For example, if the type name and fragments hashes were both 0, (0 ^ 1000003) * 1000003
        // is 1000006000009, which wraps in int to -721379959, and XOR with 0 leaves -721379959.
        this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Pagination> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
      public final Pagination map(ResponseReader reader) {
        // Reads the type name first, then passes the same reader to the fragments mapper, so the
        // fragment is read from the pagination object itself rather than from a child field.
        return new Pagination(reader.readString(Pagination.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
      }
    }

    /**
     * Groups the fragment spreads of the pagination object; here there is one, which the
     * constructor requires to be non-null.
     */
    public static final class Fragments {
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      private transient volatile String $toString;
      final CursorPaginationDetails cursorPaginationDetails;

      public Fragments(CursorPaginationDetails cursorPaginationDetails) {
        if (cursorPaginationDetails == null) {
          throw new NullPointerException("cursorPaginationDetails == null");
        }
        this.cursorPaginationDetails = cursorPaginationDetails;
      }

      public final CursorPaginationDetails cursorPaginationDetails() {
        return this.cursorPaginationDetails;
      }

      @Override
      public final String toString() {
        if (this.$toString == null) {
          StringBuilder sb = new StringBuilder();
          sb.append("Fragments{cursorPaginationDetails=");
          sb.append(this.cursorPaginationDetails);
          sb.append("}");
          this.$toString = sb.toString();
        }
        return this.$toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof Fragments)) {
          return false;
        }
        if (!this.cursorPaginationDetails.equals(((Fragments) o).cursorPaginationDetails)) {
          return false;
        }
        return true;
      }

      @Override
      public final int hashCode() {
        if (!this.$hashCodeMemoized) {
          // With a single field, the hash is that field's hash XOR 1000003; an inner hash of 0,
          // for example, gives 1000003.
          this.$hashCode = this.cursorPaginationDetails.hashCode() ^ 1000003;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Descriptor handed to readFragment for the spread on the enclosing object.
         */
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        final CursorPaginationDetails.Mapper cursorPaginationDetailsFieldMapper = new CursorPaginationDetails.Mapper();

        @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
        public final Fragments map(ResponseReader reader) {
          // readFragment calls the anonymous ObjectReader, which delegates to the held
          // CursorPaginationDetails mapper; the result goes straight to the constructor, so a null
          // result throws there.
          return new Fragments(reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CursorPaginationDetails>() {
            @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
            public CursorPaginationDetails read(ResponseReader reader) {
              return Mapper.this.cursorPaginationDetailsFieldMapper.map(reader);
            }
          }));
        }
      }
    }
  }

  /**
   * Same shape as Pagination, but its fragment is ContentFeedSectionDetails; one Section is built
   * per element of the sections list.
   */
  public static final class Section {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final String __typename;
    private final Fragments fragments;

    public Section(String __typename, Fragments fragments) {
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
        StringBuilder sb = new StringBuilder();
        sb.append("Section{__typename=");
        sb.append(this.__typename);
        sb.append(", fragments=");
        sb.append(this.fragments);
        sb.append("}");
        this.$toString = sb.toString();
      }
      return this.$toString;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Section)) {
        return false;
      }
      Section that = (Section) o;
      if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        // Same mixing as Pagination, so a Pagination and a Section with equal field hashes get
        // equal hash codes, though equals never matches across the two types because of the
        // instanceof check.
        this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Section> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
      public final Section map(ResponseReader reader) {
        // As in Pagination.Mapper, the same reader serves both the type name read and the fragment
        // read.
        return new Section(reader.readString(Section.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
      }
    }

    public static final class Fragments {
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      private transient volatile String $toString;
      final ContentFeedSectionDetails contentFeedSectionDetails;

      public Fragments(ContentFeedSectionDetails contentFeedSectionDetails) {
        if (contentFeedSectionDetails == null) {
          throw new NullPointerException("contentFeedSectionDetails == null");
        }
        this.contentFeedSectionDetails = contentFeedSectionDetails;
      }

      public final ContentFeedSectionDetails contentFeedSectionDetails() {
        return this.contentFeedSectionDetails;
      }

      @Override
      public final String toString() {
        if (this.$toString == null) {
          StringBuilder sb = new StringBuilder();
          sb.append("Fragments{contentFeedSectionDetails=");
          sb.append(this.contentFeedSectionDetails);
          sb.append("}");
          this.$toString = sb.toString();
        }
        return this.$toString;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof Fragments)) {
          return false;
        }
        if (!this.contentFeedSectionDetails.equals(((Fragments) o).contentFeedSectionDetails)) {
          return false;
        }
        return true;
      }

      @Override
      public final int hashCode() {
        if (!this.$hashCodeMemoized) {
          this.$hashCode = this.contentFeedSectionDetails.hashCode() ^ 1000003;
          this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        final ContentFeedSectionDetails.Mapper contentFeedSectionDetailsFieldMapper = new ContentFeedSectionDetails.Mapper();

        @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
        public final Fragments map(ResponseReader reader) {
          // Delegates to the held ContentFeedSectionDetails mapper through an anonymous
          // ObjectReader; a null result makes the Fragments constructor throw.
          return new Fragments(reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionDetails>() {
            @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
            public ContentFeedSectionDetails read(ResponseReader reader) {
              return Mapper.this.contentFeedSectionDetailsFieldMapper.map(reader);
            }
          }));
        }
      }
    }
  }

  /**
   * Entry point for turning a reader on this fragment's object into a ContentFeedSectionsDetails.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedSectionsDetails> {
    /**
     * Child mappers are created once per Mapper instance and reused by every map call and every
     * list element.
     */
    final Pagination.Mapper paginationFieldMapper = new Pagination.Mapper();
    final Section.Mapper sectionFieldMapper = new Section.Mapper();

    @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
    public final ContentFeedSectionsDetails map(ResponseReader reader) {
      ResponseField[] responseFieldArr = ContentFeedSectionsDetails.$responseFields;
      // Java evaluates constructor arguments left to right, so the reads happen in array order:
      // type name, then pagination object, then sections list. A null from any of the three reads
      // makes the constructor throw NullPointerException.
      return new ContentFeedSectionsDetails(reader.readString(responseFieldArr[0]), (Pagination) reader.readObject(responseFieldArr[1], new ResponseReader.ObjectReader<Pagination>() {
        @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
        public Pagination read(ResponseReader reader) {
          return Mapper.this.paginationFieldMapper.map(reader);
        }
      }), reader.readList(responseFieldArr[2], new ResponseReader.ListReader<Section>() {
        @Override // com.apollographql.apollo.api.internal.ResponseReader.ListReader
        public Section read(ResponseReader.ListItemReader reader) {
          // Each list item is read as an object, and the inner ObjectReader forwards that object's
          // reader to the shared sectionFieldMapper.
          return (Section) reader.readObject(new ResponseReader.ObjectReader<Section>() {
            @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
            public Section read(ResponseReader reader) {
              return Mapper.this.sectionFieldMapper.map(reader);
            }
          });
        }
      }));
    }
  }
}
