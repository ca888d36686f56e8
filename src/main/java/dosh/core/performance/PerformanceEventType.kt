/*
 * Lists the performance event kinds: seven feed steps, plus requests and responses for other
 * network calls.
 */
package dosh.core.performance

enum class PerformanceEventType {
    FeedRequest,
    FeedNetworkRequest,
    FeedNetworkResponse,
    FeedNetworkResponseDeserialize,
    FeedAppStateUpdate,
    FeedViewModelPopulate,
    FeedRender,
    OtherNetworkRequest,
    OtherNetworkResponse
}
