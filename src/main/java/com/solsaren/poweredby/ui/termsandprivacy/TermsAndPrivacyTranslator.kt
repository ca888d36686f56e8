/*
 * Reads the privacy, terms of service and travel terms links from app state; each may be null.
 */
package com.solsaren.poweredby.ui.termsandprivacy

import dosh.core.redux.appstate.BaseAppState

interface TermsAndPrivacyTranslator {
    fun getPrivacy(state: BaseAppState): String?
    fun getTermsOfServiceUrl(state: BaseAppState): String?
    fun getTravelTermsOfServiceUrl(state: BaseAppState): String?
}
