/*
 * Decodes each entry of a plain content feed section's analytics list by asking the list item
 * reader for one object and returning the Analytic3 that comes back.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads each entry of a list with AsContentFeedSectionAnalyticReader.
 */
final class ContentFeedSectionDetails$AsContentFeedSection$Mapper$6 implements ResponseReader.ListReader<ContentFeedSectionDetails.Analytic3> {
  /**
   * Enclosing AsContentFeedSection.Mapper given to the constructor; read hands this list reader
   * onward, not this field.
   */
  final ContentFeedSectionDetails.AsContentFeedSection.Mapper this$0;

  ContentFeedSectionDetails$AsContentFeedSection$Mapper$6(final ContentFeedSectionDetails.AsContentFeedSection.Mapper this$0) {
    this.this$0 = this$0;
  }

  @Override
  public final ContentFeedSectionDetails.Analytic3 read(final ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(new AsContentFeedSectionAnalyticReader(this));
  }
}
