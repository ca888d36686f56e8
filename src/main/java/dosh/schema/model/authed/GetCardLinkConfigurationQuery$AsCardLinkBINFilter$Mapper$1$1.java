/*
 * Object reader for the BIN filter part of a rule. It reaches through the enclosing reader
 * instance to its mapper and returns whatever that mapper's binFieldMapper builds from the reader
 * it is given.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.internal.ResponseReader;

final class GetCardLinkConfigurationQuery$AsCardLinkBINFilter$Mapper$1$1 implements ResponseReader.ObjectReader {

    final GetCardLinkConfigurationQuery$AsCardLinkBINFilter$Mapper$1 outer;

    GetCardLinkConfigurationQuery$AsCardLinkBINFilter$Mapper$1$1(
            GetCardLinkConfigurationQuery$AsCardLinkBINFilter$Mapper$1 outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        // getClass() throws NullPointerException if the outer mapper's binFieldMapper is null.
        this.outer.mapper.binFieldMapper.getClass();
        // The reader is passed straight through unchanged, so binFieldMapper reads the nested
        // object's own fields.
        return this.outer.mapper.binFieldMapper.map(responseReader);
    }
}
