/*
 * Bridges the bonus analytics fragment read back to its Fragments mapper: Apollo passes the
 * fragment's reader to read, and the mapper's AnalyticPropertyDetails mapper builds the result.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class BonusAnalyticPropertyDetailsReader implements ResponseReader.ObjectReader {
    final ContentFeedItemBonusDetails.Analytic.Fragments.Mapper mapper;

    BonusAnalyticPropertyDetailsReader(ContentFeedItemBonusDetails.Analytic.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public AnalyticPropertyDetails read(ResponseReader responseReader) {
        return this.mapper.analyticPropertyDetailsFieldMapper.map(responseReader);
    }
}
