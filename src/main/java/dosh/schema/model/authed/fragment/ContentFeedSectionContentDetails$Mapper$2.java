/*
 * Adapts list reading for ContentFeedSectionContentDetails.Mapper: read passes each list element
 * to readObject with a new ItemReader built around this adapter, and returns that result
 * unchanged.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads each content item of the list with ItemReader.
 */
final class ContentFeedSectionContentDetails$Mapper$2 implements ResponseReader.ListReader<Object> {
  final ContentFeedSectionContentDetails.Mapper this$0;

  ContentFeedSectionContentDetails$Mapper$2(final ContentFeedSectionContentDetails.Mapper this$0) {
    this.this$0 = this$0;
  }

  @Override
  public final Object read(final ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(new ItemReader(this));
  }
}
