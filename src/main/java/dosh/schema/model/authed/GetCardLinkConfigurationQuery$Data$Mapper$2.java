/*
 * Implements ResponseReader.ObjectReader over the Data mapper. It returns whatever
 * cardLinkTermsFieldMapper maps from the nested object's reader.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.internal.ResponseReader;

final class GetCardLinkConfigurationQuery$Data$Mapper$2 implements ResponseReader.ObjectReader {

    final GetCardLinkConfigurationQuery.Data.Mapper mapper;

    GetCardLinkConfigurationQuery$Data$Mapper$2(GetCardLinkConfigurationQuery.Data.Mapper mapper) {
        super();
        this.mapper = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        // There is no null check first, so a null field mapper throws here.
        return this.mapper.cardLinkTermsFieldMapper.map(responseReader);
    }
}
