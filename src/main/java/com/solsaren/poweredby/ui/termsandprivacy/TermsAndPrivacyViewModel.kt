/*
 * Looks up the privacy, terms-of-service and travel terms links in the current store state through
 * the translator and passes each non-null link to the navigation delegate. By default the delegate
 * opens the link via Voyage.instance and does nothing when that instance is null. Callers can pass
 * a different delegate in the constructor.
 */
package com.solsaren.poweredby.ui.termsandprivacy

import androidx.lifecycle.ViewModel
import com.solsaren.poweredby.core.nav.Voyage
import dosh.core.redux.appstate.BaseAppState
import org.rekotlin.StoreType

class TermsAndPrivacyViewModel constructor(
    private val store: StoreType<out BaseAppState>,
    private val termsAndPrivacyTranslator: TermsAndPrivacyTranslator,
    private val navigationDelegate: (webLink: String) -> Unit = defaultNavigationDelegate
) : ViewModel() {

    companion object {
        private val defaultNavigationDelegate: (String) -> Unit =
            { webLink ->
                Voyage.instance?.openWebLink(webLink)
            }
    }

    fun navigateToPrivacyPolicy() {
        // When the translator returns null, no navigation happens and nothing is reported.
        termsAndPrivacyTranslator.getPrivacy(store.state)?.let {
            navigationDelegate.invoke(it)
        }
    }

    fun navigateToTermsOfService() {
        termsAndPrivacyTranslator.getTermsOfServiceUrl(store.state)?.let {
            navigationDelegate.invoke(it)
        }
    }

    fun navigateToTravelTermsOfService() {
        termsAndPrivacyTranslator.getTravelTermsOfServiceUrl(store.state)?.let {
            navigationDelegate.invoke(it)
        }
    }

}
