/*
 * Turns a bonus feed item from a GraphQL response into Java value objects: an id, a list of
 * analytic entries and a polymorphic bonus. Mapper.map reads the four top-level fields in order,
 * turns each analytics list item into an Analytic, and hands the bonus object to Bonus.Mapper.
 * Bonus.Mapper tries five type-conditioned fragments in a fixed order and returns the first
 * variant whose condition matches. If none matches, it falls back to AsBonus, which keeps only the
 * type name. Each matched variant holds one or more metadata wrappers filled from the
 * contentFeedItemBonusMetadataDetails fragment, and the reward variant also carries a cashBack
 * wrapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ContentFeedItemBonusDetails {
  /**
   * Each inline fragment in this text (... on ContentFeedItemBonusShare and the rest) maps to one
   * As-class that implements Bonus. Each metadata selection inside them maps to its own wrapper
   * class, even though all of them spread the same fragment. Any operation that embeds this text
   * must also define analyticPropertyDetails, contentFeedItemBonusMetadataDetails and
   * cashBackMoneyDetails, because GraphQL requires every spread fragment to be defined.
   */
  public static final String FRAGMENT_DEFINITION = "fragment contentFeedItemBonusDetails on ContentFeedItemBonus { __typename id analytics { __typename ... analyticPropertyDetails } bonus { __typename ... on ContentFeedItemBonusShare { metadata { __typename ... contentFeedItemBonusMetadataDetails } } ... on ContentFeedItemBonusTransact { metadata { __typename ... contentFeedItemBonusMetadataDetails } } ... on ContentFeedItemBonusStart { metadata { __typename ... contentFeedItemBonusMetadataDetails } metadataAfterActivation { __typename ... contentFeedItemBonusMetadataDetails } nextBonusMetadataAfterActivation { __typename ... contentFeedItemBonusMetadataDetails } } ... on ContentFeedItemBonusReward { metadata { __typename ... contentFeedItemBonusMetadataDetails } cashBack { __typename ... cashBackMoneyDetails } } ... on ContentFeedItemBonusBrand { metadata { __typename ... contentFeedItemBonusMetadataDetails } } } }";

  /**
   * Positional read plan for Mapper.map: index 2 is a list and index 3 a nested object, and only
   * __typename is marked required. Reordering entries changes what each read call in map receives.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("bonus", "bonus", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  /**
   * Identifier read through the CustomType.ID scalar mapping and held as a String.
   */
  final String id;
  /**
   * Analytic entries in response order. This may be null since the field is optional, and it is
   * stored without a copy, so the getter returns the same list object the reader produced.
   */
  final List<Analytic> analytics;
  /**
   * Declared as the Bonus interface. Its runtime class shows which inline fragment matched, with
   * AsBonus meaning none did.
   */
  final Bonus bonus;

  /**
   * Assigns every argument unchanged with no null checks or copies.
   */
  public ContentFeedItemBonusDetails(String __typename, String id, List<Analytic> analytics, Bonus bonus) {
    this.__typename = __typename;
    this.id = id;
    this.analytics = analytics;
    this.bonus = bonus;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public List<Analytic> analytics() {
    return this.analytics;
  }

  public Bonus bonus() {
    return this.bonus;
  }

  /**
   * Concatenates the fields, so the analytics list prints through List.toString and the bonus
   * through its variant's toString. equals and hashCode are not overridden.
   */
  @Override public String toString() {
    return "ContentFeedItemBonusDetails{"
      + "__typename=" + __typename + ", "
      + "id=" + id + ", "
      + "analytics=" + analytics + ", "
      + "bonus=" + bonus
      + "}";
  }

  /**
   * Builds the whole bonus item. The two child mappers are created once per Mapper instance and
   * reused on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemBonusDetails> {
    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();
    final Bonus.Mapper bonusFieldMapper = new Bonus.Mapper();

    /**
     * Reads the four fields in the same order as $responseFields, then passes them to the
     * constructor.
     */
    @Override public ContentFeedItemBonusDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast holds only while index 1 stays a forCustomType entry.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // readList calls the ListReader once per array element. Each element is a JSON object, so
      // the item reader calls readObject to get a reader scoped to that element for
      // Analytic.Mapper. An array of three entries therefore yields a three-element list in the
      // same order.
      final List<Analytic> analytics = reader.readList($responseFields[2], new ResponseReader.ListReader<Analytic>() {
        @Override public Analytic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
            @Override public Analytic read(ResponseReader reader) {
              return analyticFieldMapper.map(reader);
            }
          });
        }
      });
      // The bonus object goes to Bonus.Mapper, which picks the concrete variant from its type
      // conditions.
      final Bonus bonus = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Bonus>() {
        @Override public Bonus read(ResponseReader reader) {
          return bonusFieldMapper.map(reader);
        }
      });
      return new ContentFeedItemBonusDetails(__typename, id, analytics, bonus);
    }
  }

  /**
   * One analytics list entry: __typename plus the analyticPropertyDetails spread held in
   * Fragments.
   */
  public static final class Analytic {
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

      /**
       * The forFragment entry has no conditions, so the spread is read for every analytics entry
       * whatever its type.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Passes the entry's own reader to AnalyticPropertyDetails.Mapper, because the spread's
          // fields sit beside __typename in the same JSON object.
          final AnalyticPropertyDetails analyticPropertyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
            @Override public AnalyticPropertyDetails read(ResponseReader reader) {
              return analyticPropertyDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(analyticPropertyDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Analytic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename, then lets the fragments mapper read the spread from the same entry
       * reader.
       */
      @Override public Analytic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic(__typename, fragments);
      }
    }
  }

  /**
   * Metadata of the share variant. Its content is read from the
   * contentFeedItemBonusMetadataDetails spread.
   */
  public static final class Metadata {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Metadata(String __typename, Fragments fragments) {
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
      return "Metadata{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails;

      public Fragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
        this.contentFeedItemBonusMetadataDetails = contentFeedItemBonusMetadataDetails;
      }

      public ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails() {
        return this.contentFeedItemBonusMetadataDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemBonusMetadataDetails=" + contentFeedItemBonusMetadataDetails + "}";
      }

      /**
       * Unconditional fragment entry, so the metadata spread is read whatever type the metadata
       * object reports.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemBonusMetadataDetails.Mapper contentFeedItemBonusMetadataDetailsFieldMapper = new ContentFeedItemBonusMetadataDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Reads from the metadata object's own reader, because the spread's fields share that
          // object with __typename.
          final ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemBonusMetadataDetails>() {
            @Override public ContentFeedItemBonusMetadataDetails read(ResponseReader reader) {
              return contentFeedItemBonusMetadataDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemBonusMetadataDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Metadata> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Two reads on the one metadata reader: __typename, then the spread through the fragments
       * mapper.
       */
      @Override public Metadata map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Metadata(__typename, fragments);
      }
    }
  }

  /**
   * Variant returned when the bonus object's __typename is ContentFeedItemBonusShare. It holds
   * only the metadata object.
   */
  public static final class AsContentFeedItemBonusShare implements Bonus {
    /**
     * __typename at index 0 is read from the same bonus object Bonus.Mapper is reading, so it
     * holds the type name that satisfied the share condition.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("metadata", "metadata", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Metadata metadata;

    public AsContentFeedItemBonusShare(String __typename, Metadata metadata) {
      this.__typename = __typename;
      this.metadata = metadata;
    }

    public String __typename() {
      return this.__typename;
    }

    public Metadata metadata() {
      return this.metadata;
    }

    @Override public String toString() {
      return "AsContentFeedItemBonusShare{"
        + "__typename=" + __typename + ", "
        + "metadata=" + metadata
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemBonusShare> {
      final Metadata.Mapper metadataFieldMapper = new Metadata.Mapper();

      /**
       * Reads the type name, then steps into the metadata object with Metadata.Mapper. A null
       * metadata object is allowed by the optional flag at index 1.
       */
      @Override public AsContentFeedItemBonusShare map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Metadata metadata = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Metadata>() {
          @Override public Metadata read(ResponseReader reader) {
            return metadataFieldMapper.map(reader);
          }
        });
        return new AsContentFeedItemBonusShare(__typename, metadata);
      }
    }
  }

  /**
   * Metadata of the transact variant. It has the same shape and reading steps as Metadata, but is
   * a distinct type tied to AsContentFeedItemBonusTransact.
   */
  public static final class Metadata1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Metadata1(String __typename, Fragments fragments) {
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
      return "Metadata1{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails;

      public Fragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
        this.contentFeedItemBonusMetadataDetails = contentFeedItemBonusMetadataDetails;
      }

      public ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails() {
        return this.contentFeedItemBonusMetadataDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemBonusMetadataDetails=" + contentFeedItemBonusMetadataDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemBonusMetadataDetails.Mapper contentFeedItemBonusMetadataDetailsFieldMapper = new ContentFeedItemBonusMetadataDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Reads from the metadata object's own reader, so the spread's fields come from the same
          // object as __typename.
          final ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemBonusMetadataDetails>() {
            @Override public ContentFeedItemBonusMetadataDetails read(ResponseReader reader) {
              return contentFeedItemBonusMetadataDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemBonusMetadataDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Metadata1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename first, then the spread through the fragments mapper on the same reader.
       */
      @Override public Metadata1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Metadata1(__typename, fragments);
      }
    }
  }

  /**
   * Variant returned when __typename is ContentFeedItemBonusTransact. Like the share variant, it
   * carries only metadata, but through its own wrapper type Metadata1.
   */
  public static final class AsContentFeedItemBonusTransact implements Bonus {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("metadata", "metadata", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Metadata1 metadata;

    public AsContentFeedItemBonusTransact(String __typename, Metadata1 metadata) {
      this.__typename = __typename;
      this.metadata = metadata;
    }

    public String __typename() {
      return this.__typename;
    }

    public Metadata1 metadata() {
      return this.metadata;
    }

    @Override public String toString() {
      return "AsContentFeedItemBonusTransact{"
        + "__typename=" + __typename + ", "
        + "metadata=" + metadata
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemBonusTransact> {
      final Metadata1.Mapper metadata1FieldMapper = new Metadata1.Mapper();

      /**
       * Reads the type name, then the optional metadata object through Metadata1.Mapper.
       */
      @Override public AsContentFeedItemBonusTransact map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Metadata1 metadata = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Metadata1>() {
          @Override public Metadata1 read(ResponseReader reader) {
            return metadata1FieldMapper.map(reader);
          }
        });
        return new AsContentFeedItemBonusTransact(__typename, metadata);
      }
    }
  }

  /**
   * Plain metadata of the start variant, one of the three metadata objects that variant carries.
   */
  public static final class Metadata2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Metadata2(String __typename, Fragments fragments) {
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
      return "Metadata2{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails;

      public Fragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
        this.contentFeedItemBonusMetadataDetails = contentFeedItemBonusMetadataDetails;
      }

      public ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails() {
        return this.contentFeedItemBonusMetadataDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemBonusMetadataDetails=" + contentFeedItemBonusMetadataDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemBonusMetadataDetails.Mapper contentFeedItemBonusMetadataDetailsFieldMapper = new ContentFeedItemBonusMetadataDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Same unconditional fragment read as the other metadata wrappers, using this object's
          // reader.
          final ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemBonusMetadataDetails>() {
            @Override public ContentFeedItemBonusMetadataDetails read(ResponseReader reader) {
              return contentFeedItemBonusMetadataDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemBonusMetadataDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Metadata2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Metadata2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Metadata2(__typename, fragments);
      }
    }
  }

  /**
   * Metadata selected under metadataAfterActivation in the start variant. Its content is read from
   * the shared metadata fragment.
   */
  public static final class MetadataAfterActivation {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public MetadataAfterActivation(String __typename, Fragments fragments) {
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
      return "MetadataAfterActivation{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails;

      public Fragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
        this.contentFeedItemBonusMetadataDetails = contentFeedItemBonusMetadataDetails;
      }

      public ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails() {
        return this.contentFeedItemBonusMetadataDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemBonusMetadataDetails=" + contentFeedItemBonusMetadataDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemBonusMetadataDetails.Mapper contentFeedItemBonusMetadataDetailsFieldMapper = new ContentFeedItemBonusMetadataDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Reads the spread from the metadataAfterActivation object's own reader.
          final ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemBonusMetadataDetails>() {
            @Override public ContentFeedItemBonusMetadataDetails read(ResponseReader reader) {
              return contentFeedItemBonusMetadataDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemBonusMetadataDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<MetadataAfterActivation> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename, then the spread through the fragments mapper on the same reader.
       */
      @Override public MetadataAfterActivation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new MetadataAfterActivation(__typename, fragments);
      }
    }
  }

  /**
   * Metadata selected under nextBonusMetadataAfterActivation in the start variant. It has the same
   * content shape as the other wrappers.
   */
  public static final class NextBonusMetadataAfterActivation {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public NextBonusMetadataAfterActivation(String __typename, Fragments fragments) {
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
      return "NextBonusMetadataAfterActivation{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails;

      public Fragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
        this.contentFeedItemBonusMetadataDetails = contentFeedItemBonusMetadataDetails;
      }

      public ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails() {
        return this.contentFeedItemBonusMetadataDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemBonusMetadataDetails=" + contentFeedItemBonusMetadataDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemBonusMetadataDetails.Mapper contentFeedItemBonusMetadataDetailsFieldMapper = new ContentFeedItemBonusMetadataDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Reads the spread from the nextBonusMetadataAfterActivation object's own reader.
          final ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemBonusMetadataDetails>() {
            @Override public ContentFeedItemBonusMetadataDetails read(ResponseReader reader) {
              return contentFeedItemBonusMetadataDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemBonusMetadataDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<NextBonusMetadataAfterActivation> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename, then the spread through the fragments mapper on the same reader.
       */
      @Override public NextBonusMetadataAfterActivation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new NextBonusMetadataAfterActivation(__typename, fragments);
      }
    }
  }

  /**
   * Variant returned when __typename is ContentFeedItemBonusStart. It is the only variant carrying
   * three metadata objects, each with its own wrapper type.
   */
  public static final class AsContentFeedItemBonusStart implements Bonus {
    /**
     * Indexes 1 to 3 are the three optional metadata objects, read by position in Mapper.map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("metadata", "metadata", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("metadataAfterActivation", "metadataAfterActivation", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("nextBonusMetadataAfterActivation", "nextBonusMetadataAfterActivation", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Metadata2 metadata;
    final MetadataAfterActivation metadataAfterActivation;
    final NextBonusMetadataAfterActivation nextBonusMetadataAfterActivation;

    public AsContentFeedItemBonusStart(String __typename, Metadata2 metadata, MetadataAfterActivation metadataAfterActivation, NextBonusMetadataAfterActivation nextBonusMetadataAfterActivation) {
      this.__typename = __typename;
      this.metadata = metadata;
      this.metadataAfterActivation = metadataAfterActivation;
      this.nextBonusMetadataAfterActivation = nextBonusMetadataAfterActivation;
    }

    public String __typename() {
      return this.__typename;
    }

    public Metadata2 metadata() {
      return this.metadata;
    }

    public MetadataAfterActivation metadataAfterActivation() {
      return this.metadataAfterActivation;
    }

    public NextBonusMetadataAfterActivation nextBonusMetadataAfterActivation() {
      return this.nextBonusMetadataAfterActivation;
    }

    @Override public String toString() {
      return "AsContentFeedItemBonusStart{"
        + "__typename=" + __typename + ", "
        + "metadata=" + metadata + ", "
        + "metadataAfterActivation=" + metadataAfterActivation + ", "
        + "nextBonusMetadataAfterActivation=" + nextBonusMetadataAfterActivation
        + "}";
    }

    /**
     * One child mapper per metadata wrapper type, created once and reused for every start bonus
     * this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemBonusStart> {
      final Metadata2.Mapper metadata2FieldMapper = new Metadata2.Mapper();
      final MetadataAfterActivation.Mapper metadataAfterActivationFieldMapper = new MetadataAfterActivation.Mapper();
      final NextBonusMetadataAfterActivation.Mapper nextBonusMetadataAfterActivationFieldMapper = new NextBonusMetadataAfterActivation.Mapper();

      /**
       * Reads the three metadata objects one after another, each in its own readObject call, so a
       * null in one does not affect the others. For example, a response with only metadata set
       * gives a non-null first field and null for the other two.
       */
      @Override public AsContentFeedItemBonusStart map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Metadata2 metadata = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Metadata2>() {
          @Override public Metadata2 read(ResponseReader reader) {
            return metadata2FieldMapper.map(reader);
          }
        });
        final MetadataAfterActivation metadataAfterActivation = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<MetadataAfterActivation>() {
          @Override public MetadataAfterActivation read(ResponseReader reader) {
            return metadataAfterActivationFieldMapper.map(reader);
          }
        });
        final NextBonusMetadataAfterActivation nextBonusMetadataAfterActivation = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<NextBonusMetadataAfterActivation>() {
          @Override public NextBonusMetadataAfterActivation read(ResponseReader reader) {
            return nextBonusMetadataAfterActivationFieldMapper.map(reader);
          }
        });
        return new AsContentFeedItemBonusStart(__typename, metadata, metadataAfterActivation, nextBonusMetadataAfterActivation);
      }
    }
  }

  /**
   * Metadata of the reward variant. It has the same shape as the other metadata wrappers.
   */
  public static final class Metadata3 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Metadata3(String __typename, Fragments fragments) {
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
      return "Metadata3{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails;

      public Fragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
        this.contentFeedItemBonusMetadataDetails = contentFeedItemBonusMetadataDetails;
      }

      public ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails() {
        return this.contentFeedItemBonusMetadataDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemBonusMetadataDetails=" + contentFeedItemBonusMetadataDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemBonusMetadataDetails.Mapper contentFeedItemBonusMetadataDetailsFieldMapper = new ContentFeedItemBonusMetadataDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Reads the spread from the reward metadata object's own reader.
          final ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemBonusMetadataDetails>() {
            @Override public ContentFeedItemBonusMetadataDetails read(ResponseReader reader) {
              return contentFeedItemBonusMetadataDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemBonusMetadataDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Metadata3> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename, then the spread through the fragments mapper on the same reader.
       */
      @Override public Metadata3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Metadata3(__typename, fragments);
      }
    }
  }

  /**
   * Cash-back amount of the reward variant: __typename plus the cashBackMoneyDetails spread.
   */
  public static final class CashBack {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public CashBack(String __typename, Fragments fragments) {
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
      return "CashBack{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final CashBackMoneyDetails cashBackMoneyDetails;

      public Fragments(CashBackMoneyDetails cashBackMoneyDetails) {
        this.cashBackMoneyDetails = cashBackMoneyDetails;
      }

      public CashBackMoneyDetails cashBackMoneyDetails() {
        return this.cashBackMoneyDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "cashBackMoneyDetails=" + cashBackMoneyDetails + "}";
      }

      /**
       * Unconditional fragment entry, so cashBackMoneyDetails is read whatever type the cashBack
       * object reports.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CashBackMoneyDetails.Mapper cashBackMoneyDetailsFieldMapper = new CashBackMoneyDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Passes the cashBack object's reader to CashBackMoneyDetails.Mapper, because the
          // spread's fields sit beside __typename in that object.
          final CashBackMoneyDetails cashBackMoneyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackMoneyDetails>() {
            @Override public CashBackMoneyDetails read(ResponseReader reader) {
              return cashBackMoneyDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(cashBackMoneyDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CashBack> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename, then the spread through the fragments mapper on the same reader.
       */
      @Override public CashBack map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CashBack(__typename, fragments);
      }
    }
  }

  /**
   * Variant returned when __typename is ContentFeedItemBonusReward. It is the only variant with a
   * cashBack object besides its metadata.
   */
  public static final class AsContentFeedItemBonusReward implements Bonus {
    /**
     * Index 1 is the metadata object and index 2 the cashBack object. Both are optional and read
     * by position.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("metadata", "metadata", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cashBack", "cashBack", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Metadata3 metadata;
    final CashBack cashBack;

    public AsContentFeedItemBonusReward(String __typename, Metadata3 metadata, CashBack cashBack) {
      this.__typename = __typename;
      this.metadata = metadata;
      this.cashBack = cashBack;
    }

    public String __typename() {
      return this.__typename;
    }

    public Metadata3 metadata() {
      return this.metadata;
    }

    public CashBack cashBack() {
      return this.cashBack;
    }

    @Override public String toString() {
      return "AsContentFeedItemBonusReward{"
        + "__typename=" + __typename + ", "
        + "metadata=" + metadata + ", "
        + "cashBack=" + cashBack
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemBonusReward> {
      final Metadata3.Mapper metadata3FieldMapper = new Metadata3.Mapper();
      final CashBack.Mapper cashBackFieldMapper = new CashBack.Mapper();

      /**
       * Reads the type name, then the two nested objects in read-plan order, each through its own
       * child mapper.
       */
      @Override public AsContentFeedItemBonusReward map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Metadata3 metadata = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Metadata3>() {
          @Override public Metadata3 read(ResponseReader reader) {
            return metadata3FieldMapper.map(reader);
          }
        });
        final CashBack cashBack = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<CashBack>() {
          @Override public CashBack read(ResponseReader reader) {
            return cashBackFieldMapper.map(reader);
          }
        });
        return new AsContentFeedItemBonusReward(__typename, metadata, cashBack);
      }
    }
  }

  /**
   * Metadata of the brand variant. It has the same shape as the other metadata wrappers.
   */
  public static final class Metadata4 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Metadata4(String __typename, Fragments fragments) {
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
      return "Metadata4{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails;

      public Fragments(ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails) {
        this.contentFeedItemBonusMetadataDetails = contentFeedItemBonusMetadataDetails;
      }

      public ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails() {
        return this.contentFeedItemBonusMetadataDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "contentFeedItemBonusMetadataDetails=" + contentFeedItemBonusMetadataDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ContentFeedItemBonusMetadataDetails.Mapper contentFeedItemBonusMetadataDetailsFieldMapper = new ContentFeedItemBonusMetadataDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Reads the spread from the brand metadata object's own reader.
          final ContentFeedItemBonusMetadataDetails contentFeedItemBonusMetadataDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedItemBonusMetadataDetails>() {
            @Override public ContentFeedItemBonusMetadataDetails read(ResponseReader reader) {
              return contentFeedItemBonusMetadataDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(contentFeedItemBonusMetadataDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Metadata4> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * __typename, then the spread through the fragments mapper on the same reader.
       */
      @Override public Metadata4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Metadata4(__typename, fragments);
      }
    }
  }

  /**
   * Variant returned when __typename is ContentFeedItemBonusBrand. It carries only metadata,
   * through Metadata4.
   */
  public static final class AsContentFeedItemBonusBrand implements Bonus {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("metadata", "metadata", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Metadata4 metadata;

    public AsContentFeedItemBonusBrand(String __typename, Metadata4 metadata) {
      this.__typename = __typename;
      this.metadata = metadata;
    }

    public String __typename() {
      return this.__typename;
    }

    public Metadata4 metadata() {
      return this.metadata;
    }

    @Override public String toString() {
      return "AsContentFeedItemBonusBrand{"
        + "__typename=" + __typename + ", "
        + "metadata=" + metadata
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsContentFeedItemBonusBrand> {
      final Metadata4.Mapper metadata4FieldMapper = new Metadata4.Mapper();

      /**
       * Reads the type name, then the optional metadata object through Metadata4.Mapper.
       */
      @Override public AsContentFeedItemBonusBrand map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Metadata4 metadata = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Metadata4>() {
          @Override public Metadata4 read(ResponseReader reader) {
            return metadata4FieldMapper.map(reader);
          }
        });
        return new AsContentFeedItemBonusBrand(__typename, metadata);
      }
    }
  }

  /**
   * Fallback variant, used when none of the five type conditions matches the bonus object. It
   * keeps only __typename, so callers can still see which type arrived.
   */
  public static final class AsBonus implements Bonus {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsBonus(String __typename) {
      this.__typename = __typename;
    }

    public String __typename() {
      return this.__typename;
    }

    @Override public String toString() {
      return "AsBonus{"
        + "__typename=" + __typename
        + "}";
    }

    /**
     * Needs no child mappers, because only the type name is read.
     */
    public static final class Mapper implements ResponseFieldMapper<AsBonus> {

      @Override public AsBonus map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsBonus(__typename);
      }
    }
  }

  /**
   * Common view of all six variants. Only __typename is shared, so reaching type-specific fields
   * such as metadata or cashBack takes an instanceof check and a cast to the As-class.
   */
  public interface Bonus {
    String __typename();

    final class Mapper implements ResponseFieldMapper<Bonus> {
      /**
       * Five entries that differ only in their type condition. Each names one concrete type, and
       * map reads them in index order against the same bonus object. The null checks in map rely
       * on readFragment returning null when the object's __typename does not satisfy the entry's
       * condition.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemBonusShare"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemBonusTransact"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemBonusStart"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemBonusReward"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ContentFeedItemBonusBrand"})))
      };

      /**
       * Each variant mapper is created once per Bonus.Mapper and reused. The AsBonus mapper is
       * used only when every conditioned read returns null.
       */
      final AsContentFeedItemBonusShare.Mapper asContentFeedItemBonusShareFieldMapper = new AsContentFeedItemBonusShare.Mapper();
      final AsContentFeedItemBonusTransact.Mapper asContentFeedItemBonusTransactFieldMapper = new AsContentFeedItemBonusTransact.Mapper();
      final AsContentFeedItemBonusStart.Mapper asContentFeedItemBonusStartFieldMapper = new AsContentFeedItemBonusStart.Mapper();
      final AsContentFeedItemBonusReward.Mapper asContentFeedItemBonusRewardFieldMapper = new AsContentFeedItemBonusReward.Mapper();
      final AsContentFeedItemBonusBrand.Mapper asContentFeedItemBonusBrandFieldMapper = new AsContentFeedItemBonusBrand.Mapper();
      final AsBonus.Mapper asBonusFieldMapper = new AsBonus.Mapper();

      /**
       * Tries share, transact, start, reward and brand in that order and returns the first
       * non-null result. Each condition names a single distinct type, so at most one can match a
       * given __typename, and the order only decides how many reads run. Example: __typename
       * ContentFeedItemBonusReward makes the first three reads return null and the fourth return
       * an AsContentFeedItemBonusReward, which is returned before brand is tried.
       */
      @Override public Bonus map(ResponseReader reader) {
        final AsContentFeedItemBonusShare asContentFeedItemBonusShare = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsContentFeedItemBonusShare>() {
          @Override public AsContentFeedItemBonusShare read(ResponseReader reader) {
            return asContentFeedItemBonusShareFieldMapper.map(reader);
          }
        });
        // A share match ends the search here, so no other condition is evaluated.
        if (asContentFeedItemBonusShare != null) {
          return asContentFeedItemBonusShare;
        }
        final AsContentFeedItemBonusTransact asContentFeedItemBonusTransact = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsContentFeedItemBonusTransact>() {
          @Override public AsContentFeedItemBonusTransact read(ResponseReader reader) {
            return asContentFeedItemBonusTransactFieldMapper.map(reader);
          }
        });
        // Reached only after the share read returned null.
        if (asContentFeedItemBonusTransact != null) {
          return asContentFeedItemBonusTransact;
        }
        final AsContentFeedItemBonusStart asContentFeedItemBonusStart = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<AsContentFeedItemBonusStart>() {
          @Override public AsContentFeedItemBonusStart read(ResponseReader reader) {
            return asContentFeedItemBonusStartFieldMapper.map(reader);
          }
        });
        // Reached only after the share and transact reads both returned null.
        if (asContentFeedItemBonusStart != null) {
          return asContentFeedItemBonusStart;
        }
        final AsContentFeedItemBonusReward asContentFeedItemBonusReward = reader.readFragment($responseFields[3], new ResponseReader.ObjectReader<AsContentFeedItemBonusReward>() {
          @Override public AsContentFeedItemBonusReward read(ResponseReader reader) {
            return asContentFeedItemBonusRewardFieldMapper.map(reader);
          }
        });
        // Reached after the share, transact and start reads all returned null.
        if (asContentFeedItemBonusReward != null) {
          return asContentFeedItemBonusReward;
        }
        final AsContentFeedItemBonusBrand asContentFeedItemBonusBrand = reader.readFragment($responseFields[4], new ResponseReader.ObjectReader<AsContentFeedItemBonusBrand>() {
          @Override public AsContentFeedItemBonusBrand read(ResponseReader reader) {
            return asContentFeedItemBonusBrandFieldMapper.map(reader);
          }
        });
        // Last conditioned read. Below this point, none of the five named types matched.
        if (asContentFeedItemBonusBrand != null) {
          return asContentFeedItemBonusBrand;
        }
        // Runs only when all five reads returned null. The AsBonus mapper reads __typename from
        // the same reader, so a bonus whose type is, for example, ContentFeedItemBonusOther still
        // yields a non-null Bonus carrying that name.
        return asBonusFieldMapper.map(reader);
      }
    }
  }
}
