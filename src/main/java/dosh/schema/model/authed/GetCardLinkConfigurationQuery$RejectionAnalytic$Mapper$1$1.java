/*
 * Reads one analytic property object for a rejection analytic into a Property. It reaches through
 * the enclosing reader to propertyFieldMapper, reads Property's first response field as a string,
 * then reads the AnalyticPropertyDetails fragment with a new Property fragments reader.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.fragment.AnalyticPropertyDetails;

final class GetCardLinkConfigurationQuery$RejectionAnalytic$Mapper$1$1 implements ResponseReader.ObjectReader {

    final GetCardLinkConfigurationQuery$RejectionAnalytic$Mapper$1 outer;

    GetCardLinkConfigurationQuery$RejectionAnalytic$Mapper$1$1(
            GetCardLinkConfigurationQuery$RejectionAnalytic$Mapper$1 outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        GetCardLinkConfigurationQuery.Property.Mapper mapper = outer.mapper.propertyFieldMapper;
        // This getClass() call and the later one on fragmentsMapper throw NullPointerException
        // before any read if either mapper is null.
        mapper.getClass();
        String str = responseReader.readString(GetCardLinkConfigurationQuery.Property.$responseFields[0]);
        GetCardLinkConfigurationQuery.Property.Fragments.Mapper fragmentsMapper = mapper.fragmentsFieldMapper;
        fragmentsMapper.getClass();
        // The cast relies on the Property fragments reader returning what
        // analyticPropertyDetailsFieldMapper maps. A null result from readFragment passes through
        // into Fragments as it is.
        AnalyticPropertyDetails analyticPropertyDetails =
                (AnalyticPropertyDetails) responseReader
                        .readFragment(
                                GetCardLinkConfigurationQuery.Property.Fragments.Mapper.$responseFields[0],
                                new GetCardLinkConfigurationQuery$Property$Fragments$Mapper$1(fragmentsMapper));
        // The string and the fragment wrapper together make the returned Property, which goes back
        // to the enclosing reader as a plain Object.
        return new GetCardLinkConfigurationQuery.Property(str, new GetCardLinkConfigurationQuery.Property.Fragments(analyticPropertyDetails));
    }
}
