/*
 * Checks that the transactions view model turns paged load responses, dispatched through a real
 * Redux store, into the rows a list shows, and that paging stops after the last page. The store
 * has no middleware that fetches anything, so pages arrive only when the test dispatches a
 * LoadItemsResponse. A recording middleware captures every action before passing it on, which lets
 * the test see what loadMore asks the store for.
 */
package com.solsaren.poweredby.ui

import android.app.Application
import dosh.core.model.MoneyDetails
import dosh.core.model.Pagination
import dosh.core.model.TransactionItem
import dosh.core.model.TransactionStatus
import dosh.core.model.TransactionType
import dosh.core.redux.PoweredByAppReducer
import dosh.core.redux.PoweredByReduxBuilder
import dosh.core.redux.action.AccountTransactionAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.PoweredByAppState
import dosh.core.ui.TransactionItemWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.rekotlin.Action
import org.rekotlin.Middleware
import org.rekotlin.StoreType
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionViewModelTest {

    /**
     * Every action the store sees, in dispatch order; loadMore's request is read from the last
     * entry and from the count.
     */
    private val dispatched = mutableListOf<Action>()
    /**
     * Rekotlin's curried middleware form: it records the action, then calls next so the reducers
     * still run and the view model's rows still change.
     */
    private val recorder: Middleware<PoweredByAppState> = { _, _ -> { next -> { action -> dispatched += action; next(action) } } }
    private val store = PoweredByReduxBuilder.build(PoweredByAppReducer(), PoweredByAppState(), listOf(recorder))

    /**
     * The view model takes a store of the base state type, so the concrete store is cast to pass
     * it in.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel = TransactionViewModel(RuntimeEnvironment.getApplication(), store as StoreType<BaseAppState>)

    /**
     * A one-dollar CLO transaction (100 minor units, 2 decimals); its status picks the row type
     * and defaults to succeeded.
     */
    private fun transaction(name: String, status: TransactionStatus = TransactionStatus.SUCCEEDED) = TransactionItem(
        null, name, true, null, MoneyDetails("USD", 100, 2, "$1.00", "en_US", true), null, status, TransactionType.CLO
    )

    /**
     * A response page titled "Activity"; the boolean in next says whether another page exists.
     */
    private fun page(items: List<TransactionItem>, next: Pagination?) =
        AccountTransactionAction.LoadItemsResponse("Activity", items, next, null, null, null, null, null, null)

    /**
     * Both non-null assertions hold only after a page has been reduced into the view model.
     */
    private fun rows() = viewModel.transactions.value!!.transactions!!

    @Test
    fun theSecondPageIsLoadedUnderTheFirstAndTheLastPageEndsTheList() {
        val first = listOf(transaction("Coffee"), transaction("Books", TransactionStatus.FAILED))
        store.dispatch(page(first, Pagination("2", true)))
        // A header, then each transaction wrapped by its status, with a separator between the two.
        assertEquals(
            listOf(TransactionItemWrapper.RecentHeader("Activity"), TransactionItemWrapper.SucceedTransaction(first[0]),
                TransactionItemWrapper.LineSeparator(), TransactionItemWrapper.FailedTransaction(first[1])),
            rows()
        )

        viewModel.loadMore()
        assertEquals(AccountTransactionAction.LoadMoreItems, dispatched.last())
        // The first page stays while the next one loads, with a loading row under it.
        assertEquals(first.size * 2 + 2, rows().size)
        assertEquals(TransactionItemWrapper.Loading(), rows().last())

        // The second response repeats the first two transactions and adds Lunch; its false flag
        // marks it as the last page.
        val second = first + transaction("Lunch")
        store.dispatch(page(second, Pagination("3", false)))
        assertEquals(TransactionItemWrapper.SucceedTransaction(second[2]), rows().last())

        // No further page: nothing is asked for.
        val asked = dispatched.size
        // The last page has been reached, so loadMore dispatches nothing and the recorded count
        // stays the same.
        viewModel.loadMore()
        assertEquals(asked, dispatched.size)
    }
}
