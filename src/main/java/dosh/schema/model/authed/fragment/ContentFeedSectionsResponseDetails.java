/*
 * Models and parses the contentFeedSectionsResponseDetails GraphQL fragment, whose result is one
 * of three concrete types chosen by the response's __typename. Mapper.map tries a
 * ContentFeedSections branch first, then a ContentFeedSectionsEmpty branch, and builds
 * AsContentFeedSectionsResponse only when both come back null; that last type keeps just the type
 * name. The ContentFeedSections branch passes its fields to the ContentFeedSectionsDetails mapper
 * through a Fragments holder. The empty branch reads title, description and an optional Button,
 * whose own Fragments holder wraps UrlActionButtonDetails. Every Mapper builds its child mappers
 * once as final fields and reads only from the reader passed to map.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Arrays;
import java.util.Collections;

/**
 * Only __typename() is common to the variants, so their data is reached by casting to the concrete
 * class.
 */
public interface ContentFeedSectionsResponseDetails {
  /**
   * The $responseFields arrays and mappers below mirror these selections, so a field added here
   * must also be read in the matching Mapper, or its value never reaches the model.
   */
  String FRAGMENT_DEFINITION = "fragment contentFeedSectionsResponseDetails on ContentFeedSectionsResponse { __typename ... on ContentFeedSections { ... contentFeedSectionsDetails } ... on ContentFeedSectionsEmpty { title description button { __typename ... urlActionButtonDetails } } }";

  /**
   * Each variant reads this as a required field: the fourth forString argument is false in all
   * three.
   */
  String __typename();

  /**
   * Branch order matters because the final fallback accepts any type name, so it must stay last.
   */
  final class Mapper implements ResponseFieldMapper<ContentFeedSectionsResponseDetails> {
    /**
     * Both entries are fragment fields named __typename and differ only in their type condition:
     * index 0 selects ContentFeedSections and index 1 selects ContentFeedSectionsEmpty.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedSections"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedSectionsEmpty"})))
    };

    /**
     * The three child mappers are created once per Mapper and reused on every call to map.
     */
    final AsContentFeedSections.Mapper asContentFeedSectionsFieldMapper = new AsContentFeedSections.Mapper();
    final AsContentFeedSectionsEmpty.Mapper asContentFeedSectionsEmptyFieldMapper = new AsContentFeedSectionsEmpty.Mapper();
    final AsContentFeedSectionsResponse.Mapper asContentFeedSectionsResponseFieldMapper = new AsContentFeedSectionsResponse.Mapper();

    @Override public ContentFeedSectionsResponseDetails map(ResponseReader reader) {
      final AsContentFeedSections asContentFeedSections = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsContentFeedSections>() {
        @Override public AsContentFeedSections read(ResponseReader reader) {
          return asContentFeedSectionsFieldMapper.map(reader);
        }
      });
      // A null result means the object did not match the ContentFeedSections condition, so the
      // next branch is tried.
      if (asContentFeedSections != null) {
        return asContentFeedSections;
      }
      // For __typename "ContentFeedSectionsEmpty", the first readFragment gave null and this one
      // returns the filled object. For any other name, both give null and the fallback runs.
      final AsContentFeedSectionsEmpty asContentFeedSectionsEmpty = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsContentFeedSectionsEmpty>() {
        @Override public AsContentFeedSectionsEmpty read(ResponseReader reader) {
          return asContentFeedSectionsEmptyFieldMapper.map(reader);
        }
      });
      if (asContentFeedSectionsEmpty != null) {
        return asContentFeedSectionsEmpty;
      }
      // This fallback has no type condition and keeps only __typename, so type names not matched
      // above still map to a non-null object.
      return asContentFeedSectionsResponseFieldMapper.map(reader);
    }
  }

  /**
   * This variant has no data fields of its own; its content lives entirely in fragments.
   */
  public static final class AsContentFeedSections implements ContentFeedSectionsResponseDetails {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedSections(String __typename, Fragments fragments) {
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
      return "AsContentFeedSections{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holder for the contentFeedSectionsDetails spread, kept separate so the fragment model can be
     * shared with other queries that spread it.
     */
    public static final class Fragments {
      final ContentFeedSectionsDetails contentFeedSectionsDetails;

      public Fragments(ContentFeedSectionsDetails contentFeedSectionsDetails) {
        this.contentFeedSectionsDetails = contentFeedSectionsDetails;
      }

      public ContentFeedSectionsDetails contentFeedSectionsDetails() {
        return this.contentFeedSectionsDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedSectionsDetails=" + contentFeedSectionsDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The condition list is empty because the outer Mapper has already checked the type before
         * this mapper runs.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedSectionsDetails.Mapper contentFeedSectionsDetailsFieldMapper = new ContentFeedSectionsDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedSectionsDetails contentFeedSectionsDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionsDetails>() {
            @Override public ContentFeedSectionsDetails read(ResponseReader reader) {
              return contentFeedSectionsDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedSectionsDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedSections> {
      /**
       * Created together with this Mapper, so one Fragments.Mapper serves every read.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Both reads use the same reader, because the fragment's fields sit beside __typename in the
       * same object rather than under a nested key.
       */
      @Override public AsContentFeedSections map(ResponseReader reader) {
        // The field is declared non-optional, so a response without __typename does not produce a
        // normal result here.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedSections(__typename, fragments);
      }
    }
  }

  /**
   * Nested button of the empty variant; it does not implement ContentFeedSectionsResponseDetails.
   */
  public static final class Button {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Button(String __typename, Fragments fragments) {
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
      return "Button{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holder for the urlActionButtonDetails spread on the button object.
     */
    public static final class Fragments {
      final UrlActionButtonDetails urlActionButtonDetails;

      public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
        this.urlActionButtonDetails = urlActionButtonDetails;
      }

      public UrlActionButtonDetails urlActionButtonDetails() {
        return this.urlActionButtonDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "urlActionButtonDetails=" + urlActionButtonDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The empty condition list means the fragment is read for any button, whatever its type
         * name.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final UrlActionButtonDetails urlActionButtonDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
            @Override public UrlActionButtonDetails read(ResponseReader reader) {
              return urlActionButtonDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(urlActionButtonDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Button> {
      /**
       * Created once with this Mapper, so repeated button reads share a single Fragments.Mapper.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Button map(ResponseReader reader) {
        // As in AsContentFeedSections.Mapper, __typename and the fragment are read from the same
        // button object, one after the other.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Button(__typename, fragments);
      }
    }
  }

  /**
   * Variant for ContentFeedSectionsEmpty, carrying display text and an optional button.
   */
  public static final class AsContentFeedSectionsEmpty implements ContentFeedSectionsResponseDetails {
    /**
     * Only __typename is required; title, description and button are marked optional (fourth
     * argument true), so their accessors may return null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("button", "button", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String title;
    final String description;
    /**
     * Holds the parsed button object from the response, or null when the response has none.
     */
    final Button button;

    public AsContentFeedSectionsEmpty(String __typename, String title, String description, Button button) {
      this.__typename = __typename;
      this.title = title;
      this.description = description;
      this.button = button;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public String description() {
      return this.description;
    }

    public Button button() {
      return this.button;
    }

    @Override public String toString() {
      return "AsContentFeedSectionsEmpty{"
        + "__typename=" + __typename + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "button=" + button
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedSectionsEmpty> {
      /**
       * Button.Mapper is built once here and reused for each nested button this mapper reads.
       */
      final Button.Mapper buttonFieldMapper = new Button.Mapper();

      @Override public AsContentFeedSectionsEmpty map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        // Unlike the fragment reads, readObject steps into the nested "button" object before
        // Button.Mapper reads its __typename and fragment.
        final Button button = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Button>() {
          @Override public Button read(ResponseReader reader) {
            return buttonFieldMapper.map(reader);
          }
        });
        return new AsContentFeedSectionsEmpty(__typename, title, description, button);
      }
    }
  }

  /**
   * Fallback variant for any type name the other two do not match; it holds nothing but that name.
   */
  public static final class AsContentFeedSectionsResponse implements ContentFeedSectionsResponseDetails {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsContentFeedSectionsResponse(String __typename) {
      this.__typename = __typename;
    }

    public String __typename() {
      return this.__typename;
    }

    @Override public String toString() {
      return "AsContentFeedSectionsResponse{"
        + "__typename=" + __typename
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedSectionsResponse> {

      @Override public AsContentFeedSectionsResponse map(ResponseReader reader) {
        // The read has no type condition, which is why this mapper can serve as the catch-all in
        // the outer Mapper.
        final String __typename = reader.readString($responseFields[0]);
        return new AsContentFeedSectionsResponse(__typename);
      }
    }
  }
}
