/*
 * Turns one map-style content feed item from a GraphQL response into a tree of immutable objects.
 * The outer Mapper reads the item's own fields in the order of $responseFields. It hands each
 * nested object or list element to a child mapper, which then calls the mapper of a shared
 * fragment class such as AnalyticPropertyDetails, UrlActionDetails, VenueMapDetails or
 * DistanceDetails. The wrapper classes Analytic, UrlAction, Item and Distance keep only __typename
 * plus a Fragments holder, because the query selects those objects only through fragment spreads.
 * Venues adds one more level: a list of Item wrappers. All data sits in final fields set by
 * constructors, and each mapper holds only the child mappers it reuses.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

public final class ContentFeedItemMapDetails {
  /**
   * GraphQL selection text for this fragment. Its top-level selections match the entries of
   * $responseFields one to one, and every spread inside it is parsed by the mapper of the fragment
   * class with that name.
   */
  public static final String FRAGMENT_DEFINITION = "fragment contentFeedItemMapDetails on ContentFeedItemMap { __typename id analytics { __typename ... analyticPropertyDetails } urlAction { __typename ...urlActionDetails } venues { __typename items { __typename ... venueMapDetails } } expandable distance { __typename ... distanceDetails } }";

  /**
   * Mapper.map reads these descriptors by fixed index, so adding, removing or reordering an entry
   * means updating every $responseFields[n] reference below. The fourth argument marks a field as
   * optional. Only __typename is required, so every other value here may come back null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("urlAction", "urlAction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("venues", "venues", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("expandable", "expandable", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("distance", "distance", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  /**
   * Read through the CustomType.ID custom scalar and kept as a String.
   */
  final String id;
  /**
   * One Analytic per list element, in response order. May be null because the field is optional.
   */
  final List<Analytic> analytics;
  final UrlAction urlAction;
  final Venues venues;
  final Boolean expandable;
  final Distance distance;

  /**
   * Stores the references as given, with no copy of the list and no null checks, so the object is
   * only as immutable as the list passed in.
   */
  public ContentFeedItemMapDetails(String __typename, String id, List<Analytic> analytics, UrlAction urlAction, Venues venues, Boolean expandable, Distance distance) {
    this.__typename = __typename;
    this.id = id;
    this.analytics = analytics;
    this.urlAction = urlAction;
    this.venues = venues;
    this.expandable = expandable;
    this.distance = distance;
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

  public UrlAction urlAction() {
    return this.urlAction;
  }

  public Venues venues() {
    return this.venues;
  }

  public Boolean expandable() {
    return this.expandable;
  }

  public Distance distance() {
    return this.distance;
  }

  /**
   * Builds a debug string by calling toString on each nested object and list. Its length grows
   * with the number of analytics entries and venue items.
   */
  @Override public String toString() {
    return "ContentFeedItemMapDetails{"
      + "__typename=" + __typename + ", "
      + "id=" + id + ", "
      + "analytics=" + analytics + ", "
      + "urlAction=" + urlAction + ", "
      + "venues=" + venues + ", "
      + "expandable=" + expandable + ", "
      + "distance=" + distance
      + "}";
  }

  /**
   * Parses a ContentFeedItemMap object from a reader positioned on it. The four child mappers are
   * built once per Mapper instance and reused for every list element and nested object it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<ContentFeedItemMapDetails> {
    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();
    final UrlAction.Mapper urlActionFieldMapper = new UrlAction.Mapper();
    final Venues.Mapper venuesFieldMapper = new Venues.Mapper();
    final Distance.Mapper distanceFieldMapper = new Distance.Mapper();

    @Override public ContentFeedItemMapDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast holds only because entry 1 was built with forCustomType. The reader converts the
      // raw value through its CustomType.ID handling.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // Each list element is read as an object and handed to the shared analyticFieldMapper. The
      // anonymous readers only adapt the callback types and add no logic of their own.
      final List<Analytic> analytics = reader.readList($responseFields[2], new ResponseReader.ListReader<Analytic>() {
        @Override public Analytic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
            @Override public Analytic read(ResponseReader reader) {
              return analyticFieldMapper.map(reader);
            }
          });
        }
      });
      // readObject gives the child mapper a reader scoped to the nested urlAction object, not to
      // the outer item.
      final UrlAction urlAction = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<UrlAction>() {
        @Override public UrlAction read(ResponseReader reader) {
          return urlActionFieldMapper.map(reader);
        }
      });
      final Venues venues = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Venues>() {
        @Override public Venues read(ResponseReader reader) {
          return venuesFieldMapper.map(reader);
        }
      });
      // The boxed Boolean lets an absent or null value stay distinct from false.
      final Boolean expandable = reader.readBoolean($responseFields[5]);
      final Distance distance = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Distance>() {
        @Override public Distance read(ResponseReader reader) {
          return distanceFieldMapper.map(reader);
        }
      });
      // Arguments are positional and must follow the constructor's parameter order. Several share
      // a type, so a swap would still compile.
      return new ContentFeedItemMapDetails(__typename, id, analytics, urlAction, venues, expandable, distance);
    }
  }

  /**
   * Wrapper for one analytics element. The query asks only for __typename and the
   * analyticPropertyDetails spread, so all other data sits in Fragments.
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
       * Reads the fragment from the same reader as its parent Analytic. The fragment's fields live
       * in the same object, not under a nested key.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single fragment-kind descriptor keyed on __typename, passed to readFragment.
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
        // Gets the same reader that was just used for __typename, so the fragment fields come from
        // this same object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic(__typename, fragments);
      }
    }
  }

  /**
   * Same wrapper shape as Analytic. Its content is the urlActionDetails fragment, read by the
   * mapper of that fragment class.
   */
  public static final class UrlAction {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public UrlAction(String __typename, Fragments fragments) {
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
      return "UrlAction{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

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
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionDetails.Mapper urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // The fragment is parsed from the urlAction object's own fields through the shared
          // UrlActionDetails mapper.
          final UrlActionDetails urlActionDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
            @Override public UrlActionDetails read(ResponseReader reader) {
              return urlActionDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(urlActionDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UrlAction> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public UrlAction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Gets the reader already scoped to the urlAction object, so the fragment fields come from
        // that object and not from the outer item.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UrlAction(__typename, fragments);
      }
    }
  }

  /**
   * One element of Venues.items. Its content is the venueMapDetails fragment. The class is
   * declared at the outer level, but it is only reached through Venues.Mapper.
   */
  public static final class Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Item(String __typename, Fragments fragments) {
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
      return "Item{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final VenueMapDetails venueMapDetails;

      public Fragments(VenueMapDetails venueMapDetails) {
        this.venueMapDetails = venueMapDetails;
      }

      public VenueMapDetails venueMapDetails() {
        return this.venueMapDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "venueMapDetails=" + venueMapDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final VenueMapDetails.Mapper venueMapDetailsFieldMapper = new VenueMapDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Each venue's details are parsed by the shared VenueMapDetails mapper from the item's
          // own fields.
          final VenueMapDetails venueMapDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<VenueMapDetails>() {
            @Override public VenueMapDetails read(ResponseReader reader) {
              return venueMapDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(venueMapDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Item(__typename, fragments);
      }
    }
  }

  /**
   * The only wrapper here with a plain field besides __typename. Reaching a VenueMapDetails takes
   * two steps: from venues to items, then from each Item to its Fragments.
   */
  public static final class Venues {
    /**
     * Entry 1 is optional, so items may be null even when the venues object itself is present.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final List<Item> items;

    public Venues(String __typename, List<Item> items) {
      this.__typename = __typename;
      this.items = items;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Item> items() {
      return this.items;
    }

    @Override public String toString() {
      return "Venues{"
        + "__typename=" + __typename + ", "
        + "items=" + items
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Venues> {
      /**
       * Built once per Venues.Mapper and reused for every element of items.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override public Venues map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as an object and passed to itemFieldMapper. A list of three venues
        // gives three Item objects in response order.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new Venues(__typename, items);
      }
    }
  }

  /**
   * Same wrapper shape as Analytic. Its content is the distanceDetails fragment.
   */
  public static final class Distance {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Distance(String __typename, Fragments fragments) {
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
      return "Distance{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final DistanceDetails distanceDetails;

      public Fragments(DistanceDetails distanceDetails) {
        this.distanceDetails = distanceDetails;
      }

      public DistanceDetails distanceDetails() {
        return this.distanceDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "distanceDetails=" + distanceDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final DistanceDetails.Mapper distanceDetailsFieldMapper = new DistanceDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // The distance data is parsed from the distance object's own fields by the shared
          // DistanceDetails mapper.
          final DistanceDetails distanceDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DistanceDetails>() {
            @Override public DistanceDetails read(ResponseReader reader) {
              return distanceDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(distanceDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Distance> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Distance map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Gets the reader scoped to the distance object, so the fragment is read from the same
        // object as its __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Distance(__typename, fragments);
      }
    }
  }
}
