/*
 * Runs the card-link view model against a real store with the card-linking and vaulting middleware
 * over a fake repository. The test types each field through the view model's callbacks, as the
 * form would. The fake answers the Braintree configuration at once but holds each addCard success
 * until answer() runs, so a test can inspect the request before the link completes. The CAE test
 * rig backs the analytics service and is closed after each test.
 */
package com.solsaren.poweredby.ui.cardlinking

import android.app.Application
import androidx.fragment.app.Fragment
import dosh.cae.CAEAnalyticsService
import dosh.cae.CAETestRig
import dosh.cae.analytics.AnalyticsProvidersDAO
import dosh.cae.analytics.CardLinkingAnalyticsService
import dosh.core.arch.redux.middleware.CardVaultingMiddleware
import dosh.core.arch.redux.middleware.FakeThreadRepository
import dosh.core.arch.redux.middleware.LinkCardMiddleware
import dosh.core.arch.redux.translator.PoweredByFeatureTranslator
import dosh.core.arch.redux.translator.PoweredByTravelTranslator
import dosh.core.arch.utils.AffiliateManager
import dosh.core.arch.utils.GlobalPreferencesImpl
import dosh.core.model.Affiliate
import dosh.core.model.Base64Image
import dosh.core.model.Braintree
import dosh.core.model.BraintreeConfigurationResponse
import dosh.core.model.Card
import dosh.core.model.DoshCardNetwork
import dosh.core.model.LinkCardResponse
import dosh.core.redux.PoweredByAppReducer
import dosh.core.redux.PoweredByReduxBuilder
import dosh.core.redux.appstate.PoweredByAppState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinkCardViewModelTest {

    /** Hands out a vault token and adds the card a nonce stands for when told to answer. */
    private class CardLinkRepository : FakeThreadRepository() {
        /**
         * Nonces passed to addCard, in call order.
         */
        val added = mutableListOf<String>()
        /**
         * Pending successes, one for each addCard call not yet answered.
         */
        private val answers = mutableListOf<() -> Unit>()
        /**
         * Takes a snapshot and clears the queue before running it, so an addCard made while
         * answering waits for the next call and does not change the list being iterated.
         */
        fun answer() = answers.toList().also { answers.clear() }.forEach { it() }
        /**
         * Answers synchronously with a fixed client token, so tokenizing never waits on the
         * configuration.
         */
        override fun getBraintreeConfiguration(onSuccess: (BraintreeConfigurationResponse) -> Unit, onError: (Throwable) -> Unit) =
            onSuccess(BraintreeConfigurationResponse(Braintree("client-token")))
        override fun addCard(cardNonce: String, affiliate: Affiliate?, success: (LinkCardResponse) -> Unit, failure: (Throwable) -> Unit) {
            added += cardNonce
            // The nonce is split on dashes: "nonce-visa-1111" gives network "visa" and last four
            // "1111". Extra parts are ignored, but fewer than three make the destructuring throw.
            val (_, network, last4) = cardNonce.split("-")
            // The network name is uppercased for valueOf, so "visa" becomes VISA; an unknown name
            // throws only when the queued success runs.
            answers += { success(LinkCardResponse(Card("new", null, DoshCardNetwork.valueOf(network.uppercase()), Base64Image("", 1), last4, network), null)) }
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val rig = CAETestRig()
    private val repository = CardLinkRepository()
    private val analytics = CardLinkingAnalyticsService(AnalyticsProvidersDAO(emptyList()))
    private val preferences = GlobalPreferencesImpl(app)
    private val translator = PoweredByCardLinkTranslator()
    /**
     * Both middlewares share the fake, so tokenizing and adding the card reach the same
     * repository.
     */
    private val store = PoweredByReduxBuilder.build(
        PoweredByAppReducer(), PoweredByAppState(),
        listOf(LinkCardMiddleware(repository, analytics, AffiliateManager(preferences), translator), CardVaultingMiddleware(repository))
    )
    private val viewModel = LinkCardViewModel(
        app, store, preferences, analytics, CAEAnalyticsService(rig.provider),
        PoweredByFeatureTranslator(), translator, PoweredByTravelTranslator()
    )

    @After
    fun close() = rig.close()

    /**
     * Gives the number field focus before typing, as a tap on the form would.
     */
    private fun type(number: String) {
        viewModel.onFocusGained(CreditCardField.NUMBER)
        viewModel.onNumberChanged(number)
    }

    @Test
    fun aValidCardIsTokenizedAndLinked() {
        // A well-known Visa test number that passes the Luhn check.
        type("4111 1111 1111 1111")
        // A valid number moves the focus on to the expiration date.
        assertEquals(CreditCardField.EXPIRATION_DATE, viewModel.uiModelLiveData.value!!.focusedField)
        viewModel.onExpirationDateChanged("12/39")
        viewModel.onFocusGained(CreditCardField.CVV)
        viewModel.onCVVChanged("123")
        viewModel.onFocusGained(CreditCardField.ZIP_CODE)
        viewModel.onZipCodeChanged("94105")
        // All four fields are filled and valid, so the form offers submit.
        assertEquals(CreditCardFormState.SHOW_SUBMIT, viewModel.formStateLiveData.value)

        viewModel.onSubmitButtonClicked()
        // A bare Fragment is enough for tokenizing here; success goes to onCardSubmitted, and any
        // error fails the test by being rethrown.
        viewModel.tokenizeCard(Fragment(), viewModel.uiModelLiveData.value!!.cardInfo, viewModel::onCardSubmitted) { throw it }

        // The nonce from the vault carries the network and last four, which the fake reads back.
        assertTrue(repository.added.single().startsWith("nonce-visa-1111"))
        // Until answered there is no link response; answering runs the middleware's success path.
        repository.answer()
        val linked = viewModel.uiModelLiveData.value!!.linkCardResponse!!.card!!
        assertEquals("1111", linked.last4)
    }

    @Test
    fun aShortOrUnknownNumberIsRefused() {
        // Nine digits, short of any card length.
        type("4111 1111 1")
        val model = viewModel.uiModelLiveData.value!!
        assertFalse(model.validNumber)
        // Still typing: no error shown yet, and Next keeps the focus on the number.
        assertFalse(model.hasNumberError)
        assertTrue(viewModel.onNextFieldClicked())
        assertEquals(CreditCardField.NUMBER, viewModel.uiModelLiveData.value!!.focusedField)

        // The vault refuses it too, and the error reaches the form.
        viewModel.tokenizeCard(Fragment(), model.cardInfo, { throw AssertionError(it) }, viewModel::onCardTokenizationError)
        assertNotNull(viewModel.uiModelLiveData.value!!.error)
        // The card was refused before addCard, so the repository received nothing.
        assertTrue(repository.added.isEmpty())

        // A number no accepted network starts with is cleared from the form.
        viewModel.resetAppState()
        type("6011")
        assertEquals("", viewModel.uiModelLiveData.value!!.cardInfo.number)
    }
}
