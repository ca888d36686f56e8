package dosh.schema.model.authed;

import com.apollographql.apollo.api.internal.ResponseReader;

final class GetCardLinkConfigurationQuery$RejectionAnalytic1$Mapper$1 implements ResponseReader.ListReader {
    final GetCardLinkConfigurationQuery.RejectionAnalytic1.Mapper mapper;

    GetCardLinkConfigurationQuery$RejectionAnalytic1$Mapper$1(GetCardLinkConfigurationQuery.RejectionAnalytic1.Mapper mapper) {
        super();
        this.mapper = mapper;
    }

    @Override
    public final Object read(ResponseReader.ListItemReader listItemReader) {
        // Each property1 of the list is read as an object by the reader beside this one.
        return listItemReader.readObject(new GetCardLinkConfigurationQuery$RejectionAnalytic1$Mapper$1$1(this));
    }
}
