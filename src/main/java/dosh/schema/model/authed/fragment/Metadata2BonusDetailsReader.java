/*
 * Connects Apollo's fragment callback to the Metadata2 Fragments mapper; the reader passed to read
 * is given to its ContentFeedItemBonusMetadataDetails mapper, which builds the result.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class Metadata2BonusDetailsReader implements ResponseReader.ObjectReader {
    final ContentFeedItemBonusDetails.Metadata2.Fragments.Mapper mapper;

    Metadata2BonusDetailsReader(ContentFeedItemBonusDetails.Metadata2.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ContentFeedItemBonusMetadataDetails read(ResponseReader responseReader) {
        return this.mapper.contentFeedItemBonusMetadataDetailsFieldMapper.map(responseReader);
    }
}
