package dosh.core.model.feed

/**
 * The answer to a feed screen request: whether offers are locked, and the screen itself.
 */
data class ContentFeedScreenResponse(
    val isFeedLocked: Boolean,
    val contentFeedScreen: ContentFeedScreen?
)
