package dosh.schema.model.authed;

import com.apollographql.apollo.api.internal.ResponseReader;

final class GetCardLinkConfigurationQuery$RejectionAnalytic$Mapper$1 implements ResponseReader.ListReader {
    final GetCardLinkConfigurationQuery.RejectionAnalytic.Mapper mapper;

    GetCardLinkConfigurationQuery$RejectionAnalytic$Mapper$1(GetCardLinkConfigurationQuery.RejectionAnalytic.Mapper mapper) {
        super();
        this.mapper = mapper;
    }

    @Override
    public final Object read(ResponseReader.ListItemReader listItemReader) {
        // Each property of the list is read as an object by the reader beside this one.
        return listItemReader.readObject(new GetCardLinkConfigurationQuery$RejectionAnalytic$Mapper$1$1(this));
    }
}
