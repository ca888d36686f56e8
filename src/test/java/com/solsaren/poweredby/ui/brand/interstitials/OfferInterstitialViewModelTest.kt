/*
 * Walks the offer interstitial view model through one trip out to a partner site and back, then
 * through a second offer, against a real store with no middleware. Each viewModel() call builds a
 * fresh instance over the same store and preferences, as a screen opened anew would be. What one
 * instance leaves in them shapes the next, so the steps must run in this order: select,
 * acknowledge the rules, navigate out, return to the terms, close, then select again.
 */
package com.solsaren.poweredby.ui.brand.interstitials

import android.app.Application
import dosh.cae.analytics.AnalyticsProvidersDAO
import dosh.cae.analytics.OffersAnalyticsService
import dosh.core.arch.redux.translator.PoweredByBrandTranslator
import dosh.core.arch.utils.GlobalPreferencesImpl
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.brand.OfferInterstitialState
import dosh.core.model.brand.OfferInterstitials
import dosh.core.model.brand.OfferSelectionSource
import dosh.core.redux.PoweredByAppReducer
import dosh.core.redux.PoweredByReduxBuilder
import dosh.core.redux.action.OfferInterstitialActions
import dosh.core.redux.appstate.PoweredByAppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferInterstitialViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val store = PoweredByReduxBuilder.build(PoweredByAppReducer(), PoweredByAppState(), emptyList())
    /**
     * Where the out screen sends the user, and what the destination must carry.
     */
    private val partnerSite = DeepLinkAction.WebLink("https://partner.example/shop")
    /**
     * The selected offer, with its "in" texts shown on return and its "out" texts and two rules
     * shown before leaving.
     */
    private val offer = DeepLinkAction.OfferInterstitials(
        "dosh://offer", listOf(mapOf("offerId" to "o1")), "https://img.example/logo.png",
        OfferInterstitials(
            OfferInterstitials.In("Welcome back", "By shopping you accept", "The terms", "Done"),
            OfferInterstitials.Out("Before you go", "To earn", "you are set", listOf("Use the link", "Pay by card"), "Got it")
        ),
        partnerSite
    )

    /**
     * A new instance reads the store's current interstitial state when it is built.
     */
    private fun viewModel() = OfferInterstitialViewModel(
        app, store, PoweredByBrandTranslator(), GlobalPreferencesImpl(app), OffersAnalyticsService(AnalyticsProvidersDAO(emptyList()))
    )

    @Test
    fun rulesAreAcknowledgedOnceThenTheUserGoesOutAndBackToTheTerms() {
        store.dispatch(OfferInterstitialActions.OfferSelected(offer, OfferSelectionSource.BRAND_DETAILS))
        val out = viewModel()
        val rules = out.uiModelLiveData.value!!
        // On the first trip out, the content is the out rules, and the out button text asks for an
        // acknowledgment.
        assertEquals(Content.Rules(listOf("Use the link", "Pay by card")), rules.content)
        assertEquals("Got it", rules.buttonText)

        // The animation ending does not navigate while the rules still wait for their
        // acknowledgment.
        out.onOutAnimationFinished()
        assertNull(out.destinationLiveData.value)
        out.onAckButtonClicked()
        assertEquals(InterstitialDestination.DeepLink(partnerSite), out.destinationLiveData.value)
        // Once navigation is handled the store holds OUT_ENDED, which the next instance treats as
        // a return from the partner.
        out.onNavigationHandled()
        assertEquals(OfferInterstitialState.OUT_ENDED, store.state.offersInterstitialAppState.offerInterstitialState)

        // Back from the partner: the terms are shown and their acknowledgment closes the screen.
        val back = viewModel()
        // After OUT_ENDED, resuming shows the "in" terms rather than the rules.
        back.onResume()
        assertEquals(Content.TermsOfService("The terms"), back.uiModelLiveData.value!!.content)
        back.onAckButtonClicked()
        assertTrue(back.closeScreenLiveData.value!!)

        // The next offer needs no acknowledgment: the user goes out when the animation ends.
        store.dispatch(OfferInterstitialActions.OfferSelected(offer, OfferSelectionSource.BRAND_DETAILS))
        val again = viewModel()
        // The rules were acknowledged once, so this offer's model has no button and the
        // animation's end navigates at once.
        assertNull(again.uiModelLiveData.value!!.buttonText)
        again.onOutAnimationFinished()
        assertEquals(InterstitialDestination.DeepLink(partnerSite), again.destinationLiveData.value)
    }
}
