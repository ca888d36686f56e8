/*
 * Lets Apollo read the bonus-metadata fragment under MetadataAfterActivation: read hands the
 * fragment's reader to the Fragments mapper's ContentFeedItemBonusMetadataDetails mapper, which
 * builds the returned value.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class MetadataAfterActivationBonusDetailsReader implements ResponseReader.ObjectReader {
    final ContentFeedItemBonusDetails.MetadataAfterActivation.Fragments.Mapper mapper;

    MetadataAfterActivationBonusDetailsReader(ContentFeedItemBonusDetails.MetadataAfterActivation.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ContentFeedItemBonusMetadataDetails read(ResponseReader responseReader) {
        return this.mapper.contentFeedItemBonusMetadataDetailsFieldMapper.map(responseReader);
    }
}
