/*
 * Connects the heart (favorite) controls of a screen to the Redux store. The view model subscribes
 * at construction and unsubscribes in onCleared. onStart records which feed is shown. Each store
 * emission then runs the content-feed handler, an overridable hook and the favorites-list handler,
 * in that order, and these feed the heart LiveData fields and dispatch feed-list updates. Heart
 * taps arrive through onHeartSelected and are routed by source to dispatch favorite or unfavorite
 * attempts.
 */
package com.solsaren.poweredby.ui.favorites

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dosh.core.SectionContentItem
import dosh.core.arch.redux.translator.BrandFavoritesTranslator
import dosh.core.arch.redux.translator.BrandTranslator
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.update
import dosh.core.model.Section
import dosh.core.redux.action.FavoriteAction
import dosh.core.redux.action.FavoriteAction.BrandFavoritedSource
import dosh.core.redux.action.FeedAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.FeedEntry
import dosh.core.utils.noOp
import org.rekotlin.StoreSubscriber
import org.rekotlin.StoreType

open class FavoritesViewModel(
    private val store: StoreType<out BaseAppState>,
    application: Application,
    val brandTranslator: BrandTranslator,
    val favoritesTranslator: BrandFavoritesTranslator,
    val feedTranslator: FeedTranslator
) : AndroidViewModel(application), StoreSubscriber<BaseAppState> {

    /**
     * Set only by onStart. While it is null, both state handlers do nothing and a favorites-list
     * tap dispatches no feed update.
     */
    private var offerFeedAction: DeepLinkAction.FeedNavigation? = null
    val heartHighlighted = MutableLiveData<Boolean>()
    val isHeartEnabled = MutableLiveData<Boolean>()
    val displayHeartLiveData = MutableLiveData<Boolean>()
    val displayTooltipLiveData = MutableLiveData<Boolean>()
    val shouldAnimateHeart = MutableLiveData<Boolean>()

    /**
     * Finds the feed entry for the current feed and follows its header's favorited brand into
     * handleNewState. If there is no entry, header or brand, the LiveData fields are left
     * untouched.
     */
    private fun contentFeedNewState(state: BaseAppState) {
        if (offerFeedAction != null) {
            val feedEntry = feedTranslator.getFeedEntryByAction(state, offerFeedAction!!)

            feedEntry?.contentFeedHeader?.favoritedBrand?.brandId?.let { brandId ->
                handleNewState(brandId, state)
            }
        }
    }

    /**
     * Works from one map read from this state. For each brand, a true result clears the attempt
     * and removes the brand's offer from its section. A false result clears the attempt and
     * dispatches an update chosen from the stored favorite flag: unfavorite when it is true,
     * favorite otherwise. A null result, or a brand with no matching section, dispatches nothing.
     */
    private fun favoritesListNewState(state: BaseAppState) {
        if (offerFeedAction != null) {
            val brandFavoritesMap = favoritesTranslator.getBrandFavoritesMap(state)

            brandFavoritesMap.keys.forEach { brandId ->
                brandFavoritesMap[brandId]?.run {
                    when (wasAttemptToFavoriteSuccessful) {
                        true -> {
                            val feedEntry =
                                feedTranslator.getFeedEntryByAction(state, offerFeedAction!!)
                            getSectionByBrandId(brandId, feedEntry)?.let { sectionId ->
                                feedEntry?.let { entry ->
                                    store.dispatch(FavoriteAction.ClearSuccessfulAttempt(brandId))
                                    store.dispatch(
                                        FeedAction.RemoveOfferAction(
                                            sectionId,
                                            brandId,
                                            entry.action
                                        )
                                    )
                                }
                            }
                        }
                        false -> {
                            val feedEntry =
                                feedTranslator.getFeedEntryByAction(state, offerFeedAction!!)
                            getSectionByBrandId(brandId, feedEntry)?.let { sectionId ->
                                feedEntry?.let { entry ->
                                    store.dispatch(FavoriteAction.ClearSuccessfulAttempt(brandId))

                                    if (brandFavoritesMap[brandId]?.favorite == true) {
                                        store.dispatch(FeedAction.UpdateListToReflectUnFavorite(sectionId, brandId, entry.action))
                                    } else {
                                        store.dispatch(FeedAction.UpdateListToReflectFavorite(sectionId, brandId, entry.action))

                                    }
                                }
                            }

                        }
                        else -> noOp()
                    }
                }
            }
        }
    }

    /**
     * Scans only Standard sections in feed order. It returns the id of the first section that
     * holds a brand-info or small-favorite item with this brand id, or null if the entry is null
     * or nothing matches.
     */
    private fun getSectionByBrandId(brandId: String?, feedEntry: FeedEntry?): String? {
        feedEntry?.pagedData?.items?.forEach { section ->
            when (section) {
                is Section.Standard -> {
                    section.content.items?.forEach { sectionItem ->
                        when (sectionItem) {
                            is SectionContentItem.ContentFeedItemBrandInfo -> {
                                if (sectionItem.id == brandId) {
                                    return section.id
                                }
                            }
                            is SectionContentItem.ContentFeedItemSmallFavorite -> {
                                if (sectionItem.id == brandId) {
                                    return section.id
                                }
                            }
                            else -> noOp()
                        }
                    }

                }
                else -> noOp()
            }
        }

        return null
    }

    /**
     * Empty here and open for subclasses. It is called on every state emission, between the
     * content-feed and favorites-list handlers.
     */
    open fun depositCashBackInterstitialNewState(state: BaseAppState) {
    }

    /**
     * Flags the heart animation first. It then reads the current favorite from the store, not from
     * the caller, and dispatches the opposite attempt. A brand missing from the map counts as not
     * favorite.
     */
    private fun handleBrandFavoritesHeartSelection(brandId: String, brandName: String) {
        shouldAnimateHeart.value = true
        val isFavorite = favoritesTranslator.getBrandFavoritesMap(store.state)[brandId]

        if (isFavorite?.favorite != true) {
            store.dispatch(
                FavoriteAction.AttemptToFavoriteBrand(
                    brandId,
                    brandName,
                    FavoriteAction.BrandFavoritedSource.BRAND_FAVORITES
                )
            )
        } else {
            store.dispatch(
                FavoriteAction.AttemptToUnFavoriteBrand(
                    brandId,
                    brandName,
                    FavoriteAction.BrandFavoritedSource.BRAND_FAVORITES
                )
            )
        }
    }

    /**
     * Trusts the caller's isFavorite instead of the store. After dispatching the attempt, it
     * updates the feed list at once, without waiting for the result. favoritesListNewState later
     * acts on that result.
     */
    private fun handleFavoritesListHeartSelection(brandId: String, brandName: String, isFavorite: Boolean) {
        if (isFavorite) {
            store.dispatch(
                FavoriteAction.AttemptToUnFavoriteBrand(
                    brandId,
                    brandName,
                    FavoriteAction.BrandFavoritedSource.FAVORITES_LIST
                )
            )
        } else {
            store.dispatch(
                FavoriteAction.AttemptToFavoriteBrand(
                    brandId,
                    brandName,
                    FavoriteAction.BrandFavoritedSource.FAVORITES_LIST
                )
            )
        }

        offerFeedAction?.let { action ->
            val feedEntry =
                feedTranslator.getFeedEntryByAction(store.state, action)
            getSectionByBrandId(brandId, feedEntry)?.let { sectionId ->
                if (isFavorite) {
                    store.dispatch(FeedAction.UpdateListToReflectUnFavorite(sectionId, brandId, action))
                } else {
                    store.dispatch(FeedAction.UpdateListToReflectFavorite(sectionId, brandId, action))
                }
            }
        }
    }

    open fun handleCashBackAlertHeartSelection() {
    }

    /**
     * Derives every heart field from one brand's store entry. For example, with favorite=false and
     * a request in flight: enabled is false, the heart is shown, the tooltip is shown and the
     * highlight is false. With no favorite value, the heart and tooltip are hidden and the
     * highlight is left as it was.
     */
    private fun handleNewState(brandId: String, state: BaseAppState) {
        val brandFavoritesMap = favoritesTranslator.getBrandFavoritesMap(state)
        // A brand with no entry counts as not in flight, so the heart stays enabled.
        val isRequestInFlight = brandFavoritesMap[brandId]?.isRequestInFlight ?: false
        val wasSuccessful = brandFavoritesMap[brandId]?.wasAttemptToFavoriteSuccessful

        // Only an explicit failure stops the animation. A null result leaves shouldAnimateHeart as
        // it is.
        if (wasSuccessful == false) {
            shouldAnimateHeart.value = false
        }

        isHeartEnabled.update(!isRequestInFlight)
        brandFavoritesMap[brandId]?.favorite?.let { isFavorite ->
            displayHeartLiveData.update(true)

            displayTooltipLiveData.update(isFavorite.not())

            heartHighlighted.update(brandFavoritesMap[brandId]?.favorite)
        } ?: run {
            displayHeartLiveData.update(false)
            displayTooltipLiveData.update(false)
        }
    }

    // region ViewModel
    init {
        // ReKotlin may deliver the current state right away, before onStart has set
        // offerFeedAction. The null guards in the handlers cover that case.
        store.subscribe(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the subscribe in init, so the store stops calling a cleared view model.
        store.unsubscribe(this)
    }
    // endregion

    // region public functions
    fun onHeartSelected(
        source: BrandFavoritedSource,
        brandId: String,
        brandName: String,
        isFavorite: Boolean = false
    ) {
        // isFavorite is used only for FAVORITES_LIST, and its default of false makes the call a
        // favorite attempt. CASHBACK_ALERT ignores the brand arguments and goes straight to the
        // overridable hook.
        when (source) {
            BrandFavoritedSource.BRAND_FAVORITES -> {
                handleBrandFavoritesHeartSelection(brandId, brandName)
            }
            BrandFavoritedSource.FAVORITES_LIST -> {
                handleFavoritesListHeartSelection(brandId, brandName, isFavorite)
            }
            BrandFavoritedSource.CASHBACK_ALERT -> {
                handleCashBackAlertHeartSelection()
            }
        }
    }

    /**
     * Call this before feed updates are expected, because the state handlers look up their feed
     * entry through the stored action. It also dispatches ClearSuccessfulAttempts for all brands.
     */
    fun onStart(offerFeedAction: DeepLinkAction.FeedNavigation?) {
        this.offerFeedAction = offerFeedAction
        store.dispatch(FavoriteAction.ClearSuccessfulAttempts)
    }
    // endregion

    // region StoreSubscriber
    override fun newState(state: BaseAppState) {
        // The content-feed handler runs before the list handler, so the heart fields reflect the
        // attempt results that the list handler then dispatches clears for.
        contentFeedNewState(state)
        depositCashBackInterstitialNewState(state)
        favoritesListNewState(state)
    }
    // endregion

}
