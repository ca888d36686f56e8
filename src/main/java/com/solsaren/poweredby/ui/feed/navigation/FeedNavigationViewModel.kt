/*
 * Tracks whether the feed's navigation is collapsing, expanding or idle from scroll callbacks, and
 * relays one-off navigation events. Scrolling up or down sets the state immediately and cancels
 * any pending timer. Stopping a scroll starts a 700 ms debounce that moves the state one step back
 * toward idle.
 */
package com.solsaren.poweredby.ui.feed.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dosh.core.utils.noOp

import java.util.concurrent.TimeUnit

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

class FeedNavigationViewModel : ViewModel() {

    val feedScrollState = MutableLiveData<FeedScrollState>(FeedScrollState.IDLE)

    private val _internalFeedScrollState = BehaviorSubject.create<FeedScrollState>(FeedScrollState.IDLE)

    private var _currentTimerSubscription: Subscription? = null

    private val _eventLiveData = MutableLiveData<FeedNavigationEvent>()
    val eventLiveData: LiveData<FeedNavigationEvent> = _eventLiveData

    /**
     * The subject holds only its seed value, so debounce emits it once, 700 ms after subscribing.
     * The result works as a single-shot timer, and any scroll call before then cancels it. The
     * observer runs on the main thread because LiveData values are set there.
     */
    private fun startTimerToCollapse() {
        stopTimerToCollapse()

        // Debounce so that the state is only updated
        // after SCROLL_DELAY milliseconds of inactivity
        _currentTimerSubscription = _internalFeedScrollState
                .debounce(SCROLL_DELAY, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state -> onDebouncedScrollState(state) }, { err -> onTimerError(err) })
    }

    private fun stopTimerToCollapse() {
        _currentTimerSubscription?.unsubscribe()
    }

    fun onPause() {
        stopTimerToCollapse()
    }

    /**
     * Resuming always resets the state to IDLE, whatever it was before the pause.
     */
    fun onResume() {
        feedScrollState.value = FeedScrollState.IDLE
    }

    fun onScrollDown() {
        stopTimerToCollapse()
        // The value is written only when it changes, so observers are not notified again for every
        // scroll-down callback.
        if (feedScrollState.value != FeedScrollState.COLLAPSING)
            feedScrollState.value = FeedScrollState.COLLAPSING
    }

    fun onScrollStop() {
        startTimerToCollapse()
    }

    fun onScrollUp() {
        stopTimerToCollapse()

        if (feedScrollState.value != FeedScrollState.EXPANDING)
            feedScrollState.value = FeedScrollState.EXPANDING
    }

    fun triggerEvent(event: FeedNavigationEvent) {
        _eventLiveData.value = event
    }

     /**
      * The result depends only on the current state, not on the emitted one. For example, a scroll
      * up followed by a stop goes from EXPANDING to COLLAPSING 700 ms later, while COLLAPSING goes
      * to IDLE. The timer fires once per start, so nothing moves further until the next scroll
      * stop.
      */
     private fun onDebouncedScrollState(state: FeedScrollState) {
        feedScrollState.value = when (feedScrollState.value) {
            FeedScrollState.COLLAPSING -> FeedScrollState.IDLE
            FeedScrollState.EXPANDING -> FeedScrollState.COLLAPSING
            else -> FeedScrollState.IDLE
        }
     }

    companion object {
        private fun onTimerError(e: Throwable) = noOp()
        private const val SCROLL_DELAY: Long = 700L
    }

}
