/*
 * Adapts the blank-details mapper to Apollo's ObjectReader callback, so each element of the
 * analytics list is built by that mapper's shared nested Analytic mapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class AnalyticObjectReader implements ResponseReader.ObjectReader {
    final ContentFeedItemBlankDetails.Mapper mapper;

    AnalyticObjectReader(ContentFeedItemBlankDetails.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ContentFeedItemBlankDetails.Analytic read(ResponseReader responseReader) {
        return this.mapper.analyticFieldMapper.map(responseReader);
    }
}
