/*
 * A sealed hierarchy of every kind of row the feed list shows, so code that branches on the row
 * type can be exhaustive. Diffing takes two steps: areItemsTheSame matches rows by exact runtime
 * class and diffId, and areContentsTheSame then falls back on equals, which data classes derive
 * from their primary-constructor properties only. Many rows also expose alias properties that are
 * plain getters over those properties, so the aliases never hold a value of their own.
 */
package com.solsaren.poweredby.ui.feed

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import com.solsaren.poweredby.ui.common.brandmap.BrandClusterItem
import com.solsaren.poweredby.ui.feed.viewholders.featured.FeaturedItemWrapper
import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.WelcomeOfferUiModel
import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.ActionButton
import dosh.core.model.Base64Image
import dosh.core.model.DynamicColor
import dosh.core.model.FormattedText
import dosh.core.model.Image
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.ContentFeedSectionPill
import dosh.core.model.feed.ContentFeedSeparator
import dosh.core.model.feed.InlineHeaderItem
import dosh.core.model.feed.Venue
import dosh.core.ui.common.Differentiator

/**
 * One row of the feed list. The feed's view model turns each section's content into these; the
 * adapter picks the view holder by the subclass. Two rows are the same item when they are of one
 * class and share [diffId]; their content is the same when they are equal.
 */
sealed class FeedItemWrapper : Differentiator {

    /** Identifies the row among rows of its class; rows without an id of their own use the class. */
    open val diffId: Any? get() = null

    /**
     * Runtime classes must match exactly, so a Card and an IconTitle wrapping content with the
     * same id are different items. A row whose diffId stays null matches every other row of its
     * class: two SectionMargin rows of heights 8 and 16 are the same item with different contents,
     * so the list rebinds the row rather than replacing it.
     */
    override fun areItemsTheSame(instance: Differentiator): Boolean =
        instance is FeedItemWrapper && instance.javaClass == javaClass && instance.diffId == diffId

    /**
     * Data class rows compare all their primary-constructor properties, object rows compare by
     * identity against their single instance, and InlineHeaderMargin supplies its own equals.
     */
    override fun areContentsTheSame(instance: Differentiator): Boolean = instance == this

    /** An item of a horizontal or grid section. */
    sealed class SectionItem<T : SectionContentItem>(val item: T) : FeedItemWrapper() {
        /**
         * Each section item takes its id from the wrapped content, so rewrapping the same content
         * with a new lock state keeps the row and only changes its contents.
         */
        override val diffId: Any? get() = item.id

        data class Card(
            val sectionContentItem: SectionContentItem.ContentFeedItemCard,
            val instantOffersIconFeatureAllowed: Boolean,
            val isLocked: Boolean,
            val sectionLayout: SectionLayout,
        ) : SectionItem<SectionContentItem.ContentFeedItemCard>(sectionContentItem) {
            /**
             * The locked aliases here and in other rows return isLocked unchanged.
             */
            val locked: Boolean get() = isLocked
        }

        data class IconTitle(
            val sectionContentItem: SectionContentItem.ContentFeedItemIconTitle,
            val isLocked: Boolean,
            val isInVerticalSection: Boolean,
        ) : SectionItem<SectionContentItem.ContentFeedItemIconTitle>(sectionContentItem) {
            /**
             * Returns isInVerticalSection unchanged, so items in a vertical section report that
             * they fill the width.
             */
            val shouldFillWidth: Boolean get() = isInVerticalSection
        }

        data class SmallLogo(
            val sectionContentItem: SectionContentItem.ContentFeedItemSmallLogo,
            val locked: Boolean,
        ) : SectionItem<SectionContentItem.ContentFeedItemSmallLogo>(sectionContentItem)

        data class SmallFavorite(
            val sectionContentItem: SectionContentItem.ContentFeedItemSmallFavorite,
            val isLocked: Boolean,
        ) : SectionItem<SectionContentItem.ContentFeedItemSmallFavorite>(sectionContentItem)

        data class LargeIcon(
            val sectionContentItem: SectionContentItem.ContentFeedItemIconLarge,
            val isLocked: Boolean,
        ) : SectionItem<SectionContentItem.ContentFeedItemIconLarge>(sectionContentItem)

        data class CardImage(
            val sectionContentItem: SectionContentItem.ContentFeedItemCardImage,
            val extraTopPadding: Int,
            val isLocked: Boolean,
        ) : SectionItem<SectionContentItem.ContentFeedItemCardImage>(sectionContentItem) {
            /**
             * Returns extraTopPadding unchanged.
             */
            val verticalPadding: Int get() = extraTopPadding
        }

        data class ImageCard(
            val sectionContentItem: SectionContentItem.ContentFeedItemImageCard,
            val isLocked: Boolean,
        ) : SectionItem<SectionContentItem.ContentFeedItemImageCard>(sectionContentItem)

        /**
         * sectionId is part of equality but not of diffId, so the same offer placed in another
         * section stays one item with changed contents.
         */
        data class TimeBasedCard(
            val sectionId: String,
            val sectionContentItem: SectionContentItem.ContentFeedItemTimeBasedOfferCard,
            val instantOffersIconFeatureAllowed: Boolean,
            val isLocked: Boolean,
        ) : SectionItem<SectionContentItem.ContentFeedItemTimeBasedOfferCard>(sectionContentItem) {
            val locked: Boolean get() = isLocked
        }

        data class Activation(
            val sectionContentItem: SectionContentItem.ContentFeedItemActivation,
            val isLocked: Boolean,
            val shouldDisableButton: Boolean,
            val backgroundColor: DynamicColor?,
        ) : SectionItem<SectionContentItem.ContentFeedItemActivation>(sectionContentItem) {
            val locked: Boolean get() = isLocked
            /**
             * Returns shouldDisableButton, so an item counts as activated exactly when its button
             * is disabled.
             */
            val activated: Boolean get() = shouldDisableButton
        }

        data class ProductOfferActivation(
            val sectionContentItem: SectionContentItem.ContentFeedItemProductOfferActivation,
            val shouldDisableButton: Boolean,
        ) : SectionItem<SectionContentItem.ContentFeedItemProductOfferActivation>(sectionContentItem) {
            val activated: Boolean get() = shouldDisableButton
        }

        data class TravelDestination(
            val sectionContentItem: SectionContentItem.ContentFeedItemTravelDestination,
            val isLocked: Boolean,
        ) : SectionItem<SectionContentItem.ContentFeedItemTravelDestination>(sectionContentItem)
    }

    /** A row of the inline header above the list (search bar, segments, filters, categories). */
    sealed class HeaderItem : FeedItemWrapper() {
        /** The inline header item this row shows; the margins show none. */
        open val headerItem: InlineHeaderItem? get() = null

        /**
         * animateExit is a var and a constructor property, so setting it on a row already
         * submitted to the list changes that row's equals and hashCode for later diffs.
         */
        data class SearchBarItem(
            val item: InlineHeaderItem.SearchBar,
            val searchCriteria: String?,
            val hasTopMargin: Boolean = true,
            var animateExit: Boolean = false,
        ) : HeaderItem() {
            /**
             * Narrows headerItem to the concrete header item, so code holding this subclass needs
             * no cast; the other header rows do the same.
             */
            override val headerItem: InlineHeaderItem.SearchBar get() = item
            val searchText: String? get() = searchCriteria
            /**
             * A search bar without a top margin has a shadow; with the default hasTopMargin of
             * true it has none.
             */
            val hasShadow: Boolean get() = !hasTopMargin
        }

        /**
         * selectedTabID is part of equality, so switching tabs leaves the segment bar the same
         * item with changed contents; selectedSegmentId just returns it.
         */
        data class SegmentBarItem(val item: InlineHeaderItem.SegmentBar, val selectedTabID: String?) : HeaderItem() {
            override val headerItem: InlineHeaderItem.SegmentBar get() = item
            val selectedSegmentId: String? get() = selectedTabID
        }

        data class FilterBarItem(val item: InlineHeaderItem.FilterBar) : HeaderItem() {
            override val headerItem: InlineHeaderItem.FilterBar get() = item
        }

        data class CategoryFilter(val item: InlineHeaderItem.CategoryFilter) : HeaderItem() {
            override val headerItem: InlineHeaderItem.CategoryFilter get() = item
        }

        data class Description(val item: InlineHeaderItem.Description) : HeaderItem() {
            override val headerItem: InlineHeaderItem.Description get() = item
        }

        /** The space above the first and below the last header row. */
        class InlineHeaderMargin private constructor() : HeaderItem() {
            /**
             * All margins are equal, share the class hash and have no diffId, so any two margins
             * diff as the same item with the same contents; outside the class, create is the only
             * way to build one.
             */
            override fun equals(other: Any?): Boolean = other is InlineHeaderMargin
            override fun hashCode(): Int = javaClass.hashCode()

            companion object {
                fun create(): InlineHeaderMargin = InlineHeaderMargin()
            }
        }
    }

    /**
     * size returns height unchanged.
     */
    data class SectionMargin(val height: Int, val backgroundColor: DynamicColor? = null) : FeedItemWrapper() {
        val size: Int get() = height
    }

    data class Title(
        val id: String,
        val pill: ContentFeedSectionPill?,
        val title: String,
        val actionButton: ActionButton?,
        val description: String?,
        val analytics: List<Analytic>?,
        val titleIconBase64: Base64Image?,
        val titleAction: UrlAction?,
        val backgroundColor: DynamicColor?,
        val titleColor: DynamicColor? = null,
        val secondaryTextColor: DynamicColor? = null,
        val titleLeftIconBase64: Base64Image? = null,
    ) : FeedItemWrapper() {
        /**
         * The section title keeps its identity through id; any change of text, colours, icons or
         * actions is a content change.
         */
        override val diffId: Any? get() = id
    }

    data class MapItem(
        val id: String,
        val sectionId: String,
        val title: String?,
        val action: UrlAction?,
        val actionButton: ActionButton?,
        val items: Set<Cluster<out BrandClusterItem>>,
        val showTitle: Boolean,
        val venues: List<Venue>,
        val analytics: List<Analytic>?,
        val zoomLevel: Double,
        val centerPoint: LatLng,
        val locked: Boolean = false,
        val expanded: Boolean,
        val height: Int,
        val distance: Double?,
        val isLocationPermitted: Boolean = true,
    ) : FeedItemWrapper() {
        /**
         * Only id identifies the map; zoomLevel, centerPoint, expanded, height, distance and the
         * clusters all count as contents, so moving or resizing the map rebinds the same row.
         */
        override val diffId: Any? get() = id
        /**
         * clusterItems, center and urlAction return items, centerPoint and action unchanged.
         */
        val clusterItems: Set<Cluster<out BrandClusterItem>> get() = items
        val center: LatLng get() = centerPoint
        val urlAction: UrlAction? get() = action
    }

    /**
     * Object rows are single instances, so each matches itself both by class and by equals and
     * never needs a diffId.
     */
    object Loading : FeedItemWrapper()

    object VideoHeader : FeedItemWrapper()

    object VerticalListItemSeparator : FeedItemWrapper()

    /**
     * With no diffId, any two alert cards are the same item, and a new message list shows up only
     * as changed contents.
     */
    data class AlertCard(val messages: List<String>) : FeedItemWrapper()

    data class ActionItemCTA(
        val id: String,
        val analytics: List<Analytic>?,
        val actionButton: ActionButton,
    ) : FeedItemWrapper() {
        override val diffId: Any? get() = id
    }

    data class SimpleText(
        val text: FormattedText?,
        val textColor: DynamicColor?,
        val backgroundColor: DynamicColor?,
    ) : FeedItemWrapper()

    /**
     * Like SimpleText, a separator has no id, so all separators match each other by class and
     * differ only by contents.
     */
    data class Separator(val separator: ContentFeedSeparator) : FeedItemWrapper()

    data class FavoritedItem(
        val item: SectionContentItem.ContentFeedItemBrandInfo,
        val sectionLayout: SectionLayout,
    ) : FeedItemWrapper() {
        /**
         * BrandInfo and BrandInfoFeatured also key on the brand item's id, but the class check
         * keeps these three row kinds apart even for one brand.
         */
        override val diffId: Any? get() = item.id
    }

    data class BonusItem(
        val sectionId: String,
        val bonus: List<SectionContentItem.ContentFeedItemBonus>,
    ) : FeedItemWrapper() {
        /**
         * The row is keyed by section rather than by bonus, so adding or removing a bonus keeps
         * the row and rebinds it; items returns bonus unchanged.
         */
        override val diffId: Any? get() = sectionId
        val items: List<SectionContentItem.ContentFeedItemBonus> get() = bonus
    }

    data class StreakStatus(val item: SectionContentItem.ContentFeedItemInlineAccessory) : FeedItemWrapper() {
        override val diffId: Any? get() = item.id
    }

    /**
     * With no diffId, all activation card rows match by class. items is a MutableList whose
     * contents take part in equals and hashCode, so changing it alters how this row compares.
     */
    data class ActivationCardRow(
        val columnSpacing: Int,
        val items: MutableList<SectionContentItem.ContentFeedItemActivationCard>,
        val isLocked: Boolean,
    ) : FeedItemWrapper() {
        val locked: Boolean get() = isLocked
    }

    data class AccountSummaryCard(val item: SectionContentItem.ContentFeedItemAccountSummary) : FeedItemWrapper() {
        override val diffId: Any? get() = item.id
    }

    data class SettingRow(val item: SectionContentItem.ContentFeedItemSettingsRow) : FeedItemWrapper() {
        override val diffId: Any? get() = item.id
    }

    data class EducationCard(
        val sectionId: String,
        val contentFeedItemEducationCard: SectionContentItem.ContentFeedItemEducationCard,
        val backgroundColor: DynamicColor?,
    ) : FeedItemWrapper() {
        /**
         * Every accessor reads through the wrapped education card, so id, title, description,
         * dismissable and actionButton always agree with it, and diffId follows its id.
         */
        val item: SectionContentItem.ContentFeedItemEducationCard get() = contentFeedItemEducationCard
        val id: String get() = item.id
        val analytics: List<Analytic>? get() = item.analytics
        val title: String? get() = item.title
        val description: String get() = item.description
        val dismissable: Boolean get() = item.showDismissButton
        val actionButton: ActionButton? get() = item.actionButton
        override val diffId: Any? get() = id
    }

    data class Venues(
        val sectionContentItem: SectionContentItem.ContentFeedItemVenues,
        val isAuthenticated: Boolean,
        val isSearchEnabled: Boolean,
        val instantOffersIconEnabled: Boolean,
    ) : FeedItemWrapper() {
        /**
         * The row is keyed by the venues item; the authentication, search and icon flags only
         * change contents.
         */
        override val diffId: Any? get() = sectionContentItem.id
    }

    data class FullWidthCard(val item: SectionContentItem.ContentFeedItemImageCardFullWidth) : FeedItemWrapper() {
        override val diffId: Any? get() = item.id
    }

    /**
     * right is nullable and a var, so a row may hold a single card and code may set the second one
     * later; it is part of equals but not of diffId.
     */
    data class CardRow(
        val left: SectionContentItem.ContentFeedItemCard,
        var right: SectionContentItem.ContentFeedItemCard?,
        val instantOffersIconFeatureAllowed: Boolean,
        val isLocked: Boolean,
    ) : FeedItemWrapper() {
        /**
         * Only the left card identifies the row, so a different right card keeps the row and
         * rebinds it.
         */
        override val diffId: Any? get() = left.id
        val locked: Boolean get() = isLocked
    }

    data class CardTypeInfo(
        val id: String,
        val analytics: List<Analytic>?,
        val title: String?,
        val footer: String,
        val activeCardTypeIcons: List<Image>,
        val possibleCardTypeIcons: List<Image>,
        val actionButton: ActionButton?,
    ) : FeedItemWrapper() {
        override val diffId: Any? get() = id
        /**
         * supportedCardText, supportedCardsImages and unsupportedCardsImages return footer,
         * activeCardTypeIcons and possibleCardTypeIcons unchanged.
         */
        val supportedCardText: String get() = footer
        val supportedCardsImages: List<Image> get() = activeCardTypeIcons
        val unsupportedCardsImages: List<Image> get() = possibleCardTypeIcons
    }

    data class Callout(val item: SectionContentItem.ContentFeedItemCallout) : FeedItemWrapper() {
        override val diffId: Any? get() = item.id
    }

    data class HTMLText(val item: SectionContentItem.ContentFeedItemHTMLText) : FeedItemWrapper() {
        override val diffId: Any? get() = item.id
    }

    data class HeroOffer(
        val item: SectionContentItem.ContentFeedItemHeroOffer,
        val displayPoweredByMessage: Boolean,
        val activated: Boolean,
    ) : FeedItemWrapper() {
        override val diffId: Any? get() = item.id
    }

    data class HeroProductOfferActivation(val item: SectionContentItem.ContentFeedItemHeroProductOfferActivation) : FeedItemWrapper() {
        override val diffId: Any? get() = item.id
    }

    data class CashBackCalculator(
        val item: SectionContentItem.ContentFeedItemCashBackCalculator,
        val sliderProgress: Int?,
        val sliderProgressFromModal: Int?,
        val selectedOffer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
    ) : FeedItemWrapper() {
        /**
         * Both slider values and selectedOffer are part of equality, so each new slider position
         * gives the same item, keyed by item.id, with changed contents.
         */
        override val diffId: Any? get() = item.id
    }

    data class InlineOffer(val item: SectionContentItem.ContentFeedItemInlineOffer) : FeedItemWrapper() {
        override val diffId: Any? get() = item.id
    }

    data class OfferShare(val item: SectionContentItem.ContentFeedItemOfferShare) : FeedItemWrapper() {
        override val diffId: Any? get() = item.id
    }

    internal data class WelcomeOffer(val uiModel: WelcomeOfferUiModel) : FeedItemWrapper() {
        /**
         * The row is keyed by the UI model's id; unlike the other rows, this class is internal.
         */
        override val diffId: Any? get() = uiModel.id
    }

    data class BrandInfo(
        val item: SectionContentItem.ContentFeedItemBrandInfo,
        val instantOffersIconFeatureAllowed: Boolean,
        val isLocked: Boolean,
        val sectionLayout: SectionLayout,
    ) : FeedItemWrapper() {
        override val diffId: Any? get() = item.id
    }

    data class BrandInfoFeatured(
        val item: SectionContentItem.ContentFeedItemBrandInfo,
        val isLocked: Boolean,
    ) : FeedItemWrapper() {
        override val diffId: Any? get() = item.id
    }

    data class RevealCard(
        val sectionId: String,
        val item: SectionContentItem.ContentFeedItemSlideToRevealCard,
        val locked: Boolean,
        val feedNavigation: DeepLinkAction.FeedNavigation.ContentFeed,
    ) : FeedItemWrapper() {
        override val diffId: Any? get() = item.id
    }

    data class RevealedItem(
        val sectionId: String,
        val sectionPosition: Int,
        val item: SectionContentItem.ContentFeedItemSlideToRevealCard,
        val isLocked: Boolean,
    ) : FeedItemWrapper() {
        /**
         * RevealCard and RevealedItem wrap the same content and share its id, but their classes
         * differ, so replacing one with the other after a reveal is a removal plus an insertion,
         * not a rebind.
         */
        override val diffId: Any? get() = item.id
        val itemId: String get() = item.id
    }

    data class BankOffer(
        val item: SectionContentItem.ContentFeedItemActivation,
        val isLocked: Boolean,
        val shouldAddSeparator: Boolean,
    ) : FeedItemWrapper() {
        /**
         * SectionItem.Activation wraps the same content type with the same id, but the class check
         * keeps the two rows apart.
         */
        override val diffId: Any? get() = item.id
        val locked: Boolean get() = isLocked
        /**
         * showBottomDivider returns shouldAddSeparator unchanged.
         */
        val showBottomDivider: Boolean get() = shouldAddSeparator
    }

    /** A carousel of featured items; the short and self-contained kinds differ only in their holder. */
    data class FeaturedItem(
        val id: String,
        val shouldAutoScroll: Boolean,
        val item: List<FeaturedItemWrapper>,
        val backgroundColor: DynamicColor?,
        val isPageControlDisabled: Boolean,
    ) : FeedItemWrapper() {
        /**
         * The row is keyed by section id; new featured items, autoScroll or background colour only
         * change contents. FeaturedItemContained below mirrors this row field for field but is a
         * different class.
         */
        override val diffId: Any? get() = id
        val sectionId: String get() = id
        val items: List<FeaturedItemWrapper> get() = item
        val autoScroll: Boolean get() = shouldAutoScroll
        val shouldHidePageControl: Boolean get() = isPageControlDisabled
    }

    data class FeaturedItemContained(
        val id: String,
        val shouldAutoScroll: Boolean,
        val item: List<FeaturedItemWrapper>,
        val backgroundColor: DynamicColor?,
        val isPageControlDisabled: Boolean,
    ) : FeedItemWrapper() {
        override val diffId: Any? get() = id
        val sectionId: String get() = id
        val items: List<FeaturedItemWrapper> get() = item
        val autoScroll: Boolean get() = shouldAutoScroll
        val shouldHidePageControl: Boolean get() = isPageControlDisabled
    }

    data class FeaturedItemShort(
        val id: String,
        val shouldAutoScroll: Boolean,
        val item: List<FeaturedItemWrapper>,
        val backgroundColor: DynamicColor?,
    ) : FeedItemWrapper() {
        override val diffId: Any? get() = id
        val sectionId: String get() = id
        val items: List<FeaturedItemWrapper> get() = item
        val autoScroll: Boolean get() = shouldAutoScroll
        /**
         * This kind takes no page-control flag, so shouldHidePageControl is always false.
         */
        val shouldHidePageControl: Boolean get() = false
    }

    /** A grid section: [isVertical] 1 lays the items out in columns, 0 in rows. */
    data class Grid(
        val sectionId: String,
        val isVertical: Int,
        val numColumns: Int,
        val items: List<SectionItem<out SectionContentItem>>,
        val backgroundColor: DynamicColor?,
    ) : FeedItemWrapper() {
        override val diffId: Any? get() = sectionId
        /**
         * orientation returns isVertical unchanged, so a grid built with 1 reports 1; spanCount
         * returns numColumns.
         */
        val orientation: Int get() = isVertical
        val spanCount: Int get() = numColumns
    }

    data class HorizontalGrid(
        val sectionId: String,
        val rowCount: Int,
        val items: List<SectionItem<out SectionContentItem>>,
        val backgroundColor: DynamicColor?,
    ) : FeedItemWrapper() {
        /**
         * The row is keyed by section id; rowCount and the items only change contents.
         */
        override val diffId: Any? get() = sectionId
    }

    data class HorizontalSectionContent(
        val sectionId: String,
        val items: List<FeedItemWrapper>,
    ) : FeedItemWrapper() {
        /**
         * Equality compares the whole nested row list, so a change in any child makes this row's
         * contents differ while its identity stays the section id.
         */
        override val diffId: Any? get() = sectionId
    }
}
