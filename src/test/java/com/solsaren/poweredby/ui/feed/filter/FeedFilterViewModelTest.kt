/*
 * Tests FeedFilterViewModel against a store whose only middleware records every dispatched action.
 * It gives the view model two selectors with preset selections, toggles one option in each,
 * applies, and inspects the single ApplyFilters action that results. The store's reducers still
 * receive each action, because the recorder passes every action on after noting it.
 */
package com.solsaren.poweredby.ui.feed.filter

import android.app.Application
import dosh.cae.analytics.AnalyticsProvidersDAO
import dosh.cae.analytics.FeedAnalyticsService
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.feed.ContentFeedFilterBar
import dosh.core.model.feed.FeedContext
import dosh.core.redux.PoweredByAppReducer
import dosh.core.redux.PoweredByReduxBuilder
import dosh.core.redux.action.FeedAction
import dosh.core.redux.appstate.PoweredByAppState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.rekotlin.Action
import org.rekotlin.DispatchFunction
import org.rekotlin.Middleware
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Filter: the modal starts from the options the feed marks selected, and applying sends the chosen ones per selector. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedFilterViewModelTest {

    /**
     * Every action the store receives, in dispatch order.
     */
    private val dispatched = mutableListOf<Action>()
    /**
     * Appends each action before passing it to next, so recording never stops an action from
     * reaching the reducer.
     */
    private val recorder: Middleware<PoweredByAppState> = { _: DispatchFunction, _: () -> PoweredByAppState? ->
        { next: DispatchFunction -> { action: Action -> dispatched += action; next(action) } }
    }
    private val store = PoweredByReduxBuilder.build(PoweredByAppReducer(), PoweredByAppState(), listOf(recorder))
    private val feed = DeepLinkAction.FeedNavigation.MAIN_FEED

    /**
     * Builds a selector whose first two arguments are both its id. Each pair becomes an option,
     * with its name in two places, the selector id passed along and its flag last.
     */
    private fun selector(id: String, mode: ContentFeedFilterBar.Selector.Mode, vararg options: Pair<String, Boolean>) =
        ContentFeedFilterBar.Selector(id, id, mode, options.map { (o, on) -> ContentFeedFilterBar.Option(o, id, o, on) })

    @Test
    fun selectedOptionsAreAppliedPerSelectorAndAnEmptySelectorIsDropped() {
        val viewModel = FeedFilterViewModel(store, FeedAnalyticsService(AnalyticsProvidersDAO(emptyList())))
        viewModel.feedActionDeepLink = feed
        viewModel.filterBarSelectors = listOf(
            selector("sort", ContentFeedFilterBar.Selector.Mode.SINGLE, "near" to true, "new" to false),
            selector("type", ContentFeedFilterBar.Selector.Mode.MULTIPLE, "online" to false, "instore" to true)
        )
        // Two selectors holding four options yield three adapter rows.
        assertEquals(3, viewModel.adapterItems.value!!.size)

        // type now has instore (preset) and online on, while sort loses its only selected option,
        // near.
        viewModel.onOptionSelected("type", "online", true)
        viewModel.onOptionSelected("sort", "near", false)
        viewModel.applyFilters()

        // Exactly one ApplyFilters must be dispatched. sort, left empty, is absent from its
        // options, and type lists instore before online even though the selector lists online
        // first.
        val applied = dispatched.filterIsInstance<FeedAction.ApplyFilters>().single()
        assertEquals(listOf(FeedContext.ShowByOption("type", listOf("instore", "online"))), applied.showByOptions)
        assertEquals(feed, applied.feedNavigationAction)
    }
}
