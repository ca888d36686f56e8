/*
 * Forwards a reader positioned on a URL alert's fragment to the AsURLActionButtonAlert Fragments
 * mapper's urlAlertDetailsFieldMapper, returning the UrlAlertDetails as a plain Object that each
 * caller casts back.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads the UrlAlertDetails fragment of a URL action button alert.
final class WalletTransactionUrlAlertFragmentReader
        implements ResponseReader.ObjectReader {
    final WalletTransactionDetails.AsURLActionButtonAlert.Fragments.Mapper fragmentsMapper;

    WalletTransactionUrlAlertFragmentReader(WalletTransactionDetails.AsURLActionButtonAlert.Fragments.Mapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    public Object read(ResponseReader reader) {
        return this.fragmentsMapper.urlAlertDetailsFieldMapper.map(reader);
    }
}
