/*
 * Forwards a reader positioned on an amount's fragment to the Amount Fragments mapper's
 * moneyDetailsFieldMapper and returns the MoneyDetails as a plain Object, so each readFragment
 * caller casts it back.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads the MoneyDetails fragment of a wallet transaction amount.
final class WalletTransactionAmountFragmentReader
        implements ResponseReader.ObjectReader {
    final WalletTransactionDetails.Amount.Fragments.Mapper fragmentsMapper;

    WalletTransactionAmountFragmentReader(WalletTransactionDetails.Amount.Fragments.Mapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    public Object read(ResponseReader reader) {
        return this.fragmentsMapper.moneyDetailsFieldMapper.map(reader);
    }
}
