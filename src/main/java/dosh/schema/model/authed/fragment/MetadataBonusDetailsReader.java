/*
 * Connects Apollo's fragment callback to the Metadata Fragments mapper; the reader passed to read
 * goes to its ContentFeedItemBonusMetadataDetails mapper, whose result is returned unchanged.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class MetadataBonusDetailsReader implements ResponseReader.ObjectReader {
    final ContentFeedItemBonusDetails.Metadata.Fragments.Mapper mapper;

    MetadataBonusDetailsReader(ContentFeedItemBonusDetails.Metadata.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ContentFeedItemBonusMetadataDetails read(ResponseReader responseReader) {
        return this.mapper.contentFeedItemBonusMetadataDetailsFieldMapper.map(responseReader);
    }
}
