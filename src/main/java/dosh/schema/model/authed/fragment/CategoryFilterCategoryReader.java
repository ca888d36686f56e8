/*
 * Builds one Category from an object in the category list. It reads the typename, parses the
 * TogglePillIconDetails fragment through CategoryFragmentsReader, and wraps both in a Category.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class CategoryFilterCategoryReader implements ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.Category> {
  /**
   * The list reader that created this one; its mapper supplies the category field mapper used
   * below.
   */
  final CategoryFilterCategoriesReader parent;

  CategoryFilterCategoryReader(
      final CategoryFilterCategoriesReader parent) {
    this.parent = parent;
  }

  @Override
  public final ContentFeedInlineHeaderDetails.Category read(final ResponseReader reader) {
    ContentFeedInlineHeaderDetails.Category.Mapper categoryFieldMapper = parent.mapper.categoryFieldMapper;
    // Typename first, then the fragment it carries.
    String typename = reader.readString(ContentFeedInlineHeaderDetails.Category.$responseFields[0]);
    ContentFeedInlineHeaderDetails.Category.Fragments.Mapper fragmentsFieldMapper = categoryFieldMapper.fragmentsFieldMapper;
    // The fragment is read through the first response field of Fragments.Mapper and handed to the
    // fragments mapper. Its result goes straight into Fragments.
    TogglePillIconDetails togglePillIconDetails = reader.readFragment(
        ContentFeedInlineHeaderDetails.Category.Fragments.Mapper.$responseFields[0],
        new CategoryFragmentsReader(fragmentsFieldMapper));
    ContentFeedInlineHeaderDetails.Category.Fragments fragments =
        new ContentFeedInlineHeaderDetails.Category.Fragments(togglePillIconDetails);
    return new ContentFeedInlineHeaderDetails.Category(typename, fragments);
  }
}
