/*
 * Builds one bonus-item analytics entry by reading its parts directly instead of delegating to a
 * single Analytic mapper: the typename first, then the AnalyticPropertyDetails fragment, both
 * wrapped into the result.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class BonusAnalyticObjectReader implements ResponseReader.ObjectReader {
    final ContentFeedItemBonusDetails.Mapper mapper;

    BonusAnalyticObjectReader(ContentFeedItemBonusDetails.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ContentFeedItemBonusDetails.Analytic read(ResponseReader responseReader) {
        ContentFeedItemBonusDetails.Analytic.Mapper analyticFieldMapper = this.mapper.analyticFieldMapper;
        // Index 0 of the Analytic field table is the typename field.
        String typename = responseReader.readString(ContentFeedItemBonusDetails.Analytic.$responseFields[0]);
        ContentFeedItemBonusDetails.Analytic.Fragments.Mapper fragmentsFieldMapper = analyticFieldMapper.fragmentsFieldMapper;
        // The fragment reader calls back into the Fragments mapper's details mapper; the cast is
        // needed because the reader is used without a type argument.
        AnalyticPropertyDetails details = (AnalyticPropertyDetails) responseReader.readFragment(ContentFeedItemBonusDetails.Analytic.Fragments.Mapper.$responseFields[0],
                new BonusAnalyticPropertyDetailsReader(fragmentsFieldMapper));
        ContentFeedItemBonusDetails.Analytic.Fragments fragments = new ContentFeedItemBonusDetails.Analytic.Fragments(details);
        return new ContentFeedItemBonusDetails.Analytic(typename, fragments);
    }
}
