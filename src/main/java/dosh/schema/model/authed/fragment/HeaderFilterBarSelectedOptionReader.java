/*
 * Builds one SelectedOption of the header filter bar from a response object. After the typename,
 * SelectedOptionFragmentsReader parses the ContentFeedItemFilterBarSelectorOptionDetails fragment,
 * and both values are wrapped in a SelectedOption.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class HeaderFilterBarSelectedOptionReader implements ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.SelectedOption> {
  /**
   * The reader that created this one; its mapper provides selectedOptionFieldMapper and, through
   * it, the fragments mapper.
   */
  final HeaderFilterBarSelectedOptionsReader parent;

  HeaderFilterBarSelectedOptionReader(
      final HeaderFilterBarSelectedOptionsReader parent) {
    this.parent = parent;
  }

  @Override
  public final ContentFeedInlineHeaderDetails.SelectedOption read(final ResponseReader reader) {
    ContentFeedInlineHeaderDetails.SelectedOption.Mapper selectedOptionFieldMapper = parent.mapper.selectedOptionFieldMapper;
    // Typename first, then the fragment it carries.
    String typename = reader.readString(ContentFeedInlineHeaderDetails.SelectedOption.$responseFields[0]);
    ContentFeedInlineHeaderDetails.SelectedOption.Fragments.Mapper fragmentsFieldMapper = selectedOptionFieldMapper.fragmentsFieldMapper;
    // The option details come from the first response field of SelectedOption.Fragments.Mapper and
    // are passed into Fragments as returned.
    ContentFeedItemFilterBarSelectorOptionDetails optionDetails = reader.readFragment(
        ContentFeedInlineHeaderDetails.SelectedOption.Fragments.Mapper.$responseFields[0],
        new SelectedOptionFragmentsReader(fragmentsFieldMapper));
    ContentFeedInlineHeaderDetails.SelectedOption.Fragments fragments =
        new ContentFeedInlineHeaderDetails.SelectedOption.Fragments(optionDetails);
    return new ContentFeedInlineHeaderDetails.SelectedOption(typename, fragments);
  }
}
