/*
 * Connects Apollo's fragment callback to the Metadata4 Fragments mapper; read forwards the
 * fragment's reader to its ContentFeedItemBonusMetadataDetails mapper, which builds the returned
 * value.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class Metadata4BonusDetailsReader implements ResponseReader.ObjectReader {
    final ContentFeedItemBonusDetails.Metadata4.Fragments.Mapper mapper;

    Metadata4BonusDetailsReader(ContentFeedItemBonusDetails.Metadata4.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ContentFeedItemBonusMetadataDetails read(ResponseReader responseReader) {
        return this.mapper.contentFeedItemBonusMetadataDetailsFieldMapper.map(responseReader);
    }
}
