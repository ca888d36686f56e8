/*
 * Bridges Data.Mapper's readObject call for the contentFeedScreen field: the library passes read a
 * reader scoped to that object, and read forwards it to the enclosing mapper's single
 * ContentFeedScreen.Mapper instance.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.internal.ResponseReader;

import org.jetbrains.annotations.NotNull;

final class GetContentFeedScreenQuery$Data$Mapper$1 implements ResponseReader.ObjectReader<GetContentFeedScreenQuery.ContentFeedScreen> {
  final GetContentFeedScreenQuery.Data.Mapper this$0;
  
  GetContentFeedScreenQuery$Data$Mapper$1(GetContentFeedScreenQuery.Data.Mapper mapper) {
    this.this$0 = mapper;
  }
  
  @Override
  @NotNull
  public GetContentFeedScreenQuery.ContentFeedScreen read(@NotNull ResponseReader reader) {
    return this.this$0.contentFeedScreenFieldMapper.map(reader);
  }
}
