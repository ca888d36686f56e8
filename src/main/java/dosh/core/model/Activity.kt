/*
 * Holds one page of activity results, an unread-messages flag and pagination details.
 */
package dosh.core.model

data class Activity(
    val unreadMessages: Boolean,
    val results: List<ActivityItem>,
    val pagination: Pagination,
)
