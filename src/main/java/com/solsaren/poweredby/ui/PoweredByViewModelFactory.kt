/*
 * Builds every view model that the SDK's screens request through ViewModelProvider. create()
 * matches the requested class exactly and calls that view model's constructor with the shared
 * store and the translators and services passed in here. Each call returns a new instance;
 * ViewModelProvider keeps it per owner. Some constructors take the store typed as
 * PoweredByAppState and others as BaseAppState. The baseStore field gives the second kind the same
 * store object. An unknown class throws IllegalArgumentException naming the class.
 */
package com.solsaren.poweredby.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solsaren.poweredby.ui.boost.BoostEducationViewModel
import com.solsaren.poweredby.ui.brand.interstitials.OfferInterstitialViewModel
import com.solsaren.poweredby.ui.brand.restrictions.OfferRestrictionsViewModel
import com.solsaren.poweredby.ui.cardlinking.LinkCardViewModel
import com.solsaren.poweredby.ui.cards.CardsTabTranslator
import com.solsaren.poweredby.ui.cards.CardsTabViewModel
import com.solsaren.poweredby.ui.common.modals.ErrorModalViewModel
import com.solsaren.poweredby.ui.common.nav.PoweredbyLinkCardViewModel
import com.solsaren.poweredby.ui.favorites.FavoritesViewModel
import com.solsaren.poweredby.ui.feed.FeedViewModel
import com.solsaren.poweredby.ui.feed.calculator.CashBackCalculatorAmountViewModel
import com.solsaren.poweredby.ui.feed.calculator.CashBackCalculatorOffersViewModel
import com.solsaren.poweredby.ui.feed.contentfeed.ContentFeedViewModel
import com.solsaren.poweredby.ui.feed.filter.FeedFilterViewModel
import com.solsaren.poweredby.ui.feed.search.SearchCriteriaFeedViewModel
import com.solsaren.poweredby.ui.feed.share.OfferSharingViewModel
import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal.WelcomeOfferViewModel
import com.solsaren.poweredby.ui.offers.OffersViewModel
import com.solsaren.poweredby.ui.offers.selection.OfferSelectionViewModel
import com.solsaren.poweredby.ui.onboarding.education.EducationalAlertViewModel
import com.solsaren.poweredby.ui.programeducation.ProgramEducationViewModel
import com.solsaren.poweredby.ui.termsandprivacy.TermsAndPrivacyTranslator
import com.solsaren.poweredby.ui.termsandprivacy.TermsAndPrivacyViewModel
import com.solsaren.poweredby.ui.toast.ToastViewModel
import com.solsaren.poweredby.ui.widget.OffersWidgetViewModel
import dosh.cae.CAEAnalyticsService
import dosh.cae.CAEImpressionsTracker
import dosh.cae.analytics.CardLinkingAnalyticsService
import dosh.cae.analytics.FeedAnalyticsService
import dosh.cae.analytics.OffersAnalyticsService
import dosh.core.arch.redux.translator.BoostTranslator
import dosh.core.arch.redux.translator.BrandFavoritesTranslator
import dosh.core.arch.redux.translator.BrandTranslator
import dosh.core.arch.redux.translator.EducationTranslator
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.arch.redux.translator.LinkCardTranslator
import dosh.core.arch.redux.translator.OfferSharingTranslator
import dosh.core.arch.redux.translator.OffersTranslator
import dosh.core.arch.redux.translator.RootStateTranslator
import dosh.core.arch.redux.translator.ToastTranslator
import dosh.core.arch.redux.translator.TravelTranslator
import dosh.core.arch.utils.IGlobalPreferences
import dosh.core.arch.utils.LocationUtils
import dosh.core.deeplink.DeepLinkManager
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.PoweredByAppState
import org.rekotlin.StoreType
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Creates every view model of the SDK's screens with the dependencies built by
 * PoweredByDependencyProvider. A LinkCardViewModel request gets the PoweredBy variant.
 */
@Suppress("UNCHECKED_CAST")
internal class PoweredByViewModelFactory(
    private val application: Application,
    private val store: StoreType<PoweredByAppState>,
    private val locationUtils: LocationUtils,
    private val googleApiWrapper: Any?,
    private val feedTranslator: FeedTranslator,
    private val brandTranslator: BrandTranslator,
    private val offersTranslator: OffersTranslator,
    private val featureTranslator: FeatureTranslator,
    private val rootStateTranslator: RootStateTranslator,
    private val feedAnalyticsService: FeedAnalyticsService,
    private val offersAnalyticsService: OffersAnalyticsService,
    private val preferences: IGlobalPreferences,
    private val impressionsTracker: CAEImpressionsTracker,
    private val caeAnalyticsService: CAEAnalyticsService,
    private val deepLinkManager: DeepLinkManager,
    private val educationTranslator: EducationTranslator,
    private val favoritesTranslator: BrandFavoritesTranslator,
    private val cardsTabTranslator: CardsTabTranslator,
    private val cardLinkingAnalyticsService: CardLinkingAnalyticsService,
    private val cardLinkTranslator: LinkCardTranslator,
    private val boostTranslator: BoostTranslator,
    private val termsAndPrivacyTranslator: TermsAndPrivacyTranslator,
    private val travelTranslator: TravelTranslator,
    private val offerSharingTranslator: OfferSharingTranslator,
    private val toastTranslator: ToastTranslator
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because generic types are erased at runtime. It never fails here, and
     * baseStore is the very same store instance, only retyped.
     */
    private val baseStore = store as StoreType<BaseAppState>

    /**
     * Matching uses Class equality, so a subclass of a listed view model is not matched and falls
     * to the exception. The final as T is also unchecked. If the returned object does not fit the
     * caller's type, the failure shows up where the caller uses the result, not inside this
     * factory.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        ToastViewModel::class.java -> ToastViewModel(store, toastTranslator)
        ConsumerConfigurationViewModel::class.java -> ConsumerConfigurationViewModel(store, rootStateTranslator)
        ContentFeedViewModel::class.java -> ContentFeedViewModel(store, feedTranslator, rootStateTranslator)
        // The two schedulers are taken from the Rx globals when the view model is created, not
        // passed into this factory.
        FeedViewModel::class.java -> FeedViewModel(
            application, Schedulers.computation(), AndroidSchedulers.mainThread(), store, locationUtils,
            feedTranslator, featureTranslator, rootStateTranslator, offersAnalyticsService, feedAnalyticsService,
            deepLinkManager, preferences, boostTranslator
        )
        FavoritesViewModel::class.java -> FavoritesViewModel(store, application, brandTranslator, favoritesTranslator, feedTranslator)
        // Whether a view model gets store or baseStore follows its constructor's parameter type.
        // For example, OfferSharingViewModel and SearchCriteriaFeedViewModel take the BaseAppState
        // form.
        OfferSharingViewModel::class.java -> OfferSharingViewModel(baseStore, offerSharingTranslator)
        SearchCriteriaFeedViewModel::class.java -> SearchCriteriaFeedViewModel(
            application, baseStore, offersTranslator, locationUtils, feedTranslator, offersAnalyticsService
        )
        FeedFilterViewModel::class.java -> FeedFilterViewModel(store, feedAnalyticsService)
        CashBackCalculatorOffersViewModel::class.java -> CashBackCalculatorOffersViewModel(baseStore, feedTranslator, feedAnalyticsService)
        CashBackCalculatorAmountViewModel::class.java -> CashBackCalculatorAmountViewModel(store)
        ErrorModalViewModel::class.java -> ErrorModalViewModel(store, application)
        WelcomeOfferViewModel::class.java -> WelcomeOfferViewModel(application, store, feedTranslator, deepLinkManager)
        // The sixth argument is the literal null, and Schedulers.computation() is fetched at
        // creation time, as it is for FeedViewModel.
        OffersViewModel::class.java -> OffersViewModel(
            store, application, preferences, impressionsTracker, offersAnalyticsService, null,
            offersTranslator, feedTranslator, Schedulers.computation()
        )
        OfferSelectionViewModel::class.java -> OfferSelectionViewModel(baseStore, offersTranslator, featureTranslator)
        OfferRestrictionsViewModel::class.java -> OfferRestrictionsViewModel(store)
        OfferInterstitialViewModel::class.java -> OfferInterstitialViewModel(application, store, brandTranslator, preferences, offersAnalyticsService)
        // TransactionViewModel gets only the application and the BaseAppState-typed store.
        TransactionViewModel::class.java -> TransactionViewModel(application, baseStore)
        CardsTabViewModel::class.java -> CardsTabViewModel(application, store, cardsTabTranslator)
        // Both keys build the same class. A screen that asks for the base LinkCardViewModel, as
        // LinkCardFragment does, therefore receives a PoweredbyLinkCardViewModel.
        LinkCardViewModel::class.java, PoweredbyLinkCardViewModel::class.java -> PoweredbyLinkCardViewModel(
            application, store, preferences, cardLinkingAnalyticsService, caeAnalyticsService,
            featureTranslator, cardLinkTranslator, travelTranslator
        )
        EducationalAlertViewModel::class.java -> EducationalAlertViewModel(application, baseStore, educationTranslator, caeAnalyticsService)
        ProgramEducationViewModel::class.java -> ProgramEducationViewModel(application, store, educationTranslator, caeAnalyticsService)
        OffersWidgetViewModel::class.java -> OffersWidgetViewModel(application, store, caeAnalyticsService)
        BoostEducationViewModel::class.java -> BoostEducationViewModel(store)
        // The last listed case; any class not named above throws with its name in the message.
        TermsAndPrivacyViewModel::class.java -> TermsAndPrivacyViewModel(store, termsAndPrivacyTranslator)
        else -> throw IllegalArgumentException("Unknown view model class: ${modelClass.name}")
    } as T
}
