/*
 * Forwards a reader positioned on a basic alert's fragment to the AsBasicAlert Fragments mapper's
 * basicAlertDetailsFieldMapper, returning the BasicAlertDetails as a plain Object that each
 * readFragment caller casts back.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads the BasicAlertDetails fragment of a basic wallet transaction alert.
final class WalletTransactionBasicAlertFragmentReader
        implements ResponseReader.ObjectReader {
    final WalletTransactionDetails.AsBasicAlert.Fragments.Mapper fragmentsMapper;

    WalletTransactionBasicAlertFragmentReader(WalletTransactionDetails.AsBasicAlert.Fragments.Mapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    public Object read(ResponseReader reader) {
        return this.fragmentsMapper.basicAlertDetailsFieldMapper.map(reader);
    }
}
