/*
 * Bridges Apollo's ObjectReader callback to the URL action details mapper held by a TitleAction
 * fragments mapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class TitleActionUrlDetailsReader implements ResponseReader.ObjectReader {
    
    final ContentFeedSectionDetails.TitleAction.Fragments.Mapper mapper;
    
    TitleActionUrlDetailsReader(ContentFeedSectionDetails.TitleAction.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Passes the nested reader straight through; the constructor does not check for null, so the
     * mapper must be non-null.
     */
    @Override
    public final Object read(ResponseReader reader) {
        return mapper.urlActionDetailsFieldMapper.map(reader);
    }
}
