/*
 * Turns one content feed section object from a GraphQL response into immutable Java values through
 * Apollo's ResponseReader. The top-level Mapper tests __typename against the Standard and then the
 * Timed type condition and hands the same reader to the matching variant mapper, falling back to
 * the plain AsContentFeedSection mapper when neither matches. Each variant mapper reads its fields
 * by index from its own $responseFields array and delegates nested objects to small holder
 * classes, whose Mappers read __typename and then one named fragment. The numbered holder families
 * 1, 2 and 3 serve the Standard, Timed and plain variants respectively.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.ContentFeedSectionLayoutDirection;
import dosh.schema.model.authed.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Common type of the three section variants. It exposes only __typename(), so a caller that needs
 * any other field must test the value returned by Mapper.map against AsContentFeedSectionStandard,
 * AsContentFeedSectionTimed or AsContentFeedSection and cast it.
 */
public interface ContentFeedSectionDetails {
  /**
   * GraphQL text of the fragment these classes decode; its selections must stay in step with the
   * $responseFields arrays. pill, titleIconBase64, titleLeftIconBase64 and titleAction sit inside
   * the ContentFeedSectionStandard inline fragment, which is why only AsContentFeedSectionStandard
   * reads them at indices 18 to 21, and expiration sits inside the ContentFeedSectionTimed inline
   * fragment, read at index 18 by AsContentFeedSectionTimed alone. Spread fragments such as
   * dynamicColorDetails are referenced here by name only.
   */
  String FRAGMENT_DEFINITION = "fragment contentFeedSectionDetails on ContentFeedSection { __typename id layout { __typename ... on ContentFeedSectionLayoutBasic { ... contentFeedSectionLayoutBasicDetails } ... on ContentFeedSectionLayoutGrid { __typename direction numRowsOrColumns } } fallbackLayout { __typename ... contentFeedSectionLayoutBasicDetails } title description button { __typename ... urlActionButtonDetails } canFallbackToInterface separator { __typename ... separatorItemDetails } content { __typename ... contentFeedSectionContentDetails } analytics { __typename ... analyticPropertyDetails } shouldAutoScroll showsExpiredItems ... on ContentFeedSectionStandard { __typename id pill { __typename ... contentFeedSectionPillDetails } titleIconBase64 { __typename ... base64ImageDetails } titleLeftIconBase64 { __typename ... base64ImageDetails } titleAction { __typename ... urlActionDetails } } ... on ContentFeedSectionTimed { __typename expiration } backgroundColor { __typename ... dynamicColorDetails } titleColor { __typename ... dynamicColorDetails } secondaryTextColor { __typename ...dynamicColorDetails } disclaimer disablePageControl }";

  /**
   * Concrete GraphQL type name of the decoded section, for example ContentFeedSectionTimed; every
   * implementing class returns the value it was constructed with.
   */
  String __typename();

  /**
   * Decoding entry point for a section object: it chooses the variant class by type condition and
   * returns it as the common interface type.
   */
  final class Mapper implements ResponseFieldMapper<ContentFeedSectionDetails> {
    /**
     * Two fragment probes keyed on __typename: index 0 matches only ContentFeedSectionStandard and
     * index 1 only ContentFeedSectionTimed, and map consults them in that index order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedSectionStandard"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedSectionTimed"})))
    };

    /**
     * One mapper per variant, created with this Mapper and reused for every section it decodes;
     * none of the shown variant mappers keeps anything between calls except its own child mappers.
     */
    final AsContentFeedSectionStandard.Mapper asContentFeedSectionStandardFieldMapper = new AsContentFeedSectionStandard.Mapper();
    final AsContentFeedSectionTimed.Mapper asContentFeedSectionTimedFieldMapper = new AsContentFeedSectionTimed.Mapper();
    final AsContentFeedSection.Mapper asContentFeedSectionFieldMapper = new AsContentFeedSection.Mapper();

    /**
     * Returns the first variant whose type condition matches. For __typename
     * ContentFeedSectionTimed, the first readFragment finds no match and yields null, the second
     * runs the Timed mapper and that object is returned; for any other type name both probes yield
     * null and the plain mapper reads only the common fields.
     */
    @Override public ContentFeedSectionDetails map(ResponseReader reader) {
      // The Standard mapper runs only when __typename is ContentFeedSectionStandard; for any other
      // type name this call yields null without decoding anything.
      final AsContentFeedSectionStandard asContentFeedSectionStandard = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsContentFeedSectionStandard>() {
        // The reader handed in here still points at the same section object, because a fragment
        // contributes fields to its enclosing object rather than opening a child object.
        @Override public AsContentFeedSectionStandard read(ResponseReader reader) {
          return asContentFeedSectionStandardFieldMapper.map(reader);
        }
      });
      // Returning at once keeps the Timed probe and the fallback from decoding an object that has
      // already been turned into a Standard section.
      if (asContentFeedSectionStandard != null) {
        return asContentFeedSectionStandard;
      }
      // Reached only after the Standard probe failed; the two conditions name different types, so
      // at most one of them can match any given object.
      final AsContentFeedSectionTimed asContentFeedSectionTimed = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsContentFeedSectionTimed>() {
        @Override public AsContentFeedSectionTimed read(ResponseReader reader) {
          return asContentFeedSectionTimedFieldMapper.map(reader);
        }
      });
      // A non-null result means __typename was ContentFeedSectionTimed, so expiration has been
      // read and the fallback must not run.
      if (asContentFeedSectionTimed != null) {
        return asContentFeedSectionTimed;
      }
      // Fallback for every other type name: only the eighteen fields shared by all section types
      // are read, so pill, titleAction, expiration and the other variant-only fields are not
      // looked for.
      return asContentFeedSectionFieldMapper.map(reader);
    }
  }

  /**
   * Layout shape for objects whose type is ContentFeedSectionLayoutBasic: it keeps the type name
   * plus the contentFeedSectionLayoutBasicDetails fragment, whose fields live on the same layout
   * object.
   */
  public static final class AsContentFeedSectionLayoutBasic implements Layout {
    /**
     * Only __typename is read directly; the false argument marks it non-optional, and all other
     * data for this shape arrives through Fragments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    /**
     * Always built by Mapper.map, so it is non-null for mapped values, although the constructor
     * itself accepts null without complaint.
     */
    final Fragments fragments;

    public AsContentFeedSectionLayoutBasic(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Prints the type name and the nested Fragments, which in turn prints the fragment value
     * through its own toString; a null fragment value shows as null.
     */
    @Override public String toString() {
      return "AsContentFeedSectionLayoutBasic{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Wraps the single named fragment spread on this layout so that callers reach its decoded
     * fields through contentFeedSectionLayoutBasicDetails().
     */
    public static final class Fragments {
      final ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails;

      public Fragments(ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails) {
        this.contentFeedSectionLayoutBasicDetails = contentFeedSectionLayoutBasicDetails;
      }

      public ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails() {
        return this.contentFeedSectionLayoutBasicDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedSectionLayoutBasicDetails=" + contentFeedSectionLayoutBasicDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment key reuses __typename and carries no type condition, unlike the probes in
         * Layout.Mapper, so the choice of this class has already been made before this mapper
         * runs.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for each layout this mapper decodes.
         */
        final ContentFeedSectionLayoutBasicDetails.Mapper contentFeedSectionLayoutBasicDetailsFieldMapper = new ContentFeedSectionLayoutBasicDetails.Mapper();

        /**
         * Hands the same reader to ContentFeedSectionLayoutBasicDetails.Mapper and wraps whatever
         * it returns; the Fragments wrapper is built even if the fragment value comes back null.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionLayoutBasicDetails>() {
            @Override public ContentFeedSectionLayoutBasicDetails read(ResponseReader reader) {
              return contentFeedSectionLayoutBasicDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedSectionLayoutBasicDetails);
        }
      }
    }

    /**
     * Decodes the Basic layout shape; it is reached from Layout.Mapper only after the Basic type
     * condition has matched.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContentFeedSectionLayoutBasic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename first and then the fragment from the same reader; both come from one
       * layout object, so no readObject step into a child is needed.
       */
      @Override public AsContentFeedSectionLayoutBasic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedSectionLayoutBasic(__typename, fragments);
      }
    }
  }

  /**
   * Layout shape for ContentFeedSectionLayoutGrid objects, filled from inline fields instead of a
   * named fragment: the type name, a direction and a row-or-column count.
   */
  public static final class AsContentFeedSectionLayoutGrid implements Layout {
    /**
     * Indices 0 to 2 are consumed by Mapper.map as __typename, direction and numRowsOrColumns; the
     * last two are optional (true), so either may be absent and come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("direction", "direction", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("numRowsOrColumns", "numRowsOrColumns", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    /**
     * Enum form of the direction string, or null when the response carried no direction.
     */
    final ContentFeedSectionLayoutDirection direction;
    /**
     * Boxed so that an absent count stays null instead of turning into 0.
     */
    final Integer numRowsOrColumns;

    public AsContentFeedSectionLayoutGrid(String __typename, ContentFeedSectionLayoutDirection direction, Integer numRowsOrColumns) {
      this.__typename = __typename;
      this.direction = direction;
      this.numRowsOrColumns = numRowsOrColumns;
    }

    public String __typename() {
      return this.__typename;
    }

    public ContentFeedSectionLayoutDirection direction() {
      return this.direction;
    }

    public Integer numRowsOrColumns() {
      return this.numRowsOrColumns;
    }

    /**
     * Prints all three fields; a missing direction or count appears as null rather than as a
     * default value.
     */
    @Override public String toString() {
      return "AsContentFeedSectionLayoutGrid{"
        + "__typename=" + __typename + ", "
        + "direction=" + direction + ", "
        + "numRowsOrColumns=" + numRowsOrColumns
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedSectionLayoutGrid> {

      /**
       * Reads the type name, then direction, then the count, always with the indices of this
       * class's own $responseFields array.
       */
      @Override public AsContentFeedSectionLayoutGrid map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // direction is fetched as a plain String first, because the reader has no enum read;
        // conversion happens on the next step.
        final String directionStr = reader.readString($responseFields[1]);
        // safeValueOf is called only for a non-null string, so an absent direction leaves the
        // field null; for a response with direction missing and numRowsOrColumns 3 the result
        // holds direction null and count 3.
        final ContentFeedSectionLayoutDirection direction = directionStr != null ? ContentFeedSectionLayoutDirection.safeValueOf(directionStr) : null;
        // readInt returns a boxed Integer, so an absent count passes through as null rather than
        // failing.
        final Integer numRowsOrColumns = reader.readInt($responseFields[2]);
        return new AsContentFeedSectionLayoutGrid(__typename, direction, numRowsOrColumns);
      }
    }
  }

  /**
   * Catch-all layout built when the layout's __typename is neither ContentFeedSectionLayoutBasic
   * nor ContentFeedSectionLayoutGrid; only the type name survives, and any other fields on such a
   * layout are dropped.
   */
  public static final class AsLayout implements Layout {
    /**
     * A single non-optional __typename entry; this shape reads nothing else.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsLayout(String __typename) {
      this.__typename = __typename;
    }

    public String __typename() {
      return this.__typename;
    }

    @Override public String toString() {
      return "AsLayout{"
        + "__typename=" + __typename
        + "}";
    }

    /**
     * Decodes the catch-all shape from whatever layout object the reader is on, without any type
     * check of its own.
     */
    public static final class Mapper implements ResponseFieldMapper<AsLayout> {

      /**
       * The type name is the whole result, so a caller can still see which unknown layout type
       * arrived.
       */
      @Override public AsLayout map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsLayout(__typename);
      }
    }
  }

  /**
   * Common type for the three layout shapes of this family; a caller tells them apart with
   * instanceof on AsContentFeedSectionLayoutBasic, AsContentFeedSectionLayoutGrid and AsLayout.
   * Layout1, Layout2 and Layout3 extend it.
   */
  public interface Layout {
    /**
     * Type name of the layout object; every implementing shape stores it exactly as read.
     */
    String __typename();

    /**
     * Chooses the layout shape from the layout object's type name, in the same first-match style
     * as the section Mapper.
     */
    final class Mapper implements ResponseFieldMapper<Layout> {
      /**
       * Type-conditioned probes: index 0 fires only for ContentFeedSectionLayoutBasic and index 1
       * only for ContentFeedSectionLayoutGrid, both keyed on __typename.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedSectionLayoutBasic"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedSectionLayoutGrid"})))
      };

      /**
       * Shape mappers built once with this Mapper and reused for each layout decoded.
       */
      final AsContentFeedSectionLayoutBasic.Mapper asContentFeedSectionLayoutBasicFieldMapper = new AsContentFeedSectionLayoutBasic.Mapper();
      final AsContentFeedSectionLayoutGrid.Mapper asContentFeedSectionLayoutGridFieldMapper = new AsContentFeedSectionLayoutGrid.Mapper();
      final AsLayout.Mapper asLayoutFieldMapper = new AsLayout.Mapper();

      /**
       * Tries Basic, then Grid, then AsLayout. A layout whose __typename is
       * ContentFeedSectionLayoutGrid gets null from the Basic probe, matches the Grid probe and
       * returns an AsContentFeedSectionLayoutGrid, so AsLayout is never reached.
       */
      @Override public Layout map(ResponseReader reader) {
        final AsContentFeedSectionLayoutBasic asContentFeedSectionLayoutBasic = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsContentFeedSectionLayoutBasic>() {
          @Override public AsContentFeedSectionLayoutBasic read(ResponseReader reader) {
            return asContentFeedSectionLayoutBasicFieldMapper.map(reader);
          }
        });
        // Returning here keeps the Grid probe from running on a layout that has already been
        // decoded as Basic.
        if (asContentFeedSectionLayoutBasic != null) {
          return asContentFeedSectionLayoutBasic;
        }
        final AsContentFeedSectionLayoutGrid asContentFeedSectionLayoutGrid = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsContentFeedSectionLayoutGrid>() {
          @Override public AsContentFeedSectionLayoutGrid read(ResponseReader reader) {
            return asContentFeedSectionLayoutGridFieldMapper.map(reader);
          }
        });
        // A non-null value here means the Grid condition matched, so direction and
        // numRowsOrColumns have been read.
        if (asContentFeedSectionLayoutGrid != null) {
          return asContentFeedSectionLayoutGrid;
        }
        // Neither condition matched, so only the type name is kept.
        return asLayoutFieldMapper.map(reader);
      }
    }
  }

  /**
   * Holds a fallbackLayout object as its type name plus the contentFeedSectionLayoutBasicDetails
   * fragment. Unlike Layout there is no type dispatch, because the fragment definition selects
   * only that one spread for fallbackLayout.
   */
  public static final class FallbackLayout {
    /**
     * Only __typename is declared here; the fragment is read by Fragments.Mapper from the same
     * reader.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    /**
     * Always set by Mapper.map; it carries the decoded basic layout details of the fallback.
     */
    final Fragments fragments;

    public FallbackLayout(String __typename, Fragments fragments) {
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
      return "FallbackLayout{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Wrapper around the single spread fragment so that its decoded value can be reached by name.
     */
    public static final class Fragments {
      final ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails;

      public Fragments(ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails) {
        this.contentFeedSectionLayoutBasicDetails = contentFeedSectionLayoutBasicDetails;
      }

      public ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails() {
        return this.contentFeedSectionLayoutBasicDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedSectionLayoutBasicDetails=" + contentFeedSectionLayoutBasicDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment entry carries no type condition, so no filtering by type happens at this
         * level.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedSectionLayoutBasicDetails.Mapper contentFeedSectionLayoutBasicDetailsFieldMapper = new ContentFeedSectionLayoutBasicDetails.Mapper();

        /**
         * Passes the same reader to ContentFeedSectionLayoutBasicDetails.Mapper and wraps the
         * outcome; the wrapper exists even when the fragment value is null.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionLayoutBasicDetails>() {
            @Override public ContentFeedSectionLayoutBasicDetails read(ResponseReader reader) {
              return contentFeedSectionLayoutBasicDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedSectionLayoutBasicDetails);
        }
      }
    }

    /**
     * Decodes a fallbackLayout object once readObject has moved the reader into it.
     */
    public static final class Mapper implements ResponseFieldMapper<FallbackLayout> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the type name before the fragment; both belong to the fallbackLayout object the
       * reader points at.
       */
      @Override public FallbackLayout map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new FallbackLayout(__typename, fragments);
      }
    }
  }

  /**
   * Holds a button object as its type name plus the urlActionButtonDetails fragment; what that
   * fragment contains is decided by UrlActionButtonDetails.Mapper.
   */
  public static final class Button {
    /**
     * Only the non-optional type name is read directly; every other button field comes through the
     * fragment.
     */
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
     * Gives named access to the decoded urlActionButtonDetails fragment of this button.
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
         * Fragment key without a type condition; the fragment is read from the same button object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

        /**
         * Delegates field reading to UrlActionButtonDetails.Mapper with the same reader and wraps
         * the result, whether or not it is null.
         */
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

    /**
     * Decodes a button object; its one fragment mapper is created once and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<Button> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name first, then the fragment, both from the same button object.
       */
      @Override public Button map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Button(__typename, fragments);
      }
    }
  }

  /**
   * Holds a separator object as its type name plus the separatorItemDetails fragment.
   */
  public static final class Separator {
    /**
     * Declares the non-optional type name, the only field this class reads itself.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Separator(String __typename, Fragments fragments) {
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
      return "Separator{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Gives named access to the decoded separatorItemDetails fragment.
     */
    public static final class Fragments {
      final SeparatorItemDetails separatorItemDetails;

      public Fragments(SeparatorItemDetails separatorItemDetails) {
        this.separatorItemDetails = separatorItemDetails;
      }

      public SeparatorItemDetails separatorItemDetails() {
        return this.separatorItemDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "separatorItemDetails=" + separatorItemDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment key with no type condition, read on the same separator object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SeparatorItemDetails.Mapper separatorItemDetailsFieldMapper = new SeparatorItemDetails.Mapper();

        /**
         * SeparatorItemDetails.Mapper does the actual reading; this method only wraps its result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final SeparatorItemDetails separatorItemDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SeparatorItemDetails>() {
            @Override public SeparatorItemDetails read(ResponseReader reader) {
              return separatorItemDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(separatorItemDetails);
        }
      }
    }

    /**
     * Decodes a separator object with a reused fragment mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Separator> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * The type name is read before the fragment; both come from one separator object.
       */
      @Override public Separator map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Separator(__typename, fragments);
      }
    }
  }

  /**
   * Holds a content object as its type name plus the contentFeedSectionContentDetails fragment,
   * which carries the actual section content.
   */
  public static final class Content {
    /**
     * Non-optional type name; the rest of the content object is read through the fragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Content(String __typename, Fragments fragments) {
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
      return "Content{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Gives named access to the decoded contentFeedSectionContentDetails fragment.
     */
    public static final class Fragments {
      final ContentFeedSectionContentDetails contentFeedSectionContentDetails;

      public Fragments(ContentFeedSectionContentDetails contentFeedSectionContentDetails) {
        this.contentFeedSectionContentDetails = contentFeedSectionContentDetails;
      }

      public ContentFeedSectionContentDetails contentFeedSectionContentDetails() {
        return this.contentFeedSectionContentDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedSectionContentDetails=" + contentFeedSectionContentDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment key with no type condition; the fragment's fields are read from the same
         * content object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedSectionContentDetails.Mapper contentFeedSectionContentDetailsFieldMapper = new ContentFeedSectionContentDetails.Mapper();

        /**
         * ContentFeedSectionContentDetails.Mapper reads the fields; this method wraps whatever it
         * returns.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedSectionContentDetails contentFeedSectionContentDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionContentDetails>() {
            @Override public ContentFeedSectionContentDetails read(ResponseReader reader) {
              return contentFeedSectionContentDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedSectionContentDetails);
        }
      }
    }

    /**
     * Decodes a content object with a fragment mapper built once and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<Content> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the type name and then the fragment from the one content object.
       */
      @Override public Content map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Content(__typename, fragments);
      }
    }
  }

  /**
   * One element of an analytics list: its type name plus the analyticPropertyDetails fragment.
   */
  public static final class Analytic {
    /**
     * The type name is the only field read directly and is declared non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Analytic(String __typename, Fragments fragments) {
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
      return "Analytic{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Gives named access to the decoded analyticPropertyDetails fragment of one list element.
     */
    public static final class Fragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = analyticPropertyDetails;
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "analyticPropertyDetails=" + analyticPropertyDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment key without a type condition, read on the same list element.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        /**
         * AnalyticPropertyDetails.Mapper reads the element's fields; the result is wrapped even
         * when null.
         */
        @Override public Fragments map(ResponseReader reader) {
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(analyticPropertyDetails);
        }
      }
    }

    /**
     * Decodes one analytics list element; a list reader calls it once per element.
     */
    public static final class Mapper implements ResponseFieldMapper<Analytic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name first, then the fragment, both from the same element object.
       */
      @Override public Analytic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic(__typename, fragments);
      }
    }
  }

  /**
   * Holds a backgroundColor object as its type name plus the dynamicColorDetails fragment; the
   * title and secondary text colors use the same fragment.
   */
  public static final class BackgroundColor {
    /**
     * Only the non-optional type name is declared; the color data itself comes through the
     * fragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public BackgroundColor(String __typename, Fragments fragments) {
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
      return "BackgroundColor{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Gives named access to the decoded dynamicColorDetails fragment of this background color.
     */
    public static final class Fragments {
      final DynamicColorDetails dynamicColorDetails;

      public Fragments(DynamicColorDetails dynamicColorDetails) {
        this.dynamicColorDetails = dynamicColorDetails;
      }

      public DynamicColorDetails dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "dynamicColorDetails=" + dynamicColorDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment key with no type condition; the color fields are read on the same object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

        /**
         * DynamicColorDetails.Mapper reads the color; this method only wraps the result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final DynamicColorDetails dynamicColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
            @Override public DynamicColorDetails read(ResponseReader reader) {
              return dynamicColorDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(dynamicColorDetails);
        }
      }
    }

    /**
     * Decodes a backgroundColor object with a reused fragment mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<BackgroundColor> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the type name and then the color fragment from the same object.
       */
      @Override public BackgroundColor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new BackgroundColor(__typename, fragments);
      }
    }
  }

  /**
   * Holds a titleColor object: type name plus the dynamicColorDetails fragment, shaped exactly
   * like BackgroundColor but kept as its own class.
   */
  public static final class TitleColor {
    /**
     * The type name is the only directly read field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public TitleColor(String __typename, Fragments fragments) {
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
      return "TitleColor{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Gives named access to the decoded title color fragment.
     */
    public static final class Fragments {
      final DynamicColorDetails dynamicColorDetails;

      public Fragments(DynamicColorDetails dynamicColorDetails) {
        this.dynamicColorDetails = dynamicColorDetails;
      }

      public DynamicColorDetails dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "dynamicColorDetails=" + dynamicColorDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

        /**
         * Wraps the value produced by DynamicColorDetails.Mapper for the title color, built from
         * the same reader.
         */
        @Override public Fragments map(ResponseReader reader) {
          final DynamicColorDetails dynamicColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
            @Override public DynamicColorDetails read(ResponseReader reader) {
              return dynamicColorDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(dynamicColorDetails);
        }
      }
    }

    /**
     * Decodes a titleColor object; the fragment mapper is created once and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<TitleColor> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * The type name precedes the fragment; both are read from the one titleColor object.
       */
      @Override public TitleColor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TitleColor(__typename, fragments);
      }
    }
  }

  /**
   * Holds a secondaryTextColor object: type name plus the dynamicColorDetails fragment.
   */
  public static final class SecondaryTextColor {
    /**
     * Non-optional type name, read directly by Mapper.map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public SecondaryTextColor(String __typename, Fragments fragments) {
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
      return "SecondaryTextColor{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Gives named access to the decoded secondary text color fragment.
     */
    public static final class Fragments {
      final DynamicColorDetails dynamicColorDetails;

      public Fragments(DynamicColorDetails dynamicColorDetails) {
        this.dynamicColorDetails = dynamicColorDetails;
      }

      public DynamicColorDetails dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "dynamicColorDetails=" + dynamicColorDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

        /**
         * DynamicColorDetails.Mapper reads the color from the same reader; the wrapper is built
         * whatever it returns.
         */
        @Override public Fragments map(ResponseReader reader) {
          final DynamicColorDetails dynamicColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
            @Override public DynamicColorDetails read(ResponseReader reader) {
              return dynamicColorDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(dynamicColorDetails);
        }
      }
    }

    /**
     * Decodes a secondaryTextColor object with a reused fragment mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<SecondaryTextColor> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name first, then the color fragment, from the same object.
       */
      @Override public SecondaryTextColor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SecondaryTextColor(__typename, fragments);
      }
    }
  }

  /**
   * Basic layout shape of the Standard section's layout field: type name plus the
   * contentFeedSectionLayoutBasicDetails fragment. It matches AsContentFeedSectionLayoutBasic
   * field for field but implements Layout1, so it is the type Layout1.Mapper returns.
   */
  public static final class AsContentFeedSectionLayoutBasic1 implements Layout1 {
    /**
     * Only the non-optional type name is read directly.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedSectionLayoutBasic1(String __typename, Fragments fragments) {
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
      return "AsContentFeedSectionLayoutBasic1{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the basic layout details fragment of a Standard section's layout.
     */
    public static final class Fragments {
      final ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails;

      public Fragments(ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails) {
        this.contentFeedSectionLayoutBasicDetails = contentFeedSectionLayoutBasicDetails;
      }

      public ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails() {
        return this.contentFeedSectionLayoutBasicDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedSectionLayoutBasicDetails=" + contentFeedSectionLayoutBasicDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment key without a type condition; Layout1.Mapper has already checked the type
         * before this runs.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedSectionLayoutBasicDetails.Mapper contentFeedSectionLayoutBasicDetailsFieldMapper = new ContentFeedSectionLayoutBasicDetails.Mapper();

        /**
         * ContentFeedSectionLayoutBasicDetails.Mapper reads the fields from the same reader; the
         * result is wrapped as it comes.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionLayoutBasicDetails>() {
            @Override public ContentFeedSectionLayoutBasicDetails read(ResponseReader reader) {
              return contentFeedSectionLayoutBasicDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedSectionLayoutBasicDetails);
        }
      }
    }

    /**
     * Decodes the Basic shape once Layout1.Mapper's Basic condition has matched.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContentFeedSectionLayoutBasic1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the type name and then the fragment from one layout object.
       */
      @Override public AsContentFeedSectionLayoutBasic1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedSectionLayoutBasic1(__typename, fragments);
      }
    }
  }

  /**
   * Grid layout shape of a Standard section's layout: type name, direction and row-or-column
   * count, read from inline fields.
   */
  public static final class AsContentFeedSectionLayoutGrid1 implements Layout1 {
    /**
     * Indices 0 to 2 are read by Mapper.map in this order; direction and numRowsOrColumns are
     * optional, so either may come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("direction", "direction", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("numRowsOrColumns", "numRowsOrColumns", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    /**
     * Enum direction, or null when the response gave none.
     */
    final ContentFeedSectionLayoutDirection direction;
    /**
     * Boxed count; null when absent rather than 0.
     */
    final Integer numRowsOrColumns;

    public AsContentFeedSectionLayoutGrid1(String __typename, ContentFeedSectionLayoutDirection direction, Integer numRowsOrColumns) {
      this.__typename = __typename;
      this.direction = direction;
      this.numRowsOrColumns = numRowsOrColumns;
    }

    public String __typename() {
      return this.__typename;
    }

    public ContentFeedSectionLayoutDirection direction() {
      return this.direction;
    }

    public Integer numRowsOrColumns() {
      return this.numRowsOrColumns;
    }

    @Override public String toString() {
      return "AsContentFeedSectionLayoutGrid1{"
        + "__typename=" + __typename + ", "
        + "direction=" + direction + ", "
        + "numRowsOrColumns=" + numRowsOrColumns
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedSectionLayoutGrid1> {

      /**
       * Reads the three fields by index in array order and builds the shape.
       */
      @Override public AsContentFeedSectionLayoutGrid1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String directionStr = reader.readString($responseFields[1]);
        // safeValueOf runs only for a non-null string, so a missing direction stays null; for
        // direction absent and numRowsOrColumns 2 the result holds null and 2.
        final ContentFeedSectionLayoutDirection direction = directionStr != null ? ContentFeedSectionLayoutDirection.safeValueOf(directionStr) : null;
        final Integer numRowsOrColumns = reader.readInt($responseFields[2]);
        return new AsContentFeedSectionLayoutGrid1(__typename, direction, numRowsOrColumns);
      }
    }
  }

  /**
   * Catch-all layout of a Standard section for any layout type other than Basic or Grid; only the
   * type name is kept.
   */
  public static final class AsLayout1 implements Layout1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsLayout1(String __typename) {
      this.__typename = __typename;
    }

    public String __typename() {
      return this.__typename;
    }

    @Override public String toString() {
      return "AsLayout1{"
        + "__typename=" + __typename
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsLayout1> {

      /**
       * Reads just the type name; no type check happens here, since Layout1.Mapper picks this
       * class only after both probes fail.
       */
      @Override public AsLayout1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsLayout1(__typename);
      }
    }
  }

  /**
   * Layout type of the Standard variant. Extending Layout lets the result also be treated as a
   * generic Layout, while the separate interface keeps Standard layouts typed apart from Timed and
   * plain ones.
   */
  public interface Layout1 extends Layout {
    /**
     * Redeclared here with the same signature as in Layout; every implementing shape returns its
     * stored type name.
     */
    String __typename();

    /**
     * Chooses among the three family-1 layout shapes by the layout object's type name.
     */
    final class Mapper implements ResponseFieldMapper<Layout1> {
      /**
       * Index 0 fires only for ContentFeedSectionLayoutBasic and index 1 only for
       * ContentFeedSectionLayoutGrid; map checks them in that order.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedSectionLayoutBasic"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedSectionLayoutGrid"})))
      };

      /**
       * Shape mappers created once with this Mapper and reused.
       */
      final AsContentFeedSectionLayoutBasic1.Mapper asContentFeedSectionLayoutBasic1FieldMapper = new AsContentFeedSectionLayoutBasic1.Mapper();
      final AsContentFeedSectionLayoutGrid1.Mapper asContentFeedSectionLayoutGrid1FieldMapper = new AsContentFeedSectionLayoutGrid1.Mapper();
      final AsLayout1.Mapper asLayout1FieldMapper = new AsLayout1.Mapper();

      /**
       * First match wins: Basic, then Grid, then the catch-all. For __typename
       * ContentFeedSectionLayoutBasic the first probe returns the decoded shape at once and
       * neither the Grid probe nor AsLayout1 runs.
       */
      @Override public Layout1 map(ResponseReader reader) {
        final AsContentFeedSectionLayoutBasic1 asContentFeedSectionLayoutBasic1 = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsContentFeedSectionLayoutBasic1>() {
          @Override public AsContentFeedSectionLayoutBasic1 read(ResponseReader reader) {
            return asContentFeedSectionLayoutBasic1FieldMapper.map(reader);
          }
        });
        // A non-null value means the Basic condition matched, so decoding stops here.
        if (asContentFeedSectionLayoutBasic1 != null) {
          return asContentFeedSectionLayoutBasic1;
        }
        final AsContentFeedSectionLayoutGrid1 asContentFeedSectionLayoutGrid1 = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsContentFeedSectionLayoutGrid1>() {
          @Override public AsContentFeedSectionLayoutGrid1 read(ResponseReader reader) {
            return asContentFeedSectionLayoutGrid1FieldMapper.map(reader);
          }
        });
        // A non-null value means the Grid condition matched.
        if (asContentFeedSectionLayoutGrid1 != null) {
          return asContentFeedSectionLayoutGrid1;
        }
        // Neither type matched, so only the type name is kept.
        return asLayout1FieldMapper.map(reader);
      }
    }
  }

  /**
   * Fallback layout of a Standard section: type name plus the contentFeedSectionLayoutBasicDetails
   * fragment, with no type dispatch.
   */
  public static final class FallbackLayout1 {
    /**
     * Only the non-optional type name is declared; the fragment is read separately.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public FallbackLayout1(String __typename, Fragments fragments) {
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
      return "FallbackLayout1{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the basic layout details fragment of the fallback.
     */
    public static final class Fragments {
      final ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails;

      public Fragments(ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails) {
        this.contentFeedSectionLayoutBasicDetails = contentFeedSectionLayoutBasicDetails;
      }

      public ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails() {
        return this.contentFeedSectionLayoutBasicDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedSectionLayoutBasicDetails=" + contentFeedSectionLayoutBasicDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedSectionLayoutBasicDetails.Mapper contentFeedSectionLayoutBasicDetailsFieldMapper = new ContentFeedSectionLayoutBasicDetails.Mapper();

        /**
         * Passes the same reader to ContentFeedSectionLayoutBasicDetails.Mapper and wraps its
         * result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionLayoutBasicDetails>() {
            @Override public ContentFeedSectionLayoutBasicDetails read(ResponseReader reader) {
              return contentFeedSectionLayoutBasicDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedSectionLayoutBasicDetails);
        }
      }
    }

    /**
     * Decodes the fallbackLayout object once readObject has moved into it.
     */
    public static final class Mapper implements ResponseFieldMapper<FallbackLayout1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name first, then the fragment, from one fallbackLayout object.
       */
      @Override public FallbackLayout1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new FallbackLayout1(__typename, fragments);
      }
    }
  }

  /**
   * Button of a Standard section: type name plus the urlActionButtonDetails fragment. It mirrors
   * Button, but as a separate class a Button1 cannot be used where a Button2 or Button3 is
   * expected.
   */
  public static final class Button1 {
    /**
     * Non-optional type name; the rest of the button comes through the fragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Button1(String __typename, Fragments fragments) {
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
      return "Button1{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded button action fragment.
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
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

        /**
         * UrlActionButtonDetails.Mapper reads the button fields; this method wraps the result.
         */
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

    /**
     * Decodes the Standard section's button with a reused fragment mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Button1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the type name and then the fragment from the same button object.
       */
      @Override public Button1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Button1(__typename, fragments);
      }
    }
  }

  /**
   * Separator of a Standard section: type name plus the separatorItemDetails fragment.
   */
  public static final class Separator1 {
    /**
     * Only the type name is read directly.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Separator1(String __typename, Fragments fragments) {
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
      return "Separator1{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded separator fragment.
     */
    public static final class Fragments {
      final SeparatorItemDetails separatorItemDetails;

      public Fragments(SeparatorItemDetails separatorItemDetails) {
        this.separatorItemDetails = separatorItemDetails;
      }

      public SeparatorItemDetails separatorItemDetails() {
        return this.separatorItemDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "separatorItemDetails=" + separatorItemDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SeparatorItemDetails.Mapper separatorItemDetailsFieldMapper = new SeparatorItemDetails.Mapper();

        /**
         * SeparatorItemDetails.Mapper reads the fields from the same reader; the wrapper is built
         * whatever it returns.
         */
        @Override public Fragments map(ResponseReader reader) {
          final SeparatorItemDetails separatorItemDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SeparatorItemDetails>() {
            @Override public SeparatorItemDetails read(ResponseReader reader) {
              return separatorItemDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(separatorItemDetails);
        }
      }
    }

    /**
     * Decodes the Standard section's separator object.
     */
    public static final class Mapper implements ResponseFieldMapper<Separator1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name, then fragment, from the same separator object.
       */
      @Override public Separator1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Separator1(__typename, fragments);
      }
    }
  }

  /**
   * Content object of a Standard section: type name plus the contentFeedSectionContentDetails
   * fragment.
   */
  public static final class Content1 {
    /**
     * The non-optional type name is the only direct read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Content1(String __typename, Fragments fragments) {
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
      return "Content1{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded content fragment.
     */
    public static final class Fragments {
      final ContentFeedSectionContentDetails contentFeedSectionContentDetails;

      public Fragments(ContentFeedSectionContentDetails contentFeedSectionContentDetails) {
        this.contentFeedSectionContentDetails = contentFeedSectionContentDetails;
      }

      public ContentFeedSectionContentDetails contentFeedSectionContentDetails() {
        return this.contentFeedSectionContentDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedSectionContentDetails=" + contentFeedSectionContentDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedSectionContentDetails.Mapper contentFeedSectionContentDetailsFieldMapper = new ContentFeedSectionContentDetails.Mapper();

        /**
         * ContentFeedSectionContentDetails.Mapper reads the content from the same reader; this
         * wraps the result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedSectionContentDetails contentFeedSectionContentDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionContentDetails>() {
            @Override public ContentFeedSectionContentDetails read(ResponseReader reader) {
              return contentFeedSectionContentDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedSectionContentDetails);
        }
      }
    }

    /**
     * Decodes the Standard section's content object with a reused mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Content1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the type name and then the fragment from one content object.
       */
      @Override public Content1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Content1(__typename, fragments);
      }
    }
  }

  /**
   * One element of a Standard section's analytics list: type name plus the analyticPropertyDetails
   * fragment.
   */
  public static final class Analytic1 {
    /**
     * Only the element's type name is read directly.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Analytic1(String __typename, Fragments fragments) {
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
      return "Analytic1{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded analytic property fragment of this element.
     */
    public static final class Fragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = analyticPropertyDetails;
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "analyticPropertyDetails=" + analyticPropertyDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        /**
         * AnalyticPropertyDetails.Mapper reads the element; the result is wrapped even if null.
         */
        @Override public Fragments map(ResponseReader reader) {
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(analyticPropertyDetails);
        }
      }
    }

    /**
     * Decodes one Standard analytics element; the list reader in
     * AsContentFeedSectionStandard.Mapper calls it once per element.
     */
    public static final class Mapper implements ResponseFieldMapper<Analytic1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name first, then the fragment, both from the same element.
       */
      @Override public Analytic1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic1(__typename, fragments);
      }
    }
  }

  /**
   * Background color of a Standard section: type name plus the dynamicColorDetails fragment.
   */
  public static final class BackgroundColor1 {
    /**
     * Non-optional type name; the color itself is in the fragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public BackgroundColor1(String __typename, Fragments fragments) {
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
      return "BackgroundColor1{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded background color fragment.
     */
    public static final class Fragments {
      final DynamicColorDetails dynamicColorDetails;

      public Fragments(DynamicColorDetails dynamicColorDetails) {
        this.dynamicColorDetails = dynamicColorDetails;
      }

      public DynamicColorDetails dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "dynamicColorDetails=" + dynamicColorDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

        /**
         * DynamicColorDetails.Mapper reads the color from the same reader; this method wraps it.
         */
        @Override public Fragments map(ResponseReader reader) {
          final DynamicColorDetails dynamicColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
            @Override public DynamicColorDetails read(ResponseReader reader) {
              return dynamicColorDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(dynamicColorDetails);
        }
      }
    }

    /**
     * Decodes the Standard section's backgroundColor object.
     */
    public static final class Mapper implements ResponseFieldMapper<BackgroundColor1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name, then color fragment, from one object.
       */
      @Override public BackgroundColor1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new BackgroundColor1(__typename, fragments);
      }
    }
  }

  /**
   * Title color of a Standard section: type name plus the dynamicColorDetails fragment.
   */
  public static final class TitleColor1 {
    /**
     * Only the type name is read directly.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public TitleColor1(String __typename, Fragments fragments) {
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
      return "TitleColor1{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded title color fragment.
     */
    public static final class Fragments {
      final DynamicColorDetails dynamicColorDetails;

      public Fragments(DynamicColorDetails dynamicColorDetails) {
        this.dynamicColorDetails = dynamicColorDetails;
      }

      public DynamicColorDetails dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "dynamicColorDetails=" + dynamicColorDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

        /**
         * Delegates to DynamicColorDetails.Mapper with the same reader and wraps the result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final DynamicColorDetails dynamicColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
            @Override public DynamicColorDetails read(ResponseReader reader) {
              return dynamicColorDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(dynamicColorDetails);
        }
      }
    }

    /**
     * Decodes the Standard section's titleColor object.
     */
    public static final class Mapper implements ResponseFieldMapper<TitleColor1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the type name and then the color fragment.
       */
      @Override public TitleColor1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TitleColor1(__typename, fragments);
      }
    }
  }

  /**
   * Secondary text color of a Standard section: type name plus the dynamicColorDetails fragment.
   */
  public static final class SecondaryTextColor1 {
    /**
     * The non-optional type name is the only direct read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public SecondaryTextColor1(String __typename, Fragments fragments) {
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
      return "SecondaryTextColor1{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded secondary text color fragment.
     */
    public static final class Fragments {
      final DynamicColorDetails dynamicColorDetails;

      public Fragments(DynamicColorDetails dynamicColorDetails) {
        this.dynamicColorDetails = dynamicColorDetails;
      }

      public DynamicColorDetails dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "dynamicColorDetails=" + dynamicColorDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

        /**
         * DynamicColorDetails.Mapper reads the color; the wrapper is built whatever it returns.
         */
        @Override public Fragments map(ResponseReader reader) {
          final DynamicColorDetails dynamicColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
            @Override public DynamicColorDetails read(ResponseReader reader) {
              return dynamicColorDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(dynamicColorDetails);
        }
      }
    }

    /**
     * Decodes the Standard section's secondaryTextColor object.
     */
    public static final class Mapper implements ResponseFieldMapper<SecondaryTextColor1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name first, then the fragment, from the same object.
       */
      @Override public SecondaryTextColor1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SecondaryTextColor1(__typename, fragments);
      }
    }
  }

  /**
   * Pill of a Standard section, one of the four Standard-only fields: type name plus the
   * contentFeedSectionPillDetails fragment.
   */
  public static final class Pill {
    /**
     * Only the non-optional type name is declared here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Pill(String __typename, Fragments fragments) {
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
      return "Pill{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded pill fragment.
     */
    public static final class Fragments {
      final ContentFeedSectionPillDetails contentFeedSectionPillDetails;

      public Fragments(ContentFeedSectionPillDetails contentFeedSectionPillDetails) {
        this.contentFeedSectionPillDetails = contentFeedSectionPillDetails;
      }

      public ContentFeedSectionPillDetails contentFeedSectionPillDetails() {
        return this.contentFeedSectionPillDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedSectionPillDetails=" + contentFeedSectionPillDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment key with no type condition, read on the same pill object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedSectionPillDetails.Mapper contentFeedSectionPillDetailsFieldMapper = new ContentFeedSectionPillDetails.Mapper();

        /**
         * ContentFeedSectionPillDetails.Mapper reads the pill fields; this method wraps the
         * result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedSectionPillDetails contentFeedSectionPillDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionPillDetails>() {
            @Override public ContentFeedSectionPillDetails read(ResponseReader reader) {
              return contentFeedSectionPillDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedSectionPillDetails);
        }
      }
    }

    /**
     * Decodes the pill object; AsContentFeedSectionStandard.Mapper reaches it through readObject
     * at index 18.
     */
    public static final class Mapper implements ResponseFieldMapper<Pill> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the type name and then the fragment from one pill object.
       */
      @Override public Pill map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Pill(__typename, fragments);
      }
    }
  }

  /**
   * Title icon of a Standard section: type name plus the base64ImageDetails fragment, which
   * carries the image data.
   */
  public static final class TitleIconBase64 {
    /**
     * Only the type name is read directly.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public TitleIconBase64(String __typename, Fragments fragments) {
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
      return "TitleIconBase64{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded image fragment of the title icon.
     */
    public static final class Fragments {
      final Base64ImageDetails base64ImageDetails;

      public Fragments(Base64ImageDetails base64ImageDetails) {
        this.base64ImageDetails = base64ImageDetails;
      }

      public Base64ImageDetails base64ImageDetails() {
        return this.base64ImageDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "base64ImageDetails=" + base64ImageDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final Base64ImageDetails.Mapper base64ImageDetailsFieldMapper = new Base64ImageDetails.Mapper();

        /**
         * Base64ImageDetails.Mapper reads the image fields from the same reader; the result is
         * wrapped unchanged.
         */
        @Override public Fragments map(ResponseReader reader) {
          final Base64ImageDetails base64ImageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
            @Override public Base64ImageDetails read(ResponseReader reader) {
              return base64ImageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(base64ImageDetails);
        }
      }
    }

    /**
     * Decodes the titleIconBase64 object, read at index 19 of the Standard section.
     */
    public static final class Mapper implements ResponseFieldMapper<TitleIconBase64> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name first, then the image fragment.
       */
      @Override public TitleIconBase64 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TitleIconBase64(__typename, fragments);
      }
    }
  }

  /**
   * Left-hand title icon of a Standard section: type name plus the same base64ImageDetails
   * fragment as TitleIconBase64, kept in its own class.
   */
  public static final class TitleLeftIconBase64 {
    /**
     * The non-optional type name is the only direct read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public TitleLeftIconBase64(String __typename, Fragments fragments) {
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
      return "TitleLeftIconBase64{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded image fragment of the left title icon.
     */
    public static final class Fragments {
      final Base64ImageDetails base64ImageDetails;

      public Fragments(Base64ImageDetails base64ImageDetails) {
        this.base64ImageDetails = base64ImageDetails;
      }

      public Base64ImageDetails base64ImageDetails() {
        return this.base64ImageDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "base64ImageDetails=" + base64ImageDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final Base64ImageDetails.Mapper base64ImageDetailsFieldMapper = new Base64ImageDetails.Mapper();

        /**
         * Delegates to Base64ImageDetails.Mapper with the same reader and wraps the result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final Base64ImageDetails base64ImageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Base64ImageDetails>() {
            @Override public Base64ImageDetails read(ResponseReader reader) {
              return base64ImageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(base64ImageDetails);
        }
      }
    }

    /**
     * Decodes the titleLeftIconBase64 object, read at index 20 of the Standard section.
     */
    public static final class Mapper implements ResponseFieldMapper<TitleLeftIconBase64> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the type name and then the image fragment.
       */
      @Override public TitleLeftIconBase64 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TitleLeftIconBase64(__typename, fragments);
      }
    }
  }

  /**
   * Action attached to a Standard section's title: type name plus the urlActionDetails fragment, a
   * different fragment from the urlActionButtonDetails used by the buttons.
   */
  public static final class TitleAction {
    /**
     * Only the non-optional type name is declared here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public TitleAction(String __typename, Fragments fragments) {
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
      return "TitleAction{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded URL action fragment.
     */
    public static final class Fragments {
      final UrlActionDetails urlActionDetails;

      public Fragments(UrlActionDetails urlActionDetails) {
        this.urlActionDetails = urlActionDetails;
      }

      public UrlActionDetails urlActionDetails() {
        return this.urlActionDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "urlActionDetails=" + urlActionDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment key with no type condition, read on the same titleAction object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

        /**
         * UrlActionDetails.Mapper reads the action fields; this method wraps the result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final UrlActionDetails urlActionDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(urlActionDetails);
        }
      }
    }

    /**
     * Decodes the titleAction object, read at index 21 of the Standard section.
     */
    public static final class Mapper implements ResponseFieldMapper<TitleAction> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name first, then the action fragment.
       */
      @Override public TitleAction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TitleAction(__typename, fragments);
      }
    }
  }

  /**
   * Decoded section whose __typename is ContentFeedSectionStandard: the eighteen fields common to
   * all sections plus pill, titleIconBase64, titleLeftIconBase64 and titleAction. Nested objects
   * use the family-1 holder classes, and no equals or hashCode is defined, so two sections with
   * identical data compare unequal.
   */
  public static final class AsContentFeedSectionStandard implements ContentFeedSectionDetails {
    /**
     * Array position is the contract with Mapper.map: entry n is consumed by the nth read and
     * becomes the nth constructor argument. Every entry except __typename is optional (true), so
     * any of them may come back null; index 1 must stay a forCustomType entry because map casts it
     * to ResponseField.CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("layout", "layout", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("fallbackLayout", "fallbackLayout", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("button", "button", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("canFallbackToInterface", "canFallbackToInterface", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("separator", "separator", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("shouldAutoScroll", "shouldAutoScroll", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showsExpiredItems", "showsExpiredItems", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("backgroundColor", "backgroundColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("titleColor", "titleColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("secondaryTextColor", "secondaryTextColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("disclaimer", "disclaimer", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("disablePageControl", "disablePageControl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pill", "pill", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("titleIconBase64", "titleIconBase64", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("titleLeftIconBase64", "titleLeftIconBase64", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("titleAction", "titleAction", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    /**
     * ID custom scalar delivered as a String by readCustomType; null when the response omits it.
     */
    final String id;
    /**
     * Typed Layout1, so the value is an AsContentFeedSectionLayoutBasic1, an
     * AsContentFeedSectionLayoutGrid1, an AsLayout1 or null.
     */
    final Layout1 layout;
    final FallbackLayout1 fallbackLayout;
    final String title;
    final String description;
    final Button1 button;
    /**
     * Boxed Boolean: null means the response carried no value, which a caller must not treat the
     * same as false without deciding to.
     */
    final Boolean canFallbackToInterface;
    final Separator1 separator;
    final Content1 content;
    /**
     * Null when the analytics field is absent; otherwise one Analytic1 per list entry, in response
     * order.
     */
    final List<Analytic1> analytics;
    final Boolean shouldAutoScroll;
    final Boolean showsExpiredItems;
    final BackgroundColor1 backgroundColor;
    final TitleColor1 titleColor;
    final SecondaryTextColor1 secondaryTextColor;
    final String disclaimer;
    final Boolean disablePageControl;
    /**
     * Standard-only field; the plain and Timed variants have no counterpart.
     */
    final Pill pill;
    final TitleIconBase64 titleIconBase64;
    final TitleLeftIconBase64 titleLeftIconBase64;
    final TitleAction titleAction;

    /**
     * Stores each argument as given, with no checks or copies; the analytics list is kept by
     * reference, so later changes by whoever holds it show through analytics().
     */
    public AsContentFeedSectionStandard(String __typename, String id, Layout1 layout, FallbackLayout1 fallbackLayout, String title, String description, Button1 button, Boolean canFallbackToInterface, Separator1 separator, Content1 content, List<Analytic1> analytics, Boolean shouldAutoScroll, Boolean showsExpiredItems, BackgroundColor1 backgroundColor, TitleColor1 titleColor, SecondaryTextColor1 secondaryTextColor, String disclaimer, Boolean disablePageControl, Pill pill, TitleIconBase64 titleIconBase64, TitleLeftIconBase64 titleLeftIconBase64, TitleAction titleAction) {
      this.__typename = __typename;
      this.id = id;
      this.layout = layout;
      this.fallbackLayout = fallbackLayout;
      this.title = title;
      this.description = description;
      this.button = button;
      this.canFallbackToInterface = canFallbackToInterface;
      this.separator = separator;
      this.content = content;
      this.analytics = analytics;
      this.shouldAutoScroll = shouldAutoScroll;
      this.showsExpiredItems = showsExpiredItems;
      this.backgroundColor = backgroundColor;
      this.titleColor = titleColor;
      this.secondaryTextColor = secondaryTextColor;
      this.disclaimer = disclaimer;
      this.disablePageControl = disablePageControl;
      this.pill = pill;
      this.titleIconBase64 = titleIconBase64;
      this.titleLeftIconBase64 = titleLeftIconBase64;
      this.titleAction = titleAction;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Layout1 layout() {
      return this.layout;
    }

    public FallbackLayout1 fallbackLayout() {
      return this.fallbackLayout;
    }

    public String title() {
      return this.title;
    }

    public String description() {
      return this.description;
    }

    public Button1 button() {
      return this.button;
    }

    public Boolean canFallbackToInterface() {
      return this.canFallbackToInterface;
    }

    public Separator1 separator() {
      return this.separator;
    }

    public Content1 content() {
      return this.content;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this section's data.
     */
    public List<Analytic1> analytics() {
      return this.analytics;
    }

    public Boolean shouldAutoScroll() {
      return this.shouldAutoScroll;
    }

    public Boolean showsExpiredItems() {
      return this.showsExpiredItems;
    }

    public BackgroundColor1 backgroundColor() {
      return this.backgroundColor;
    }

    public TitleColor1 titleColor() {
      return this.titleColor;
    }

    public SecondaryTextColor1 secondaryTextColor() {
      return this.secondaryTextColor;
    }

    public String disclaimer() {
      return this.disclaimer;
    }

    public Boolean disablePageControl() {
      return this.disablePageControl;
    }

    public Pill pill() {
      return this.pill;
    }

    public TitleIconBase64 titleIconBase64() {
      return this.titleIconBase64;
    }

    public TitleLeftIconBase64 titleLeftIconBase64() {
      return this.titleLeftIconBase64;
    }

    public TitleAction titleAction() {
      return this.titleAction;
    }

    /**
     * Concatenates every field in declaration order; null fields print as null and nested holders
     * print through their own toString, so one section yields one long line.
     */
    @Override public String toString() {
      return "AsContentFeedSectionStandard{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "layout=" + layout + ", "
        + "fallbackLayout=" + fallbackLayout + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "button=" + button + ", "
        + "canFallbackToInterface=" + canFallbackToInterface + ", "
        + "separator=" + separator + ", "
        + "content=" + content + ", "
        + "analytics=" + analytics + ", "
        + "shouldAutoScroll=" + shouldAutoScroll + ", "
        + "showsExpiredItems=" + showsExpiredItems + ", "
        + "backgroundColor=" + backgroundColor + ", "
        + "titleColor=" + titleColor + ", "
        + "secondaryTextColor=" + secondaryTextColor + ", "
        + "disclaimer=" + disclaimer + ", "
        + "disablePageControl=" + disablePageControl + ", "
        + "pill=" + pill + ", "
        + "titleIconBase64=" + titleIconBase64 + ", "
        + "titleLeftIconBase64=" + titleLeftIconBase64 + ", "
        + "titleAction=" + titleAction
        + "}";
    }

    /**
     * Builds one child mapper per nested object kind once and reuses them for every Standard
     * section this Mapper decodes.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContentFeedSectionStandard> {
      final Layout1.Mapper layout1FieldMapper = new Layout1.Mapper();
      final FallbackLayout1.Mapper fallbackLayout1FieldMapper = new FallbackLayout1.Mapper();
      final Button1.Mapper button1FieldMapper = new Button1.Mapper();
      final Separator1.Mapper separator1FieldMapper = new Separator1.Mapper();
      final Content1.Mapper content1FieldMapper = new Content1.Mapper();
      final Analytic1.Mapper analytic1FieldMapper = new Analytic1.Mapper();
      final BackgroundColor1.Mapper backgroundColor1FieldMapper = new BackgroundColor1.Mapper();
      final TitleColor1.Mapper titleColor1FieldMapper = new TitleColor1.Mapper();
      final SecondaryTextColor1.Mapper secondaryTextColor1FieldMapper = new SecondaryTextColor1.Mapper();
      final Pill.Mapper pillFieldMapper = new Pill.Mapper();
      final TitleIconBase64.Mapper titleIconBase64FieldMapper = new TitleIconBase64.Mapper();
      final TitleLeftIconBase64.Mapper titleLeftIconBase64FieldMapper = new TitleLeftIconBase64.Mapper();
      final TitleAction.Mapper titleActionFieldMapper = new TitleAction.Mapper();

      /**
       * Reads all 22 fields in array order from one reader and passes them to the constructor in
       * that same order. Scalars come straight from the reader; each object field goes through
       * readObject, which gives null without running its mapper when the field is null.
       */
      @Override public AsContentFeedSectionStandard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast is needed because readCustomType takes a CustomTypeField while the array is
        // typed ResponseField; it holds only while index 1 is built by forCustomType.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readObject steps into the child layout object, where Layout1.Mapper runs its own Basic,
        // Grid or catch-all dispatch.
        final Layout1 layout = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Layout1>() {
          @Override public Layout1 read(ResponseReader reader) {
            return layout1FieldMapper.map(reader);
          }
        });
        // The fallback layout is read independently of layout; both can be present, and neither
        // read depends on the other's result.
        final FallbackLayout1 fallbackLayout = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<FallbackLayout1>() {
          @Override public FallbackLayout1 read(ResponseReader reader) {
            return fallbackLayout1FieldMapper.map(reader);
          }
        });
        final String title = reader.readString($responseFields[4]);
        final String description = reader.readString($responseFields[5]);
        final Button1 button = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Button1>() {
          @Override public Button1 read(ResponseReader reader) {
            return button1FieldMapper.map(reader);
          }
        });
        // Plain Boolean read; an absent value comes back null, not false.
        final Boolean canFallbackToInterface = reader.readBoolean($responseFields[7]);
        final Separator1 separator = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Separator1>() {
          @Override public Separator1 read(ResponseReader reader) {
            return separator1FieldMapper.map(reader);
          }
        });
        final Content1 content = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Content1>() {
          @Override public Content1 read(ResponseReader reader) {
            return content1FieldMapper.map(reader);
          }
        });
        // Each list entry is read as an object and decoded by the shared analytic1FieldMapper; the
        // list itself is null when the analytics field is absent.
        final List<Analytic1> analytics = reader.readList($responseFields[10], new ResponseReader.ListReader<Analytic1>() {
          @Override public Analytic1 read(ResponseReader.ListItemReader listItemReader) {
            // The item reader moves into the current list element before the element's own fields
            // are read.
            return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic1>() {
              @Override public Analytic1 read(ResponseReader reader) {
                return analytic1FieldMapper.map(reader);
              }
            });
          }
        });
        final Boolean shouldAutoScroll = reader.readBoolean($responseFields[11]);
        final Boolean showsExpiredItems = reader.readBoolean($responseFields[12]);
        final BackgroundColor1 backgroundColor = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<BackgroundColor1>() {
          @Override public BackgroundColor1 read(ResponseReader reader) {
            return backgroundColor1FieldMapper.map(reader);
          }
        });
        final TitleColor1 titleColor = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<TitleColor1>() {
          @Override public TitleColor1 read(ResponseReader reader) {
            return titleColor1FieldMapper.map(reader);
          }
        });
        final SecondaryTextColor1 secondaryTextColor = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<SecondaryTextColor1>() {
          @Override public SecondaryTextColor1 read(ResponseReader reader) {
            return secondaryTextColor1FieldMapper.map(reader);
          }
        });
        final String disclaimer = reader.readString($responseFields[16]);
        final Boolean disablePageControl = reader.readBoolean($responseFields[17]);
        // The four reads from here on are the Standard-only fields at indices 18 to 21, selected
        // by the ContentFeedSectionStandard inline fragment.
        final Pill pill = reader.readObject($responseFields[18], new ResponseReader.ObjectReader<Pill>() {
          @Override public Pill read(ResponseReader reader) {
            return pillFieldMapper.map(reader);
          }
        });
        final TitleIconBase64 titleIconBase64 = reader.readObject($responseFields[19], new ResponseReader.ObjectReader<TitleIconBase64>() {
          @Override public TitleIconBase64 read(ResponseReader reader) {
            return titleIconBase64FieldMapper.map(reader);
          }
        });
        final TitleLeftIconBase64 titleLeftIconBase64 = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<TitleLeftIconBase64>() {
          @Override public TitleLeftIconBase64 read(ResponseReader reader) {
            return titleLeftIconBase64FieldMapper.map(reader);
          }
        });
        final TitleAction titleAction = reader.readObject($responseFields[21], new ResponseReader.ObjectReader<TitleAction>() {
          @Override public TitleAction read(ResponseReader reader) {
            return titleActionFieldMapper.map(reader);
          }
        });
        // Argument order mirrors the constructor; swapping two arguments of the same type, such as
        // title and description, would still compile but mix up the values.
        return new AsContentFeedSectionStandard(__typename, id, layout, fallbackLayout, title, description, button, canFallbackToInterface, separator, content, analytics, shouldAutoScroll, showsExpiredItems, backgroundColor, titleColor, secondaryTextColor, disclaimer, disablePageControl, pill, titleIconBase64, titleLeftIconBase64, titleAction);
      }
    }
  }

  /**
   * Basic layout shape for a Timed section's layout: type name plus the
   * contentFeedSectionLayoutBasicDetails fragment, implementing Layout2 so that Layout2.Mapper can
   * return it.
   */
  public static final class AsContentFeedSectionLayoutBasic2 implements Layout2 {
    /**
     * Only the non-optional type name is read directly.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedSectionLayoutBasic2(String __typename, Fragments fragments) {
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
      return "AsContentFeedSectionLayoutBasic2{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the basic layout details fragment of a Timed section's layout.
     */
    public static final class Fragments {
      final ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails;

      public Fragments(ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails) {
        this.contentFeedSectionLayoutBasicDetails = contentFeedSectionLayoutBasicDetails;
      }

      public ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails() {
        return this.contentFeedSectionLayoutBasicDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedSectionLayoutBasicDetails=" + contentFeedSectionLayoutBasicDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment key without a type condition; Layout2.Mapper checks the type before this runs.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedSectionLayoutBasicDetails.Mapper contentFeedSectionLayoutBasicDetailsFieldMapper = new ContentFeedSectionLayoutBasicDetails.Mapper();

        /**
         * ContentFeedSectionLayoutBasicDetails.Mapper reads the fields from the same reader; the
         * result is wrapped unchanged.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionLayoutBasicDetails>() {
            @Override public ContentFeedSectionLayoutBasicDetails read(ResponseReader reader) {
              return contentFeedSectionLayoutBasicDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedSectionLayoutBasicDetails);
        }
      }
    }

    /**
     * Decodes the Basic shape after Layout2.Mapper's Basic condition matched.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContentFeedSectionLayoutBasic2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name, then fragment, both from one layout object.
       */
      @Override public AsContentFeedSectionLayoutBasic2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedSectionLayoutBasic2(__typename, fragments);
      }
    }
  }

  /**
   * Grid layout shape for a Timed section's layout: type name, direction and count from inline
   * fields.
   */
  public static final class AsContentFeedSectionLayoutGrid2 implements Layout2 {
    /**
     * Indices 0 to 2 feed Mapper.map in order; direction and numRowsOrColumns are optional and may
     * be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("direction", "direction", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("numRowsOrColumns", "numRowsOrColumns", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    /**
     * Enum direction, or null when absent.
     */
    final ContentFeedSectionLayoutDirection direction;
    /**
     * Boxed count, left null when absent.
     */
    final Integer numRowsOrColumns;

    public AsContentFeedSectionLayoutGrid2(String __typename, ContentFeedSectionLayoutDirection direction, Integer numRowsOrColumns) {
      this.__typename = __typename;
      this.direction = direction;
      this.numRowsOrColumns = numRowsOrColumns;
    }

    public String __typename() {
      return this.__typename;
    }

    public ContentFeedSectionLayoutDirection direction() {
      return this.direction;
    }

    public Integer numRowsOrColumns() {
      return this.numRowsOrColumns;
    }

    @Override public String toString() {
      return "AsContentFeedSectionLayoutGrid2{"
        + "__typename=" + __typename + ", "
        + "direction=" + direction + ", "
        + "numRowsOrColumns=" + numRowsOrColumns
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedSectionLayoutGrid2> {

      /**
       * Reads the three grid fields by index and builds the shape.
       */
      @Override public AsContentFeedSectionLayoutGrid2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String directionStr = reader.readString($responseFields[1]);
        // A null direction string skips safeValueOf and stays null; a present string is converted,
        // and with numRowsOrColumns 4 the result holds that direction and 4.
        final ContentFeedSectionLayoutDirection direction = directionStr != null ? ContentFeedSectionLayoutDirection.safeValueOf(directionStr) : null;
        final Integer numRowsOrColumns = reader.readInt($responseFields[2]);
        return new AsContentFeedSectionLayoutGrid2(__typename, direction, numRowsOrColumns);
      }
    }
  }

  /**
   * Catch-all layout of a Timed section for layout types other than Basic and Grid; only the type
   * name survives.
   */
  public static final class AsLayout2 implements Layout2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsLayout2(String __typename) {
      this.__typename = __typename;
    }

    public String __typename() {
      return this.__typename;
    }

    @Override public String toString() {
      return "AsLayout2{"
        + "__typename=" + __typename
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsLayout2> {

      /**
       * Reads just the type name; Layout2.Mapper reaches here only after both probes fail.
       */
      @Override public AsLayout2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsLayout2(__typename);
      }
    }
  }

  /**
   * Layout type of the Timed variant, a Layout subtype kept apart from Layout1 and Layout3 so each
   * section variant's layout is typed on its own.
   */
  public interface Layout2 extends Layout {
    /**
     * Redeclared from Layout with the same signature.
     */
    String __typename();

    /**
     * Chooses among the three family-2 layout shapes by type name.
     */
    final class Mapper implements ResponseFieldMapper<Layout2> {
      /**
       * Index 0 fires only for ContentFeedSectionLayoutBasic, index 1 only for
       * ContentFeedSectionLayoutGrid.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedSectionLayoutBasic"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedSectionLayoutGrid"})))
      };

      final AsContentFeedSectionLayoutBasic2.Mapper asContentFeedSectionLayoutBasic2FieldMapper = new AsContentFeedSectionLayoutBasic2.Mapper();
      final AsContentFeedSectionLayoutGrid2.Mapper asContentFeedSectionLayoutGrid2FieldMapper = new AsContentFeedSectionLayoutGrid2.Mapper();
      final AsLayout2.Mapper asLayout2FieldMapper = new AsLayout2.Mapper();

      /**
       * First match wins: Basic, then Grid, then AsLayout2. A layout whose __typename is some
       * other type gets null from both probes and becomes an AsLayout2 holding just that name.
       */
      @Override public Layout2 map(ResponseReader reader) {
        final AsContentFeedSectionLayoutBasic2 asContentFeedSectionLayoutBasic2 = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsContentFeedSectionLayoutBasic2>() {
          @Override public AsContentFeedSectionLayoutBasic2 read(ResponseReader reader) {
            return asContentFeedSectionLayoutBasic2FieldMapper.map(reader);
          }
        });
        // Stops once the Basic shape has been decoded.
        if (asContentFeedSectionLayoutBasic2 != null) {
          return asContentFeedSectionLayoutBasic2;
        }
        final AsContentFeedSectionLayoutGrid2 asContentFeedSectionLayoutGrid2 = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsContentFeedSectionLayoutGrid2>() {
          @Override public AsContentFeedSectionLayoutGrid2 read(ResponseReader reader) {
            return asContentFeedSectionLayoutGrid2FieldMapper.map(reader);
          }
        });
        // Stops once the Grid shape has been decoded.
        if (asContentFeedSectionLayoutGrid2 != null) {
          return asContentFeedSectionLayoutGrid2;
        }
        // Neither probe matched, so only the type name is kept.
        return asLayout2FieldMapper.map(reader);
      }
    }
  }

  /**
   * Fallback layout of a Timed section: type name plus the contentFeedSectionLayoutBasicDetails
   * fragment, with no type dispatch.
   */
  public static final class FallbackLayout2 {
    /**
     * Only the type name is declared for direct reading.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public FallbackLayout2(String __typename, Fragments fragments) {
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
      return "FallbackLayout2{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the fallback's basic layout details fragment.
     */
    public static final class Fragments {
      final ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails;

      public Fragments(ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails) {
        this.contentFeedSectionLayoutBasicDetails = contentFeedSectionLayoutBasicDetails;
      }

      public ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails() {
        return this.contentFeedSectionLayoutBasicDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedSectionLayoutBasicDetails=" + contentFeedSectionLayoutBasicDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedSectionLayoutBasicDetails.Mapper contentFeedSectionLayoutBasicDetailsFieldMapper = new ContentFeedSectionLayoutBasicDetails.Mapper();

        /**
         * Delegates to ContentFeedSectionLayoutBasicDetails.Mapper with the same reader and wraps
         * the result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionLayoutBasicDetails>() {
            @Override public ContentFeedSectionLayoutBasicDetails read(ResponseReader reader) {
              return contentFeedSectionLayoutBasicDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedSectionLayoutBasicDetails);
        }
      }
    }

    /**
     * Decodes a Timed section's fallbackLayout object.
     */
    public static final class Mapper implements ResponseFieldMapper<FallbackLayout2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the type name and then the fragment from one object.
       */
      @Override public FallbackLayout2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new FallbackLayout2(__typename, fragments);
      }
    }
  }

  /**
   * Button of a Timed section: type name plus the urlActionButtonDetails fragment.
   */
  public static final class Button2 {
    /**
     * Non-optional type name; the rest comes through the fragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Button2(String __typename, Fragments fragments) {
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
      return "Button2{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded button action fragment.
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
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

        /**
         * UrlActionButtonDetails.Mapper reads the fields from the same reader; this wraps the
         * result.
         */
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

    /**
     * Decodes a Timed section's button object.
     */
    public static final class Mapper implements ResponseFieldMapper<Button2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name first, then the fragment.
       */
      @Override public Button2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Button2(__typename, fragments);
      }
    }
  }

  /**
   * Separator of a Timed section: type name plus the separatorItemDetails fragment.
   */
  public static final class Separator2 {
    /**
     * Only the type name is read directly.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Separator2(String __typename, Fragments fragments) {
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
      return "Separator2{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded separator fragment.
     */
    public static final class Fragments {
      final SeparatorItemDetails separatorItemDetails;

      public Fragments(SeparatorItemDetails separatorItemDetails) {
        this.separatorItemDetails = separatorItemDetails;
      }

      public SeparatorItemDetails separatorItemDetails() {
        return this.separatorItemDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "separatorItemDetails=" + separatorItemDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SeparatorItemDetails.Mapper separatorItemDetailsFieldMapper = new SeparatorItemDetails.Mapper();

        /**
         * SeparatorItemDetails.Mapper reads the separator; the result is wrapped whatever it is.
         */
        @Override public Fragments map(ResponseReader reader) {
          final SeparatorItemDetails separatorItemDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SeparatorItemDetails>() {
            @Override public SeparatorItemDetails read(ResponseReader reader) {
              return separatorItemDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(separatorItemDetails);
        }
      }
    }

    /**
     * Decodes a Timed section's separator object.
     */
    public static final class Mapper implements ResponseFieldMapper<Separator2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the type name and then the fragment.
       */
      @Override public Separator2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Separator2(__typename, fragments);
      }
    }
  }

  /**
   * Content object of a Timed section: type name plus the contentFeedSectionContentDetails
   * fragment.
   */
  public static final class Content2 {
    /**
     * The type name is the only direct read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Content2(String __typename, Fragments fragments) {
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
      return "Content2{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded content fragment.
     */
    public static final class Fragments {
      final ContentFeedSectionContentDetails contentFeedSectionContentDetails;

      public Fragments(ContentFeedSectionContentDetails contentFeedSectionContentDetails) {
        this.contentFeedSectionContentDetails = contentFeedSectionContentDetails;
      }

      public ContentFeedSectionContentDetails contentFeedSectionContentDetails() {
        return this.contentFeedSectionContentDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedSectionContentDetails=" + contentFeedSectionContentDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedSectionContentDetails.Mapper contentFeedSectionContentDetailsFieldMapper = new ContentFeedSectionContentDetails.Mapper();

        /**
         * ContentFeedSectionContentDetails.Mapper reads the content from the same reader; this
         * wraps it.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedSectionContentDetails contentFeedSectionContentDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionContentDetails>() {
            @Override public ContentFeedSectionContentDetails read(ResponseReader reader) {
              return contentFeedSectionContentDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedSectionContentDetails);
        }
      }
    }

    /**
     * Decodes a Timed section's content object.
     */
    public static final class Mapper implements ResponseFieldMapper<Content2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name, then the content fragment.
       */
      @Override public Content2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Content2(__typename, fragments);
      }
    }
  }

  /**
   * One element of a Timed section's analytics list: type name plus the analyticPropertyDetails
   * fragment.
   */
  public static final class Analytic2 {
    /**
     * Only the element's type name is read directly.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Analytic2(String __typename, Fragments fragments) {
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
      return "Analytic2{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded analytic property fragment.
     */
    public static final class Fragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = analyticPropertyDetails;
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "analyticPropertyDetails=" + analyticPropertyDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        /**
         * AnalyticPropertyDetails.Mapper reads the element; the wrapper is built whatever it
         * returns.
         */
        @Override public Fragments map(ResponseReader reader) {
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(analyticPropertyDetails);
        }
      }
    }

    /**
     * Decodes one Timed analytics element; the list reader in AsContentFeedSectionTimed.Mapper
     * calls it per element.
     */
    public static final class Mapper implements ResponseFieldMapper<Analytic2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name first, then the fragment.
       */
      @Override public Analytic2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic2(__typename, fragments);
      }
    }
  }

  /**
   * Background color of a Timed section: type name plus the dynamicColorDetails fragment.
   */
  public static final class BackgroundColor2 {
    /**
     * Non-optional type name; the color is in the fragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public BackgroundColor2(String __typename, Fragments fragments) {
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
      return "BackgroundColor2{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded background color fragment.
     */
    public static final class Fragments {
      final DynamicColorDetails dynamicColorDetails;

      public Fragments(DynamicColorDetails dynamicColorDetails) {
        this.dynamicColorDetails = dynamicColorDetails;
      }

      public DynamicColorDetails dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "dynamicColorDetails=" + dynamicColorDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

        /**
         * DynamicColorDetails.Mapper reads the color from the same reader; this wraps it.
         */
        @Override public Fragments map(ResponseReader reader) {
          final DynamicColorDetails dynamicColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
            @Override public DynamicColorDetails read(ResponseReader reader) {
              return dynamicColorDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(dynamicColorDetails);
        }
      }
    }

    /**
     * Decodes a Timed section's backgroundColor object.
     */
    public static final class Mapper implements ResponseFieldMapper<BackgroundColor2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the type name and then the color fragment.
       */
      @Override public BackgroundColor2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new BackgroundColor2(__typename, fragments);
      }
    }
  }

  /**
   * Title color of a Timed section: type name plus the dynamicColorDetails fragment.
   */
  public static final class TitleColor2 {
    /**
     * Only the type name is read directly.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public TitleColor2(String __typename, Fragments fragments) {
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
      return "TitleColor2{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded title color fragment.
     */
    public static final class Fragments {
      final DynamicColorDetails dynamicColorDetails;

      public Fragments(DynamicColorDetails dynamicColorDetails) {
        this.dynamicColorDetails = dynamicColorDetails;
      }

      public DynamicColorDetails dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "dynamicColorDetails=" + dynamicColorDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

        /**
         * Delegates to DynamicColorDetails.Mapper with the same reader and wraps the result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final DynamicColorDetails dynamicColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
            @Override public DynamicColorDetails read(ResponseReader reader) {
              return dynamicColorDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(dynamicColorDetails);
        }
      }
    }

    /**
     * Decodes a Timed section's titleColor object.
     */
    public static final class Mapper implements ResponseFieldMapper<TitleColor2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name first, then the color fragment.
       */
      @Override public TitleColor2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TitleColor2(__typename, fragments);
      }
    }
  }

  /**
   * Secondary text color of a Timed section: type name plus the dynamicColorDetails fragment.
   */
  public static final class SecondaryTextColor2 {
    /**
     * The type name is the only direct read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public SecondaryTextColor2(String __typename, Fragments fragments) {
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
      return "SecondaryTextColor2{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded secondary text color fragment.
     */
    public static final class Fragments {
      final DynamicColorDetails dynamicColorDetails;

      public Fragments(DynamicColorDetails dynamicColorDetails) {
        this.dynamicColorDetails = dynamicColorDetails;
      }

      public DynamicColorDetails dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "dynamicColorDetails=" + dynamicColorDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

        /**
         * DynamicColorDetails.Mapper reads the color; the result is wrapped as returned.
         */
        @Override public Fragments map(ResponseReader reader) {
          final DynamicColorDetails dynamicColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
            @Override public DynamicColorDetails read(ResponseReader reader) {
              return dynamicColorDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(dynamicColorDetails);
        }
      }
    }

    /**
     * Decodes a Timed section's secondaryTextColor object.
     */
    public static final class Mapper implements ResponseFieldMapper<SecondaryTextColor2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the type name and then the fragment.
       */
      @Override public SecondaryTextColor2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SecondaryTextColor2(__typename, fragments);
      }
    }
  }

  /**
   * Decoded section whose __typename is ContentFeedSectionTimed: the eighteen common fields plus
   * expiration, using the family-2 holder classes for nested objects. It has none of the
   * Standard-only fields such as pill or titleAction.
   */
  public static final class AsContentFeedSectionTimed implements ContentFeedSectionDetails {
    /**
     * Entry n is read by the nth read in Mapper.map and becomes the nth constructor argument.
     * Indices 1 and 18 are forCustomType entries that map casts to ResponseField.CustomTypeField,
     * so both must stay custom-type fields; all entries except __typename are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("layout", "layout", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("fallbackLayout", "fallbackLayout", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("button", "button", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("canFallbackToInterface", "canFallbackToInterface", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("separator", "separator", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("shouldAutoScroll", "shouldAutoScroll", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showsExpiredItems", "showsExpiredItems", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("backgroundColor", "backgroundColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("titleColor", "titleColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("secondaryTextColor", "secondaryTextColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("disclaimer", "disclaimer", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("disablePageControl", "disablePageControl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("expiration", "expiration", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    /**
     * ID custom scalar as a String; null when absent.
     */
    final String id;
    /**
     * One of AsContentFeedSectionLayoutBasic2, AsContentFeedSectionLayoutGrid2, AsLayout2, or
     * null.
     */
    final Layout2 layout;
    final FallbackLayout2 fallbackLayout;
    final String title;
    final String description;
    final Button2 button;
    /**
     * Boxed Boolean; null means no value was sent.
     */
    final Boolean canFallbackToInterface;
    final Separator2 separator;
    final Content2 content;
    /**
     * Null when the analytics field is absent; otherwise one Analytic2 per entry, in response
     * order.
     */
    final List<Analytic2> analytics;
    final Boolean shouldAutoScroll;
    final Boolean showsExpiredItems;
    final BackgroundColor2 backgroundColor;
    final TitleColor2 titleColor;
    final SecondaryTextColor2 secondaryTextColor;
    final String disclaimer;
    final Boolean disablePageControl;
    /**
     * DATETIME custom scalar kept as the String delivered by the reader; this class does not parse
     * it.
     */
    final String expiration;

    /**
     * Stores every argument as given, without checks or copies; the analytics list is shared with
     * the caller.
     */
    public AsContentFeedSectionTimed(String __typename, String id, Layout2 layout, FallbackLayout2 fallbackLayout, String title, String description, Button2 button, Boolean canFallbackToInterface, Separator2 separator, Content2 content, List<Analytic2> analytics, Boolean shouldAutoScroll, Boolean showsExpiredItems, BackgroundColor2 backgroundColor, TitleColor2 titleColor, SecondaryTextColor2 secondaryTextColor, String disclaimer, Boolean disablePageControl, String expiration) {
      this.__typename = __typename;
      this.id = id;
      this.layout = layout;
      this.fallbackLayout = fallbackLayout;
      this.title = title;
      this.description = description;
      this.button = button;
      this.canFallbackToInterface = canFallbackToInterface;
      this.separator = separator;
      this.content = content;
      this.analytics = analytics;
      this.shouldAutoScroll = shouldAutoScroll;
      this.showsExpiredItems = showsExpiredItems;
      this.backgroundColor = backgroundColor;
      this.titleColor = titleColor;
      this.secondaryTextColor = secondaryTextColor;
      this.disclaimer = disclaimer;
      this.disablePageControl = disablePageControl;
      this.expiration = expiration;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Layout2 layout() {
      return this.layout;
    }

    public FallbackLayout2 fallbackLayout() {
      return this.fallbackLayout;
    }

    public String title() {
      return this.title;
    }

    public String description() {
      return this.description;
    }

    public Button2 button() {
      return this.button;
    }

    public Boolean canFallbackToInterface() {
      return this.canFallbackToInterface;
    }

    public Separator2 separator() {
      return this.separator;
    }

    public Content2 content() {
      return this.content;
    }

    public List<Analytic2> analytics() {
      return this.analytics;
    }

    public Boolean shouldAutoScroll() {
      return this.shouldAutoScroll;
    }

    public Boolean showsExpiredItems() {
      return this.showsExpiredItems;
    }

    public BackgroundColor2 backgroundColor() {
      return this.backgroundColor;
    }

    public TitleColor2 titleColor() {
      return this.titleColor;
    }

    public SecondaryTextColor2 secondaryTextColor() {
      return this.secondaryTextColor;
    }

    public String disclaimer() {
      return this.disclaimer;
    }

    public Boolean disablePageControl() {
      return this.disablePageControl;
    }

    /**
     * Returns the raw expiration string; any date parsing is left to the caller.
     */
    public String expiration() {
      return this.expiration;
    }

    /**
     * Prints every field including expiration; nulls print as null and nested holders use their
     * own toString.
     */
    @Override public String toString() {
      return "AsContentFeedSectionTimed{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "layout=" + layout + ", "
        + "fallbackLayout=" + fallbackLayout + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "button=" + button + ", "
        + "canFallbackToInterface=" + canFallbackToInterface + ", "
        + "separator=" + separator + ", "
        + "content=" + content + ", "
        + "analytics=" + analytics + ", "
        + "shouldAutoScroll=" + shouldAutoScroll + ", "
        + "showsExpiredItems=" + showsExpiredItems + ", "
        + "backgroundColor=" + backgroundColor + ", "
        + "titleColor=" + titleColor + ", "
        + "secondaryTextColor=" + secondaryTextColor + ", "
        + "disclaimer=" + disclaimer + ", "
        + "disablePageControl=" + disablePageControl + ", "
        + "expiration=" + expiration
        + "}";
    }

    /**
     * Holds one child mapper per nested object kind, built once and reused for every Timed section
     * decoded.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContentFeedSectionTimed> {
      final Layout2.Mapper layout2FieldMapper = new Layout2.Mapper();
      final FallbackLayout2.Mapper fallbackLayout2FieldMapper = new FallbackLayout2.Mapper();
      final Button2.Mapper button2FieldMapper = new Button2.Mapper();
      final Separator2.Mapper separator2FieldMapper = new Separator2.Mapper();
      final Content2.Mapper content2FieldMapper = new Content2.Mapper();
      final Analytic2.Mapper analytic2FieldMapper = new Analytic2.Mapper();
      final BackgroundColor2.Mapper backgroundColor2FieldMapper = new BackgroundColor2.Mapper();
      final TitleColor2.Mapper titleColor2FieldMapper = new TitleColor2.Mapper();
      final SecondaryTextColor2.Mapper secondaryTextColor2FieldMapper = new SecondaryTextColor2.Mapper();

      /**
       * Reads all 19 fields in array order from one reader and passes them to the constructor in
       * the same order; object fields go through readObject and come back null when the response
       * field is null.
       */
      @Override public AsContentFeedSectionTimed map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast holds only while index 1 is built with forCustomType, since readCustomType
        // takes a CustomTypeField.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readObject steps into the layout object, where Layout2.Mapper chooses the shape.
        final Layout2 layout = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Layout2>() {
          @Override public Layout2 read(ResponseReader reader) {
            return layout2FieldMapper.map(reader);
          }
        });
        final FallbackLayout2 fallbackLayout = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<FallbackLayout2>() {
          @Override public FallbackLayout2 read(ResponseReader reader) {
            return fallbackLayout2FieldMapper.map(reader);
          }
        });
        final String title = reader.readString($responseFields[4]);
        final String description = reader.readString($responseFields[5]);
        final Button2 button = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Button2>() {
          @Override public Button2 read(ResponseReader reader) {
            return button2FieldMapper.map(reader);
          }
        });
        // An absent value is returned as null rather than false.
        final Boolean canFallbackToInterface = reader.readBoolean($responseFields[7]);
        final Separator2 separator = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Separator2>() {
          @Override public Separator2 read(ResponseReader reader) {
            return separator2FieldMapper.map(reader);
          }
        });
        final Content2 content = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Content2>() {
          @Override public Content2 read(ResponseReader reader) {
            return content2FieldMapper.map(reader);
          }
        });
        // Each list entry is decoded as an object by the shared analytic2FieldMapper; the whole
        // list is null when the field is absent.
        final List<Analytic2> analytics = reader.readList($responseFields[10], new ResponseReader.ListReader<Analytic2>() {
          @Override public Analytic2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic2>() {
              @Override public Analytic2 read(ResponseReader reader) {
                return analytic2FieldMapper.map(reader);
              }
            });
          }
        });
        final Boolean shouldAutoScroll = reader.readBoolean($responseFields[11]);
        final Boolean showsExpiredItems = reader.readBoolean($responseFields[12]);
        final BackgroundColor2 backgroundColor = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<BackgroundColor2>() {
          @Override public BackgroundColor2 read(ResponseReader reader) {
            return backgroundColor2FieldMapper.map(reader);
          }
        });
        final TitleColor2 titleColor = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<TitleColor2>() {
          @Override public TitleColor2 read(ResponseReader reader) {
            return titleColor2FieldMapper.map(reader);
          }
        });
        final SecondaryTextColor2 secondaryTextColor = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<SecondaryTextColor2>() {
          @Override public SecondaryTextColor2 read(ResponseReader reader) {
            return secondaryTextColor2FieldMapper.map(reader);
          }
        });
        final String disclaimer = reader.readString($responseFields[16]);
        final Boolean disablePageControl = reader.readBoolean($responseFields[17]);
        // The only Timed-only read; index 18 exists only in this class's array, so reusing this
        // index in another variant's array would point at a different field.
        final String expiration = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[18]);
        // Argument order mirrors the constructor; same-typed neighbours such as title and
        // description or the several Boolean flags would compile if swapped but hold wrong values.
        return new AsContentFeedSectionTimed(__typename, id, layout, fallbackLayout, title, description, button, canFallbackToInterface, separator, content, analytics, shouldAutoScroll, showsExpiredItems, backgroundColor, titleColor, secondaryTextColor, disclaimer, disablePageControl, expiration);
      }
    }
  }

  /**
   * Basic layout shape for a plain section's layout: type name plus the
   * contentFeedSectionLayoutBasicDetails fragment, implementing Layout3 for Layout3.Mapper.
   */
  public static final class AsContentFeedSectionLayoutBasic3 implements Layout3 {
    /**
     * Only the non-optional type name is read directly.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AsContentFeedSectionLayoutBasic3(String __typename, Fragments fragments) {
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
      return "AsContentFeedSectionLayoutBasic3{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the basic layout details fragment of a plain section's layout.
     */
    public static final class Fragments {
      final ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails;

      public Fragments(ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails) {
        this.contentFeedSectionLayoutBasicDetails = contentFeedSectionLayoutBasicDetails;
      }

      public ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails() {
        return this.contentFeedSectionLayoutBasicDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedSectionLayoutBasicDetails=" + contentFeedSectionLayoutBasicDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment key with no type condition; the type was checked by Layout3.Mapper before this
         * runs.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedSectionLayoutBasicDetails.Mapper contentFeedSectionLayoutBasicDetailsFieldMapper = new ContentFeedSectionLayoutBasicDetails.Mapper();

        /**
         * ContentFeedSectionLayoutBasicDetails.Mapper reads the fields from the same reader; the
         * result is wrapped unchanged.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionLayoutBasicDetails>() {
            @Override public ContentFeedSectionLayoutBasicDetails read(ResponseReader reader) {
              return contentFeedSectionLayoutBasicDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedSectionLayoutBasicDetails);
        }
      }
    }

    /**
     * Decodes the Basic shape after Layout3.Mapper's Basic probe matched.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContentFeedSectionLayoutBasic3> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name, then fragment, from one layout object.
       */
      @Override public AsContentFeedSectionLayoutBasic3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsContentFeedSectionLayoutBasic3(__typename, fragments);
      }
    }
  }

  /**
   * Grid layout shape for a plain section's layout: type name, direction and count from inline
   * fields.
   */
  public static final class AsContentFeedSectionLayoutGrid3 implements Layout3 {
    /**
     * Indices 0 to 2 are read in order by Mapper.map; direction and numRowsOrColumns are optional
     * and may come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("direction", "direction", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("numRowsOrColumns", "numRowsOrColumns", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    /**
     * Enum direction, or null when the response gave none.
     */
    final ContentFeedSectionLayoutDirection direction;
    /**
     * Boxed count, null when absent.
     */
    final Integer numRowsOrColumns;

    public AsContentFeedSectionLayoutGrid3(String __typename, ContentFeedSectionLayoutDirection direction, Integer numRowsOrColumns) {
      this.__typename = __typename;
      this.direction = direction;
      this.numRowsOrColumns = numRowsOrColumns;
    }

    public String __typename() {
      return this.__typename;
    }

    public ContentFeedSectionLayoutDirection direction() {
      return this.direction;
    }

    public Integer numRowsOrColumns() {
      return this.numRowsOrColumns;
    }

    @Override public String toString() {
      return "AsContentFeedSectionLayoutGrid3{"
        + "__typename=" + __typename + ", "
        + "direction=" + direction + ", "
        + "numRowsOrColumns=" + numRowsOrColumns
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedSectionLayoutGrid3> {

      /**
       * Reads the three grid fields by index in array order.
       */
      @Override public AsContentFeedSectionLayoutGrid3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String directionStr = reader.readString($responseFields[1]);
        // safeValueOf is skipped for a null string, leaving direction null; with both fields
        // absent the result holds the type name and two nulls.
        final ContentFeedSectionLayoutDirection direction = directionStr != null ? ContentFeedSectionLayoutDirection.safeValueOf(directionStr) : null;
        final Integer numRowsOrColumns = reader.readInt($responseFields[2]);
        return new AsContentFeedSectionLayoutGrid3(__typename, direction, numRowsOrColumns);
      }
    }
  }

  /**
   * Catch-all layout of a plain section for any layout type other than Basic or Grid; only the
   * type name is kept.
   */
  public static final class AsLayout3 implements Layout3 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsLayout3(String __typename) {
      this.__typename = __typename;
    }

    public String __typename() {
      return this.__typename;
    }

    @Override public String toString() {
      return "AsLayout3{"
        + "__typename=" + __typename
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsLayout3> {

      /**
       * Reads only the type name; Layout3.Mapper calls this after both probes fail.
       */
      @Override public AsLayout3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsLayout3(__typename);
      }
    }
  }

  /**
   * Layout type of the plain section variant, a Layout subtype kept separate from Layout1 and
   * Layout2.
   */
  public interface Layout3 extends Layout {
    /**
     * Same signature as in Layout, redeclared.
     */
    String __typename();

    /**
     * Chooses among the three family-3 layout shapes by type name.
     */
    final class Mapper implements ResponseFieldMapper<Layout3> {
      /**
       * Index 0 fires only for ContentFeedSectionLayoutBasic, index 1 only for
       * ContentFeedSectionLayoutGrid.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedSectionLayoutBasic"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedSectionLayoutGrid"})))
      };

      final AsContentFeedSectionLayoutBasic3.Mapper asContentFeedSectionLayoutBasic3FieldMapper = new AsContentFeedSectionLayoutBasic3.Mapper();
      final AsContentFeedSectionLayoutGrid3.Mapper asContentFeedSectionLayoutGrid3FieldMapper = new AsContentFeedSectionLayoutGrid3.Mapper();
      final AsLayout3.Mapper asLayout3FieldMapper = new AsLayout3.Mapper();

      /**
       * First match wins: Basic, then Grid, then AsLayout3. A Grid-typed layout gets null from the
       * Basic probe and is returned as AsContentFeedSectionLayoutGrid3.
       */
      @Override public Layout3 map(ResponseReader reader) {
        final AsContentFeedSectionLayoutBasic3 asContentFeedSectionLayoutBasic3 = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsContentFeedSectionLayoutBasic3>() {
          @Override public AsContentFeedSectionLayoutBasic3 read(ResponseReader reader) {
            return asContentFeedSectionLayoutBasic3FieldMapper.map(reader);
          }
        });
        // Stops once the Basic shape is decoded.
        if (asContentFeedSectionLayoutBasic3 != null) {
          return asContentFeedSectionLayoutBasic3;
        }
        final AsContentFeedSectionLayoutGrid3 asContentFeedSectionLayoutGrid3 = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsContentFeedSectionLayoutGrid3>() {
          @Override public AsContentFeedSectionLayoutGrid3 read(ResponseReader reader) {
            return asContentFeedSectionLayoutGrid3FieldMapper.map(reader);
          }
        });
        // Stops once the Grid shape is decoded.
        if (asContentFeedSectionLayoutGrid3 != null) {
          return asContentFeedSectionLayoutGrid3;
        }
        // No condition matched, so only the type name is kept.
        return asLayout3FieldMapper.map(reader);
      }
    }
  }

  /**
   * Fallback layout of a plain section: type name plus the contentFeedSectionLayoutBasicDetails
   * fragment, with no type dispatch.
   */
  public static final class FallbackLayout3 {
    /**
     * Only the type name is declared for direct reading.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public FallbackLayout3(String __typename, Fragments fragments) {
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
      return "FallbackLayout3{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the fallback's basic layout details fragment.
     */
    public static final class Fragments {
      final ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails;

      public Fragments(ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails) {
        this.contentFeedSectionLayoutBasicDetails = contentFeedSectionLayoutBasicDetails;
      }

      public ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails() {
        return this.contentFeedSectionLayoutBasicDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedSectionLayoutBasicDetails=" + contentFeedSectionLayoutBasicDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedSectionLayoutBasicDetails.Mapper contentFeedSectionLayoutBasicDetailsFieldMapper = new ContentFeedSectionLayoutBasicDetails.Mapper();

        /**
         * Delegates to ContentFeedSectionLayoutBasicDetails.Mapper with the same reader and wraps
         * the outcome.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedSectionLayoutBasicDetails contentFeedSectionLayoutBasicDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionLayoutBasicDetails>() {
            @Override public ContentFeedSectionLayoutBasicDetails read(ResponseReader reader) {
              return contentFeedSectionLayoutBasicDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedSectionLayoutBasicDetails);
        }
      }
    }

    /**
     * Decodes a plain section's fallbackLayout object.
     */
    public static final class Mapper implements ResponseFieldMapper<FallbackLayout3> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name first, then the fragment.
       */
      @Override public FallbackLayout3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new FallbackLayout3(__typename, fragments);
      }
    }
  }

  /**
   * Button of a plain section: type name plus the urlActionButtonDetails fragment.
   */
  public static final class Button3 {
    /**
     * Non-optional type name; the rest comes through the fragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Button3(String __typename, Fragments fragments) {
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
      return "Button3{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded button action fragment.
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
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

        /**
         * UrlActionButtonDetails.Mapper reads the fields; this method wraps them.
         */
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

    /**
     * Decodes a plain section's button object.
     */
    public static final class Mapper implements ResponseFieldMapper<Button3> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the type name and then the fragment.
       */
      @Override public Button3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Button3(__typename, fragments);
      }
    }
  }

  /**
   * Separator of a plain section: type name plus the separatorItemDetails fragment.
   */
  public static final class Separator3 {
    /**
     * Only the type name is read directly.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Separator3(String __typename, Fragments fragments) {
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
      return "Separator3{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded separator fragment.
     */
    public static final class Fragments {
      final SeparatorItemDetails separatorItemDetails;

      public Fragments(SeparatorItemDetails separatorItemDetails) {
        this.separatorItemDetails = separatorItemDetails;
      }

      public SeparatorItemDetails separatorItemDetails() {
        return this.separatorItemDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "separatorItemDetails=" + separatorItemDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SeparatorItemDetails.Mapper separatorItemDetailsFieldMapper = new SeparatorItemDetails.Mapper();

        /**
         * SeparatorItemDetails.Mapper reads the separator from the same reader; the result is
         * wrapped.
         */
        @Override public Fragments map(ResponseReader reader) {
          final SeparatorItemDetails separatorItemDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SeparatorItemDetails>() {
            @Override public SeparatorItemDetails read(ResponseReader reader) {
              return separatorItemDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(separatorItemDetails);
        }
      }
    }

    /**
     * Decodes a plain section's separator object.
     */
    public static final class Mapper implements ResponseFieldMapper<Separator3> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name, then fragment.
       */
      @Override public Separator3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Separator3(__typename, fragments);
      }
    }
  }

  /**
   * Content object of a plain section: type name plus the contentFeedSectionContentDetails
   * fragment.
   */
  public static final class Content3 {
    /**
     * The type name is the only direct read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Content3(String __typename, Fragments fragments) {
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
      return "Content3{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded content fragment.
     */
    public static final class Fragments {
      final ContentFeedSectionContentDetails contentFeedSectionContentDetails;

      public Fragments(ContentFeedSectionContentDetails contentFeedSectionContentDetails) {
        this.contentFeedSectionContentDetails = contentFeedSectionContentDetails;
      }

      public ContentFeedSectionContentDetails contentFeedSectionContentDetails() {
        return this.contentFeedSectionContentDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedSectionContentDetails=" + contentFeedSectionContentDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedSectionContentDetails.Mapper contentFeedSectionContentDetailsFieldMapper = new ContentFeedSectionContentDetails.Mapper();

        /**
         * ContentFeedSectionContentDetails.Mapper reads the content; this wraps the result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final ContentFeedSectionContentDetails contentFeedSectionContentDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionContentDetails>() {
            @Override public ContentFeedSectionContentDetails read(ResponseReader reader) {
              return contentFeedSectionContentDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedSectionContentDetails);
        }
      }
    }

    /**
     * Decodes a plain section's content object.
     */
    public static final class Mapper implements ResponseFieldMapper<Content3> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the type name and then the content fragment.
       */
      @Override public Content3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Content3(__typename, fragments);
      }
    }
  }

  /**
   * One element of a plain section's analytics list: type name plus the analyticPropertyDetails
   * fragment.
   */
  public static final class Analytic3 {
    /**
     * Only the element's type name is read directly.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Analytic3(String __typename, Fragments fragments) {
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
      return "Analytic3{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded analytic property fragment.
     */
    public static final class Fragments {
      final AnalyticPropertyDetails analyticPropertyDetails;

      public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
        this.analyticPropertyDetails = analyticPropertyDetails;
      }

      public AnalyticPropertyDetails analyticPropertyDetails() {
        return this.analyticPropertyDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "analyticPropertyDetails=" + analyticPropertyDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        /**
         * AnalyticPropertyDetails.Mapper reads the element; the wrapper is built whatever it
         * returns.
         */
        @Override public Fragments map(ResponseReader reader) {
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(analyticPropertyDetails);
        }
      }
    }

    /**
     * Decodes one plain analytics element; the list reader in AsContentFeedSection.Mapper calls it
     * per element.
     */
    public static final class Mapper implements ResponseFieldMapper<Analytic3> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name first, then the fragment.
       */
      @Override public Analytic3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic3(__typename, fragments);
      }
    }
  }

  /**
   * Background color of a plain section: type name plus the dynamicColorDetails fragment.
   */
  public static final class BackgroundColor3 {
    /**
     * Non-optional type name; the color itself is in the fragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public BackgroundColor3(String __typename, Fragments fragments) {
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
      return "BackgroundColor3{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded background color fragment.
     */
    public static final class Fragments {
      final DynamicColorDetails dynamicColorDetails;

      public Fragments(DynamicColorDetails dynamicColorDetails) {
        this.dynamicColorDetails = dynamicColorDetails;
      }

      public DynamicColorDetails dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "dynamicColorDetails=" + dynamicColorDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

        /**
         * DynamicColorDetails.Mapper reads the color from the same reader; this wraps it.
         */
        @Override public Fragments map(ResponseReader reader) {
          final DynamicColorDetails dynamicColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
            @Override public DynamicColorDetails read(ResponseReader reader) {
              return dynamicColorDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(dynamicColorDetails);
        }
      }
    }

    /**
     * Decodes a plain section's backgroundColor object.
     */
    public static final class Mapper implements ResponseFieldMapper<BackgroundColor3> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the type name and then the color fragment.
       */
      @Override public BackgroundColor3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new BackgroundColor3(__typename, fragments);
      }
    }
  }

  /**
   * Title color of a plain section: type name plus the dynamicColorDetails fragment.
   */
  public static final class TitleColor3 {
    /**
     * Only the type name is read directly.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public TitleColor3(String __typename, Fragments fragments) {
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
      return "TitleColor3{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded title color fragment.
     */
    public static final class Fragments {
      final DynamicColorDetails dynamicColorDetails;

      public Fragments(DynamicColorDetails dynamicColorDetails) {
        this.dynamicColorDetails = dynamicColorDetails;
      }

      public DynamicColorDetails dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "dynamicColorDetails=" + dynamicColorDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

        /**
         * Delegates to DynamicColorDetails.Mapper with the same reader and wraps the result.
         */
        @Override public Fragments map(ResponseReader reader) {
          final DynamicColorDetails dynamicColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
            @Override public DynamicColorDetails read(ResponseReader reader) {
              return dynamicColorDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(dynamicColorDetails);
        }
      }
    }

    /**
     * Decodes a plain section's titleColor object.
     */
    public static final class Mapper implements ResponseFieldMapper<TitleColor3> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Type name first, then the color fragment.
       */
      @Override public TitleColor3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new TitleColor3(__typename, fragments);
      }
    }
  }

  /**
   * Secondary text color of a plain section: type name plus the dynamicColorDetails fragment.
   */
  public static final class SecondaryTextColor3 {
    /**
     * The type name is the only direct read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public SecondaryTextColor3(String __typename, Fragments fragments) {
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
      return "SecondaryTextColor3{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Named access to the decoded secondary text color fragment.
     */
    public static final class Fragments {
      final DynamicColorDetails dynamicColorDetails;

      public Fragments(DynamicColorDetails dynamicColorDetails) {
        this.dynamicColorDetails = dynamicColorDetails;
      }

      public DynamicColorDetails dynamicColorDetails() {
        return this.dynamicColorDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "dynamicColorDetails=" + dynamicColorDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

        /**
         * DynamicColorDetails.Mapper reads the color; the result is wrapped as returned.
         */
        @Override public Fragments map(ResponseReader reader) {
          final DynamicColorDetails dynamicColorDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DynamicColorDetails>() {
            @Override public DynamicColorDetails read(ResponseReader reader) {
              return dynamicColorDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(dynamicColorDetails);
        }
      }
    }

    /**
     * Decodes a plain section's secondaryTextColor object.
     */
    public static final class Mapper implements ResponseFieldMapper<SecondaryTextColor3> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the type name and then the fragment.
       */
      @Override public SecondaryTextColor3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SecondaryTextColor3(__typename, fragments);
      }
    }
  }

  /**
   * Decoded section for any __typename other than ContentFeedSectionStandard or
   * ContentFeedSectionTimed, holding only the eighteen fields every section type shares, with
   * family-3 holders for nested objects. Its __typename still reports the real type that arrived.
   */
  public static final class AsContentFeedSection implements ContentFeedSectionDetails {
    /**
     * Entry n is consumed by the nth read in Mapper.map and becomes the nth constructor argument;
     * index 1 must stay a forCustomType entry because map casts it. All entries except __typename
     * are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("layout", "layout", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("fallbackLayout", "fallbackLayout", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("button", "button", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("canFallbackToInterface", "canFallbackToInterface", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("separator", "separator", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("shouldAutoScroll", "shouldAutoScroll", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showsExpiredItems", "showsExpiredItems", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("backgroundColor", "backgroundColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("titleColor", "titleColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("secondaryTextColor", "secondaryTextColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("disclaimer", "disclaimer", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("disablePageControl", "disablePageControl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    /**
     * ID custom scalar as a String; null when absent.
     */
    final String id;
    /**
     * One of AsContentFeedSectionLayoutBasic3, AsContentFeedSectionLayoutGrid3, AsLayout3, or
     * null.
     */
    final Layout3 layout;
    final FallbackLayout3 fallbackLayout;
    final String title;
    final String description;
    final Button3 button;
    /**
     * Boxed Boolean; null means the response sent no value.
     */
    final Boolean canFallbackToInterface;
    final Separator3 separator;
    final Content3 content;
    /**
     * Null when analytics is absent; otherwise one Analytic3 per entry, in response order.
     */
    final List<Analytic3> analytics;
    final Boolean shouldAutoScroll;
    final Boolean showsExpiredItems;
    final BackgroundColor3 backgroundColor;
    final TitleColor3 titleColor;
    final SecondaryTextColor3 secondaryTextColor;
    final String disclaimer;
    final Boolean disablePageControl;

    /**
     * Stores every argument as given, without checks or copies; the analytics list stays shared
     * with the caller.
     */
    public AsContentFeedSection(String __typename, String id, Layout3 layout, FallbackLayout3 fallbackLayout, String title, String description, Button3 button, Boolean canFallbackToInterface, Separator3 separator, Content3 content, List<Analytic3> analytics, Boolean shouldAutoScroll, Boolean showsExpiredItems, BackgroundColor3 backgroundColor, TitleColor3 titleColor, SecondaryTextColor3 secondaryTextColor, String disclaimer, Boolean disablePageControl) {
      this.__typename = __typename;
      this.id = id;
      this.layout = layout;
      this.fallbackLayout = fallbackLayout;
      this.title = title;
      this.description = description;
      this.button = button;
      this.canFallbackToInterface = canFallbackToInterface;
      this.separator = separator;
      this.content = content;
      this.analytics = analytics;
      this.shouldAutoScroll = shouldAutoScroll;
      this.showsExpiredItems = showsExpiredItems;
      this.backgroundColor = backgroundColor;
      this.titleColor = titleColor;
      this.secondaryTextColor = secondaryTextColor;
      this.disclaimer = disclaimer;
      this.disablePageControl = disablePageControl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Layout3 layout() {
      return this.layout;
    }

    public FallbackLayout3 fallbackLayout() {
      return this.fallbackLayout;
    }

    public String title() {
      return this.title;
    }

    public String description() {
      return this.description;
    }

    public Button3 button() {
      return this.button;
    }

    public Boolean canFallbackToInterface() {
      return this.canFallbackToInterface;
    }

    public Separator3 separator() {
      return this.separator;
    }

    public Content3 content() {
      return this.content;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this section.
     */
    public List<Analytic3> analytics() {
      return this.analytics;
    }

    public Boolean shouldAutoScroll() {
      return this.shouldAutoScroll;
    }

    public Boolean showsExpiredItems() {
      return this.showsExpiredItems;
    }

    public BackgroundColor3 backgroundColor() {
      return this.backgroundColor;
    }

    public TitleColor3 titleColor() {
      return this.titleColor;
    }

    public SecondaryTextColor3 secondaryTextColor() {
      return this.secondaryTextColor;
    }

    public String disclaimer() {
      return this.disclaimer;
    }

    public Boolean disablePageControl() {
      return this.disablePageControl;
    }

    /**
     * Prints all eighteen fields; nulls print as null and nested holders render through their own
     * toString.
     */
    @Override public String toString() {
      return "AsContentFeedSection{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "layout=" + layout + ", "
        + "fallbackLayout=" + fallbackLayout + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "button=" + button + ", "
        + "canFallbackToInterface=" + canFallbackToInterface + ", "
        + "separator=" + separator + ", "
        + "content=" + content + ", "
        + "analytics=" + analytics + ", "
        + "shouldAutoScroll=" + shouldAutoScroll + ", "
        + "showsExpiredItems=" + showsExpiredItems + ", "
        + "backgroundColor=" + backgroundColor + ", "
        + "titleColor=" + titleColor + ", "
        + "secondaryTextColor=" + secondaryTextColor + ", "
        + "disclaimer=" + disclaimer + ", "
        + "disablePageControl=" + disablePageControl
        + "}";
    }

    /**
     * Holds one child mapper per nested object kind, built once and reused for every plain section
     * decoded; the top-level Mapper uses it as the fallback.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContentFeedSection> {
      final Layout3.Mapper layout3FieldMapper = new Layout3.Mapper();
      final FallbackLayout3.Mapper fallbackLayout3FieldMapper = new FallbackLayout3.Mapper();
      final Button3.Mapper button3FieldMapper = new Button3.Mapper();
      final Separator3.Mapper separator3FieldMapper = new Separator3.Mapper();
      final Content3.Mapper content3FieldMapper = new Content3.Mapper();
      final Analytic3.Mapper analytic3FieldMapper = new Analytic3.Mapper();
      final BackgroundColor3.Mapper backgroundColor3FieldMapper = new BackgroundColor3.Mapper();
      final TitleColor3.Mapper titleColor3FieldMapper = new TitleColor3.Mapper();
      final SecondaryTextColor3.Mapper secondaryTextColor3FieldMapper = new SecondaryTextColor3.Mapper();

      /**
       * Reads all 18 fields in array order from one reader and passes them to the constructor in
       * the same order; object fields go through readObject and are null when the response field
       * is null.
       */
      @Override public AsContentFeedSection map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast holds only while index 1 is built with forCustomType.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readObject steps into the layout object, where Layout3.Mapper chooses the shape.
        final Layout3 layout = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Layout3>() {
          @Override public Layout3 read(ResponseReader reader) {
            return layout3FieldMapper.map(reader);
          }
        });
        final FallbackLayout3 fallbackLayout = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<FallbackLayout3>() {
          @Override public FallbackLayout3 read(ResponseReader reader) {
            return fallbackLayout3FieldMapper.map(reader);
          }
        });
        final String title = reader.readString($responseFields[4]);
        final String description = reader.readString($responseFields[5]);
        final Button3 button = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Button3>() {
          @Override public Button3 read(ResponseReader reader) {
            return button3FieldMapper.map(reader);
          }
        });
        // An absent value comes back null rather than false.
        final Boolean canFallbackToInterface = reader.readBoolean($responseFields[7]);
        final Separator3 separator = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Separator3>() {
          @Override public Separator3 read(ResponseReader reader) {
            return separator3FieldMapper.map(reader);
          }
        });
        final Content3 content = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Content3>() {
          @Override public Content3 read(ResponseReader reader) {
            return content3FieldMapper.map(reader);
          }
        });
        // Each list entry is decoded as an object by the shared analytic3FieldMapper; the list is
        // null when analytics is absent.
        final List<Analytic3> analytics = reader.readList($responseFields[10], new ResponseReader.ListReader<Analytic3>() {
          @Override public Analytic3 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic3>() {
              @Override public Analytic3 read(ResponseReader reader) {
                return analytic3FieldMapper.map(reader);
              }
            });
          }
        });
        final Boolean shouldAutoScroll = reader.readBoolean($responseFields[11]);
        final Boolean showsExpiredItems = reader.readBoolean($responseFields[12]);
        final BackgroundColor3 backgroundColor = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<BackgroundColor3>() {
          @Override public BackgroundColor3 read(ResponseReader reader) {
            return backgroundColor3FieldMapper.map(reader);
          }
        });
        final TitleColor3 titleColor = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<TitleColor3>() {
          @Override public TitleColor3 read(ResponseReader reader) {
            return titleColor3FieldMapper.map(reader);
          }
        });
        final SecondaryTextColor3 secondaryTextColor = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<SecondaryTextColor3>() {
          @Override public SecondaryTextColor3 read(ResponseReader reader) {
            return secondaryTextColor3FieldMapper.map(reader);
          }
        });
        final String disclaimer = reader.readString($responseFields[16]);
        // The last common field; no variant-only field follows, so a Standard or Timed object
        // decoded here would lose pill, titleAction or expiration.
        final Boolean disablePageControl = reader.readBoolean($responseFields[17]);
        // Argument order mirrors the constructor; same-typed neighbours such as the Boolean flags
        // would compile if swapped but carry wrong values.
        return new AsContentFeedSection(__typename, id, layout, fallbackLayout, title, description, button, canFallbackToInterface, separator, content, analytics, shouldAutoScroll, showsExpiredItems, backgroundColor, titleColor, secondaryTextColor, disclaimer, disablePageControl);
      }
    }
  }
}
