/*
 * Implements ResponseReader.ObjectReader over the Body fragments mapper. It hands the fragment's
 * reader to formattedTextDetailsFieldMapper and returns the mapped formatted text details as a
 * plain Object for the caller to cast.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.fragment.FormattedTextDetails;

final class GetCardLinkConfigurationQuery$Body$Fragments$Mapper$1 implements ResponseReader.ObjectReader {

    final GetCardLinkConfigurationQuery.Body.Fragments.Mapper mapper;

    GetCardLinkConfigurationQuery$Body$Fragments$Mapper$1(GetCardLinkConfigurationQuery.Body.Fragments.Mapper mapper) {
        super();
        this.mapper = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        // getClass() throws NullPointerException if formattedTextDetailsFieldMapper is null.
        this.mapper.formattedTextDetailsFieldMapper.getClass();
        // The reader is passed through unchanged, so the mapper reads the fragment's own fields.
        return this.mapper.formattedTextDetailsFieldMapper.map(responseReader);
    }
}
