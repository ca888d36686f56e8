/*
 * Implements ResponseReader.ObjectReader over the AsBasicAlert1 fragments mapper. It passes the
 * fragment's reader to that mapper's basicAlertDetailsFieldMapper, and the RejectionAlert1 reader
 * casts the result to BasicAlertDetails.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.fragment.BasicAlertDetails;

final class GetCardLinkConfigurationQuery$AsBasicAlert1$Fragments$Mapper$1 implements ResponseReader.ObjectReader {

    final GetCardLinkConfigurationQuery.AsBasicAlert1.Fragments.Mapper mapper;

    GetCardLinkConfigurationQuery$AsBasicAlert1$Fragments$Mapper$1(GetCardLinkConfigurationQuery.AsBasicAlert1.Fragments.Mapper mapper) {
        super();
        this.mapper = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        // The getClass() call throws NullPointerException here if the field mapper is null, so a
        // missing mapper fails before the reader is touched.
        this.mapper.basicAlertDetailsFieldMapper.getClass();
        return this.mapper.basicAlertDetailsFieldMapper.map(responseReader);
    }
}
