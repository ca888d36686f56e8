/*
 * Builds one TogglePillIcon from an object in a toggle pill icon list. It takes its field mappers
 * from the parent list reader and reads the typename. It then parses the TogglePillIconDetails
 * fragment through TogglePillIconFragmentsReader and wraps the pair.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class DescriptionTogglePillIconReader implements ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.TogglePillIcon> {
  /**
   * Start of the mapper chain: the parent's mapper must expose togglePillIconFieldMapper, which in
   * turn supplies fragmentsFieldMapper.
   */
  final DescriptionTogglePillIconsReader parent;

  DescriptionTogglePillIconReader(
      final DescriptionTogglePillIconsReader parent) {
    this.parent = parent;
  }

  @Override
  public final ContentFeedInlineHeaderDetails.TogglePillIcon read(final ResponseReader reader) {
    ContentFeedInlineHeaderDetails.TogglePillIcon.Mapper togglePillIconFieldMapper = parent.mapper.togglePillIconFieldMapper;
    // Typename first, then the fragment it carries.
    String typename = reader.readString(ContentFeedInlineHeaderDetails.TogglePillIcon.$responseFields[0]);
    ContentFeedInlineHeaderDetails.TogglePillIcon.Fragments.Mapper fragmentsFieldMapper = togglePillIconFieldMapper.fragmentsFieldMapper;
    // This follows the same shape as the category reader. The fragment is read through the first
    // Fragments response field, and its result is stored in Fragments as returned.
    TogglePillIconDetails togglePillIconDetails = reader.readFragment(
        ContentFeedInlineHeaderDetails.TogglePillIcon.Fragments.Mapper.$responseFields[0],
        new TogglePillIconFragmentsReader(fragmentsFieldMapper));
    ContentFeedInlineHeaderDetails.TogglePillIcon.Fragments fragments =
        new ContentFeedInlineHeaderDetails.TogglePillIcon.Fragments(togglePillIconDetails);
    return new ContentFeedInlineHeaderDetails.TogglePillIcon(typename, fragments);
  }
}
