/*
 * Builds one Option for a show-by option list, taking every mapper from its parent
 * ShowByOptionOptionsReader. It reads the typename, parses the option details fragment through
 * OptionFragmentsReader, and wraps both in an Option.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class ShowByOptionReader implements ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.Option> {
  /**
   * Its mapper must provide optionFieldMapper; nothing else of the parent is used.
   */
  final ShowByOptionOptionsReader parent;

  ShowByOptionReader(
      final ShowByOptionOptionsReader parent) {
    this.parent = parent;
  }

  @Override
  public final ContentFeedInlineHeaderDetails.Option read(final ResponseReader reader) {
    ContentFeedInlineHeaderDetails.Option.Mapper optionFieldMapper = parent.mapper.optionFieldMapper;
    // Typename first, then the fragment it carries.
    String typename = reader.readString(ContentFeedInlineHeaderDetails.Option.$responseFields[0]);
    ContentFeedInlineHeaderDetails.Option.Fragments.Mapper fragmentsFieldMapper = optionFieldMapper.fragmentsFieldMapper;
    // Read through the first response field of Option.Fragments.Mapper, after the typename. This
    // matches the order used by the other typename-and-fragment readers in this package.
    ContentFeedItemFilterBarSelectorOptionDetails optionDetails = reader.readFragment(
        ContentFeedInlineHeaderDetails.Option.Fragments.Mapper.$responseFields[0],
        new OptionFragmentsReader(fragmentsFieldMapper));
    ContentFeedInlineHeaderDetails.Option.Fragments fragments =
        new ContentFeedInlineHeaderDetails.Option.Fragments(optionDetails);
    return new ContentFeedInlineHeaderDetails.Option(typename, fragments);
  }
}
