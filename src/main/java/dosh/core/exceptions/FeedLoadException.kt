/*
 * Plain data holder pairing an optional message with an optional underlying error.
 */
package dosh.core.exceptions

data class FeedLoadException(val message: String?, val error: Throwable?)
