/*
 * Adapts the settings row fragments mapper to Apollo's ObjectReader interface, passing a nested
 * response object to its contentFeedItemSettingsRowDetailsFieldMapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class SettingsRowDetailsReader implements ResponseReader.ObjectReader {
  final ContentFeedSectionContentDetails.AsContentFeedItemSettingsRow.Fragments.Mapper mapper;

  SettingsRowDetailsReader(
      ContentFeedSectionContentDetails.AsContentFeedItemSettingsRow.Fragments.Mapper mapper) {
    this.mapper = mapper;
  }

  /**
   * Adds no logic; the result is whatever that field mapper builds.
   */
  @Override
  public final Object read(final ResponseReader responseReader) {
    return mapper.contentFeedItemSettingsRowDetailsFieldMapper.map(responseReader);
  }
}
