/*
 * Wraps the Button fragments mapper as a ResponseReader.ObjectReader, so a reader on a button
 * object yields its urlActionButtonDetails fragment.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class ButtonFragmentsReader implements ResponseReader.ObjectReader {
    final ContentFeedSectionsResponseDetails.Button.Fragments.Mapper fragmentsMapper;

    ButtonFragmentsReader(ContentFeedSectionsResponseDetails.Button.Fragments.Mapper mapper) {
        this.fragmentsMapper = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        // Delegates to the field mapper that Button.Fragments.Mapper already holds, so both paths
        // parse identically.
        return this.fragmentsMapper.urlActionButtonDetailsFieldMapper.map(responseReader);
    }
}
