/*
 * Fragment reader that the card link rules reader passes to readFragment. It returns whatever the
 * rule mapper's asCardLinkBINFilterFieldMapper maps, and that caller casts the result to
 * AsCardLinkBINFilter.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.internal.ResponseReader;

final class GetCardLinkConfigurationQuery$Rule$Mapper$1 implements ResponseReader.ObjectReader {

    final GetCardLinkConfigurationQuery.Rule.Mapper mapper;

    GetCardLinkConfigurationQuery$Rule$Mapper$1(GetCardLinkConfigurationQuery.Rule.Mapper mapper) {
        super();
        this.mapper = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return this.mapper.asCardLinkBINFilterFieldMapper.map(responseReader);
    }
}
