/*
 * Lets Apollo read the bonus-metadata fragment under Metadata1: read hands the fragment's reader
 * straight to the Fragments mapper's ContentFeedItemBonusMetadataDetails mapper, which builds the
 * returned value.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class Metadata1BonusDetailsReader implements ResponseReader.ObjectReader {
    final ContentFeedItemBonusDetails.Metadata1.Fragments.Mapper mapper;

    Metadata1BonusDetailsReader(ContentFeedItemBonusDetails.Metadata1.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ContentFeedItemBonusMetadataDetails read(ResponseReader responseReader) {
        return this.mapper.contentFeedItemBonusMetadataDetailsFieldMapper.map(responseReader);
    }
}
