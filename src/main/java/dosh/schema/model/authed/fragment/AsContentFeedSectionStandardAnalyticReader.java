/*
 * Parses one Analytic1 object for the AsContentFeedSectionStandard mapper. It reads the typename
 * string, then reads the analytic property fragment through a new Analytic1FragmentsReader, and
 * wraps both into a new Analytic1.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class AsContentFeedSectionStandardAnalyticReader implements ResponseReader.ObjectReader<ContentFeedSectionDetails.Analytic1> {
  /**
   * Gives access, through this$0, to the Analytic1 mapper whose fragments mapper drives the
   * fragment read.
   */
  final ContentFeedSectionDetails$AsContentFeedSectionStandard$Mapper$6 parent;

  AsContentFeedSectionStandardAnalyticReader(
      ContentFeedSectionDetails$AsContentFeedSectionStandard$Mapper$6 parent) {
    this.parent = parent;
  }

  @Override
  public final ContentFeedSectionDetails.Analytic1 read(final ResponseReader reader) {
    ContentFeedSectionDetails.Analytic1.Mapper analytic1FieldMapper = parent.this$0.analytic1FieldMapper;
    // Reads the typename first, then the analytic property fragment.
    String typename = reader.readString(ContentFeedSectionDetails.Analytic1.$responseFields[0]);
    ContentFeedSectionDetails.Analytic1.Fragments.Mapper fragmentsFieldMapper = analytic1FieldMapper.fragmentsFieldMapper;
    // The fragment read uses the first response field of the Fragments mapper, not the Analytic1
    // field that was used for the typename.
    AnalyticPropertyDetails details = reader.readFragment(
        ContentFeedSectionDetails.Analytic1.Fragments.Mapper.$responseFields[0],
        new Analytic1FragmentsReader(fragmentsFieldMapper));
    return new ContentFeedSectionDetails.Analytic1(typename,
        new ContentFeedSectionDetails.Analytic1.Fragments(details));
  }
}
