package com.solsaren.poweredby.ui.termsandprivacy

import dosh.core.redux.appstate.BaseAppState

/**
 * PoweredByAppState holds no app configuration (the links live in AppConfigurationResponse, which
 * the powered-by store never loads), so there is no link to open.
 */
class PoweredByTermsAndPrivacyTranslator : TermsAndPrivacyTranslator {
    override fun getPrivacy(state: BaseAppState): String? = null
    override fun getTermsOfServiceUrl(state: BaseAppState): String? = null
    override fun getTravelTermsOfServiceUrl(state: BaseAppState): String? = null
}
