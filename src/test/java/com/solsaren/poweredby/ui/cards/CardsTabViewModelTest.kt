/*
 * Checks the cards tab view model's rename and unlink flows through a real store with the accounts
 * middleware over a fake repository. The fake answers synchronously, so each call's effect is
 * visible as soon as it returns. Cards enter the store through a dispatched success action, and
 * the view model exposes them as LiveData. Authentication comes from a reflection proxy that only
 * knows a user id.
 */
package com.solsaren.poweredby.ui.cards

import android.app.Application
import dosh.cae.analytics.AccountsAnalyticsService
import dosh.cae.analytics.AnalyticsProvidersDAO
import dosh.core.arch.redux.middleware.AccountsMiddleware
import dosh.core.arch.redux.middleware.FakeThreadRepository
import dosh.core.authentication.AuthService
import dosh.core.model.Base64Image
import dosh.core.model.Card
import dosh.core.model.DoshCardNetwork
import dosh.core.model.RemoveLinkedCardResponse
import dosh.core.model.SetCardNameResponse
import dosh.core.redux.PoweredByAppReducer
import dosh.core.redux.PoweredByReduxBuilder
import dosh.core.redux.action.AccountsAndCardsAction
import dosh.core.redux.appstate.PoweredByAppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rx.Single
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardsTabViewModelTest {

    /** The card requests the middleware makes, answered at once. */
    private class CardsRepository : FakeThreadRepository() {
        /**
         * Card ids passed to delinkCard, in call order.
         */
        val delinked = mutableListOf<String>()
        /**
         * Once set, every later rename fails with this error instead of succeeding.
         */
        var renameError: Throwable? = null
        override fun setCardName(card: Card, cardName: String, successFunction: (SetCardNameResponse) -> Unit, errorFunction: (Throwable) -> Unit) {
            // Fails with the stored error if there is one; otherwise it succeeds, echoing the card
            // id and the new name.
            renameError?.let(errorFunction) ?: successFunction(SetCardNameResponse(card.cardId, cardName))
        }
        override fun delinkCard(card: Card, successFunction: (RemoveLinkedCardResponse) -> Unit, errorFunction: (Throwable) -> Unit) {
            delinked += card.cardId
            // Unlinking always succeeds, with an empty response.
            successFunction(RemoveLinkedCardResponse(null))
        }
    }

    /**
     * A dynamic proxy implementing AuthService: getID yields a Single of "user", and any other
     * method returns null.
     */
    @Suppress("UNCHECKED_CAST")
    private val auth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthService::class.java)) { _, method, _ ->
        if (method.name == "getID") Single.just("user") else null
    } as AuthService<Any>

    private val repository = CardsRepository()
    private val store = PoweredByReduxBuilder.build(
        PoweredByAppReducer(), PoweredByAppState(),
        listOf(AccountsMiddleware(repository, AccountsAnalyticsService(AnalyticsProvidersDAO(emptyList())), auth))
    )
    /**
     * The view model reads cards, errors and loading flags from this store's state.
     */
    private val viewModel = CardsTabViewModel(RuntimeEnvironment.getApplication(), store, PoweredByCardsTabTranslator())
    /**
     * Starts as "Old name", so a successful rename shows up as a change.
     */
    private val visa = Card("c1", "Old name", DoshCardNetwork.VISA, Base64Image("", 1), "4242", "Visa")

    @Test
    fun renameShowsTheNewNameAndAFailureShowsItsError() {
        store.dispatch(AccountsAndCardsAction.Success(listOf(visa)))
        assertEquals(listOf(visa), viewModel.cards.value)

        viewModel.editNickname(visa, "Groceries")
        // A successful rename replaces the listed card's name.
        assertEquals("Groceries", viewModel.cards.value!!.single().cardName)

        val refused = IllegalStateException("refused")
        repository.renameError = refused
        viewModel.editNickname(visa, "Other")
        // A failed rename surfaces its error and keeps the last accepted name, "Groceries".
        assertEquals(refused, viewModel.setCardNameModalError.value)
        assertEquals("Groceries", viewModel.cards.value!!.single().cardName)
        // Acknowledging the modal clears the error, so it is not shown again.
        viewModel.errorModalHandled()
        assertNull(viewModel.setCardNameModalError.value)
    }

    @Test
    fun unlinkDelinksTheCardThenRefreshesTheList() {
        store.dispatch(AccountsAndCardsAction.Success(listOf(visa)))

        // Unlink goes through the middleware, which delinks the card and then reloads the list.
        viewModel.delinkCard(visa)

        assertEquals(listOf("c1"), repository.delinked)
        // The full-screen loader is off once the unlink has finished.
        assertEquals(false, viewModel.fullScreenLoading.value)
        // The refresh that follows shows the pull-to-refresh indicator, not the dots.
        assertTrue(viewModel.pullToRefreshLoading.value!!)
        assertEquals(false, viewModel.dotsLoading.value ?: false)
    }
}
