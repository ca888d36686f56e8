/*
 * Parses one Analytic2 object for the AsContentFeedSectionTimed mapper. It reads the typename
 * string, then reads the analytic property fragment through a new Analytic2FragmentsReader, and
 * wraps both into a new Analytic2.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class AsContentFeedSectionTimedAnalyticReader implements ResponseReader.ObjectReader<ContentFeedSectionDetails.Analytic2> {
  /**
   * Gives access, through this$0, to the Analytic2 mapper whose fragments mapper drives the
   * fragment read.
   */
  final ContentFeedSectionDetails$AsContentFeedSectionTimed$Mapper$6 parent;

  AsContentFeedSectionTimedAnalyticReader(
      ContentFeedSectionDetails$AsContentFeedSectionTimed$Mapper$6 parent) {
    this.parent = parent;
  }

  @Override
  public final ContentFeedSectionDetails.Analytic2 read(final ResponseReader reader) {
    ContentFeedSectionDetails.Analytic2.Mapper analytic2FieldMapper = parent.this$0.analytic2FieldMapper;
    // Reads the typename first, then the analytic property fragment.
    String typename = reader.readString(ContentFeedSectionDetails.Analytic2.$responseFields[0]);
    ContentFeedSectionDetails.Analytic2.Fragments.Mapper fragmentsFieldMapper = analytic2FieldMapper.fragmentsFieldMapper;
    // The fragment read uses the first response field of the Fragments mapper, not the Analytic2
    // field that was used for the typename.
    AnalyticPropertyDetails details = reader.readFragment(
        ContentFeedSectionDetails.Analytic2.Fragments.Mapper.$responseFields[0],
        new Analytic2FragmentsReader(fragmentsFieldMapper));
    return new ContentFeedSectionDetails.Analytic2(typename,
        new ContentFeedSectionDetails.Analytic2.Fragments(details));
  }
}
