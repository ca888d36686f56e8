/*
 * Bridges Apollo's ObjectReader callback to the separator item details mapper held by a Separator3
 * fragments mapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class Separator3ItemDetailsReader implements ResponseReader.ObjectReader {
    
    final ContentFeedSectionDetails.Separator3.Fragments.Mapper mapper;
    
    Separator3ItemDetailsReader(ContentFeedSectionDetails.Separator3.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Passes the nested reader straight through; the constructor does not check for null, so the
     * mapper must be non-null.
     */
    @Override
    public final Object read(ResponseReader reader) {
        return mapper.separatorItemDetailsFieldMapper.map(reader);
    }
}
