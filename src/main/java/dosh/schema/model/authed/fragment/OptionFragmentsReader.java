/*
 * Parses the option details fragment for ShowByOptionReader. Each read passes the current response
 * object to contentFeedItemFilterBarSelectorOptionDetailsFieldMapper of the Option fragments
 * mapper it holds.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class OptionFragmentsReader implements ResponseReader.ObjectReader<ContentFeedItemFilterBarSelectorOptionDetails> {
  /**
   * ShowByOptionReader supplies this per option from optionFieldMapper.fragmentsFieldMapper.
   */
  final dosh.schema.model.authed.fragment.ContentFeedInlineHeaderDetails.Option.Fragments.Mapper mapper;

  OptionFragmentsReader(
      final dosh.schema.model.authed.fragment.ContentFeedInlineHeaderDetails.Option.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final ContentFeedItemFilterBarSelectorOptionDetails read(final ResponseReader reader) {
    return mapper.contentFeedItemFilterBarSelectorOptionDetailsFieldMapper.map(reader);
  }
}
