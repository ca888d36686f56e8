/*
 * Adapts the fragment read for a content feed screen to the library's ObjectReader callback: read
 * keeps no state besides the enclosing Fragments.Mapper, and it hands the reader to that mapper's
 * single contentFeedScreenDetailsFieldMapper, returning whatever that builds.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.fragment.ContentFeedScreenDetails;

import org.jetbrains.annotations.NotNull;

final class GetContentFeedScreenQuery$ContentFeedScreen$Fragments$Mapper$1 implements ResponseReader.ObjectReader<ContentFeedScreenDetails> {
  final GetContentFeedScreenQuery.ContentFeedScreen.Fragments.Mapper this$0;
  
  GetContentFeedScreenQuery$ContentFeedScreen$Fragments$Mapper$1(GetContentFeedScreenQuery.ContentFeedScreen.Fragments.Mapper mapper) {
    this.this$0 = mapper;
  }
  
  @Override
  @NotNull
  public ContentFeedScreenDetails read(@NotNull ResponseReader reader) {
    return this.this$0.contentFeedScreenDetailsFieldMapper.map(reader);
  }
}
