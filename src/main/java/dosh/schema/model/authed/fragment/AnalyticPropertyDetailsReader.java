/*
 * Bridges a fragment read back to its owning Fragments mapper: Apollo calls read with the
 * fragment's reader, and the mapper's AnalyticPropertyDetails mapper builds and returns the
 * result.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class AnalyticPropertyDetailsReader implements ResponseReader.ObjectReader {
    final ContentFeedItemBlankDetails.Analytic.Fragments.Mapper mapper;

    AnalyticPropertyDetailsReader(ContentFeedItemBlankDetails.Analytic.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public AnalyticPropertyDetails read(ResponseReader responseReader) {
        return this.mapper.analyticPropertyDetailsFieldMapper.map(responseReader);
    }
}
