/*
 * Adapts the dynamic color details mapper of a BackgroundColor1 fragments mapper to an
 * ObjectReader, so that a ResponseReader can parse that color fragment.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class BackgroundColor1FragmentsReader implements ResponseReader.ObjectReader<DynamicColorDetails> {
  final ContentFeedSectionDetails.BackgroundColor1.Fragments.Mapper mapper;

  BackgroundColor1FragmentsReader(
      ContentFeedSectionDetails.BackgroundColor1.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final DynamicColorDetails read(final ResponseReader reader) {
    // Delegates entirely to the held field mapper.
    return mapper.dynamicColorDetailsFieldMapper.map(reader);
  }
}
