/*
 * Adapts the pagination fragments mapper to Apollo's ObjectReader interface, so a nested response
 * object is parsed by that mapper's cursorPaginationDetailsFieldMapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class CursorPaginationDetailsReader implements ResponseReader.ObjectReader {
  final ContentFeedSectionContentDetails.Pagination.Fragments.Mapper mapper;

  CursorPaginationDetailsReader(ContentFeedSectionContentDetails.Pagination.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  /**
   * Holds no state of its own and returns whatever that field mapper builds from the reader.
   */
  @Override
  public final Object read(final ResponseReader responseReader) {
    return mapper.cursorPaginationDetailsFieldMapper.map(responseReader);
  }
}
