/*
 * Decodes each entry of a Timed content feed section's analytics list by asking the list item
 * reader for one object and returning the resulting Analytic2.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads each entry of a list with AsContentFeedSectionTimedAnalyticReader.
 */
final class ContentFeedSectionDetails$AsContentFeedSectionTimed$Mapper$6 implements ResponseReader.ListReader<ContentFeedSectionDetails.Analytic2> {
  /**
   * Enclosing AsContentFeedSectionTimed.Mapper given to the constructor; read passes this list
   * reader instance onward, not this field.
   */
  final ContentFeedSectionDetails.AsContentFeedSectionTimed.Mapper this$0;

  ContentFeedSectionDetails$AsContentFeedSectionTimed$Mapper$6(final ContentFeedSectionDetails.AsContentFeedSectionTimed.Mapper this$0) {
    this.this$0 = this$0;
  }

  @Override
  public final ContentFeedSectionDetails.Analytic2 read(final ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(new AsContentFeedSectionTimedAnalyticReader(this));
  }
}
