/*
 * Holds one ContentFeedItemHeroProductOfferActivation object read from a GraphQL response, along
 * with the query text that selects its fields. The nested Mapper reads the scalar fields in array
 * order and walks the analytics list, handing each element to Analytic.Mapper. Analytic.Mapper
 * reads the element's type name and then passes the same reader on to Fragments.Mapper, so the
 * analyticPropertyDetails fragment is built from that element's own fields. Instances keep their
 * values unchanged once built, and each mapper creates its child mapper once and reuses it for
 * every element.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

public final class ContentFeedItemHeroProductOfferActivationDetails {
  /**
   * The selection in this text has to stay in step with $responseFields and map; a field added
   * here but not to both is never read into this class.
   */
  public static final String FRAGMENT_DEFINITION = "fragment contentFeedItemHeroProductOfferActivationDetails on ContentFeedItemHeroProductOfferActivation { __typename id analytics { __typename ... analyticPropertyDetails } description }";

  /**
   * Each entry pairs a response key with a schema field name, and the fourth argument marks the
   * field optional, so only __typename is required. map reads entries by index, so their order is
   * fixed by the calls made there.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String id;
  final List<Analytic> analytics;
  final String description;

  /**
   * Stores the values exactly as given, with no null checks, so nulls for the optional fields pass
   * straight through.
   */
  public ContentFeedItemHeroProductOfferActivationDetails(String __typename, String id, List<Analytic> analytics, String description) {
    this.__typename = __typename;
    this.id = id;
    this.analytics = analytics;
    this.description = description;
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

  public String description() {
    return this.description;
  }

  @Override public String toString() {
    return "ContentFeedItemHeroProductOfferActivationDetails{"
      + "__typename=" + __typename + ", "
      + "id=" + id + ", "
      + "analytics=" + analytics + ", "
      + "description=" + description
      + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemHeroProductOfferActivationDetails> {
    /**
     * Created once per Mapper and reused for every analytics element read through it.
     */
    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();

    @Override public ContentFeedItemHeroProductOfferActivationDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast works only because entry 1 was built with forCustomType; moving another entry
      // into that slot would make it throw ClassCastException.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // Each list item is read as an object and mapped by the shared Analytic mapper, so the list
      // keeps the order of the response.
      final List<Analytic> analytics = reader.readList($responseFields[2], new ResponseReader.ListReader<Analytic>() {
        @Override public Analytic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
            @Override public Analytic read(ResponseReader reader) {
              return analyticFieldMapper.map(reader);
            }
          });
        }
      });
      final String description = reader.readString($responseFields[3]);
      return new ContentFeedItemHeroProductOfferActivationDetails(__typename, id, analytics, description);
    }
  }

  public static final class Analytic {
    /**
     * Only __typename is declared here; the fields of the fragment are declared by
     * AnalyticPropertyDetails, not by this array.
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
         * The fragment entry is keyed on __typename and carries no type conditions, so
         * readFragment builds AnalyticPropertyDetails from the object the reader is already on.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();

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

    public static final class Mapper implements ResponseFieldMapper<Analytic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Analytic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on rather than a nested one, because the fragment's fields sit
        // in the same object as __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic(__typename, fragments);
      }
    }
  }
}
