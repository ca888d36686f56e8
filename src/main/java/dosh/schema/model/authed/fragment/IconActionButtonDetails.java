/*
 * Models a button with a required title, an optional icon and a required action, decoded from a
 * GraphQL response. The top-level Mapper reads the title as a string and hands the icon and action
 * sub-objects to Icon.Mapper and Action.Mapper. Each of those reads __typename and passes the same
 * reader to its Fragments.Mapper, which builds an ImageDetails or UrlActionDetails fragment from
 * that object. Every class here is immutable, caches toString and hashCode after first use, and
 * compares all its fields, __typename included, in equals.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class IconActionButtonDetails {
  /**
   * Only icon is marked optional (true); the other three pass false, matching which constructor
   * arguments are null-checked. Mapper relies on these index positions.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("action", "action", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String title;

  /**
   * May be null when the response has no icon; the other three fields never are.
   */
  final Icon icon;

  final Action action;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public IconActionButtonDetails(String __typename, String title, Icon icon, Action action) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (title == null) {
      throw new NullPointerException("title == null");
    }
    this.title = title;
    // No null check here, unlike the other arguments, so a button without an icon is allowed.
    this.icon = icon;
    if (action == null) {
      throw new NullPointerException("action == null");
    }
    this.action = action;
  }

  public final String title() {
    return this.title;
  }

  public final Icon icon() {
    return this.icon;
  }

  public final Action action() {
    return this.action;
  }

  public String toString() {
    if (this.$toString == null) {
      this.$toString = "IconActionButtonDetails{__typename=" + this.__typename + ", title=" + this.title + ", icon=" + this.icon + ", action=" + this.action + "}";
    }
    return this.$toString;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof IconActionButtonDetails) {
      IconActionButtonDetails that = (IconActionButtonDetails)o;
      // icon is compared null-aware: two buttons with null icons are equal if their other fields
      // match, and a null icon never equals a present one.
      return (this.__typename.equals(that.__typename) && this.title.equals(that.title) && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon)) && this.action.equals(that.action));
    }
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      // A missing icon adds 0 to the XOR step, so h is still multiplied by 1000003 and the later
      // fields keep their position in the mix.
      h ^= (this.icon == null) ? 0 : this.icon.hashCode();
      h *= 1000003;
      h ^= this.action.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<IconActionButtonDetails> {
    /**
     * Both nested mappers are created once per Mapper and reused on every map call; they hold only
     * further mappers, so the same Mapper can be used for many responses.
     */
    final IconActionButtonDetails.Icon.Mapper iconFieldMapper = new IconActionButtonDetails.Icon.Mapper();

    final IconActionButtonDetails.Action.Mapper actionFieldMapper = new IconActionButtonDetails.Action.Mapper();

    public IconActionButtonDetails map(ResponseReader reader) {
      // Java evaluates arguments left to right, so the fields are read in descriptor order 0, 1,
      // 2, 3. readObject calls the anonymous ObjectReader with a reader positioned on the nested
      // object. A null icon passes through, while a null action makes the constructor throw.
      return new IconActionButtonDetails(reader.readString(IconActionButtonDetails.$responseFields[0]), reader.readString(IconActionButtonDetails.$responseFields[1]), (IconActionButtonDetails.Icon)reader.readObject(IconActionButtonDetails.$responseFields[2], new ResponseReader.ObjectReader<IconActionButtonDetails.Icon>() {
            public IconActionButtonDetails.Icon read(ResponseReader reader) {
              return IconActionButtonDetails.Mapper.this.iconFieldMapper.map(reader);
            }
          }), (IconActionButtonDetails.Action)reader.readObject(IconActionButtonDetails.$responseFields[3], new ResponseReader.ObjectReader<IconActionButtonDetails.Action>() {
            public IconActionButtonDetails.Action read(ResponseReader reader) {
              return IconActionButtonDetails.Mapper.this.actionFieldMapper.map(reader);
            }
          }));
    }
  }

  public static final class Icon {
    /**
     * Mapper reads only index 0 of this array.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Not null-checked in the constructor, unlike __typename.
     */
    private final IconActionButtonDetails.Icon.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Icon(String __typename, IconActionButtonDetails.Icon.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public final IconActionButtonDetails.Icon.Fragments fragments() {
      return this.fragments;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Icon{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof Icon) {
        Icon that = (Icon)o;
        // fragments is compared with equals directly rather than null-aware as icon is above.
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      }
      return false;
    }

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

    public static final class Mapper implements ResponseFieldMapper<IconActionButtonDetails.Icon> {
      final IconActionButtonDetails.Icon.Fragments.Mapper fragmentsFieldMapper = new IconActionButtonDetails.Icon.Fragments.Mapper();

      public IconActionButtonDetails.Icon map(ResponseReader reader) {
        String __typename = reader.readString(IconActionButtonDetails.Icon.$responseFields[0]);
        // The same reader is passed on, so the fragment's fields are read from the icon object
        // itself, not from a further nested object; __typename is read first.
        IconActionButtonDetails.Icon.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        return new IconActionButtonDetails.Icon(__typename, fragments);
      }
    }

    public static final class Fragments {
      final ImageDetails imageDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ImageDetails imageDetails) {
        // An icon's fragments must carry image details, so a failed fragment read ends here as a
        // NullPointerException.
        if (imageDetails == null) {
          throw new NullPointerException("imageDetails == null");
        }
        this.imageDetails = imageDetails;
      }

      public final ImageDetails imageDetails() {
        return this.imageDetails;
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{imageDetails=" + this.imageDetails + "}";
        }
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

      public static final class Mapper implements ResponseFieldMapper<IconActionButtonDetails.Icon.Fragments> {
        /**
         * This single fragment descriptor is passed to readFragment, which calls the supplied
         * ObjectReader to build ImageDetails from the current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

        public IconActionButtonDetails.Icon.Fragments map(ResponseReader reader) {
          // The cast narrows readFragment's result; if it returns null, the Fragments constructor
          // throws.
          ImageDetails imageDetails = (ImageDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                public ImageDetails read(ResponseReader reader) {
                  return IconActionButtonDetails.Icon.Fragments.Mapper.this.imageDetailsFieldMapper.map(reader);
                }
              });
          return new IconActionButtonDetails.Icon.Fragments(imageDetails);
        }
      }
    }
  }

  public static final class Action {
    /**
     * As with Icon, Mapper reads only index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Not null-checked in the constructor.
     */
    private final IconActionButtonDetails.Action.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Action(String __typename, IconActionButtonDetails.Action.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public final IconActionButtonDetails.Action.Fragments fragments() {
      return this.fragments;
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Action{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof Action) {
        Action that = (Action)o;
        // Equal actions need the same __typename and equal fragments, which in turn compare their
        // UrlActionDetails.
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      }
      return false;
    }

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

    public static final class Mapper implements ResponseFieldMapper<IconActionButtonDetails.Action> {
      final IconActionButtonDetails.Action.Fragments.Mapper fragmentsFieldMapper = new IconActionButtonDetails.Action.Fragments.Mapper();

      public IconActionButtonDetails.Action map(ResponseReader reader) {
        String __typename = reader.readString(IconActionButtonDetails.Action.$responseFields[0]);
        // Mirrors Icon.Mapper: __typename comes first, then the UrlActionDetails fragment is read
        // from the same action object through the shared reader.
        IconActionButtonDetails.Action.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        return new IconActionButtonDetails.Action(__typename, fragments);
      }
    }

    public static final class Fragments {
      final UrlActionDetails urlActionDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UrlActionDetails urlActionDetails) {
        // An action's fragments must carry URL action details; a missing one stops construction
        // here.
        if (urlActionDetails == null) {
          throw new NullPointerException("urlActionDetails == null");
        }
        this.urlActionDetails = urlActionDetails;
      }

      public final UrlActionDetails urlActionDetails() {
        return this.urlActionDetails;
      }

      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{urlActionDetails=" + this.urlActionDetails + "}";
        }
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

      public static final class Mapper implements ResponseFieldMapper<IconActionButtonDetails.Action.Fragments> {
        /**
         * Used only by map below, to drive readFragment over the action object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once and reused for every fragment read by this Mapper.
         */
        final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

        public IconActionButtonDetails.Action.Fragments map(ResponseReader reader) {
          // The anonymous reader delegates to urlActionDetailsFieldMapper; a null result makes the
          // Fragments constructor throw.
          UrlActionDetails urlActionDetails = (UrlActionDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
                public UrlActionDetails read(ResponseReader reader) {
                  return IconActionButtonDetails.Action.Fragments.Mapper.this.urlActionDetailsFieldMapper.map(reader);
                }
              });
          return new IconActionButtonDetails.Action.Fragments(urlActionDetails);
        }
      }
    }
  }
}
