/*
 * Reads each element of the category filter's category list. For every list item, it opens the
 * item as an object and parses it with a CategoryFilterCategoryReader.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class CategoryFilterCategoriesReader implements ResponseReader.ListReader<ContentFeedInlineHeaderDetails.Category> {
  final ContentFeedInlineHeaderDetails.AsContentFeedInlineCategoryFilter.Mapper mapper;

  CategoryFilterCategoriesReader(final ContentFeedInlineHeaderDetails.AsContentFeedInlineCategoryFilter.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public final ContentFeedInlineHeaderDetails.Category read(final ResponseReader.ListItemReader reader) {
    // Passing this reader lets the item reader reach mapper.categoryFieldMapper.
    return reader.readObject(
        new CategoryFilterCategoryReader(CategoryFilterCategoriesReader.this));
  }
}
