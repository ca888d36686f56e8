/*
 * Parses the option details fragment for HeaderFilterBarSelectedOptionReader. It hands the current
 * response object to contentFeedItemFilterBarSelectorOptionDetailsFieldMapper of the
 * SelectedOption fragments mapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class SelectedOptionFragmentsReader implements ResponseReader.ObjectReader<ContentFeedItemFilterBarSelectorOptionDetails> {
  /**
   * Supplied per selected option from selectedOptionFieldMapper.fragmentsFieldMapper; read keeps
   * no state beyond it.
   */
  final dosh.schema.model.authed.fragment.ContentFeedInlineHeaderDetails.SelectedOption.Fragments.Mapper mapper;

  SelectedOptionFragmentsReader(
      final dosh.schema.model.authed.fragment.ContentFeedInlineHeaderDetails.SelectedOption.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final ContentFeedItemFilterBarSelectorOptionDetails read(final ResponseReader reader) {
    return mapper.contentFeedItemFilterBarSelectorOptionDetailsFieldMapper.map(reader);
  }
}
