package dosh.schema.model.authed;

import com.apollographql.apollo.api.internal.ResponseReader;

final class GetCardLinkConfigurationQuery$CardLinkRules$Mapper$1 implements ResponseReader.ListReader {
    final GetCardLinkConfigurationQuery.CardLinkRules.Mapper mapper;

    GetCardLinkConfigurationQuery$CardLinkRules$Mapper$1(GetCardLinkConfigurationQuery.CardLinkRules.Mapper mapper) {
        super();
        this.mapper = mapper;
    }

    @Override
    public final Object read(ResponseReader.ListItemReader listItemReader) {
        // Each rule of the list is read as an object by the reader beside this one.
        return listItemReader.readObject(new GetCardLinkConfigurationQuery$CardLinkRules$Mapper$1$1(this));
    }
}
