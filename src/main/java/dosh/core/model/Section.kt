/*
 * Models one feed section as a sealed class with three variants, Standard, Timed and Default,
 * which share one set of abstract properties. The derived members isVertical, isMap and hasTitle
 * are worked out from layout, content and title alone, so they answer the same way for every
 * variant. Timed alone adds an expiration, and Standard alone adds a left title icon. FeedAction's
 * reducers change a section's items through the withContent extension, which copies each variant
 * by hand, so a new variant needs a branch there as well.
 */
package dosh.core.model

import dosh.core.SectionContentItem
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.Content
import dosh.core.model.feed.ContentFeedSectionLayoutDirection
import dosh.core.model.feed.ContentFeedSectionPill
import dosh.core.model.feed.ContentFeedSeparator
import dosh.core.model.feed.Layout
import org.joda.time.DateTime

/**
 * A section of a content feed: its heading, how it lays out its items, and the items themselves.
 * Timed sections also carry when they expire.
 */
sealed class Section {
    abstract val id: String
    abstract val title: String?
    abstract val description: String?
    abstract val button: ActionButton?
    abstract val canFallbackToInterface: Boolean
    abstract val layout: Layout
    abstract val fallbackLayout: Layout.ContentFeedSectionLayoutBasicDetails?
    abstract val content: Content
    abstract val analytics: List<Analytic>?
    abstract val shouldAutoScroll: Boolean
    abstract val separator: ContentFeedSeparator?
    abstract val pill: ContentFeedSectionPill?
    abstract val showsExpiredItems: Boolean
    abstract val titleIconImageBase64: Base64Image?
    abstract val titleAction: UrlAction?
    abstract val backgroundColor: DynamicColor?
    abstract val titleColor: DynamicColor?
    abstract val secondaryTextColor: DynamicColor?
    abstract val disclaimerText: FormattedText?
    abstract val disablePageControl: Boolean

    /**
     * True only for VERTICAL; HORIZONTAL and UNKNOWN both count as not vertical.
     */
    val isVertical: Boolean get() = layout.direction == ContentFeedSectionLayoutDirection.VERTICAL
    /**
     * Only the first item is checked: a map item later in the list does not make the section a
     * map, and a null or empty item list gives false.
     */
    val isMap: Boolean get() = content.items?.firstOrNull() is SectionContentItem.ContentFeedItemMap
    /** No section asks for the bundled video header. */
    val requiresVideoHeader: Boolean get() = false
    /**
     * Null and "" both count as no title, but a title of only spaces counts as one.
     */
    fun hasTitle(): Boolean = !title.isNullOrEmpty()

    /**
     * Adds titleLeftIconImageBase64, which defaults to null so callers may leave it out.
     */
    data class Standard(
        override val id: String,
        override val title: String?,
        override val description: String?,
        override val button: ActionButton?,
        override val canFallbackToInterface: Boolean,
        override val layout: Layout,
        override val fallbackLayout: Layout.ContentFeedSectionLayoutBasicDetails?,
        override val content: Content,
        override val analytics: List<Analytic>?,
        override val shouldAutoScroll: Boolean,
        override val separator: ContentFeedSeparator?,
        override val pill: ContentFeedSectionPill?,
        override val showsExpiredItems: Boolean,
        override val titleIconImageBase64: Base64Image?,
        override val titleAction: UrlAction?,
        override val backgroundColor: DynamicColor?,
        override val titleColor: DynamicColor?,
        override val secondaryTextColor: DynamicColor?,
        override val disclaimerText: FormattedText?,
        override val disablePageControl: Boolean,
        val titleLeftIconImageBase64: Base64Image? = null
    ) : Section()

    /**
     * Here expiration sits between separator and pill in the constructor, so positional arguments
     * written for Standard or Default do not line up with this variant.
     */
    data class Timed(
        override val id: String,
        override val title: String?,
        override val description: String?,
        override val button: ActionButton?,
        override val canFallbackToInterface: Boolean,
        override val layout: Layout,
        override val fallbackLayout: Layout.ContentFeedSectionLayoutBasicDetails?,
        override val content: Content,
        override val analytics: List<Analytic>?,
        override val shouldAutoScroll: Boolean,
        override val separator: ContentFeedSeparator?,
        val expiration: DateTime,
        override val pill: ContentFeedSectionPill?,
        override val showsExpiredItems: Boolean,
        override val titleIconImageBase64: Base64Image?,
        override val titleAction: UrlAction?,
        override val backgroundColor: DynamicColor?,
        override val titleColor: DynamicColor?,
        override val secondaryTextColor: DynamicColor?,
        override val disclaimerText: FormattedText?,
        override val disablePageControl: Boolean
    ) : Section()

    /**
     * Has exactly the shared fields, with nothing added.
     */
    data class Default(
        override val id: String,
        override val title: String?,
        override val description: String?,
        override val button: ActionButton?,
        override val canFallbackToInterface: Boolean,
        override val layout: Layout,
        override val fallbackLayout: Layout.ContentFeedSectionLayoutBasicDetails?,
        override val content: Content,
        override val analytics: List<Analytic>?,
        override val shouldAutoScroll: Boolean,
        override val separator: ContentFeedSeparator?,
        override val pill: ContentFeedSectionPill?,
        override val showsExpiredItems: Boolean,
        override val titleIconImageBase64: Base64Image?,
        override val titleAction: UrlAction?,
        override val backgroundColor: DynamicColor?,
        override val titleColor: DynamicColor?,
        override val secondaryTextColor: DynamicColor?,
        override val disclaimerText: FormattedText?,
        override val disablePageControl: Boolean
    ) : Section()
}
