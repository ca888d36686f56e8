/*
 * Events of the partner auth token and SDK callbacks: a token requested, failed with a reason,
 * timed out, expired or rejected, a missing auth closure, a callback triggered and a widget alert
 * presented.
 */
package dosh.cae.spec.generated

object PoweredBySpec {
    enum class TokenReason { TOKEN_NIL, TOKEN_EXPIRED, TOKEN_MALFORMED }

    class SDKAuthTokenExpired : SpecEvent("SDKAuthTokenExpired")
    class SDKAuthTokenPartnerFailure(reason: TokenReason) : SpecEvent("SDKAuthTokenPartnerFailure", "reason" to reason)
    class SDKAuthTokenPartnerMissingAuthClosure : SpecEvent("SDKAuthTokenPartnerMissingAuthClosure")
    class SDKAuthTokenPartnerTimedOut : SpecEvent("SDKAuthTokenPartnerTimedOut")
    /**
     * Rejection alone is an error event, at error severity with a fixed message.
     */
    class SDKAuthTokenRejected :
        SpecErrorEvent("SDKAuthTokenRejected", "The auth token was rejected (403)", SEVERITY_ERROR)
    class SDKAuthTokenRequested(reason: TokenReason) : SpecEvent("SDKAuthTokenRequested", "reason" to reason)
    class SDKCallbackTriggered(callbackName: String?, context: String?) :
        SpecEvent("SDKCallbackTriggered", "callbackName" to callbackName, "context" to context)
    class SDKWidgetAlertPresented(widgetId: String) : SpecEvent("SDKWidgetAlertPresented", "widgetId" to widgetId)
}
