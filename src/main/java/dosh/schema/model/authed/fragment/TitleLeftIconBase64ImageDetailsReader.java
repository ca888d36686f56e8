/*
 * Bridges Apollo's ObjectReader callback to the base64 image details mapper held by a
 * TitleLeftIconBase64 fragments mapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class TitleLeftIconBase64ImageDetailsReader implements ResponseReader.ObjectReader {
    
    final ContentFeedSectionDetails.TitleLeftIconBase64.Fragments.Mapper mapper;
    
    TitleLeftIconBase64ImageDetailsReader(ContentFeedSectionDetails.TitleLeftIconBase64.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Passes the nested reader straight through; the constructor does not check for null, so the
     * mapper must be non-null.
     */
    @Override
    public final Object read(ResponseReader reader) {
        return mapper.base64ImageDetailsFieldMapper.map(reader);
    }
}
