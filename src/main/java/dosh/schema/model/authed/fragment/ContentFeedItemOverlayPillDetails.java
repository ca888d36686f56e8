/*
 * Holds a pill made of a required type name, an optional icon and an optional title, read from a
 * GraphQL response through Apollo's ResponseReader. The outer Mapper reads the type name, then the
 * nested icon object through Icon.Mapper, then the title. Icon.Mapper reads its own type name and
 * hands the same reader to Fragments.Mapper, which reads the image fragment through
 * ImageDetails.Mapper. Each of the three value classes caches its toString and hashCode lazily in
 * transient volatile fields; the cache stays valid because every field it reads is final.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class ContentFeedItemOverlayPillDetails {

  /**
   * Mapper reads by index, so this order matters: index 0 is the non-null type name, index 1 the
   * nullable icon object and index 2 the nullable title.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("icon", "icon", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList())};
  final Icon icon;
  final String title;
  final String __typename;
  private transient volatile String $toString;
  private transient volatile int $hashCode;
  /**
   * A separate flag marks the hash as computed, because a computed hash of 0 cannot be told apart
   * from the default field value.
   */
  private transient volatile boolean $hashCodeMemoized;

  public ContentFeedItemOverlayPillDetails(String typename, Icon icon, String title) {
    // Only the type name is checked; a null icon or title is stored as given.
    if (typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = typename;
    this.icon = icon;
    this.title = title;
  }

  public Icon icon() {
    return this.icon;
  }

  public String title() {
    return this.title;
  }

  public String toString() {
    if (this.$toString == null) {
      this.$toString = "ContentFeedItemOverlayPillDetails{__typename=" + this.__typename + ", icon=" + this.icon + ", title=" + this.title + "}";
    }

    return this.$toString;
  }

  public boolean equals(Object other) {
    boolean equal = true;
    if (other == this) {
      return true;
    } else {
      if (other instanceof ContentFeedItemOverlayPillDetails) {
        ContentFeedItemOverlayPillDetails that = (ContentFeedItemOverlayPillDetails)other;
        if (this.__typename.equals(that.__typename)) {
          // Leaving this labeled block by break means the icons match, either both null or equal,
          // and the comparison goes on to the title; falling out of the block returns false.
          iconsEqual: {
            Icon icon = this.icon;
            if (icon == null) {
              if (that.icon == null) {
                break iconsEqual;
              }
            } else if (icon.equals(that.icon)) {
              break iconsEqual;
            }

            return false;
          }

          String title = this.title;
          String otherTitle = that.title;
          if (title == null) {
            if (otherTitle == null) {
              return equal;
            }
          } else if (title.equals(otherTitle)) {
            return equal;
          }

          return false;
        } else {
          return false;
        }
      } else {
        return false;
      }
    }
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int typenameHash = this.__typename.hashCode();
      // Each field is XORed into the running value and then multiplied by 1000003. A null icon or
      // title contributes 0, so two instances that are equal here also get equal hashes.
      int result = (typenameHash ^ 1000003) * 1000003;
      Icon icon = this.icon;
      int iconHash = 0;
      if (icon != null) {
        iconHash = icon.hashCode();
      }

      result = (result ^ iconHash) * 1000003;
      String title = this.title;
      int titleHash = 0;
      if (title != null) {
        titleHash = title.hashCode();
      }

      this.$hashCode = result ^ titleHash;
      this.$hashCodeMemoized = true;
    }

    return this.$hashCode;
  }

  public static final class Icon {

    /**
     * Icon.Mapper reads only index 0 of this array, as the icon's type name.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
    final String __typename;
    private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Icon(String typename, Fragments fragments) {
      if (typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = typename;
      this.fragments = fragments;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Icon{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      }

      return this.$toString;
    }

    public boolean equals(Object other) {
      if (other == this) {
        return true;
      } else if (other instanceof Icon) {
        Icon that = (Icon)other;
        // Two icons are equal only when both the type name and the fragments holder match.
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      } else {
        return false;
      }
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        // The same XOR-and-multiply scheme as the outer class is used, with the fragments hash
        // folded in last.
        this.$hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
        this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
    }

    public static final class Fragments {

      final ImageDetails imageDetails;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ImageDetails imageDetails) {
        // The image fragment is mandatory, so a response without it fails here with a
        // NullPointerException.
        if (imageDetails == null) {
          throw new NullPointerException("imageDetails == null");
        }
        this.imageDetails = imageDetails;
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{imageDetails=" + this.imageDetails + "}";
        }

        return this.$toString;
      }

      public boolean equals(Object other) {
        if (other == this) {
          return true;
        } else if (other instanceof Fragments) {
          Fragments that = (Fragments)other;
          return this.imageDetails.equals(that.imageDetails);
        } else {
          return false;
        }
      }

      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          // Fragments has only one field, so its hash is just the image hash XORed with the
          // constant.
          this.$hashCode = this.imageDetails.hashCode() ^ 1000003;
          this.$hashCodeMemoized = true;
        }

        return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {

        /**
         * The fragment is keyed on the __typename field, which readFragment uses to decide which
         * fragment to read.
         */
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

        public Fragments map(ResponseReader reader) {
          // readFragment passes a sub-reader to this callback, and the callback delegates to the
          // reused ImageDetails.Mapper. The cast is needed because the callback's result comes
          // back through a general return type.
          ImageDetails imageDetails = (ImageDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
            public ImageDetails read(ResponseReader fragmentReader) {
              return Mapper.this.imageDetailsFieldMapper.map(fragmentReader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Icon> {

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      public Icon map(ResponseReader reader) {
        String typename = reader.readString(Icon.$responseFields[0]);
        // The fragment is read from the same reader as the icon's type name, at the icon object's
        // level rather than from a nested object.
        Fragments fragments = this.fragmentsFieldMapper.map(reader);
        return new Icon(typename, fragments);
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemOverlayPillDetails> {

    /**
     * One Icon.Mapper is created per outer Mapper and reused on every map call.
     */
    final Icon.Mapper iconFieldMapper = new Icon.Mapper();

    public ContentFeedItemOverlayPillDetails map(ResponseReader reader) {
      String typename = reader.readString(ContentFeedItemOverlayPillDetails.$responseFields[0]);
      // The callback runs on a reader scoped to the icon object, and the constructor accepts a
      // null result.
      Icon icon = (Icon)reader.readObject(ContentFeedItemOverlayPillDetails.$responseFields[1], new ResponseReader.ObjectReader() {
        public Icon read(ResponseReader iconReader) {
          return Mapper.this.iconFieldMapper.map(iconReader);
        }
      });
      String title = reader.readString(ContentFeedItemOverlayPillDetails.$responseFields[2]);
      // If the response has no type name, the constructor throws a NullPointerException here.
      return new ContentFeedItemOverlayPillDetails(typename, icon, title);
    }
  }
}
