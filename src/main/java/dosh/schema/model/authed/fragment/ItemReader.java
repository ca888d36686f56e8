/*
 * Lets the list mapper parse each nested item object through the itemFieldMapper reached via its
 * this$0 reference, behind Apollo's ObjectReader interface.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class ItemReader implements ResponseReader.ObjectReader {
  final ContentFeedSectionContentDetails$Mapper$2 listMapper;

  ItemReader(
      ContentFeedSectionContentDetails$Mapper$2 listMapper) {
    this.listMapper = listMapper;
  }

  @Override
  public final Object read(final ResponseReader responseReader) {
    return listMapper.this$0.itemFieldMapper.map(responseReader);
  }
}
