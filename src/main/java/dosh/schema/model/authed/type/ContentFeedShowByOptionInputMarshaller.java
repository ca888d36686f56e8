/*
 * Writes a ContentFeedShowByOptionInput: id as the ID custom scalar, then options through a list
 * writer that reads back from this marshaller's input.
 */
package dosh.schema.model.authed.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

final class ContentFeedShowByOptionInputMarshaller implements InputFieldMarshaller {
  final ContentFeedShowByOptionInput input;

  ContentFeedShowByOptionInputMarshaller(final ContentFeedShowByOptionInput input) {
    this.input = input;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeCustom("id", CustomType.ID, input.id);
    // The list writer receives this marshaller, not the list, and reaches the options through its
    // input field.
    writer.writeList("options", new ContentFeedShowByOptionInputOptionsWriter(this));
  }
}
