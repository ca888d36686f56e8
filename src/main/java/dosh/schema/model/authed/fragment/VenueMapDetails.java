/*
 * Holds one venueMapDetails fragment for a venue: typename, ID, and four nested objects for brand,
 * distance, location and offer. Mapper.map reads the fields in the order of $responseFields and
 * opens each nested object with readObject. Brand, Distance and Offer each read their own
 * __typename and then pass the same reader to a Fragments.Mapper, which reads the spread fragment
 * with readFragment. Location instead reads a GeoPoint child object directly, because its
 * coordinates are selected inline with no spread. All fields are final and are set only in the
 * constructors.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;

public final class VenueMapDetails {
  /**
   * GraphQL text for the fragment. The location selection names lat and lng inline, which is why
   * Location and GeoPoint have plain fields instead of Fragments holders.
   */
  public static final String FRAGMENT_DEFINITION = "fragment venueMapDetails on Venue { __typename id brand { __typename ... coreBrandDetails } distance { __typename ... distanceDetails } location { __typename geoPoint { __typename lat lng } } offer { __typename ... brandOfferNearbyDetails } }";

  /**
   * Positional table for Mapper.map: 0 __typename, 1 id, 2 brand, 3 distance, 4 location, 5 offer.
   * Reordering it changes what every read after the moved entry returns.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("brand", "brand", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("distance", "distance", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("offer", "offer", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Only __typename comes from a non-nullable field, and the ID and the four nested objects may
   * each be null.
   */
  final String __typename;
  final String id;
  final Brand brand;
  final Distance distance;
  final Location location;
  final Offer offer;

  public VenueMapDetails(String __typename, String id, Brand brand, Distance distance, Location location, Offer offer) {
    this.__typename = __typename;
    this.id = id;
    this.brand = brand;
    this.distance = distance;
    this.location = location;
    this.offer = offer;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public Brand brand() {
    return this.brand;
  }

  public Distance distance() {
    return this.distance;
  }

  public Location location() {
    return this.location;
  }

  public Offer offer() {
    return this.offer;
  }

  /**
   * Nested values print through their own toString, so the output includes brand, distance,
   * location and offer details, and a null field prints as null.
   */
  @Override public String toString() {
    return "VenueMapDetails{"
      + "__typename=" + __typename + ", "
      + "id=" + id + ", "
      + "brand=" + brand + ", "
      + "distance=" + distance + ", "
      + "location=" + location + ", "
      + "offer=" + offer
      + "}";
  }

  /**
   * Builds each nested mapper once per Mapper. Location's mapper in turn holds its own GeoPoint
   * mapper.
   */
  public static final class Mapper implements ResponseFieldMapper<VenueMapDetails> {
    final Brand.Mapper brandFieldMapper = new Brand.Mapper();
    final Distance.Mapper distanceFieldMapper = new Distance.Mapper();
    final Location.Mapper locationFieldMapper = new Location.Mapper();
    final Offer.Mapper offerFieldMapper = new Offer.Mapper();

    @Override public VenueMapDetails map(ResponseReader reader) {
      // The typename is read at index 0, and every later read uses the index of its own entry.
      final String __typename = reader.readString($responseFields[0]);
      // The cast works only because entry 1 was built with forCustomType and CustomType.ID. The ID
      // is returned as a String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // The anonymous reader gets a reader scoped to the brand object. A null brand value yields a
      // null Brand.
      final Brand brand = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Brand>() {
        @Override public Brand read(ResponseReader reader) {
          return brandFieldMapper.map(reader);
        }
      });
      // Distance, location and offer are read the same way, in table order, each through its
      // stored mapper.
      final Distance distance = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Distance>() {
        @Override public Distance read(ResponseReader reader) {
          return distanceFieldMapper.map(reader);
        }
      });
      final Location location = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Location>() {
        @Override public Location read(ResponseReader reader) {
          return locationFieldMapper.map(reader);
        }
      });
      final Offer offer = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Offer>() {
        @Override public Offer read(ResponseReader reader) {
          return offerFieldMapper.map(reader);
        }
      });
      // Constructor arguments must follow its order: typename, ID, brand, distance, location,
      // offer.
      return new VenueMapDetails(__typename, id, brand, distance, location, offer);
    }
  }

  /**
   * The brand sub-object: its typename plus the coreBrandDetails spread held in Fragments.
   */
  public static final class Brand {
    /**
     * Shadows the outer table inside Brand, so index 0 here is the brand's own __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Brand(String __typename, Fragments fragments) {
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
      return "Brand{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final CoreBrandDetails coreBrandDetails;

      public Fragments(CoreBrandDetails coreBrandDetails) {
        this.coreBrandDetails = coreBrandDetails;
      }

      public CoreBrandDetails coreBrandDetails() {
        return this.coreBrandDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "coreBrandDetails=" + coreBrandDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single fragment entry. readFragment reads CoreBrandDetails from the brand object
         * itself.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CoreBrandDetails.Mapper coreBrandDetailsFieldMapper = new CoreBrandDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final CoreBrandDetails coreBrandDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CoreBrandDetails>() {
            @Override public CoreBrandDetails read(ResponseReader reader) {
              return coreBrandDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(coreBrandDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Brand> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the typename and then hands the same reader, not a child reader, to the fragments
       * mapper.
       */
      @Override public Brand map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Brand(__typename, fragments);
      }
    }
  }

  /**
   * The distance sub-object: its typename and the distanceDetails spread.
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
          // The stored DistanceDetails mapper reads the spread fields from the distance object.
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

      /**
       * Typename first, and then the fragment from the same reader, as in Brand.Mapper.
       */
      @Override public Distance map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Distance(__typename, fragments);
      }
    }
  }

  /**
   * A coordinate pair nested inside Location. It has plain scalar fields and no spread fragment.
   */
  public static final class GeoPoint {
    /**
     * Index 0 is __typename, 1 lat and 2 lng. Both coordinates are declared nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lat", "lat", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lng", "lng", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    /**
     * Boxed Doubles, so a null coordinate from the response is kept as null rather than turned
     * into a number.
     */
    final Double lat;
    final Double lng;

    public GeoPoint(String __typename, Double lat, Double lng) {
      this.__typename = __typename;
      this.lat = lat;
      this.lng = lng;
    }

    public String __typename() {
      return this.__typename;
    }

    public Double lat() {
      return this.lat;
    }

    public Double lng() {
      return this.lng;
    }

    @Override public String toString() {
      return "GeoPoint{"
        + "__typename=" + __typename + ", "
        + "lat=" + lat + ", "
        + "lng=" + lng
        + "}";
    }

    /**
     * Holds no nested mappers, because GeoPoint has only scalar fields.
     */
    public static final class Mapper implements ResponseFieldMapper<GeoPoint> {

      @Override public GeoPoint map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readDouble returns a boxed Double, so an absent or null lat or lng stays null.
        final Double lat = reader.readDouble($responseFields[1]);
        final Double lng = reader.readDouble($responseFields[2]);
        return new GeoPoint(__typename, lat, lng);
      }
    }
  }

  /**
   * The venue's location, which wraps a single GeoPoint child object.
   */
  public static final class Location {
    /**
     * Location's own table: index 0 is __typename and index 1 is the geoPoint object. Inside
     * Location it shadows the outer array.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geoPoint", "geoPoint", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final GeoPoint geoPoint;

    public Location(String __typename, GeoPoint geoPoint) {
      this.__typename = __typename;
      this.geoPoint = geoPoint;
    }

    public String __typename() {
      return this.__typename;
    }

    public GeoPoint geoPoint() {
      return this.geoPoint;
    }

    @Override public String toString() {
      return "Location{"
        + "__typename=" + __typename + ", "
        + "geoPoint=" + geoPoint
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Location> {
      final GeoPoint.Mapper geoPointFieldMapper = new GeoPoint.Mapper();

      /**
       * Unlike the fragment wrappers, this mapper opens a child object with readObject, because
       * geoPoint is a nested object rather than a spread.
       */
      @Override public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The anonymous reader receives a reader scoped to geoPoint. A null geoPoint value yields
        // a null GeoPoint and the mapper is not called.
        final GeoPoint geoPoint = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GeoPoint>() {
          @Override public GeoPoint read(ResponseReader reader) {
            return geoPointFieldMapper.map(reader);
          }
        });
        return new Location(__typename, geoPoint);
      }
    }
  }

  /**
   * The offer sub-object: its typename and the brandOfferNearbyDetails spread.
   */
  public static final class Offer {
    /**
     * Shadows the outer table inside Offer, so index 0 is the offer's own __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Offer(String __typename, Fragments fragments) {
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
      return "Offer{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final BrandOfferNearbyDetails brandOfferNearbyDetails;

      public Fragments(BrandOfferNearbyDetails brandOfferNearbyDetails) {
        this.brandOfferNearbyDetails = brandOfferNearbyDetails;
      }

      public BrandOfferNearbyDetails brandOfferNearbyDetails() {
        return this.brandOfferNearbyDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "brandOfferNearbyDetails=" + brandOfferNearbyDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final BrandOfferNearbyDetails.Mapper brandOfferNearbyDetailsFieldMapper = new BrandOfferNearbyDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // The stored BrandOfferNearbyDetails mapper reads the spread fields from the offer
          // object.
          final BrandOfferNearbyDetails brandOfferNearbyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BrandOfferNearbyDetails>() {
            @Override public BrandOfferNearbyDetails read(ResponseReader reader) {
              return brandOfferNearbyDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(brandOfferNearbyDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Offer> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads the typename and then hands the same reader on to read the offer fragment.
       */
      @Override public Offer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Offer(__typename, fragments);
      }
    }
  }
}
