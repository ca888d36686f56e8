/*
 * Adapts the CashBack Fragments mapper to Apollo's ObjectReader callback; the reader handed to
 * read goes straight to the mapper's CashBackMoneyDetails mapper, which builds the value.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class CashBackMoneyDetailsReader implements ResponseReader.ObjectReader {
    final ContentFeedItemBonusDetails.CashBack.Fragments.Mapper mapper;

    CashBackMoneyDetailsReader(ContentFeedItemBonusDetails.CashBack.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public CashBackMoneyDetails read(ResponseReader responseReader) {
        return this.mapper.cashBackMoneyDetailsFieldMapper.map(responseReader);
    }
}
