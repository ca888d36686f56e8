/*
 * Wraps the Fragments mapper as a ResponseReader.ObjectReader, so a reader on a
 * ContentFeedSections object yields its contentFeedSectionsDetails fragment.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;

final class AsContentFeedSectionsFragmentsReader implements ResponseReader.ObjectReader {
    final ContentFeedSectionsResponseDetails.AsContentFeedSections.Fragments.Mapper fragmentsMapper;

    AsContentFeedSectionsFragmentsReader(ContentFeedSectionsResponseDetails.AsContentFeedSections.Fragments.Mapper mapper) {
        this.fragmentsMapper = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        // Makes the same call as the anonymous reader in Fragments.Mapper, but the result comes
        // back untyped as Object.
        return this.fragmentsMapper.contentFeedSectionsDetailsFieldMapper.map(responseReader);
    }
}
