/*
 * Parses one Analytic3 object for the AsContentFeedSection mapper. It reads the typename string,
 * then reads the analytic property fragment through a new Analytic3FragmentsReader, and wraps both
 * into a new Analytic3.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class AsContentFeedSectionAnalyticReader implements ResponseReader.ObjectReader<ContentFeedSectionDetails.Analytic3> {
  /**
   * Gives access, through this$0, to the Analytic3 mapper whose fragments mapper drives the
   * fragment read.
   */
  final ContentFeedSectionDetails$AsContentFeedSection$Mapper$6 parent;

  AsContentFeedSectionAnalyticReader(
      ContentFeedSectionDetails$AsContentFeedSection$Mapper$6 parent) {
    this.parent = parent;
  }

  @Override
  public final ContentFeedSectionDetails.Analytic3 read(final ResponseReader reader) {
    ContentFeedSectionDetails.Analytic3.Mapper analytic3FieldMapper = parent.this$0.analytic3FieldMapper;
    // Reads the typename first, then the analytic property fragment.
    String typename = reader.readString(ContentFeedSectionDetails.Analytic3.$responseFields[0]);
    ContentFeedSectionDetails.Analytic3.Fragments.Mapper fragmentsFieldMapper = analytic3FieldMapper.fragmentsFieldMapper;
    // The fragment read uses the first response field of the Fragments mapper, not the Analytic3
    // field that was used for the typename.
    AnalyticPropertyDetails details = reader.readFragment(
        ContentFeedSectionDetails.Analytic3.Fragments.Mapper.$responseFields[0],
        new Analytic3FragmentsReader(fragmentsFieldMapper));
    return new ContentFeedSectionDetails.Analytic3(typename,
        new ContentFeedSectionDetails.Analytic3.Fragments(details));
  }
}
