/*
 * Turns the feed's list of FeedItemWrapper items into views by keying a view-holder factory on
 * each wrapper class, and passes host start and stop events on to the holders that need them.
 * getViewHolderCreators supplies the factories. The factories for the three featured sizes and the
 * video header also register each new holder in viewHolderLifeCycleListeners, which onStart and
 * onStop then walk. animateSearchFlow edits search-bar items in place and asks for a rebind, while
 * clear empties the scrollingPositionMap the caller passed in. Holders only get onStart and onStop
 * after their factory has run, so an event sent before any of them exists reaches no one.
 */
package com.solsaren.poweredby.ui.feed

import com.solsaren.poweredby.core.image.GlideImageProcessWrapper
import android.content.Context
import android.view.ViewGroup

import com.solsaren.poweredby.ui.common.pager.PagerOptions
import com.solsaren.poweredby.ui.feed.viewholders.AccountSummaryViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.ActivationCardRowViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.AlertFullWidthViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.AppBrandInfoViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.BrandInfoFeaturedViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.BrandInfoViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.CalloutViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.CardRowViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.CardTypeInfoViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.CashBackCalculatorViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.FavoriteItemsViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.FeaturedItemViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.FullWidthCardViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.GridViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.HTMLTextViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.HeroOfferViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.HeroProductOfferActivationViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.HorizontalGridViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.InlineOfferViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.LoadingViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.MapItemViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.ProductOfferActivationViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.SearchItemViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.SectionMarginViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.SeparatorViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.SettingViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.SimpleTextViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.StreakStatusViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.TitleViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.TravelDestinationViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.VenuesViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.VerticalListItemSeparatorViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.VideoHeaderViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.ViewHolderLifeCycleListener
import com.solsaren.poweredby.ui.feed.viewholders.bankoffers.BankOfferHorizontalViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.bonus.BonusViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.ActionItemViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.ActivationViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.CardImageViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.CardViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.EducationCardViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.IconTitleViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.ImageCardViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.LargeIconViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.SmallFavoriteViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.SmallLogoViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.items.TimeBaseOfferCardViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.revealed.TimeBaseOfferRevealCardViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.WelcomeOfferViewHolder

import dosh.core.SectionContentItem
import dosh.core.extensions.isSDK
import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder

/**
 * Most factories get the parent ViewGroup, but CardViewHolder, TimeBaseOfferCardViewHolder and the
 * featured holders are built from the inflater alone. The featured, bonus and grid holders also
 * receive this adapter, and each ProductOfferActivation holder gets its own new
 * GlideImageProcessWrapper. BrandInfo checks isSDK() each time a holder is created to choose
 * between BrandInfoViewHolder and AppBrandInfoViewHolder. SectionItem.IconTitle is keyed twice;
 * hashMapOf puts its pairs in order, so the later IconTitleViewHolder factory replaces the
 * BrandInfoViewHolder one.
 */
class FeedAdapter(context: Context, listener: FeedListener, val scrollingPositionMap: MutableMap<String, Any?>) : GenericAdapter<FeedItemWrapper, FeedListener>(context, listener) {

    /**
     * Holders that receive start and stop calls, kept in creation order. An entry is appended
     * whenever a registering factory runs, and nothing here removes one, so the list keeps every
     * such holder the RecyclerView creates over the adapter's life.
     */
    private val viewHolderLifeCycleListeners = mutableListOf<ViewHolderLifeCycleListener>()

    // A fresh map of item type to view holder factory is built on every access
    override fun getViewHolderCreators(): Map<Class<out FeedItemWrapper>, (parent: ViewGroup) -> GenericViewHolder<out FeedItemWrapper, out FeedListener>> =
            hashMapOf<Class<out FeedItemWrapper>, (parent: ViewGroup) -> GenericViewHolder<out FeedItemWrapper, out FeedListener>>(
                    Pair(FeedItemWrapper.Title::class.java) { TitleViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.MapItem::class.java) { MapItemViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.Loading::class.java) { LoadingViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.BrandInfo::class.java) { if (isSDK()) BrandInfoViewHolder.create(layoutInflater, it) else AppBrandInfoViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.BrandInfoFeatured::class.java) { BrandInfoFeaturedViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.VerticalListItemSeparator::class.java) { VerticalListItemSeparatorViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.SectionItem.IconTitle::class.java) { BrandInfoViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.SectionItem.Card::class.java) { CardViewHolder.create(layoutInflater) },
                    Pair(FeedItemWrapper.SectionItem.TravelDestination::class.java) { TravelDestinationViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.SectionItem.CardImage::class.java) { CardImageViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.SectionItem.TimeBasedCard::class.java) { TimeBaseOfferCardViewHolder.create(layoutInflater) },
                    Pair(FeedItemWrapper.SectionItem.SmallLogo::class.java) { SmallLogoViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.SectionItem.SmallFavorite::class.java) { SmallFavoriteViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.SectionItem.LargeIcon::class.java) { LargeIconViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.SectionItem.IconTitle::class.java) { IconTitleViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.SectionItem.ImageCard::class.java) { ImageCardViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.ActionItemCTA::class.java) { ActionItemViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.FullWidthCard::class.java) { FullWidthCardViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.AlertCard::class.java) { AlertFullWidthViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.HTMLText::class.java) { HTMLTextViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.Venues::class.java) { VenuesViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.SimpleText::class.java) { SimpleTextViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.FeaturedItem::class.java) { FeaturedItemViewHolder.create(layoutInflater,
                            SectionContentItem.ContentFeedItemFeatured.DisplaySize.DEFAULT, this)
                            .also {
                                // The default-size featured holder is built without the parent
                                // view and is given this adapter. It registers itself through
                                // also, which returns the holder unchanged as the factory's
                                // result.
                                addLifeCycleListener(it)
                            }
                    },
                    Pair(FeedItemWrapper.FeaturedItemContained::class.java) { FeaturedItemViewHolder.create(layoutInflater,
                            SectionContentItem.ContentFeedItemFeatured.DisplaySize.MEDIUM,
                            this,
                            PagerOptions(true))
                            .also {
                                // Medium is the only featured size given PagerOptions, passed
                                // true. Like the other sizes, it is registered for lifecycle
                                // calls.
                                addLifeCycleListener(it)
                            }
                    },
                    Pair(FeedItemWrapper.FeaturedItemShort::class.java) { FeaturedItemViewHolder.create(layoutInflater,
                            SectionContentItem.ContentFeedItemFeatured.DisplaySize.SHORT, this)
                            .also {
                                // Short featured holders register the same way, so holders of all
                                // three featured sizes receive onStart and onStop.
                                addLifeCycleListener(it)
                            }
                    },
                    Pair(FeedItemWrapper.RevealCard::class.java) { TimeBaseOfferRevealCardViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.VideoHeader::class.java) { VideoHeaderViewHolder.create(layoutInflater, it).also { addLifeCycleListener(it) } },
                    Pair(FeedItemWrapper.CardRow::class.java) { CardRowViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.BonusItem::class.java) { BonusViewHolder.create(layoutInflater, it, this) },
                    Pair(FeedItemWrapper.WelcomeOffer::class.java) { WelcomeOfferViewHolder.create(layoutInflater, it) },
                    Pair(FeedItemWrapper.SectionMargin::class.java) { SectionMarginViewHolder.create(layoutInflater, it) },

            Pair(FeedItemWrapper.AccountSummaryCard::class.java) { AccountSummaryViewHolder.create(layoutInflater, it) },
            Pair(FeedItemWrapper.FavoritedItem::class.java) { FavoriteItemsViewHolder.create(layoutInflater, it) },
            Pair(FeedItemWrapper.SectionItem.Activation::class.java) { ActivationViewHolder.create(layoutInflater, it) },
            Pair(FeedItemWrapper.EducationCard::class.java) { EducationCardViewHolder.create(layoutInflater, it) },
            Pair(FeedItemWrapper.Callout::class.java) { CalloutViewHolder.create(layoutInflater, it) },
            Pair(FeedItemWrapper.ActivationCardRow::class.java) { ActivationCardRowViewHolder.create(layoutInflater, it) },
            Pair(FeedItemWrapper.BankOffer::class.java) { BankOfferHorizontalViewHolder.create(layoutInflater, it) },
            Pair(FeedItemWrapper.HeroOffer::class.java) { HeroOfferViewHolder.create(layoutInflater, it) },
            Pair(FeedItemWrapper.CardTypeInfo::class.java) { CardTypeInfoViewHolder.create(layoutInflater, it) },
            Pair(FeedItemWrapper.InlineOffer::class.java) { InlineOfferViewHolder.create(layoutInflater, it) },
            Pair(FeedItemWrapper.Separator::class.java) { SeparatorViewHolder.create(layoutInflater, it) },
            Pair(FeedItemWrapper.SectionItem.ProductOfferActivation::class.java) { ProductOfferActivationViewHolder.create(layoutInflater, it, GlideImageProcessWrapper()) },
            Pair(FeedItemWrapper.SettingRow::class.java) { SettingViewHolder.create(layoutInflater, it) },
            Pair(FeedItemWrapper.HeaderItem.SearchBarItem::class.java) { SearchItemViewHolder.create(layoutInflater, it) },
            Pair(FeedItemWrapper.HeroProductOfferActivation::class.java) { HeroProductOfferActivationViewHolder.create(layoutInflater, it) },
            Pair(FeedItemWrapper.CashBackCalculator::class.java) { CashBackCalculatorViewHolder.create(layoutInflater, it) },
            Pair(FeedItemWrapper.Grid::class.java) { GridViewHolder.create(layoutInflater, it, this) },
            Pair(FeedItemWrapper.HorizontalGrid::class.java) { HorizontalGridViewHolder.create(layoutInflater, it, this) },
            Pair(FeedItemWrapper.StreakStatus::class.java) { StreakStatusViewHolder.create(layoutInflater, it) }

    )

    /**
     * There is no duplicate check, so each call appends. The Boolean returned by add is dropped,
     * because every caller uses this inside also.
     */
    private fun addLifeCycleListener(listener: ViewHolderLifeCycleListener) =
            viewHolderLifeCycleListeners.add(listener)

    /**
     * Reports whether the items list held by GenericAdapter has no entries. It does not look at
     * scrollingPositionMap or the registered holders.
     */
    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    /**
     * Calls onStart on each registered holder in registration order. With no holders registered,
     * it does nothing.
     */
    fun onStart() = viewHolderLifeCycleListeners.forEach { it.onStart() }

    /**
     * Does the same for onStop. Holders stay in the list afterward, so a later onStart reaches
     * them again.
     */
    fun onStop() = viewHolderLifeCycleListeners.forEach { it.onStop() }

    /**
     * Sets the given exit flag on every search-bar item, not only the first, and rebinds each one.
     * If items holds no SearchBarItem, nothing changes and no rebind is requested.
     */
    fun animateSearchFlow(animateExit: Boolean) {
        items.forEachIndexed { index, feedItemWrapper ->
            if (feedItemWrapper is FeedItemWrapper.HeaderItem.SearchBarItem) {
                // The flag is written on the item object itself, so it stays in items. Any later
                // rebind of that row, for whatever reason, reads the same value.
                feedItemWrapper.animateExit = animateExit
                // The index from forEachIndexed is the item's adapter position, so the
                // RecyclerView rebinds exactly that row with the changed item. Without this call,
                // the new flag would only reach the view when the row happened to be bound again.
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Empties only the caller's scrollingPositionMap and leaves items and the registered holders
     * as they are. The map is shared by reference, so whoever passed it in also sees it empty
     * afterward.
     */
    fun clear() {
        scrollingPositionMap.clear()
    }
}
