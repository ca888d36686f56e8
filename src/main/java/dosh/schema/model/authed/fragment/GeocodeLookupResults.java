/*
 * Maps a geocode lookup response into a three-level tree of immutable values. GeocodeLookupResults
 * holds a list of Result groups, each group has a title and a list of Result1 matches, and each
 * match points to a Location with latitude and longitude. Every Mapper reads fields by index from
 * its own $responseFields array and hands each list element or nested object to the child mapper
 * it holds, so control goes down one level per readList or readObject call. Every field is
 * required except Result1.id, and the constructors throw NullPointerException when a required
 * object value is missing. Each value class caches toString and hashCode on first use.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.GeocodeType;

import java.util.Collections;
import java.util.List;

public final class GeocodeLookupResults {

  /**
   * Index 0 is the type name and index 1 the list of groups; Mapper.map depends on this order.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("results", "results", null, false, Collections.emptyList())
  };

  final String __typename;

  /**
   * Kept as the same list reference that was passed in. The cached hashCode and toString assume
   * the list is not changed after construction.
   */
  final List<Result> results;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Rejects a null type name or list. An empty list is accepted and gives a result with no groups.
   */
  public GeocodeLookupResults(String __typename, List<Result> results) {
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (results == null) {
      throw new NullPointerException("results == null");
    }
    this.results = results;
  }

  public List<Result> results() {
    return this.results;
  }

  /**
   * Renders the whole nested list on the first call, so the cost of that call grows with the
   * number of groups and matches; later calls return the cached string.
   */
  public String toString() {
    if ($toString == null) {
      $toString = "GeocodeLookupResults{"
        + "__typename=" + this.__typename + ", "
        + "results=" + this.results
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodeLookupResults) {
      GeocodeLookupResults that = (GeocodeLookupResults) o;
      return (this.__typename.equals(that.__typename))
       && (this.results.equals(that.results));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= this.__typename.hashCode();
      h$ *= 1000003;
      h$ ^= this.results.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * One Result.Mapper instance serves every element of the list.
   */
  public static final class Mapper implements ResponseFieldMapper<GeocodeLookupResults> {
    final Result.Mapper resultFieldMapper = new Result.Mapper();

    @Override
    public GeocodeLookupResults map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readList calls this ListReader for each element. Each element is read as an object and
      // mapped by the shared resultFieldMapper.
      final List<Result> results = reader.readList($responseFields[1], new ResponseReader.ListReader<Result>() {
        @Override
        public Result read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Result>() {
            @Override
            public Result read(ResponseReader reader) {
              return resultFieldMapper.map(reader);
            }
          });
        }
      });
      return new GeocodeLookupResults(__typename, results);
    }
  }

  /**
   * One titled group of geocode matches.
   */
  public static final class Result {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forList("results", "results", null, false, Collections.emptyList())
    };

    final String __typename;

    final String title;

    /**
     * Second-level list of individual matches. Like the outer list, it is stored as given and may
     * be empty.
     */
    final List<Result1> results;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Requires type name, title and list. An empty title string passes, because only null is
     * checked.
     */
    public Result(String __typename, String title, List<Result1> results) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (title == null) {
        throw new NullPointerException("title == null");
      }
      this.title = title;
      if (results == null) {
        throw new NullPointerException("results == null");
      }
      this.results = results;
    }

    public String title() {
      return this.title;
    }

    public List<Result1> results() {
      return this.results;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + this.__typename + ", "
          + "title=" + this.title + ", "
          + "results=" + this.results
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        return (this.__typename.equals(that.__typename))
         && (this.title.equals(that.title))
         && (this.results.equals(that.results));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= this.title.hashCode();
        h$ *= 1000003;
        h$ ^= this.results.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has the same shape as the outer mapper one level down: the title is read as a string, then
     * each list element is mapped by the shared Result1.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Result1.Mapper result1FieldMapper = new Result1.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final List<Result1> results = reader.readList($responseFields[2], new ResponseReader.ListReader<Result1>() {
          @Override
          public Result1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Result1>() {
              @Override
              public Result1 read(ResponseReader reader) {
                return result1FieldMapper.map(reader);
              }
            });
          }
        });
        return new Result(__typename, title, results);
      }
    }
  }

  /**
   * One geocode match, made of a name, a GeocodeType, a location, a description and an optional
   * id.
   */
  public static final class Result1 {
    /**
     * The true flag on the last descriptor marks id as optional; it is the only field in this
     * class that may be null.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forString("type", "type", null, false, Collections.emptyList()),
        ResponseField.forObject("location", "location", null, false, Collections.emptyList()),
        ResponseField.forString("description", "description", null, false, Collections.emptyList()),
        ResponseField.forString("id", "id", null, true, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final GeocodeType type;

    final Location location;

    final String description;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks every argument except id, so a null id is stored as it is.
     */
    public Result1(String __typename, String name, GeocodeType type,
        Location location, String description, String id) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (name == null) {
        throw new NullPointerException("name == null");
      }
      this.name = name;
      if (type == null) {
        throw new NullPointerException("type == null");
      }
      this.type = type;
      if (location == null) {
        throw new NullPointerException("location == null");
      }
      this.location = location;
      if (description == null) {
        throw new NullPointerException("description == null");
      }
      this.description = description;
      this.id = id;
    }

    public String name() {
      return this.name;
    }

    public GeocodeType type() {
      return this.type;
    }

    public Location location() {
      return this.location;
    }

    public String description() {
      return this.description;
    }

    public String id() {
      return this.id;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Result1{"
          + "__typename=" + this.__typename + ", "
          + "name=" + this.name + ", "
          + "type=" + this.type + ", "
          + "location=" + this.location + ", "
          + "description=" + this.description + ", "
          + "id=" + this.id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result1) {
        Result1 that = (Result1) o;
        // The id comparison handles null: two matches with null ids are equal if all other fields
        // match, while a null id and a non-null id are unequal.
        return (this.__typename.equals(that.__typename))
         && (this.name.equals(that.name))
         && (this.type.equals(that.type))
         && (this.location.equals(that.location))
         && (this.description.equals(that.description))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.__typename.hashCode();
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        h$ ^= this.type.hashCode();
        h$ *= 1000003;
        h$ ^= this.location.hashCode();
        h$ *= 1000003;
        h$ ^= this.description.hashCode();
        h$ *= 1000003;
        // A null id contributes 0 to the XOR, so the final hash equals the running value after the
        // description step multiplied by 1000003.
        h$ ^= (id == null) ? 0 : this.id.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result1> {
      final Location.Mapper locationFieldMapper = new Location.Mapper();

      @Override
      public Result1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // The type arrives as a string and is converted with GeocodeType.safeValueOf. If the
        // string is null, type stays null and the constructor throws NullPointerException.
        final GeocodeType type;
        String typeStr = reader.readString($responseFields[2]);
        if (typeStr != null) {
          type = GeocodeType.safeValueOf(typeStr);
        } else  {
          type = null;
        }
        final Location location = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        final String description = reader.readString($responseFields[4]);
        // Can return null, because the id descriptor is optional.
        final String id = reader.readString($responseFields[5]);
        return new Result1(__typename, name, type, location, description, id);
      }
    }
  }

  /**
   * Latitude and longitude stored as doubles, with no range check.
   */
  public static final class Location {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
        ResponseField.forDouble("lng", "lng", null, false, Collections.emptyList())
    };

    final String __typename;

    final double lat;

    final double lng;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Location(String __typename, double lat, double lng) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.lat = lat;
      this.lng = lng;
    }

    public double lat() {
      return this.lat;
    }

    public double lng() {
      return this.lng;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + this.__typename + ", "
          + "lat=" + this.lat + ", "
          + "lng=" + this.lng
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location) {
        Location that = (Location) o;
        // Compares bit patterns instead of using ==, so NaN equals NaN and 0.0 differs from -0.0.
        // This matches the Double.hashCode used below.
        return (this.__typename.equals(that.__typename))
         && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat))
         && (Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.__typename.hashCode();
        h$ *= 1000003;
        // Double.hashCode folds the 64-bit pattern into an int by XORing its upper and lower
        // halves, which keeps it consistent with the doubleToLongBits comparison in equals.
        h$ ^= Double.valueOf(this.lat).hashCode();
        h$ *= 1000003;
        h$ ^= Double.valueOf(this.lng).hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two doubles by index after the type name. No child mapper is needed, since
     * Location has no nested objects.
     */
    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double lat = reader.readDouble($responseFields[1]);
        final double lng = reader.readDouble($responseFields[2]);
        return new Location(__typename, lat, lng);
      }
    }
  }
}
