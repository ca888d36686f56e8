/*
 * Parses the TogglePillIconDetails fragment for DescriptionTogglePillIconReader. Each read passes
 * the current response object to togglePillIconDetailsFieldMapper of the TogglePillIcon fragments
 * mapper it holds.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class TogglePillIconFragmentsReader implements ResponseReader.ObjectReader<TogglePillIconDetails> {
  /**
   * Set once in the constructor and final, so one instance can serve every read.
   */
  final dosh.schema.model.authed.fragment.ContentFeedInlineHeaderDetails.TogglePillIcon.Fragments.Mapper mapper;

  TogglePillIconFragmentsReader(
      final dosh.schema.model.authed.fragment.ContentFeedInlineHeaderDetails.TogglePillIcon.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final TogglePillIconDetails read(final ResponseReader reader) {
    return mapper.togglePillIconDetailsFieldMapper.map(reader);
  }
}
