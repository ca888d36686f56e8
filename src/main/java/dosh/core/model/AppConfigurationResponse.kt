/*
 * Wraps one app configuration value, whose nested data classes carry the configured link strings
 * and the url and ids needed to reach Zendesk.
 */
package dosh.core.model

data class AppConfigurationResponse(val appConfiguration: AppConfiguration) {

    data class AppConfiguration(
        val supportURL: String,
        val zendesk: Zendesk,
        val privacyPolicyURL: String,
        val termsOfServiceURL: String,
        val travelTermsOfUseURL: String,
    )

    data class Zendesk(
        val url: String,
        val appId: String,
        val clientId: String,
    )
}
