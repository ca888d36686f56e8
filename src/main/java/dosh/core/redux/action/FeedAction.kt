/*
 * Turns each feed action into a change to one FeedEntry, the one stored in feedAppState.entries
 * under the action's feedNavigationAction. Most actions override only reduce(entry), built from
 * the copy helpers withPagedData, withSection and reloading. Start, Refresh,
 * LoadContentFeedSuccess, UpdateCertificatePinningEnabled and Close override reduce(state) to
 * create an entry, drop one, or change more than the entry. Actions that override neither reduce
 * change no state. Changes copy the entry and feedAppState instead of editing them in place.
 */
package dosh.core.redux.action

import dosh.core.Location
import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.Pagination
import dosh.core.model.SearchLocation
import dosh.core.model.Section
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.Content
import dosh.core.model.feed.ContentFeed
import dosh.core.model.feed.ContentFeedScreenResponse
import dosh.core.model.feed.FeedContext
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.FeedEntry
import dosh.core.redux.appstate.PagedData
import dosh.core.redux.appstate.PoweredByAppState
import dosh.core.redux.appstate.SearchAppState

/**
 * Actions on one feed, the one its feedNavigationAction opened. FeedMiddleware turns the
 * requests among them into network calls; the reducers below keep the feed's entry.
 */
sealed class FeedAction : DoshAction() {
    /**
     * This is the key into feedAppState.entries: an action reaches only the entry stored under it.
     */
    abstract val feedNavigationAction: DeepLinkAction.FeedNavigation

    override fun reduce(state: PoweredByAppState) {
        // With no entry under this key the action does nothing, so actions that arrive after
        // Close, or before Start, are dropped.
        val entry = state.feedAppState.getFeedEntryByAction(feedNavigationAction) ?: return
        reduce(entry)?.let { updateEntry(state, it) }
    }

    /** The entry after this action, or null to leave it as it is. */
    open fun reduce(entry: FeedEntry): FeedEntry? = null

    /**
     * Adding the pair replaces the value under an existing key or inserts a new one, and a new
     * feedAppState is assigned rather than the old one's map being edited.
     */
    protected fun updateEntry(state: PoweredByAppState, entry: FeedEntry) {
        state.feedAppState = state.feedAppState.copy(entries = state.feedAppState.entries + (feedNavigationAction to entry))
    }

    protected fun FeedEntry.withPagedData(change: PagedData.() -> PagedData) = copy(pagedData = pagedData.change())

    /**
     * mapNotNull means a change that returns null removes the section. Every section with the
     * matching id is changed, not only the first. A null sectionId matches nothing, because
     * Section.id is never null. For example, ids [a, b, a] with sectionId a and a change that
     * returns null leave [b].
     */
    protected fun FeedEntry.withSection(sectionId: String?, change: (Section) -> Section?) =
        withPagedData { copy(items = items.mapNotNull { if (it.id == sectionId) change(it) else it }.toMutableList()) }

    /** A new page from the start: the old sections stay shown until it arrives. */
    protected fun FeedEntry.reloading() = withPagedData {
        // Clearing pagination makes the next load start from the first page, and the sections
        // stay. performingSilentRefresh becomes true only when sections are already shown: with
        // three sections it is true, with none it is false.
        copy(pagination = null, loading = true, error = null, performingSilentRefresh = items.isNotEmpty())
    }

    /** Opens the feed, or reloads it if it is open already. */
    data class Start(
        val parentFeedAction: DeepLinkAction.FeedNavigation.ContentFeed?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * An open feed keeps its entry and its own parent, so the parentFeedAction given here is
         * used only when a new entry is created.
         */
        override fun reduce(state: PoweredByAppState) {
            val entry = state.feedAppState.getFeedEntryByAction(feedNavigationAction)
            updateEntry(
                state,
                entry?.reloading()
                    ?: FeedEntry(feedNavigationAction, parentFeedAction, PagedData(loading = true))
            )
        }
    }

    /** Reloads the feed from its first page, with the current search and filters. */
    data class Refresh(override val feedNavigationAction: DeepLinkAction.FeedNavigation) : FeedAction() {
        /**
         * Creates the entry when it is missing, unlike the base reduce. The paged data is replaced
         * with a fresh PagedData(loading = true), so the sections are cleared and no silent
         * refresh is flagged. Search and filters live in feedContext, which is kept.
         */
        override fun reduce(state: PoweredByAppState) {
            val entry = state.feedAppState.getFeedEntryByAction(feedNavigationAction) ?: FeedEntry(feedNavigationAction)
            updateEntry(state, entry.withPagedData { PagedData(loading = true) })
        }
    }

    /**
     * The feed shows it is loading only while FeedMiddleware asks for more: here when a load is under
     * way or it will ask for the feed's next page of sections; for a section's next items,
     * LoadMoreContentSection, which the middleware dispatches, shows it.
     */
    data class LoadMore(override val feedNavigationAction: DeepLinkAction.FeedNavigation) : FeedAction() {
        /**
         * loading becomes true if it already was, or if hasNextPage is true or not known (no
         * pagination yet, or a null hasNextPage). For example, with hasNextPage false and nothing
         * loading, loading stays false and only the error is cleared.
         */
        override fun reduce(entry: FeedEntry) = entry.withPagedData { copy(loading = loading || pagination?.hasNextPage != false, error = null) }
    }

    data class LoadContentFeedSuccess(
        val response: ContentFeedScreenResponse,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        override fun reduce(state: PoweredByAppState) {
            // The offersLocked flag and the session below are written even when the entry is
            // missing, since only super returns early in that case.
            super.reduce(state)
            state.feedAppState = state.feedAppState.copy(offersLocked = response.isFeedLocked)
            response.contentFeedScreen?.session?.let { state.sessionID = it }
        }

        /**
         * The paged data is rebuilt from the feed's sections, or left empty when there is no feed.
         * Context, header and title keep their old values when the screen leaves them out. Inline
         * header, floating card, analytics screen and empty state are cleared in that case
         * instead.
         */
        override fun reduce(entry: FeedEntry): FeedEntry {
            val screen = response.contentFeedScreen
            val feed = screen?.feed
            return entry.copy(
                pagedData = PagedData(items = feed?.sections.orEmpty().toMutableList(), pagination = feed?.pagination),
                feedContext = screen?.context ?: entry.feedContext,
                contentFeedHeader = screen?.header ?: entry.contentFeedHeader,
                inlineHeader = screen?.inlineHeader,
                floatingActionCard = screen?.floatingActionCard,
                analyticsScreen = screen?.analyticScreen,
                title = screen?.header?.title ?: entry.title,
                emptyState = feed?.emptyState
            )
        }
    }

    /** A next page of sections; reset replaces the sections instead of adding to them. */
    data class LoadMoreSectionsSuccess(
        val response: ContentFeed,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
        val reset: Boolean = false
    ) : FeedAction() {
        /**
         * With sections [A, B] and a response of [C], the result is [A, B, C]; with reset it is
         * [C]. The whole PagedData is rebuilt, so loading and error are not carried over.
         */
        override fun reduce(entry: FeedEntry) = entry.withPagedData {
            PagedData(items = (if (reset) response.sections else items + response.sections).toMutableList(), pagination = response.pagination)
        }
    }

    data class LoadMoreError(
        val error: Throwable,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        override fun reduce(entry: FeedEntry) = entry.withPagedData {
            // this@LoadMoreError is needed because inside the PagedData receiver a bare error
            // would read PagedData's own field. The sections that were shown stay.
            copy(loading = false, error = this@LoadMoreError.error, performingSilentRefresh = false)
        }
    }

    data class LoadMoreContentSection(
        val section: Section,
        val pagination: Pagination,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * Only raises loading and clears the error; this reducer reads neither section nor
         * pagination.
         */
        override fun reduce(entry: FeedEntry) = entry.withPagedData { copy(loading = true, error = null) }
    }

    /** A next page of items inside a section: they go after the section's items. */
    data class LoadMoreSectionContentSuccess(
        val content: Content,
        val section: Section,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        override fun reduce(entry: FeedEntry) = entry.withSection(section.id) {
            // Null item lists count as empty, and the new items go last: [x, y] plus [z] gives [x,
            // y, z]. The response's pagination replaces the section's own. Loading is then cleared
            // for the whole feed.
            it.withContent(Content(content.pagination, it.content.items.orEmpty() + content.items.orEmpty()))
        }.withPagedData { copy(loading = false) }
    }

    data class UpdateSectionAction(
        val sectionId: String,
        val section: Section,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * Each section with sectionId is swapped for the given one, even if that section has a
         * different id.
         */
        override fun reduce(entry: FeedEntry) = entry.withSection(sectionId) { section }
    }

    /**
     * Has no reducer, so dispatching it changes no state; the same holds for the next two actions.
     */
    data class RefreshSection(val sectionId: String, override val feedNavigationAction: DeepLinkAction.FeedNavigation) : FeedAction()

    /** Refreshes, in every feed, the first section whose id matches. */
    data class RefreshAllFeedSections(
        val sectionIdMatching: Regex,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation = DeepLinkAction.FeedNavigation.MAIN_FEED
    ) : FeedAction()

    /** Refreshes every open feed. */
    data class RefreshAll(
        override val feedNavigationAction: DeepLinkAction.FeedNavigation = DeepLinkAction.FeedNavigation.MAIN_FEED
    ) : FeedAction()

    data class RemoveOfferAction(
        val sectionId: String?,
        val itemId: String?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * Drops every item with itemId from the matching sections. A section whose item list is
         * null keeps a null list.
         */
        override fun reduce(entry: FeedEntry) = entry.withSection(sectionId) { section ->
            section.withContent(Content(section.content.pagination, section.content.items?.filter { it.id != itemId }))
        }
    }

    /** The map item of a section is expanded or collapsed. */
    data class ChangeMapStateAction(
        val sectionId: String,
        val mapItemId: String,
        val expanded: Boolean,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        override fun reduce(entry: FeedEntry) = entry.withSection(sectionId) { section ->
            section.withContent(Content(section.content.pagination, section.content.items?.map {
                // Only map items with this id change; any other item type with the same id is left
                // alone.
                if (it is SectionContentItem.ContentFeedItemMap && it.id == mapItemId) it.copy(expanded = expanded) else it
            }))
        }
    }

    /** A brand of a favourites section gets its heart (animated once); UnFavorite takes it away. */
    data class UpdateListToReflectFavorite(
        val sectionId: String,
        val brandId: String,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * shouldAnimate follows favorite, so the heart animates when a brand is favourited but not
         * when it is unfavourited.
         */
        override fun reduce(entry: FeedEntry) = entry.withFavorite(sectionId, brandId, true)
    }

    data class UpdateListToReflectUnFavorite(
        val sectionId: String,
        val brandId: String,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        override fun reduce(entry: FeedEntry) = entry.withFavorite(sectionId, brandId, false)
    }

    /**
     * Only two item types change, and each stores the state in its own field; items of other types
     * that share the brand id are left alone.
     */
    protected fun FeedEntry.withFavorite(sectionId: String, brandId: String, favorite: Boolean) = withSection(sectionId) { section ->
        section.withContent(Content(section.content.pagination, section.content.items?.map {
            when {
                it.id != brandId -> it
                it is SectionContentItem.ContentFeedItemSmallFavorite -> it.copy(isFavorite = favorite, shouldAnimate = favorite)
                it is SectionContentItem.ContentFeedItemBrandInfo -> it.copy(isFavoriteStatus = favorite, shouldAnimate = favorite)
                else -> it
            }
        }))
    }

    data class RemoveSectionAction(val sectionId: String?, override val feedNavigationAction: DeepLinkAction.FeedNavigation) : FeedAction() {
        /**
         * Returning null makes withSection drop the section; a null sectionId removes nothing.
         */
        override fun reduce(entry: FeedEntry) = entry.withSection(sectionId) { null }
    }

    /** An item's time-limited cash back starts or ends: the item is shown anew. */
    data class ActivateOfferAction(
        val sectionId: String,
        val itemId: String,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * Copies the item list unchanged, so the section and entry become new instances with equal
         * contents.
         */
        override fun reduce(entry: FeedEntry) = entry.withSection(sectionId) { section ->
            section.withContent(Content(section.content.pagination, section.content.items?.toList()))
        }
    }

    data class Search(
        val textCriteria: String?,
        val location: Location?,
        val searchLocation: SearchLocation?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * Writes the search both to searchAppState and to the context's search fields; the
         * location name comes from searchLocation and becomes null when there is none. Nothing is
         * reloaded here.
         */
        override fun reduce(entry: FeedEntry) = entry.copy(
            searchAppState = SearchAppState(textCriteria, location, searchLocation),
            feedContext = entry.feedContext.copy(
                searchText = textCriteria,
                searchCoordinate = location,
                searchLocationName = searchLocation?.name
            )
        )
    }

    data class ClearSearch(override val feedNavigationAction: DeepLinkAction.FeedNavigation) : FeedAction() {
        override fun reduce(entry: FeedEntry) = entry.copy(
            searchAppState = SearchAppState(),
            feedContext = entry.feedContext.copy(searchText = null, searchCoordinate = null, searchLocationName = null)
        )
    }

    data class RefreshForSegment(val segmentId: String?, override val feedNavigationAction: DeepLinkAction.FeedNavigation) : FeedAction() {
        /**
         * Only records segmentId in the context; loading and sections are untouched.
         */
        override fun reduce(entry: FeedEntry) = entry.copy(feedContext = entry.feedContext.copy(segmentId = segmentId))
    }

    data class ApplyFilters(
        val showByOptions: List<FeedContext.ShowByOption>?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * Replaces the whole show-by list; a null list clears all filters.
         */
        override fun reduce(entry: FeedEntry) = entry.copy(feedContext = entry.feedContext.copy(showByOptions = showByOptions))
    }

    /** Drops the filter option of this id from every show-by group. */
    data class RemoveFilter(val optionId: String, override val feedNavigationAction: DeepLinkAction.FeedNavigation) : FeedAction() {
        /**
         * Removes optionId from each group and then drops groups left with no options. For
         * example, groups [{a, b}, {c}] without c become [{a, b}]. A null list stays null.
         */
        override fun reduce(entry: FeedEntry) = entry.copy(
            feedContext = entry.feedContext.copy(
                showByOptions = entry.feedContext.showByOptions
                    ?.map { it.copy(options = it.options - optionId) }
                    ?.filter { it.options.isNotEmpty() }
            )
        )
    }

    data class SelectCategory(val categoryId: String?, override val feedNavigationAction: DeepLinkAction.FeedNavigation) : FeedAction() {
        /**
         * A null id clears the category list; any other id replaces the list with that one id.
         */
        override fun reduce(entry: FeedEntry) =
            entry.copy(feedContext = entry.feedContext.copy(categoryIds = categoryId?.let { listOf(it) }))
    }

    data class UpdateCertificatePinningEnabled(
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
        val enabled: Boolean
    ) : FeedAction() {
        /**
         * A flag on the whole feed state, not on one entry, so it is set even when no entry exists
         * for the key.
         */
        override fun reduce(state: PoweredByAppState) {
            state.feedAppState = state.feedAppState.copy(isCertificatePinningEnabled = enabled)
        }
    }

    /**
     * Has no reducer, like RedeemBonus and ActivateOfferRevealed below.
     */
    data class ActivateBonus(val sectionId: String, val bonusId: String, override val feedNavigationAction: DeepLinkAction.FeedNavigation) : FeedAction()

    data class ActivateBonusError(
        val sectionId: String,
        val error: Throwable,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * The error stays on the entry until ActionErrorHandled clears it.
         */
        override fun reduce(entry: FeedEntry) = entry.copy(actionError = error)
    }

    data class RedeemBonus(val sectionId: String, val bonusId: String, override val feedNavigationAction: DeepLinkAction.FeedNavigation) : FeedAction()

    /** The redeem failed: the section is put back as it was, at its index. */
    data class RedeemBonusError(
        val itemIndex: Int,
        val section: Section,
        val error: Throwable,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * Puts the section back at its index in the feed's sections. An index outside the list
         * matches nothing, so then only the error is set.
         */
        override fun reduce(entry: FeedEntry) = entry.withPagedData {
            copy(items = items.mapIndexed { index, it -> if (index == itemIndex) section else it }.toMutableList())
        }.copy(actionError = error)
    }

    data class ActivateOfferRevealed(
        val offerId: String,
        val timeLeftToRedeem: Long,
        val analytic: List<Analytic>?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction()

    data class ActivateOfferRevealedFailed(
        val offerId: String,
        val error: Throwable,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        override fun reduce(entry: FeedEntry) = entry.copy(actionError = error)
    }

    /** The user saw the error of an action: it is cleared. */
    data class ActionErrorHandled(override val feedNavigationAction: DeepLinkAction.FeedNavigation) : FeedAction() {
        override fun reduce(entry: FeedEntry) = entry.copy(actionError = null)
    }

    data class ContentFeedItemDismissed(val itemId: String, override val feedNavigationAction: DeepLinkAction.FeedNavigation) : FeedAction() {
        /**
         * Removes the item from every section of the feed, not from one; a section left with no
         * items stays in the list.
         */
        override fun reduce(entry: FeedEntry) = entry.withPagedData {
            copy(items = items.map { section ->
                section.withContent(Content(section.content.pagination, section.content.items?.filter { it.id != itemId }))
            }.toMutableList())
        }
    }

    /** The feed is closed: its entry goes. */
    data class Close(override val feedNavigationAction: DeepLinkAction.FeedNavigation) : FeedAction() {
        override fun reduce(state: PoweredByAppState) {
            // After this the base reduce ignores actions for this key until a Start creates the
            // entry again.
            state.feedAppState = state.feedAppState.copy(entries = state.feedAppState.entries - feedNavigationAction)
        }
    }

    /**
     * Like the tracking actions below, has no reducer and changes no state.
     */
    data class DeepLinkActionTrigger(
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
        val deepLinkAction: DeepLinkAction
    ) : FeedAction()

    data class TrackContentFeedItemTapped(
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
        val analytics: List<Analytic>?
    ) : FeedAction()

    data class TrackContentFeedSectionHeaderActionTapped(
        override val feedNavigationAction: DeepLinkAction.FeedNavigation,
        val analytics: List<Analytic>?
    ) : FeedAction()

    data class TrackContentFeedUnlockTapped(override val feedNavigationAction: DeepLinkAction.FeedNavigation) : FeedAction()

    data class TrackLoadMoreVenuesTapped(
        val offerId: String?,
        val offerName: String?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction()

    data class CashBackCalculatorChooseOffer(
        val title: String,
        val selectedOffer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        val allOffers: List<SectionContentItem.ContentFeedItemCashBackCalculator.Offer>,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * Saves the current slider progress as sliderProgressFromModal when the offer chooser
         * opens.
         */
        override fun reduce(entry: FeedEntry) = entry.copy(
            cashBackCalculatorAppState = entry.cashBackCalculatorAppState.copy(
                title = title,
                selectedOffer = selectedOffer,
                allOffers = allOffers,
                sliderProgressFromModal = entry.cashBackCalculatorAppState.sliderProgress
            )
        )
    }

    data class CashBackCalculatorOfferSelected(
        val offer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * Changes only the selected offer; the slider progress is kept.
         */
        override fun reduce(entry: FeedEntry) =
            entry.copy(cashBackCalculatorAppState = entry.cashBackCalculatorAppState.copy(selectedOffer = offer))
    }

    data class CashBackCalculatorSliderProgressChanged(
        val progress: Int,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * Changes only sliderProgress, so sliderProgressFromModal keeps the value saved when the
         * chooser opened.
         */
        override fun reduce(entry: FeedEntry) =
            entry.copy(cashBackCalculatorAppState = entry.cashBackCalculatorAppState.copy(sliderProgress = progress))
    }

    /** The spend typed in the amount modal, as slider progress above the offer's minimum. */
    data class CashBackCalculatorSpendAmountChangeFinished(
        val progress: Int,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        /**
         * Both progress fields get the typed value, so the slider and the saved modal value match
         * again.
         */
        override fun reduce(entry: FeedEntry) = entry.copy(
            cashBackCalculatorAppState = entry.cashBackCalculatorAppState.copy(
                sliderProgress = progress,
                sliderProgressFromModal = progress
            )
        )
    }
}

/** The same section with other content. */
internal fun Section.withContent(content: Content): Section = when (this) {
    is Section.Standard -> copy(content = content)
    is Section.Timed -> copy(content = content)
    is Section.Default -> copy(content = content)
}
