/*
 * Holds a latitude and longitude pair sent as a GraphQL input; the Builder collects both doubles,
 * and marshaller() passes the instance to GeoPointInputMarshaller, which writes them. Equality and
 * the cached hash work on the exact bit patterns of the doubles.
 */
package dosh.schema.model.authed.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

// Type: GeoPointInput
public final class GeoPointInput implements InputType {
  final double lat;

  final double lng;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  GeoPointInput(double lat, double lng) {
    this.lat = lat;
    this.lng = lng;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("CloneDoesntCallSuperClone")
  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof GeoPointInput) {
      GeoPointInput that = (GeoPointInput) o;
      // Comparing bit patterns makes NaN equal to NaN and keeps 0.0 and -0.0 apart, matching
      // Double.hashCode, which the hash below uses.
      return Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
       && Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // For example, 0.0 hashes to 0 while -0.0 hashes to -2147483648, so the two points stay
      // distinct as keys.
      h ^= Double.valueOf(this.lat).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(this.lng).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public final InputFieldMarshaller marshaller() {
    return new GeoPointInputMarshaller(this);
  }

  public static final class Builder {
    /**
     * Starts at 0.0, so build() never fails and an unset coordinate becomes 0.0.
     */
    private double lat;

    private double lng;

    Builder() {
    }

    public Builder lat(double lat) {
      this.lat = lat;
      return this;
    }

    public Builder lng(double lng) {
      this.lng = lng;
      return this;
    }

    public GeoPointInput build() {
      return new GeoPointInput(lat, lng);
    }
  }
}
