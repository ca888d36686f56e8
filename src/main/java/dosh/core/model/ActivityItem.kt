/*
 * Models activity list entries as either content cards or line items, both keyed by a shared id.
 * onImpression on a content card runs its impression logger and records the view privately.
 * updatedCardIfChanged then turns that record into a card whose viewed is true.
 */
package dosh.core.model

import com.solsaren.client.model.Metadata
import dosh.core.deeplink.DeepLinkAction

sealed class ActivityItem(
    open val id: String,
) {
    data class ContentCard(
        override val id: String,
        val type: ContentCardType,
        val timestamp: Long,
        val title: String,
        val description: String,
        val imageUrl: String,
        val extras: Map<String, String>,
        val viewed: Boolean,
        val action: DeepLinkAction?,
        @Suppress("ktlint:standard:property-naming")
        internal val logImpression: () -> Unit,
        val logClick: () -> Unit,
    ) : ActivityItem(id) {
        // Set once an impression is logged; applied to a copy by updatedCardIfChanged
        private var viewedAfterCreated = viewed

        fun onImpression() {
            logImpression()
            viewedAfterCreated = true
        }

        /**
         * viewedAfterCreated sits outside the constructor, so equals and copy ignore it. For
         * example, a card built with viewed = false returns itself until onImpression runs, and
         * then returns a copy with viewed = true that returns itself from then on.
         */
        fun updatedCardIfChanged(): ContentCard =
            if (viewed != viewedAfterCreated) {
                copy(viewed = viewedAfterCreated)
            } else {
                this
            }
    }

    data class LineItem(
        override val id: String,
        val metadata: Metadata?,
    ) : ActivityItem(id)
}
