/*
 * Extends the card-linking view model, forwarding every constructor argument by name to
 * LinkCardViewModel and overriding only the step that runs once a card is linked.
 */
package com.solsaren.poweredby.ui.common.nav

import android.app.Application

import androidx.fragment.app.FragmentActivity

import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.ui.cardlinking.LinkCardViewModel

import dosh.cae.CAEAnalyticsService
import dosh.cae.analytics.CardLinkingAnalyticsService
import dosh.core.SupportedCallbacksManager
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.LinkCardTranslator
import dosh.core.arch.redux.translator.TravelTranslator
import dosh.core.arch.utils.IGlobalPreferences
import dosh.core.redux.appstate.PoweredByAppState

import org.rekotlin.StoreType

/**
 * featureTranslator is handed to the base parameter featuresTranslator, and no argument is kept as
 * a property here.
 */
internal class PoweredbyLinkCardViewModel(
    application: Application,
    store: StoreType<PoweredByAppState>,
    globalPreferences: IGlobalPreferences,
    cardLinkingAnalyticsService: CardLinkingAnalyticsService,
    caeAnalyticsService: CAEAnalyticsService,
    featureTranslator: FeatureTranslator,
    linkCardTranslator: LinkCardTranslator,
    travelTranslator: TravelTranslator
) : LinkCardViewModel(application = application,
    store = store,
    globalPreferences = globalPreferences,
    cardLinkingAnalyticsService = cardLinkingAnalyticsService,
    caeAnalyticsService = caeAnalyticsService,
    featuresTranslator = featureTranslator,
    linkCardTranslator = linkCardTranslator,
    travelTranslator = travelTranslator) {

    override fun onCardLinked(activity: FragmentActivity) {
        // Asks SupportedCallbacksManager about the "card_link_success" callback key; the rest of
        // the override runs only when that returns true.
        val isSdkSuccessCallbackSupported = SupportedCallbacksManager.isSdkCallbackSupported("card_link_success")
        if (isSdkSuccessCallbackSupported) {
            PoweredByDosh.instance?.dependencies?.deepLinkHandler?.doshCallbackInterface
        }
    }
}
