package com.solsaren.poweredby.ui.cardlinking

import android.app.Application
import androidx.fragment.app.Fragment
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Regions
import com.solsaren.cardvaulting.DoshCardVaulting
import com.solsaren.network.PoweredByAuthService
import com.solsaren.network.threading.rewardsRepository
import com.solsaren.poweredby.ui.cards.CardsTabViewModel
import com.solsaren.poweredby.ui.cards.PoweredByCardsTabTranslator
import dosh.cae.CAEAnalyticsService
import dosh.cae.CAETestRig
import dosh.cae.analytics.AccountsAnalyticsService
import dosh.cae.analytics.AnalyticsProvidersDAO
import dosh.cae.analytics.CardLinkingAnalyticsService
import dosh.core.arch.redux.middleware.LinkCardMiddleware
import dosh.core.arch.redux.middleware.PoweredByAccountsMiddleware
import dosh.core.arch.redux.translator.PoweredByFeatureTranslator
import dosh.core.arch.redux.translator.PoweredByTravelTranslator
import dosh.core.arch.utils.AffiliateManager
import dosh.core.arch.utils.GlobalPreferencesImpl
import dosh.core.redux.PoweredByAppReducer
import dosh.core.redux.PoweredByReduxBuilder
import dosh.core.redux.action.AccountsAndCardsAction
import dosh.core.redux.action.SessionAction
import dosh.core.redux.appstate.PoweredByAppState
import dosh.schema.server.RewardsGraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.meldevan.StoreType
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The card screens' view models on the store with the card middlewares, joined to the real
 * repository as PoweredByDependencyProvider joins them, against the rewards GraphQL replacement
 * server and the card-vault stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardLinkToListTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = RewardsGraphQLServer.startForApp()
    private val cae = CAETestRig()
    private lateinit var store: StoreType<PoweredByAppState>
    private val analytics = CAEAnalyticsService(cae.provider)
    private val dao = AnalyticsProvidersDAO(emptyList())
    private val preferences = GlobalPreferencesImpl(app)
    private val cardLinkTranslator = PoweredByCardLinkTranslator()

    init {
        val repository = rewardsRepository(cae, cardVaulting = true,
            onSessionRetrieved = { store.dispatch(SessionAction.UserConfigurationFetched(it)) },
            onSessionError = { store.dispatch(SessionAction.UserConfigurationError) })
        val authService = PoweredByAuthService(CognitoCachingCredentialsProvider(app, "us-east-1:pool", Regions.US_EAST_1), analytics)
        store = PoweredByReduxBuilder.build(
            PoweredByAppReducer(), PoweredByAppState(),
            listOf(
                LinkCardMiddleware(repository, CardLinkingAnalyticsService(dao), AffiliateManager(preferences), cardLinkTranslator),
                PoweredByAccountsMiddleware(repository, AccountsAnalyticsService(dao), authService),
            )
        )
    }

    private val cards = CardsTabViewModel(app, store, PoweredByCardsTabTranslator())
    private val linkCard = LinkCardViewModel(
        app, store, preferences, CardLinkingAnalyticsService(dao), analytics,
        PoweredByFeatureTranslator(), cardLinkTranslator, PoweredByTravelTranslator()
    )

    @After
    fun tearDown() {
        server.stop()
        cae.close()
        System.clearProperty("rewards.gql.url")
        stopKoin()
    }

    @Test
    fun aLinkedCardShowsInTheCardList() {
        store.dispatch(AccountsAndCardsAction.Load)
        cae.awaitUntil { cards.cards.value != null }
        val before = cards.cards.value!!.map { it.last4 }

        linkCard.onFocusGained(CreditCardField.NUMBER)
        linkCard.onNumberChanged("4242 4242 4242 4242")
        linkCard.onExpirationDateChanged("12/39")
        linkCard.onFocusGained(CreditCardField.CVV)
        linkCard.onCVVChanged("123")
        linkCard.onFocusGained(CreditCardField.ZIP_CODE)
        linkCard.onZipCodeChanged("94105")
        linkCard.onSubmitButtonClicked()
        DoshCardVaulting().createProviderForBraintree(Fragment(), "client-token").init(
            { vault -> vault.tokenizeCard(linkCard.uiModelLiveData.value!!.cardInfo, linkCard::onCardSubmitted) { throw it } },
            { throw it }
        )

        cae.awaitUntil { cards.cards.value!!.size == before.size + 1 }
        assertEquals(before + "4242", cards.cards.value!!.map { it.last4 })
        assertEquals("4242", linkCard.uiModelLiveData.value!!.linkCardResponse?.card?.last4)
    }
}
