/*
 * Lets Apollo read the Metadata3 bonus-metadata fragment: read passes the fragment's reader to the
 * Fragments mapper's ContentFeedItemBonusMetadataDetails mapper and returns what it builds.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class Metadata3BonusDetailsReader implements ResponseReader.ObjectReader {
    final ContentFeedItemBonusDetails.Metadata3.Fragments.Mapper mapper;

    Metadata3BonusDetailsReader(ContentFeedItemBonusDetails.Metadata3.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ContentFeedItemBonusMetadataDetails read(ResponseReader responseReader) {
        return this.mapper.contentFeedItemBonusMetadataDetailsFieldMapper.map(responseReader);
    }
}
