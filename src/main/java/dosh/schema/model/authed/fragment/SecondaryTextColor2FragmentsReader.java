/*
 * Adapts the dynamic color details mapper of a SecondaryTextColor2 fragments mapper to an
 * ObjectReader, so that a ResponseReader can parse that text color fragment.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class SecondaryTextColor2FragmentsReader implements ResponseReader.ObjectReader<DynamicColorDetails> {
  final ContentFeedSectionDetails.SecondaryTextColor2.Fragments.Mapper mapper;

  SecondaryTextColor2FragmentsReader(
      ContentFeedSectionDetails.SecondaryTextColor2.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final DynamicColorDetails read(
      final ResponseReader reader) {
    // The result is whatever the held field mapper builds.
    return mapper.dynamicColorDetailsFieldMapper.map(reader);
  }
}
