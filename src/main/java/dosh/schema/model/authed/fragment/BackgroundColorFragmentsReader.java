/*
 * Adapts the background-color fragments mapper to Apollo's ObjectReader interface. A response
 * reader can then hand it the current object, and it returns the DynamicColorDetails parsed by
 * that mapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class BackgroundColorFragmentsReader implements ResponseReader.ObjectReader<DynamicColorDetails> {
  /**
   * Each read delegates to this mapper's dynamicColorDetailsFieldMapper; the reader keeps no state
   * of its own.
   */
  final dosh.schema.model.authed.fragment.ContentFeedInlineHeaderDetails.BackgroundColor.Fragments.Mapper mapper;

  BackgroundColorFragmentsReader(
      final dosh.schema.model.authed.fragment.ContentFeedInlineHeaderDetails.BackgroundColor.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final DynamicColorDetails read(final ResponseReader reader) {
    return mapper.dynamicColorDetailsFieldMapper.map(reader);
  }
}
