/*
 * Wraps the pill details mapper of a Pill fragments mapper as an ObjectReader, so that the pill
 * fragment can be parsed from a ResponseReader.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class PillFragmentsReader implements ResponseReader.ObjectReader<ContentFeedSectionPillDetails> {
  final ContentFeedSectionDetails.Pill.Fragments.Mapper mapper;

  PillFragmentsReader(
      ContentFeedSectionDetails.Pill.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final ContentFeedSectionPillDetails read(final ResponseReader reader) {
    // Delegates to the held field mapper.
    return mapper.contentFeedSectionPillDetailsFieldMapper.map(reader);
  }
}
