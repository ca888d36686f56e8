/*
 * Decodes each entry of a Standard content feed section's analytics list by asking the list item
 * reader for one object and returning the resulting Analytic1.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads each entry of a list with AsContentFeedSectionStandardAnalyticReader.
 */
final class ContentFeedSectionDetails$AsContentFeedSectionStandard$Mapper$6 implements ResponseReader.ListReader<ContentFeedSectionDetails.Analytic1> {
  /**
   * Enclosing AsContentFeedSectionStandard.Mapper given to the constructor; read passes this list
   * reader instance onward rather than this field.
   */
  final ContentFeedSectionDetails.AsContentFeedSectionStandard.Mapper this$0;

  ContentFeedSectionDetails$AsContentFeedSectionStandard$Mapper$6(final ContentFeedSectionDetails.AsContentFeedSectionStandard.Mapper this$0) {
    this.this$0 = this$0;
  }

  @Override
  public final ContentFeedSectionDetails.Analytic1 read(final ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(new AsContentFeedSectionStandardAnalyticReader(this));
  }
}
