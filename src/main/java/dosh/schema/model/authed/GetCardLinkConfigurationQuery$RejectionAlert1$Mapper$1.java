/*
 * Reads a rejection alert object into an AsBasicAlert1. It reads AsBasicAlert1's first response
 * field as a string, then reads the BasicAlertDetails fragment through a new AsBasicAlert1
 * fragments reader. Both values go into the returned AsBasicAlert1 and its Fragments wrapper.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.fragment.BasicAlertDetails;

final class GetCardLinkConfigurationQuery$RejectionAlert1$Mapper$1 implements ResponseReader.ObjectReader {

    final GetCardLinkConfigurationQuery.RejectionAlert1.Mapper mapper;

    GetCardLinkConfigurationQuery$RejectionAlert1$Mapper$1(GetCardLinkConfigurationQuery.RejectionAlert1.Mapper mapper) {
        super();
        this.mapper = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        GetCardLinkConfigurationQuery.AsBasicAlert1.Mapper mapper = this.mapper.asBasicAlert1FieldMapper;
        // This getClass() call and the later one on the fragments mapper throw
        // NullPointerException early if either sub-mapper is null.
        mapper.getClass();
        String str = responseReader.readString(GetCardLinkConfigurationQuery.AsBasicAlert1.$responseFields[0]);
        GetCardLinkConfigurationQuery.AsBasicAlert1.Fragments.Mapper fragmentsMapper = mapper.fragmentsFieldMapper;
        fragmentsMapper.getClass();
        // A new fragments reader is built on each call. The cast holds because that reader returns
        // what basicAlertDetailsFieldMapper maps.
        BasicAlertDetails basicAlertDetails = (BasicAlertDetails) responseReader
                .readFragment(
                        GetCardLinkConfigurationQuery.AsBasicAlert1.Fragments.Mapper.$responseFields[0],
                        new GetCardLinkConfigurationQuery$AsBasicAlert1$Fragments$Mapper$1(fragmentsMapper));
        // If readFragment returned null, that null is handed to the Fragments constructor as it
        // is.
        return new GetCardLinkConfigurationQuery.AsBasicAlert1(str, new GetCardLinkConfigurationQuery.AsBasicAlert1.Fragments(basicAlertDetails));
    }
}
