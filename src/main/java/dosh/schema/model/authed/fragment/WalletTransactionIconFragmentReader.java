/*
 * Forwards a reader positioned on an icon's fragment to the Icon Fragments mapper's
 * imageDetailsFieldMapper, returning the ImageDetails as a plain Object, which is why each caller
 * casts the result.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads the ImageDetails fragment of a wallet transaction icon.
final class WalletTransactionIconFragmentReader
        implements ResponseReader.ObjectReader {
    final WalletTransactionDetails.Icon.Fragments.Mapper fragmentsMapper;

    WalletTransactionIconFragmentReader(WalletTransactionDetails.Icon.Fragments.Mapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    public Object read(ResponseReader reader) {
        return this.fragmentsMapper.imageDetailsFieldMapper.map(reader);
    }
}
