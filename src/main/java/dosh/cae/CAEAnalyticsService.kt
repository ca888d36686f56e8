/*
 * Turns app events into named analytics events and hands them to the CAEProvider. Most methods
 * build a generated spec object, which supplies the event name and attributes and, for errors, a
 * message and severity, then call track or trackError. The SDK lifecycle methods instead build a
 * CAELifeCycleEvent.SDKLifeCycleEvent from a string name and key/value pairs and pass it to
 * trackLifecycle. The provider is the only state the class holds, and each call stands alone.
 */
package dosh.cae

import android.app.Application

import com.amazonaws.AbortedException
import com.amazonaws.AmazonClientException
import com.amazonaws.AmazonServiceException

import dosh.cae.event.CAELifeCycleEvent
import dosh.cae.spec.generated.AndroidSpec
import dosh.cae.spec.generated.AuthenticationSpec
import dosh.cae.spec.generated.GlobalSpec
import dosh.cae.spec.generated.InterstitialsSpec
import dosh.cae.spec.generated.LifecycleSpec
import dosh.cae.spec.generated.LinkCardSpec
import dosh.cae.spec.generated.PoweredBySpec
import dosh.core.model.Experiments
import dosh.core.model.UrlActionAnalytics
import dosh.core.utils.noOp

class CAEAnalyticsService(val caeProvider: CAEProvider) {

    // Global tracking

    fun trackUserExperimentsDetermined(experiments: Experiments) {
        val specEvent = GlobalSpec.UserExperimentsDetermined()
        // Experiment variants are set on the provider before the event is tracked, so the two
        // calls stay in this order.
        caeProvider.apply {
            setExperimentVariants(experiments)
            track(specEvent.name)
        }
    }

    // SDK events tracking

    fun trackSdkWidgetAlertPresented(widgetId: String) {
        val specEvent = PoweredBySpec.SDKWidgetAlertPresented(widgetId = widgetId)
        // The spread operator passes the spec's attribute array as vararg arguments to track.
        caeProvider.track(specEvent.name, *specEvent.attributes)
    }

    fun trackAuthTokenRequested(reason: PoweredBySpec.TokenReason) {
        val specEvent = PoweredBySpec.SDKAuthTokenRequested(reason = reason)
        caeProvider.track(specEvent.name, *specEvent.attributes)
    }

    fun trackAuthTokenPartnerFailure(reason: PoweredBySpec.TokenReason) {
        val specEvent = PoweredBySpec.SDKAuthTokenPartnerFailure(reason = reason)
        caeProvider.track(specEvent.name, *specEvent.attributes)
    }

    fun trackAuthTokenPartnerTimedOut() {
        val specEvent = PoweredBySpec.SDKAuthTokenPartnerTimedOut()
        caeProvider.track(specEvent.name)
    }

    fun trackAuthTokenPartnerMissingAuthClosure() {
        val specEvent = PoweredBySpec.SDKAuthTokenPartnerMissingAuthClosure()
        caeProvider.track(specEvent.name)
    }

    /**
     * A 401 becomes the SDKAuthTokenExpired event through plain track, while a 403 below goes
     * through trackError with its message and severity.
     */
    fun trackSDK401Error() {
        val specEvent = PoweredBySpec.SDKAuthTokenExpired()
        caeProvider.track(specEvent.name)
    }

    fun trackSDK403Error() {
        val specErrorEvent = PoweredBySpec.SDKAuthTokenRejected()
        caeProvider.trackError(specErrorEvent.message, specErrorEvent.name, specErrorEvent.severity)
    }

    // Lifecycle tracking

    fun trackSDKLaunch(context: Application, experience: String, url: String?) {
        // Any exception from the package lookup or from building the event is caught, and then no
        // launch event is sent.
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // If applicationInfo is null, nothing is tracked.
            packageInfo.applicationInfo?.let { applicationInfo ->
                val minSdkVersion = applicationInfo.minSdkVersion
                val targetSdkVersion = applicationInfo.targetSdkVersion

                // The list is mutable so the url can be appended, and the SDK levels are sent as
                // strings, for example 21 becomes "21".
                val attributes = mutableListOf(
                    "experience" to experience,
                    "minSdkVersion" to minSdkVersion.toString(),
                    "targetSdkVersion" to targetSdkVersion.toString()
                )
                // The url is added only when it is non-null and non-empty, so a null or empty url
                // gives three attributes and any other url gives four.
                url?.let { notNullUrl ->
                    if (notNullUrl.isNotEmpty()) attributes.add("url" to notNullUrl)
                }

                // toTypedArray plus the spread operator turns the pair list into the event's
                // vararg attributes.
                val lifeCycleEvent = CAELifeCycleEvent.SDKLifeCycleEvent(
                    "SDK_LAUNCH",
                    *attributes.toTypedArray()
                )
                caeProvider.trackLifecycle(lifeCycleEvent)
            }
        } catch (e: Exception) {
            // Can't get app info; the launch event is skipped.
        }
    }

    fun trackSDKDismiss(experience: String) {
        val lifeCycleEvent = CAELifeCycleEvent.SDKLifeCycleEvent(
            "SDK_DISMISS",
            "experience" to experience
        )
        caeProvider.trackLifecycle(lifeCycleEvent)
    }

    fun trackSDKLoadOffersWidget(widgetId: String) {
        val lifeCycleEvent = CAELifeCycleEvent.SDKLifeCycleEvent(
            "SDK_LOAD_WIDGET",
            "widgetId" to widgetId
        )
        caeProvider.trackLifecycle(lifeCycleEvent)
    }

    /**
     * widgetStyle.name is the enum constant's name, not a display label.
     */
    fun trackSDKVendOffersWidget(widgetId: String, widgetStyle: LifecycleSpec.WidgetStyle) {
        val lifeCycleEvent = CAELifeCycleEvent.SDKLifeCycleEvent(
            "SDK_VEND_WIDGET",
            "widgetId" to widgetId,
            "widgetStyle" to widgetStyle.name
        )
        caeProvider.trackLifecycle(lifeCycleEvent)
    }

    // Networking tracking

    fun trackUnexpectedResponseStatus(endpoint: String, statusCode: String, request: String) {
        // The status code arrives as a String and is passed before the endpoint.
        val specErrorEvent = AuthenticationSpec.GraphqlErrorCode(statusCode, endpoint, request)
        caeProvider.trackError(specErrorEvent.message, specErrorEvent.name, specErrorEvent.severity, *specErrorEvent.attributes)
    }

    /**
     * Because message defaults to null, callers can pass only the cause, by name.
     */
    fun trackSessionInvalidated(message: String? = null, cause: GlobalSpec.SessionInvalidationCause) {
        val specEvent = GlobalSpec.SessionInvalidated(message, cause)
        caeProvider.track(specEvent.name, *specEvent.attributes)
    }

    fun trackGeneralNetworkFailure(url: String, request: String, error: String?) {
        // The error string may be null, and the payload then maps "error" to null.
        val specErrorEvent = AuthenticationSpec.GraphqlNetworkFailure(
            url,
            request,
            eventPayload = mapOf("error" to error)
        )
        caeProvider.trackError(specErrorEvent.message, specErrorEvent.name, specErrorEvent.severity, *specErrorEvent.attributes)
    }

    fun trackSSLError(url: String, request: String, error: String?) {
        val specErrorEvent = AuthenticationSpec.GraphqlSslFailure(
            url,
            request,
            eventPayload = mapOf("error" to error)
        )
        caeProvider.trackError(specErrorEvent.message, specErrorEvent.name, specErrorEvent.severity, *specErrorEvent.attributes)
    }

    fun trackCognitoError(e: Exception) {
        // errorCode and isRetriable are set only inside the when branches, for use after it.
        var errorCode: String? = null
        var isRetriable: Boolean? = null
        // AmazonServiceException extends AmazonClientException, so it has to be checked first or
        // service errors would fall into the client branch.
        val type = when (e) {
            is AmazonServiceException -> {
                errorCode = e.errorCode
                isRetriable = e.isRetryable
                e.errorType.toString()
            }
            is AmazonClientException -> {
                // A client-side failure counts as retryable unless it is an AbortedException.
                isRetriable = e !is AbortedException
                // Client-side failures all report the Client error type.
                AmazonServiceException.ErrorType.Client.toString()
            }
            else -> {
                noOp()
                // Any other exception gives a null type, so nothing is tracked.
                null
            }
        }
        // Both earlier branches set type and isRetriable, so this check only skips the fallback
        // case.
        if (type != null && isRetriable != null) {
            val eventPayload = mutableMapOf<String, Any>("isRetryable" to isRetriable)
            // Only service exceptions carry an error code, so only they add an "error" entry that
            // pairs the exception message with that code.
            errorCode?.let { notNullErrorCode ->
                eventPayload["error"] = CAEProvider.CAEAmazonError(e.message, notNullErrorCode)
            }

            val specErrorEvent = AuthenticationSpec.CognitoErrorCode(
                type,
                eventPayload,
                AuthenticationSpec.ErrorType.FAILED_CREDENTIALS
            )
            caeProvider.trackError(specErrorEvent.message, specErrorEvent.name, specErrorEvent.severity, *specErrorEvent.attributes)
        }
    }

    // Supportability events tracking

    fun trackEducationalAlert() {
        val specEvent = InterstitialsSpec.EducationalAlert()
        caeProvider.track(specEvent.name)
    }

    fun trackNewEducationalAlertPage(page: Int, alertId: String) {
        val specEvent = InterstitialsSpec.EducationalAlertCardUpdated(alertId, page)
        caeProvider.track(specEvent.name, *specEvent.attributes)
    }

    fun trackUrlActionAnalytics(analytics: UrlActionAnalytics) {
        // The properties list is turned into an array and spread into track's varargs.
        caeProvider.track(analytics.name, *analytics.properties.toTypedArray())
    }

    fun trackVoyageDirectionsNotFound(message: String) {
        val specErrorEvent = AndroidSpec.VoyageDirectionsNotFound(message)
        // The message given here is passed to the spec, whose message, name, severity and
        // attributes go to trackError.
        caeProvider.trackError(specErrorEvent.message, specErrorEvent.name, specErrorEvent.severity, *specErrorEvent.attributes)
    }

    fun trackBrainTreeApiError() {
        val specErrorEvent = LinkCardSpec.BraintreeInvalidResponse()
        caeProvider.trackError(specErrorEvent.message, specErrorEvent.name, specErrorEvent.severity)
    }
}
