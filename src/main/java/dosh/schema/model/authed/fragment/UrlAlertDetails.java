/*
 * Holds a parsed GraphQL alert object with a title, body, cancel label, a primary-action flag and
 * a nested URL action button, and builds it from reader output. The outer Mapper reads the six
 * fields in the order of $responseFields and hands the button object to UrlActionButton.Mapper.
 * That mapper reads the button's type name, then passes the same reader to Fragments.Mapper to
 * obtain a UrlActionButtonDetails fragment. The alert's constructor null-checks every reference
 * field. hashCode and toString cache their first result in volatile fields.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class UrlAlertDetails {

  /**
   * Positions are fixed by Mapper.map: 0 is the type name, 1 the title, 2 the body, 3 the button
   * object, 4 the cancel label and 5 the flag. All six descriptors are non-optional.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.emptyList()),
      ResponseField.forString("title", "title", null, false,
          Collections.emptyList()),
      ResponseField.forString("body", "body", null, false,
          Collections.emptyList()),
      ResponseField.forObject("urlActionButton", "urlActionButton", null, false,
          Collections.emptyList()),
      ResponseField.forString("cancelButton", "cancelButton", null, false,
          Collections.emptyList()),
      ResponseField.forBoolean("actionIsPrimary", "actionIsPrimary", null, false,
          Collections.emptyList())
  };

  final String __typename;

  final String title;

  final String body;

  final UrlActionButton urlActionButton;

  final String cancelButton;

  /**
   * Primitive, so it has no null state; equals compares it with == and hashCode boxes it.
   */
  final boolean actionIsPrimary;

  public UrlAlertDetails(String __typename, String title, String body,
      UrlActionButton urlActionButton, String cancelButton,
      boolean actionIsPrimary) {
    // Checks run in parameter order, so the first null argument names the exception; for example,
    // with title and body both null, the message is "title == null".
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (title == null) {
      throw new NullPointerException("title == null");
    }
    this.title = title;
    if (body == null) {
      throw new NullPointerException("body == null");
    }
    this.body = body;
    if (urlActionButton == null) {
      throw new NullPointerException("urlActionButton == null");
    }
    this.urlActionButton = urlActionButton;
    if (cancelButton == null) {
      throw new NullPointerException("cancelButton == null");
    }
    this.cancelButton = cancelButton;
    this.actionIsPrimary = actionIsPrimary;
  }

  public boolean actionIsPrimary() {
    return actionIsPrimary;
  }

  public String body() {
    return body;
  }

  public String cancelButton() {
    return cancelButton;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UrlAlertDetails) {
      UrlAlertDetails that = (UrlAlertDetails) o;
      return this.__typename.equals(that.__typename)
        && this.title.equals(that.title)
        && this.body.equals(that.body)
        && this.urlActionButton.equals(that.urlActionButton)
        && this.cancelButton.equals(that.cancelButton)
        && this.actionIsPrimary == that.actionIsPrimary;
    }
    return false;
  }

  /**
   * The hash is stored before the flag is set. Because both are volatile, any reader that sees the
   * flag true also sees the finished hash.
   */
  private transient volatile int $hashCode;
  private transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= body.hashCode();
      h *= 1000003;
      h ^= urlActionButton.hashCode();
      h *= 1000003;
      h ^= cancelButton.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false; this is the last value mixed in,
      // after the final multiply by 1000003.
      h ^= Boolean.valueOf(actionIsPrimary).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public String title() {
    return title;
  }

  private transient volatile String $toString;

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "UrlAlertDetails{"
        + "__typename=" + __typename + ", "
        + "title=" + title + ", "
        + "body=" + body + ", "
        + "urlActionButton=" + urlActionButton + ", "
        + "cancelButton=" + cancelButton + ", "
        + "actionIsPrimary=" + actionIsPrimary
        + "}";
    }
    return $toString;
  }

  public UrlActionButton urlActionButton() {
    return urlActionButton;
  }

  public static final class UrlActionButton {

    /**
     * UrlActionButton.Mapper reads only index 0, for the type name.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false,
            Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false,
            Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    public UrlActionButton(String __typename, Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UrlActionButton) {
        UrlActionButton that = (UrlActionButton) o;
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public Fragments fragments() {
      return fragments;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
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

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UrlActionButton{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<UrlActionButton> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UrlActionButton map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reusing the same reader lets the fragment's fields come from the button object itself
        // rather than from a child object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UrlActionButton(__typename, fragments);
      }
    }

    public static final class Fragments {

      final UrlActionButtonDetails urlActionButtonDetails;

      public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
        if (urlActionButtonDetails == null) {
          throw new NullPointerException("urlActionButtonDetails == null");
        }
        this.urlActionButtonDetails = urlActionButtonDetails;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.urlActionButtonDetails.equals(that.urlActionButtonDetails);
        }
        return false;
      }

      public UrlActionButtonDetails urlActionButtonDetails() {
        return this.urlActionButtonDetails;
      }

      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With a single field the result is 1000003 XOR the details' hash; a details hash of 0
          // would give 1000003.
          h ^= urlActionButtonDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "urlActionButtonDetails=" + urlActionButtonDetails
            + "}";
        }
        return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor keyed on the type name. readFragment applies it and the nested
         * mapper builds UrlActionButtonDetails from the same object; the constructor then throws
         * if nothing was produced.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", 
              Collections.emptyList()
            )
        };

        final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final UrlActionButtonDetails urlActionButtonDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
            @Override
            public UrlActionButtonDetails read(ResponseReader reader) {
              return urlActionButtonDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(urlActionButtonDetails);
        }
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<UrlAlertDetails> {
    /**
     * Created once per Mapper and reused across calls, so each outer mapper keeps one nested
     * mapper chain.
     */
    final UrlActionButton.Mapper urlActionButtonFieldMapper = new UrlActionButton.Mapper();

    @Override
    public UrlAlertDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String title = reader.readString($responseFields[1]);
      final String body = reader.readString($responseFields[2]);
      // The button is required, so a null result from the reader here makes the constructor throw
      // for urlActionButton.
      final UrlActionButton urlActionButton = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<UrlActionButton>() {
        @Override
        public UrlActionButton read(ResponseReader reader) {
          return urlActionButtonFieldMapper.map(reader);
        }
      });
      final String cancelButton = reader.readString($responseFields[4]);
      // Read last, matching index 5, and passed as the final constructor argument.
      final boolean actionIsPrimary = reader.readBoolean($responseFields[5]);
      return new UrlAlertDetails(__typename, title, body, urlActionButton, cancelButton, actionIsPrimary);
    }
  }
}
