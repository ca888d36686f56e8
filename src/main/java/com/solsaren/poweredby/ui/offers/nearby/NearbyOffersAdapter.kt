/*
 * Feeds the nearby offers list. It maps each item wrapper class to a factory that inflates the
 * matching row holder, and it offers helpers that inspect or prune the current items. The pruning
 * helpers do not edit the list in place; they assign a filtered copy back to items, so rows
 * disappear through the base adapter's handling of that assignment.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder

class NearbyOffersAdapter(context: Context, val fragmentManager: FragmentManager,
                          listener: NearbyOffersListener
) : GenericAdapter<NearbyOffersWrapper, NearbyOffersListener>(context, listener) {

    /**
     * Entries are keyed by the exact wrapper class, so a wrapper type with no entry here has no
     * holder to create. Categories is the only creator that does not use the layout inflater.
     */
    override fun getViewHolderCreators(): Map<Class<out NearbyOffersWrapper>,
            (parent: ViewGroup) -> GenericViewHolder<out NearbyOffersWrapper, out NearbyOffersListener>> = mapOf(
            NearbyOffersWrapper.Loading::class.java to { p -> NearbyOffersLoadingViewHolder.create(layoutInflater, p) },
            NearbyOffersWrapper.Header::class.java to { p -> NearbyOffersHeaderViewHolder.create(layoutInflater, p) },
            NearbyOffersWrapper.Subtitle::class.java to { p -> NearbyOffersSubtitleViewHolder.create(layoutInflater, p) },
            NearbyOffersWrapper.SubtitleText::class.java to { p -> NearbyOffersSubtitleTextViewHolder.create(layoutInflater, p) },
            NearbyOffersWrapper.NearbyOffer::class.java to { p -> NearbyOffersOfferViewHolder.create(layoutInflater, p) },
            NearbyOffersWrapper.Categories::class.java to { p -> NearbyOffersCategoriesViewHolder.create(p) },
            NearbyOffersWrapper.DisabledLocation::class.java to { p -> NearbyOffersLocationViewHolder.create(layoutInflater, p) },
            NearbyOffersWrapper.CardsNotLinked::class.java to { p -> NearbyOffersCardsNotLinkedViewHolder.create(layoutInflater, p) },
            NearbyOffersWrapper.Divider::class.java to { p -> NearbyOffersDividerViewHolder.create(layoutInflater, p) },
            NearbyOffersWrapper.BlankCell::class.java to { p -> NearbyOffersBlankCellViewHolder.create(layoutInflater, p) })

    /**
     * The list counts as empty when it holds no real offer and no loading row. Headers, subtitles,
     * dividers or alerts on their own still leave it empty. For example, [Header, Divider] gives
     * true and [Header, Loading] gives false.
     */
    fun isEmpty(): Boolean = items.none { it is NearbyOffersWrapper.NearbyOffer || it is NearbyOffersWrapper.Loading }

    /**
     * Drops every loading row and keeps the remaining items in their order. With no loading row
     * present, it just assigns an equal list.
     */
    fun cancelLoading() {
        items = items.filter { it !is NearbyOffersWrapper.Loading }
    }

    /**
     * Unlike isEmpty, this does not count a loading row. A list of only [Loading] therefore makes
     * both this method and isEmpty return false.
     */
    fun hasRealOfferItems() = items.any { it is NearbyOffersWrapper.NearbyOffer }

    /**
     * Removes the cards-not-linked alert. The alert holder's dismiss span calls this through its
     * binding adapter.
     */
    fun hideLinkCardAlert() {
        items = items.filter { it !is NearbyOffersWrapper.CardsNotLinked }
    }
}
