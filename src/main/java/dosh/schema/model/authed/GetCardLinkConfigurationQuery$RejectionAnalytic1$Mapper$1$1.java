/*
 * Reads one analytic property object for a RejectionAnalytic1 into a Property1. It reaches through
 * the enclosing reader to property1FieldMapper, reads Property1's first response field as a
 * string, then reads the AnalyticPropertyDetails fragment with a new Property1 fragments reader.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.fragment.AnalyticPropertyDetails;

final class GetCardLinkConfigurationQuery$RejectionAnalytic1$Mapper$1$1 implements ResponseReader.ObjectReader {

    final GetCardLinkConfigurationQuery$RejectionAnalytic1$Mapper$1 outer;

    GetCardLinkConfigurationQuery$RejectionAnalytic1$Mapper$1$1(
            GetCardLinkConfigurationQuery$RejectionAnalytic1$Mapper$1 outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        GetCardLinkConfigurationQuery.Property1.Mapper mapper = outer.mapper.property1FieldMapper;
        // This getClass() call and the later one on fragmentsMapper throw NullPointerException
        // before any read if either mapper is null.
        mapper.getClass();
        String str = responseReader.readString(GetCardLinkConfigurationQuery.Property1.$responseFields[0]);
        GetCardLinkConfigurationQuery.Property1.Fragments.Mapper fragmentsMapper = mapper.fragmentsFieldMapper;
        fragmentsMapper.getClass();
        // The cast relies on the Property1 fragments reader returning what
        // analyticPropertyDetailsFieldMapper maps. A null result from readFragment passes through
        // into Fragments as it is.
        AnalyticPropertyDetails analyticPropertyDetails =
                (AnalyticPropertyDetails) responseReader
                        .readFragment(
                                GetCardLinkConfigurationQuery.Property1.Fragments.Mapper.$responseFields[0],
                                new GetCardLinkConfigurationQuery$Property1$Fragments$Mapper$1(fragmentsMapper));
        // The string and the fragment wrapper together make the returned Property1, which goes
        // back to the enclosing reader as a plain Object.
        return new GetCardLinkConfigurationQuery.Property1(str, new GetCardLinkConfigurationQuery.Property1.Fragments(analyticPropertyDetails));
    }
}
