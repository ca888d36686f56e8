/*
 * Writes a GeoPointInput as two double fields, lat then lng, reading the instance's values at the
 * moment marshal() runs.
 */
package dosh.schema.model.authed.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

final class GeoPointInputMarshaller implements InputFieldMarshaller {
  final GeoPointInput input;

  GeoPointInputMarshaller(final GeoPointInput input) {
    this.input = input;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeDouble("lat", input.lat);
    writer.writeDouble("lng", input.lng);
  }
}
