/*
 * Reads one ShowByOption object by delegating the whole response object to showByOptionFieldMapper
 * on the parent list reader's mapper. It does not parse the typename or a fragment itself.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class HeaderFilterBarShowByOptionReader implements ResponseReader.ObjectReader<ContentFeedInlineHeaderDetails.ShowByOption> {
  final HeaderFilterBarShowByOptionsReader parent;

  HeaderFilterBarShowByOptionReader(
      final HeaderFilterBarShowByOptionsReader parent) {
    this.parent = parent;
  }

  @Override
  public final ContentFeedInlineHeaderDetails.ShowByOption read(final ResponseReader reader) {
    return parent.mapper.showByOptionFieldMapper.map(reader);
  }
}
