/*
 * Writes the options of a show-by input as a list of ID scalars, in list order.
 */
package dosh.schema.model.authed.type;

import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

final class ContentFeedShowByOptionInputOptionsWriter implements InputFieldWriter.ListWriter {
  final ContentFeedShowByOptionInputMarshaller marshaller;

  ContentFeedShowByOptionInputOptionsWriter(ContentFeedShowByOptionInputMarshaller marshaller) {
    this.marshaller = marshaller;
  }

  @Override
  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
    // Iterates the input's options each time write() is called; a null entry becomes a null item,
    // and build() ensures the list itself is not null.
    for (final String $item : marshaller.input.options) {
      listItemWriter.writeCustom(CustomType.ID, $item != null ? $item : null);
    }
  }
}
