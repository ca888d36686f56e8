/*
 * Tests DelayMiddleware with one rx TestScheduler used for both of its schedulers, so time moves
 * only when advanceTimeBy is called. A recorder middleware placed before it logs every action that
 * passes through, which lets the tests see whether the delayed FeedAction was dispatched; the
 * store's delay state shows whether the entry was removed.
 */
package dosh.core.arch.redux.middleware

import dosh.core.arch.redux.translator.PoweredByDelayTranslator
import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.PoweredByAppReducer
import dosh.core.redux.PoweredByReduxBuilder
import dosh.core.redux.action.DelayAction
import dosh.core.redux.action.FeedAction
import dosh.core.redux.appstate.PoweredByAppState
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.rekotlin.Action
import org.rekotlin.DispatchFunction
import rx.schedulers.TestScheduler

class DelayMiddlewareTest {

    private val scheduler = TestScheduler()
    private val dispatched = mutableListOf<Action>()
    /**
     * Records each action and then forwards it with next, so the reducer and DelayMiddleware still
     * receive it; the Schedule action is recorded as well, which is why the tests look only for
     * the delayed action.
     */
    private val recorder: Middleware<PoweredByAppState> = { _: DispatchFunction, _: () -> PoweredByAppState? ->
        { next: DispatchFunction -> { action: Action -> dispatched += action; next(action) } }
    }
    private val store = PoweredByReduxBuilder.build(
        PoweredByAppReducer(), PoweredByAppState(),
        listOf(recorder, DelayMiddleware(scheduler, scheduler, PoweredByDelayTranslator()))
    )
    private val delayed = FeedAction.RemoveOfferAction("section", "item", DeepLinkAction.FeedNavigation.MAIN_FEED)

    @Test
    fun `a scheduled action is dispatched when its time comes, not before`() {
        store.dispatch(DelayAction.Schedule(delayed, DateTime.now().plusHours(1), "main"))

        scheduler.advanceTimeBy(30, TimeUnit.MINUTES)
        assertTrue(delayed !in dispatched)

        // The scheduler has now moved 90 minutes in all, past the one-hour delay.
        scheduler.advanceTimeBy(1, TimeUnit.HOURS)
        assertEquals(1, dispatched.count { it == delayed })
        assertTrue(store.state.delayAppState.timelineDelayActions.isEmpty())
    }

    @Test
    fun `cancelling its group drops a scheduled action`() {
        store.dispatch(DelayAction.Schedule(delayed, DateTime.now().plusHours(1), "main"))
        store.dispatch(DelayAction.CancelByGroupId("main"))

        scheduler.advanceTimeBy(2, TimeUnit.HOURS)

        assertTrue(delayed !in dispatched)
        assertTrue(store.state.delayAppState.delayActionsGroups.isEmpty())
    }
}
