package dosh.schema.model.authed;

import com.apollographql.apollo.api.internal.ResponseReader;

final class GetCardLinkConfigurationQuery$AsCardLinkBINFilter$Mapper$1 implements ResponseReader.ListReader {
    final GetCardLinkConfigurationQuery.AsCardLinkBINFilter.Mapper mapper;

    GetCardLinkConfigurationQuery$AsCardLinkBINFilter$Mapper$1(GetCardLinkConfigurationQuery.AsCardLinkBINFilter.Mapper mapper) {
        super();
        this.mapper = mapper;
    }

    @Override
    public final Object read(ResponseReader.ListItemReader listItemReader) {
        // Each bin of the list is read as an object by the reader beside this one.
        return listItemReader.readObject(new GetCardLinkConfigurationQuery$AsCardLinkBINFilter$Mapper$1$1(this));
    }
}
