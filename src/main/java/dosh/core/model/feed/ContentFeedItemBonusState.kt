/*
 * Lists the states a BonusMetadata can describe, UNKNOWN included.
 */
package dosh.core.model.feed

enum class ContentFeedItemBonusState { LOCKED, UNLOCKED, COMPLETED, UNKNOWN }
