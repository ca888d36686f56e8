/*
 * Implements ResponseReader.ObjectReader over the CardImageBase64 fragments mapper. It returns
 * whatever base64ImageDetailsFieldMapper maps from the given reader.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.internal.ResponseReader;

final class GetCardLinkConfigurationQuery$CardImageBase64$Fragments$Mapper$1 implements ResponseReader.ObjectReader {

    final GetCardLinkConfigurationQuery.CardImageBase64.Fragments.Mapper mapper;

    GetCardLinkConfigurationQuery$CardImageBase64$Fragments$Mapper$1(GetCardLinkConfigurationQuery.CardImageBase64.Fragments.Mapper mapper) {
        super();
        this.mapper = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        // No getClass() check precedes this call, so a null field mapper throws
        // NullPointerException from the map call itself.
        return this.mapper.base64ImageDetailsFieldMapper.map(responseReader);
    }
}
