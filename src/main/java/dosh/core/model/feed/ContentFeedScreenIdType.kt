/*
 * Lists three kinds of feed screen id: content feed, brand or unknown.
 */
package dosh.core.model.feed

enum class ContentFeedScreenIdType { CONTENT_FEED_ID, BRAND_ID, UNKNOWN }
