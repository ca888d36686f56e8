/*
 * Lets Apollo read the bonus-metadata fragment under NextBonusMetadataAfterActivation: read
 * forwards the fragment's reader to the Fragments mapper's ContentFeedItemBonusMetadataDetails
 * mapper and returns the value it builds.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class NextBonusMetadataAfterActivationBonusDetailsReader implements ResponseReader.ObjectReader {
    final ContentFeedItemBonusDetails.NextBonusMetadataAfterActivation.Fragments.Mapper mapper;

    NextBonusMetadataAfterActivationBonusDetailsReader(ContentFeedItemBonusDetails.NextBonusMetadataAfterActivation.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ContentFeedItemBonusMetadataDetails read(ResponseReader responseReader) {
        return this.mapper.contentFeedItemBonusMetadataDetailsFieldMapper.map(responseReader);
    }
}
