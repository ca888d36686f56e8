/*
 * Implements ResponseReader.ObjectReader over the Property1 fragments mapper. It passes the
 * fragment's reader to analyticPropertyDetailsFieldMapper, and the RejectionAnalytic1 reader casts
 * the returned value to AnalyticPropertyDetails.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.fragment.AnalyticPropertyDetails;

final class GetCardLinkConfigurationQuery$Property1$Fragments$Mapper$1 implements ResponseReader.ObjectReader {

    final GetCardLinkConfigurationQuery.Property1.Fragments.Mapper mapper;

    GetCardLinkConfigurationQuery$Property1$Fragments$Mapper$1(GetCardLinkConfigurationQuery.Property1.Fragments.Mapper mapper) {
        super();
        this.mapper = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        // getClass() throws NullPointerException if analyticPropertyDetailsFieldMapper is null.
        //
        this.mapper.analyticPropertyDetailsFieldMapper.getClass();
        // The reader is passed through unchanged, so the field mapper reads the fragment's own
        // fields.
        return this.mapper.analyticPropertyDetailsFieldMapper.map(responseReader);
    }
}
