package dosh.core.arch.ui.utils

import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.Section
import dosh.core.redux.action.FeedAction
import org.joda.time.DateTime
import org.rekotlin.Action

/**
 * Keeps, per level and item, the notifiers that update a feed item when its time-limited cash
 * back starts or ends.
 */
class CountDownNotifierManager {

    private val notifiers = HashMap<String, HashMap<String, List<CountDownNotifier>>>()

    /**
     * One notifier for each bound of the modifier's interval still to come; each dispatches an
     * update of the item's section when it is reached.
     */
    fun initCashBackModifiers(
        cashBackAmplifiedDetails: CashBackAmplifiedDetails,
        section: Section,
        itemId: String,
        feedNavigationAction: DeepLinkAction.FeedNavigation,
        dispatch: (Action) -> Unit
    ): List<CountDownNotifier> {
        val now = System.currentTimeMillis()
        val interval = cashBackAmplifiedDetails.interval
        return listOf(interval.startMillis, interval.endMillis)
            .distinct()
            .filter { it > now }
            .map { millis ->
                CountDownNotifier(DateTime(millis), {
                    cashBackAmplifiedDetails.determinateState()
                    dispatch(FeedAction.ActivateOfferAction(section.id, itemId, feedNavigationAction))
                })
            }
    }

    /** Replaces the item's notifiers at this level, cancelling the ones it had. */
    fun registerNotifiers(level: String, itemId: String, itemNotifiers: List<CountDownNotifier>) {
        val levelNotifiers = notifiers.getOrPut(level) { HashMap() }
        levelNotifiers.put(itemId, itemNotifiers)?.forEach { it.cancel() }
    }

    fun cleanNotifiersByLevel(level: String) {
        notifiers.remove(level)?.values?.forEach { list -> list.forEach { it.cancel() } }
    }
}
