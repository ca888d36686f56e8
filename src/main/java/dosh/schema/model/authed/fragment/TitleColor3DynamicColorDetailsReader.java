/*
 * Bridges Apollo's ObjectReader callback to the dynamic color details mapper held by a TitleColor3
 * fragments mapper.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class TitleColor3DynamicColorDetailsReader implements ResponseReader.ObjectReader {
    
    final ContentFeedSectionDetails.TitleColor3.Fragments.Mapper mapper;
    
    TitleColor3DynamicColorDetailsReader(ContentFeedSectionDetails.TitleColor3.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Passes the nested reader straight through; the constructor does not check for null, so the
     * mapper must be non-null.
     */
    @Override
    public final Object read(ResponseReader reader) {
        return mapper.dynamicColorDetailsFieldMapper.map(reader);
    }
}
