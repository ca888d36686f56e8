/*
 * Turns one venue object from a GraphQL response into an immutable tree of value objects, with
 * equality, hashing and a readable string for each. VenueDetails.Mapper drives the parse. It reads
 * the outer $responseFields in order and hands each nested object or list element to a child
 * Mapper it owns, and each child reads its own $responseFields from the reader it is given.
 * Location nests Address and GeoPoint directly. Phone, Hour, Offer and SupportedCardType each wrap
 * a Fragments holder, whose Mapper reads a separately defined fragment type from the same reader
 * as its parent. Each constructor null-checks its required arguments, and each class caches its
 * toString and hashCode on first use and never clears them.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

public final class VenueDetails {
  /**
   * Lists the seven fields in the order Mapper.map reads them, reached by index 0 to 6, so
   * inserting or reordering an entry shifts every later index and must be mirrored in map. The
   * fourth argument of each forObject, forString and similar call is the optional flag; only phone
   * passes true, and phone is also the only constructor argument allowed to be null.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("location", "location", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("phone", "phone", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("hours", "hours", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("offer", "offer", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("supportedCardTypes", "supportedCardTypes", null, false, Collections.<ResponseField.Condition>emptyList())};
  
  /**
   * Type name reported in the response; it takes part in equals, hashCode and toString, but unlike
   * the other fields it has no public accessor.
   */
  final String __typename;
  
  /**
   * Read through the custom-type path with CustomType.ID and then cast to String in Mapper.map.
   */
  final String id;
  
  final VenueDetails.Location location;
  
  /**
   * The only nullable field of the outer class, so equals and hashCode test it for null before
   * calling methods on it.
   */
  final VenueDetails.Phone phone;
  
  /**
   * The list passed in is stored as is, with no copy and no null check on its elements; an empty
   * list is accepted.
   */
  final List<VenueDetails.Hour> hours;
  
  final VenueDetails.Offer offer;
  
  final List<VenueDetails.SupportedCardType> supportedCardTypes;
  
  /**
   * Filled by the first toString call; volatile so a string stored by one thread is visible to
   * others, transient so the cache is not part of a serialized form.
   */
  private transient volatile String $toString;
  
  /**
   * A hash of 0 is a legal result, which is why a separate $hashCodeMemoized flag marks the cache
   * as filled instead of testing $hashCode against 0.
   */
  private transient volatile int $hashCode;
  
  private transient volatile boolean $hashCodeMemoized;
  
  /**
   * Every argument except phone is rejected when null with a NullPointerException naming it; the
   * checks run in parameter order, so when several are null the message names the first.
   */
  public VenueDetails(String __typename, String id, VenueDetails.Location location, VenueDetails.Phone phone, List<VenueDetails.Hour> hours, VenueDetails.Offer offer, List<VenueDetails.SupportedCardType> supportedCardTypes) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    this.id = id;
    if (location == null) {
      throw new NullPointerException("location == null");
    }
    this.location = location;
    this.phone = phone;
    if (hours == null) {
      throw new NullPointerException("hours == null");
    }
    this.hours = hours;
    if (offer == null) {
      throw new NullPointerException("offer == null");
    }
    this.offer = offer;
    if (supportedCardTypes == null) {
      throw new NullPointerException("supportedCardTypes == null");
    }
    this.supportedCardTypes = supportedCardTypes;
  }
  
  public final String id() {
    return this.id;
  }
  
  public final VenueDetails.Location location() {
    return this.location;
  }
  
  public final VenueDetails.Phone phone() {
    return this.phone;
  }
  
  public final List<VenueDetails.Hour> hours() {
    return this.hours;
  }
  
  public final VenueDetails.Offer offer() {
    return this.offer;
  }
  
  public final List<VenueDetails.SupportedCardType> supportedCardTypes() {
    return this.supportedCardTypes;
  }
  
  @Override
  public final String toString() {
    if (this.$toString == null) {
      this.$toString = new StringBuilder().append("VenueDetails{").append("__typename=").append(this.__typename).append(", id=").append(this.id).append(", location=").append(this.location).append(", phone=").append(this.phone).append(", hours=").append(this.hours).append(", offer=").append(this.offer).append(", supportedCardTypes=").append(this.supportedCardTypes).append("}").toString();
    } 
    return this.$toString;
  }
  
  @Override
  public final boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof VenueDetails) {
      VenueDetails that = (VenueDetails) o;
      // The string and id comparisons come first, so venues that differ there fail before the
      // nested objects and lists are walked.
      if (this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.location.equals(that.location)) {
        VenueDetails.Phone phone = this.phone;
        return ((phone == null) ? (that.phone == null) : phone.equals(that.phone)) && this.hours.equals(that.hours) && this.offer.equals(that.offer) && this.supportedCardTypes.equals(that.supportedCardTypes);
      } 
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    if (!this.$hashCodeMemoized) {
      int i = this.__typename.hashCode();
      int j = this.id.hashCode();
      int k = this.location.hashCode();
      VenueDetails.Phone phone = this.phone;
      // The seed 0xF4243 is 1000003 written in hex. With a first hash of 0 and a second of 0, the
      // first step gives 1000003 * 1000003 = 1000006000009, which wraps to -721379959 as an int.
      this.$hashCode = ((((((i ^ 0xF4243) * 1000003 ^ j) * 1000003 ^ k) * 1000003 ^ ((phone == null) ? 0 : phone.hashCode())) * 1000003 ^ this.hours.hashCode()) * 1000003 ^ this.offer.hashCode()) * 1000003 ^ this.supportedCardTypes.hashCode();
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }
  
  /**
   * Creates its five child mappers once and reuses them on every map call; each child works only
   * on the reader passed in, so one Mapper can parse many venues one after another.
   */
  public static final class Mapper implements ResponseFieldMapper<VenueDetails> {
    final VenueDetails.Location.Mapper locationFieldMapper = new VenueDetails.Location.Mapper();
    
    final VenueDetails.Phone.Mapper phoneFieldMapper = new VenueDetails.Phone.Mapper();
    
    final VenueDetails.Hour.Mapper hourFieldMapper = new VenueDetails.Hour.Mapper();
    
    final VenueDetails.Offer.Mapper offerFieldMapper = new VenueDetails.Offer.Mapper();
    
    final VenueDetails.SupportedCardType.Mapper supportedCardTypeFieldMapper = new VenueDetails.SupportedCardType.Mapper();
    
    @Override
    public final VenueDetails map(final ResponseReader reader) {
      return new VenueDetails(reader
          .readString(VenueDetails.$responseFields[0]), (String)reader
          .readCustomType((ResponseField.CustomTypeField)VenueDetails.$responseFields[1]), (VenueDetails.Location)reader
          .readObject(VenueDetails.$responseFields[2], new ResponseReader.ObjectReader<VenueDetails.Location>() {
            @Override
            public VenueDetails.Location read(ResponseReader reader) {
              return VenueDetails.Mapper.this.locationFieldMapper.map(reader);
            }
          }), (VenueDetails.Phone)reader
          .readObject(VenueDetails.$responseFields[3], new ResponseReader.ObjectReader<VenueDetails.Phone>() {
            @Override
            public VenueDetails.Phone read(ResponseReader reader) {
              return VenueDetails.Mapper.this.phoneFieldMapper.map(reader);
            }
          }), reader
          .readList(VenueDetails.$responseFields[4], new ResponseReader.ListReader<VenueDetails.Hour>() {
            @Override
            public VenueDetails.Hour read(ResponseReader.ListItemReader reader) {
              // Each list element is itself an object, so the item reader is asked for an object
              // and hourFieldMapper builds one Hour from that element's reader.
              return (VenueDetails.Hour)reader.readObject(new ResponseReader.ObjectReader<VenueDetails.Hour>() {
                    @Override
                    public VenueDetails.Hour read(ResponseReader reader) {
                      return VenueDetails.Mapper.this.hourFieldMapper.map(reader);
                    }
                  });
            }
          }), (VenueDetails.Offer)reader
          .readObject(VenueDetails.$responseFields[5], new ResponseReader.ObjectReader<VenueDetails.Offer>() {
            @Override
            public VenueDetails.Offer read(ResponseReader reader) {
              return VenueDetails.Mapper.this.offerFieldMapper.map(reader);
            }
          }), reader
          .readList(VenueDetails.$responseFields[6], new ResponseReader.ListReader<VenueDetails.SupportedCardType>() {
            @Override
            public VenueDetails.SupportedCardType read(ResponseReader.ListItemReader reader) {
              // Same per-element pattern as hours: each element's object reader is passed to the
              // SupportedCardType mapper, yielding one SupportedCardType per element.
              return (VenueDetails.SupportedCardType)reader.readObject(new ResponseReader.ObjectReader<VenueDetails.SupportedCardType>() {
                    @Override
                    public VenueDetails.SupportedCardType read(ResponseReader reader) {
                      return VenueDetails.Mapper.this.supportedCardTypeFieldMapper.map(reader);
                    }
                  });
            }
          }));
    }
  }
  
  /**
   * Holds a venue's address and coordinates. All three fields are required, and its Mapper fills
   * them by delegating to the Address and GeoPoint mappers.
   */
  public static final class Location {
    /**
     * Indexes 0 to 2 are read by Location.Mapper in this order; both object fields pass false as
     * the optional flag.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("address", "address", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("geoPoint", "geoPoint", null, false, Collections.<ResponseField.Condition>emptyList())};
    
    final String __typename;
    
    final VenueDetails.Address address;
    
    final VenueDetails.GeoPoint geoPoint;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Each null check runs before its assignment, so the first null argument in parameter order
     * aborts construction and no partial object escapes.
     */
    public Location(String __typename, VenueDetails.Address address, VenueDetails.GeoPoint geoPoint) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (address == null) {
        throw new NullPointerException("address == null");
      }
      this.address = address;
      if (geoPoint == null) {
        throw new NullPointerException("geoPoint == null");
      }
      this.geoPoint = geoPoint;
    }
    
    public final VenueDetails.Address address() {
      return this.address;
    }
    
    public final VenueDetails.GeoPoint geoPoint() {
      return this.geoPoint;
    }
    
    @Override
    public final String toString() {
      if (this.$toString == null) {
        this.$toString = new StringBuilder().append("Location{").append("__typename=").append(this.__typename).append(", address=").append(this.address).append(", geoPoint=").append(this.geoPoint).append("}").toString();
      } 
      return this.$toString;
    }
    
    @Override
    public final boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Location) {
        Location that = (Location) o;
        // Compares __typename first, then the two nested objects, which in turn compare their own
        // fields; GeoPoint compares its coordinates bit for bit.
        return this.__typename.equals(that.__typename) && this.address.equals(that.address) && this.geoPoint.equals(that.geoPoint);
      } 
      return false;
    }
    
    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        int i = this.__typename.hashCode();
        int j = this.address.hashCode();
        int k = this.geoPoint.hashCode();
        // Same multiply-and-XOR recipe as the outer class, over __typename, address and geoPoint.
        // Any fixed order keeps hashCode consistent with equals, but changing it changes every
        // hash value.
        this.$hashCode = ((i ^ 0xF4243) * 1000003 ^ j) * 1000003 ^ k;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<VenueDetails.Location> {
      final VenueDetails.Address.Mapper addressFieldMapper = new VenueDetails.Address.Mapper();
      
      final VenueDetails.GeoPoint.Mapper geoPointFieldMapper = new VenueDetails.GeoPoint.Mapper();
      
      @Override
      public final VenueDetails.Location map(ResponseReader reader) {
        String str = reader.readString(VenueDetails.Location.$responseFields[0]);
        ResponseField addressField = VenueDetails.Location.$responseFields[1];
        ResponseReader.ObjectReader<VenueDetails.Address> addressReader = new ResponseReader.ObjectReader<VenueDetails.Address>() {
            @Override
            public VenueDetails.Address read(ResponseReader reader) {
              return VenueDetails.Location.Mapper.this.addressFieldMapper.map(reader);
            }
          };
        return new VenueDetails.Location(str, reader
            .readObject(addressField, addressReader), (VenueDetails.GeoPoint)reader.readObject(VenueDetails.Location.$responseFields[2], new ResponseReader.ObjectReader<VenueDetails.GeoPoint>() {
                @Override
                public VenueDetails.GeoPoint read(ResponseReader reader) {
                  return VenueDetails.Location.Mapper.this.geoPointFieldMapper.map(reader);
                }
              }));
      }
    }
  }
  
  /**
   * Leaf type holding two required strings and no nested objects, so its Mapper needs no child
   * mappers.
   */
  public static final class Address {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("displayableAddress", "displayableAddress", null, false, Collections.<ResponseField.Condition>emptyList())};
    
    final String __typename;
    
    final String displayableAddress;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Address(String __typename, String displayableAddress) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (displayableAddress == null) {
        throw new NullPointerException("displayableAddress == null");
      }
      this.displayableAddress = displayableAddress;
    }
    
    public final String displayableAddress() {
      return this.displayableAddress;
    }
    
    @Override
    public final String toString() {
      if (this.$toString == null) {
        this.$toString = new StringBuilder().append("Address{").append("__typename=").append(this.__typename).append(", ").append("displayableAddress=").append(this.displayableAddress).append("}").toString();
      } 
      return this.$toString;
    }
    
    @Override
    public final boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Address) {
        Address that = (Address) o;
        return this.__typename.equals(that.__typename) && this.displayableAddress.equals(that.displayableAddress);
      } 
      return false;
    }
    
    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        int i = this.__typename.hashCode();
        int j = this.displayableAddress.hashCode();
        // With only two fields the recipe reduces to one step; for hashes 0 and 5 it yields
        // -721379959 ^ 5 = -721379956, since the XOR only flips the low bits.
        this.$hashCode = (i ^ 0xF4243) * 1000003 ^ j;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<VenueDetails.Address> {
      @Override
      public final VenueDetails.Address map(ResponseReader reader) {
        // __typename is read into a local before displayableAddress so the two reads keep their
        // $responseFields order.
        String str = reader.readString(VenueDetails.Address.$responseFields[0]);
        return new VenueDetails.Address(str, reader.readString(VenueDetails.Address.$responseFields[1]));
      }
    }
  }
  
  /**
   * Holds coordinates as primitive doubles, so only __typename can be null-checked; any double,
   * including NaN or an infinity, is accepted as given.
   */
  public static final class GeoPoint {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("lat", "lat", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("lng", "lng", null, false, Collections.<ResponseField.Condition>emptyList())};
    
    final String __typename;
    
    final double lat;
    
    final double lng;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public GeoPoint(String __typename, double lat, double lng) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.lat = lat;
      this.lng = lng;
    }
    
    public final double lat() {
      return this.lat;
    }
    
    public final double lng() {
      return this.lng;
    }
    
    @Override
    public final String toString() {
      if (this.$toString == null) {
        this.$toString = new StringBuilder().append("GeoPoint{").append("__typename=").append(this.__typename).append(", ").append("lat=").append(this.lat).append(", ").append("lng=").append(this.lng).append("}").toString();
      } 
      return this.$toString;
    }
    
    @Override
    public final boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof GeoPoint) {
        GeoPoint that = (GeoPoint) o;
        // Compares coordinates by their bit patterns rather than with ==, so NaN equals NaN and
        // 0.0 differs from -0.0. This matches Double.hashCode, which hashes the same bits, so
        // equals and hashCode stay consistent.
        return this.__typename.equals(that.__typename) && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat) && Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng);
      } 
      return false;
    }
    
    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        int i = this.__typename.hashCode();
        // Double.hashCode folds the 64-bit pattern into 32 bits by XOR-ing its high and low
        // halves; 0.0 has all bits zero and hashes to 0.
        int j = Double.valueOf(this.lat).hashCode();
        int k = Double.valueOf(this.lng).hashCode();
        this.$hashCode = ((i ^ 0xF4243) * 1000003 ^ j) * 1000003 ^ k;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<VenueDetails.GeoPoint> {
      @Override
      public final VenueDetails.GeoPoint map(ResponseReader reader) {
        String str = reader.readString(VenueDetails.GeoPoint.$responseFields[0]);
        // readDouble returns a boxed Double; lat and lng are not optional, so the reader rejects a
        // null before it is unboxed. lat is read before lng, matching their positions in
        // $responseFields.
        double lat = reader.readDouble(VenueDetails.GeoPoint.$responseFields[1]).doubleValue();
        return new VenueDetails.GeoPoint(str, lat, reader.readDouble(VenueDetails.GeoPoint.$responseFields[2]).doubleValue());
      }
    }
  }
  
  /**
   * Wraps the phone fragment. Its own data is only __typename; the phone fields live in Fragments,
   * which its Mapper reads from the same reader.
   */
  public static final class Phone {
    /**
     * Phone.Mapper reads only index 0 of this array; the fragment is read through the separate
     * field held by Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    
    final String __typename;
    
    private final VenueDetails.Phone.Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Only __typename is null-checked; fragments is stored as given.
     */
    public Phone(String __typename, VenueDetails.Phone.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }
    
    public final VenueDetails.Phone.Fragments fragments() {
      return this.fragments;
    }
    
    @Override
    public final String toString() {
      if (this.$toString == null) {
        this.$toString = new StringBuilder().append("Phone{").append("__typename=").append(this.__typename).append(", ").append("fragments=").append(this.fragments).append("}").toString();
      } 
      return this.$toString;
    }
    
    @Override
    public final boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Phone) {
        Phone that = (Phone) o;
        // Calls fragments.equals without a null check. Instances built by Phone.Mapper always
        // carry a non-null Fragments, because Fragments.Mapper either returns a new one or throws.
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      } 
      return false;
    }
    
    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        int i = this.__typename.hashCode();
        int j = this.fragments.hashCode();
        this.$hashCode = (i ^ 0xF4243) * 1000003 ^ j;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    /**
     * Holds the one named fragment read from the phone object; the constructor requires it to be
     * present.
     */
    public static final class Fragments {
      final PhoneDetails phoneDetails;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(PhoneDetails phoneDetails) {
        if (phoneDetails == null) {
          throw new NullPointerException("phoneDetails == null");
        }
        this.phoneDetails = phoneDetails;
      }
      
      public final PhoneDetails phoneDetails() {
        return this.phoneDetails;
      }
      
      @Override
      public final String toString() {
        if (this.$toString == null) {
          this.$toString = new StringBuilder().append("Fragments{").append("phoneDetails=").append(this.phoneDetails).append("}").toString();
        } 
        return this.$toString;
      }
      
      @Override
      public final boolean equals(Object o) {
        return (o == this) ? true : ((o instanceof Fragments) ? this.phoneDetails.equals(((Fragments)o).phoneDetails) : false);
      }
      
      @Override
      public final int hashCode() {
        if (!this.$hashCodeMemoized) {
          // A single field needs no multiplier: the hash is the fragment's hash XOR 0xF4243, so a
          // fragment hashing to 0 gives 0xF4243.
          this.$hashCode = this.phoneDetails.hashCode() ^ 0xF4243;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public static final class Mapper implements ResponseFieldMapper<VenueDetails.Phone.Fragments> {
        /**
         * Its single entry is built with forFragment rather than forString and is passed as the
         * field argument of readFragment below.
         */
        static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()) };
        
        final PhoneDetails.Mapper phoneDetailsFieldMapper = new PhoneDetails.Mapper();
        
        @Override
        public final VenueDetails.Phone.Fragments map(ResponseReader reader) {
          // The fragment's fields sit on the same object as Phone's own __typename, so this mapper
          // works on the reader Phone.Mapper received rather than a nested one. A null result from
          // readFragment would make the Fragments constructor throw.
          PhoneDetails phoneDetails = (PhoneDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PhoneDetails>() {
                @Override
                public PhoneDetails read(ResponseReader reader) {
                  return VenueDetails.Phone.Fragments.Mapper.this.phoneDetailsFieldMapper.map(reader);
                }
              });
          return new VenueDetails.Phone.Fragments(phoneDetails);
        }
      }
    }
    
    public static final class Mapper implements ResponseFieldMapper<VenueDetails.Phone> {
      final VenueDetails.Phone.Fragments.Mapper fragmentsFieldMapper = new VenueDetails.Phone.Fragments.Mapper();
      
      @Override
      public final VenueDetails.Phone map(ResponseReader reader) {
        String str = reader.readString(VenueDetails.Phone.$responseFields[0]);
        VenueDetails.Phone.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        return new VenueDetails.Phone(str, fragments);
      }
    }
  }
  
  /**
   * One element of the outer hours list, built per element by the outer Mapper's list reader; its
   * hours data is held in the HoursOfOperationDetails fragment.
   */
  public static final class Hour {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    
    final String __typename;
    
    private final VenueDetails.Hour.Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Hour(String __typename, VenueDetails.Hour.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }
    
    public final VenueDetails.Hour.Fragments fragments() {
      return this.fragments;
    }
    
    @Override
    public final String toString() {
      if (this.$toString == null) {
        this.$toString = new StringBuilder().append("Hour{").append("__typename=").append(this.__typename).append(", ").append("fragments=").append(this.fragments).append("}").toString();
      } 
      return this.$toString;
    }
    
    @Override
    public final boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Hour) {
        Hour that = (Hour) o;
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      } 
      return false;
    }
    
    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        int i = this.__typename.hashCode();
        int j = this.fragments.hashCode();
        // Same two-term recipe as Address, with the Fragments hash in place of the second string
        // hash.
        this.$hashCode = (i ^ 0xF4243) * 1000003 ^ j;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Fragments {
      final HoursOfOperationDetails hoursOfOperationDetails;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(HoursOfOperationDetails hoursOfOperationDetails) {
        if (hoursOfOperationDetails == null) {
          throw new NullPointerException("hoursOfOperationDetails == null");
        }
        this.hoursOfOperationDetails = hoursOfOperationDetails;
      }
      
      public final HoursOfOperationDetails hoursOfOperationDetails() {
        return this.hoursOfOperationDetails;
      }
      
      @Override
      public final String toString() {
        if (this.$toString == null) {
          this.$toString = new StringBuilder().append("Fragments{").append("hoursOfOperationDetails=").append(this.hoursOfOperationDetails).append("}").toString();
        } 
        return this.$toString;
      }
      
      @Override
      public final boolean equals(Object o) {
        return (o == this) ? true : ((o instanceof Fragments) ? this.hoursOfOperationDetails.equals(((Fragments)o).hoursOfOperationDetails) : false);
      }
      
      @Override
      public final int hashCode() {
        if (!this.$hashCodeMemoized) {
          this.$hashCode = this.hoursOfOperationDetails.hashCode() ^ 0xF4243;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public static final class Mapper implements ResponseFieldMapper<VenueDetails.Hour.Fragments> {
        static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()) };
        
        final HoursOfOperationDetails.Mapper hoursOfOperationDetailsFieldMapper = new HoursOfOperationDetails.Mapper();
        
        @Override
        public final VenueDetails.Hour.Fragments map(ResponseReader reader) {
          // Reads the fragment from the reader of this one list element, so each Hour gets its own
          // HoursOfOperationDetails.
          HoursOfOperationDetails hoursOfOperationDetails = (HoursOfOperationDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<HoursOfOperationDetails>() {
                @Override
                public HoursOfOperationDetails read(ResponseReader reader) {
                  return VenueDetails.Hour.Fragments.Mapper.this.hoursOfOperationDetailsFieldMapper.map(reader);
                }
              });
          return new VenueDetails.Hour.Fragments(hoursOfOperationDetails);
        }
      }
    }
    
    public static final class Mapper implements ResponseFieldMapper<VenueDetails.Hour> {
      final VenueDetails.Hour.Fragments.Mapper fragmentsFieldMapper = new VenueDetails.Hour.Fragments.Mapper();
      
      @Override
      public final VenueDetails.Hour map(ResponseReader reader) {
        // Called once per hours element; the fragment is read from the same element reader right
        // after __typename.
        String str = reader.readString(VenueDetails.Hour.$responseFields[0]);
        VenueDetails.Hour.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        return new VenueDetails.Hour(str, fragments);
      }
    }
  }
  
  /**
   * Required object of the outer class, with a false optional flag and a constructor null check;
   * its content is the BrandOfferNearbyDetails fragment.
   */
  public static final class Offer {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    
    final String __typename;
    
    private final VenueDetails.Offer.Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Offer(String __typename, VenueDetails.Offer.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }
    
    public final VenueDetails.Offer.Fragments fragments() {
      return this.fragments;
    }
    
    @Override
    public final String toString() {
      if (this.$toString == null) {
        this.$toString = new StringBuilder().append("Offer{").append("__typename=").append(this.__typename).append(", ").append("fragments=").append(this.fragments).append("}").toString();
      } 
      return this.$toString;
    }
    
    @Override
    public final boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Offer) {
        Offer that = (Offer) o;
        // Like Phone, Hour and SupportedCardType, it dereferences fragments directly and relies on
        // Offer.Mapper always supplying a Fragments instance.
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      } 
      return false;
    }
    
    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        int i = this.__typename.hashCode();
        int j = this.fragments.hashCode();
        this.$hashCode = (i ^ 0xF4243) * 1000003 ^ j;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Fragments {
      final BrandOfferNearbyDetails brandOfferNearbyDetails;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(BrandOfferNearbyDetails brandOfferNearbyDetails) {
        if (brandOfferNearbyDetails == null) {
          throw new NullPointerException("brandOfferNearbyDetails == null");
        }
        this.brandOfferNearbyDetails = brandOfferNearbyDetails;
      }
      
      public final BrandOfferNearbyDetails brandOfferNearbyDetails() {
        return this.brandOfferNearbyDetails;
      }
      
      @Override
      public final String toString() {
        if (this.$toString == null) {
          this.$toString = new StringBuilder().append("Fragments{").append("brandOfferNearbyDetails=").append(this.brandOfferNearbyDetails).append("}").toString();
        } 
        return this.$toString;
      }
      
      @Override
      public final boolean equals(Object o) {
        return (o == this) ? true : ((o instanceof Fragments) ? this.brandOfferNearbyDetails.equals(((Fragments)o).brandOfferNearbyDetails) : false);
      }
      
      @Override
      public final int hashCode() {
        if (!this.$hashCodeMemoized) {
          this.$hashCode = this.brandOfferNearbyDetails.hashCode() ^ 0xF4243;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public static final class Mapper implements ResponseFieldMapper<VenueDetails.Offer.Fragments> {
        static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()) };
        
        final BrandOfferNearbyDetails.Mapper brandOfferNearbyDetailsFieldMapper = new BrandOfferNearbyDetails.Mapper();
        
        @Override
        public final VenueDetails.Offer.Fragments map(ResponseReader reader) {
          // The fragment is read from the reader of the offer object itself, and the constructor
          // below rejects a null result.
          BrandOfferNearbyDetails brandOfferNearbyDetails = (BrandOfferNearbyDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BrandOfferNearbyDetails>() {
                @Override
                public BrandOfferNearbyDetails read(ResponseReader reader) {
                  return VenueDetails.Offer.Fragments.Mapper.this.brandOfferNearbyDetailsFieldMapper.map(reader);
                }
              });
          return new VenueDetails.Offer.Fragments(brandOfferNearbyDetails);
        }
      }
    }
    
    public static final class Mapper implements ResponseFieldMapper<VenueDetails.Offer> {
      final VenueDetails.Offer.Fragments.Mapper fragmentsFieldMapper = new VenueDetails.Offer.Fragments.Mapper();
      
      @Override
      public final VenueDetails.Offer map(ResponseReader reader) {
        // Same two-step read as Phone: __typename from this reader, then the offer fragment from
        // the same reader.
        String str = reader.readString(VenueDetails.Offer.$responseFields[0]);
        VenueDetails.Offer.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        return new VenueDetails.Offer(str, fragments);
      }
    }
  }
  
  /**
   * Element type of supportedCardTypes. Like Hour, it is built once per list element and carries a
   * CardTypeDetails fragment.
   */
  public static final class SupportedCardType {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    
    final String __typename;
    
    private final VenueDetails.SupportedCardType.Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public SupportedCardType(String __typename, VenueDetails.SupportedCardType.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }
    
    public final VenueDetails.SupportedCardType.Fragments fragments() {
      return this.fragments;
    }
    
    @Override
    public final String toString() {
      if (this.$toString == null) {
        this.$toString = new StringBuilder().append("SupportedCardType{").append("__typename=").append(this.__typename).append(", ").append("fragments=").append(this.fragments).append("}").toString();
      } 
      return this.$toString;
    }
    
    @Override
    public final boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof SupportedCardType) {
        SupportedCardType that = (SupportedCardType) o;
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      } 
      return false;
    }
    
    @Override
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        int i = this.__typename.hashCode();
        int j = this.fragments.hashCode();
        this.$hashCode = (i ^ 0xF4243) * 1000003 ^ j;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Fragments {
      final CardTypeDetails cardTypeDetails;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(CardTypeDetails cardTypeDetails) {
        if (cardTypeDetails == null) {
          throw new NullPointerException("cardTypeDetails == null");
        }
        this.cardTypeDetails = cardTypeDetails;
      }
      
      public final CardTypeDetails cardTypeDetails() {
        return this.cardTypeDetails;
      }
      
      @Override
      public final String toString() {
        if (this.$toString == null) {
          this.$toString = new StringBuilder().append("Fragments{").append("cardTypeDetails=").append(this.cardTypeDetails).append("}").toString();
        } 
        return this.$toString;
      }
      
      @Override
      public final boolean equals(Object o) {
        return (o == this) ? true : ((o instanceof Fragments) ? this.cardTypeDetails.equals(((Fragments)o).cardTypeDetails) : false);
      }
      
      @Override
      public final int hashCode() {
        if (!this.$hashCodeMemoized) {
          // XOR with 0xF4243 keeps this hash different from the raw CardTypeDetails hash, the same
          // single-field recipe the other Fragments classes use.
          this.$hashCode = this.cardTypeDetails.hashCode() ^ 0xF4243;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public static final class Mapper implements ResponseFieldMapper<VenueDetails.SupportedCardType.Fragments> {
        static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()) };
        
        final CardTypeDetails.Mapper cardTypeDetailsFieldMapper = new CardTypeDetails.Mapper();
        
        @Override
        public final VenueDetails.SupportedCardType.Fragments map(ResponseReader reader) {
          // Reads the card-type fragment from the reader of this list element; a null result makes
          // the Fragments constructor throw.
          CardTypeDetails cardTypeDetails = (CardTypeDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CardTypeDetails>() {
                @Override
                public CardTypeDetails read(ResponseReader reader) {
                  return VenueDetails.SupportedCardType.Fragments.Mapper.this.cardTypeDetailsFieldMapper.map(reader);
                }
              });
          return new VenueDetails.SupportedCardType.Fragments(cardTypeDetails);
        }
      }
    }
    
    public static final class Mapper implements ResponseFieldMapper<VenueDetails.SupportedCardType> {
      final VenueDetails.SupportedCardType.Fragments.Mapper fragmentsFieldMapper = new VenueDetails.SupportedCardType.Fragments.Mapper();
      
      @Override
      public final VenueDetails.SupportedCardType map(ResponseReader reader) {
        // Called once per supportedCardTypes element. __typename and the fragment come from the
        // same element reader, in that order.
        String str = reader.readString(VenueDetails.SupportedCardType.$responseFields[0]);
        VenueDetails.SupportedCardType.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        return new VenueDetails.SupportedCardType(str, fragments);
      }
    }
  }
}
