/*
 * Runs Apollo GraphQL mutations and queries as RxJava Singles and turns transport failures and
 * GraphQL error lists into analytics events, error-manager notifications and subscriber errors.
 * Each public call picks an Apollo client for an endpoint and enqueues the operation. Failures go
 * through handleAndTrackErrors. Responses go through verifyResponse, or, for partialResultQuery,
 * through a step that drops duplicate errors and keeps them next to the data. The request starts
 * only when the Single is subscribed, because enqueue sits inside Single.create. Location updates
 * are stored in a location interceptor and also passed to the endpoint.
 */
package com.solsaren.network.apollo

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.solsaren.exceptions.BackendBusinessException
import com.solsaren.exceptions.BackendError
import com.solsaren.exceptions.BackendException
import com.solsaren.network.Endpoint
import com.solsaren.network.PartialResult

import dosh.cae.CAEAnalyticsService
import dosh.cae.spec.generated.GlobalSpec
import dosh.core.Location
import dosh.core.error.DoshErrorManager
import dosh.core.error.DoshException
import dosh.core.exceptions.NotAuthorizedException
import dosh.core.log.DoshLogger
import dosh.core.utils.noOp

import java.io.IOException

import javax.net.ssl.SSLException

import org.json.JSONException
import org.json.JSONObject

import rx.Single
import rx.SingleSubscriber

class ApolloUtility(
    private val apolloEndpoint: ApolloEndpoint,
    private val caeAnalyticsService: CAEAnalyticsService
) {

    /**
     * handleAndTrackErrors notifies these hooks when a 403 body reports a signature timing error.
     */
    internal val apolloUtilityHooks = ApolloUtilityHooks()
    /**
     * Holds the most recent location given to onLocationChanged.
     */
    private val gqlLocationInterceptor = GQLLocationInterceptor()

    /**
     * Gives the subscriber exactly one error: the 403 branch delivers a NotAuthorizedException
     * itself, and every other case delivers the original ApolloException at the end.
     */
    private fun handleAndTrackErrors(
        subscriber: SingleSubscriber<*>,
        e: ApolloException,
        endpoint: Endpoint,
        queryName: String,
        queryDocumentString: String
    ) {
        // Once this is true, the fallback at the end skips its call, so the subscriber is not sent
        // a second error.
        var handled = false
        if (e is ApolloHttpException) {

            // Every HTTP error status is tracked with the endpoint URL, the status code as text
            // and the operation document, before any per-status handling.
            caeAnalyticsService.trackUnexpectedResponseStatus(
                apolloEndpoint.createEndpointUrl(endpoint),
                e.code().toString(),
                queryDocumentString
            )

            // Only 401 and 403 get extra handling. A 500, for example, is only tracked above and
            // then reaches the subscriber as the raw exception through the fallback.
            when (e.code()) {
                401 -> {
                    DoshLogger.e("Error - Networking - Error in response from server. Status code ${e.code()}")
                    DoshErrorManager.onError(DoshException.NetworkError401)
                    caeAnalyticsService.trackSDK401Error()
                }
                403 -> {
                    // A signature timing error points at a skewed device clock rather than a bad session
                    try {
                        // Reads the error body as a string and parses it as JSON, taking "message"
                        // or, if that key is absent, "Message". If neither key exists, json.get
                        // throws JSONException, which is caught below and leaves handled false.
                        val raw = e.rawResponse()
                        val message = raw?.body?.string()?.let { body ->
                            val json = JSONObject(body)
                            (if (json.has("message")) json.get("message") else json.get("Message"))
                                .toString()
                        }
                        // The match ignores case, so a body such as {"Message":"signature expired
                        // ..."} counts as a device clock error.
                        if (message != null && (message.contains("Signature not yet current", ignoreCase = true) || message.contains("Signature expired", ignoreCase = true))) {
                            handled = true
                        }
                    } catch (e: IOException) {
                    } catch (e: JSONException) {
                        DoshLogger.e("Error - Networking - Could not parse JSON body")
                    }

                    // On a device clock error analytics and the clock-offset hook are notified,
                    // and the subscriber still gets the error, so the request ends.
                    if (handled) {
                        subscriber.onError(NotAuthorizedException(e))
                        caeAnalyticsService.trackSessionInvalidated(queryName, GlobalSpec.SessionInvalidationCause.DEVICE_CLOCK)
                        apolloUtilityHooks.onDeviceClockOffsetError()
                    } else {
                        subscriber.onError(NotAuthorizedException(e))
                        caeAnalyticsService.trackSDK403Error()
                        caeAnalyticsService.trackSessionInvalidated(queryName, GlobalSpec.SessionInvalidationCause.ERROR403)
                    }
                    // Both 403 paths report NetworkError403, and handled is set so the fallback
                    // does not also send the raw exception.
                    DoshErrorManager.onError(DoshException.NetworkError403)
                    handled = true
                }
                else -> {
                    noOp()
                }
            }
        } else {
            // Failures that are not HTTP errors are split by cause into SSL and general network
            // tracking. Both are reported as NetworkError and then reach the subscriber through
            // the fallback.
            if (e.cause is SSLException) {
                caeAnalyticsService.trackSSLError(
                    apolloEndpoint.createEndpointUrl(endpoint),
                    queryDocumentString,
                    e.message ?: "Unexpected SSL Error Ocurred"
                )
            } else {
                caeAnalyticsService.trackGeneralNetworkFailure(
                    apolloEndpoint.createEndpointUrl(endpoint),
                    queryDocumentString,
                    e.message ?: "Unexpected Network Error Occurred"
                )
            }
            DoshErrorManager.onError(DoshException.NetworkError(e))
        }

        if (!handled) {
            subscriber.onError(e)
        }
    }

    /**
     * A response that has any GraphQL errors fails as a whole, even if it also carries data. Each
     * error becomes a BackendError whose message defaults to "Something went wrong" and whose code
     * defaults to an empty string. Otherwise the data is cast to T and emitted.
     */
    private fun <T> verifyResponse(subscriber: SingleSubscriber<in T>, response: Response<*>) {
        if (response.hasErrors()) {
            val backendErrors = mutableListOf<BackendError>()
            response.errors?.forEach {
                val title = it.customAttributes["displayTitle"] as? String
                val message = it.customAttributes["displayMessage"] as? String ?: "Something went wrong"
                val code = it.customAttributes["code"] as? String ?: ""

                val backendError = BackendError(title, message, code)
                backendErrors.add(backendError)
            }
            subscriber.onError(BackendBusinessException(backendErrors))
        } else {
            subscriber.onSuccess(response.data as T)
        }
    }

    /**
     * Sends a mutation. Transport failures go through handleAndTrackErrors, and responses go
     * through verifyResponse.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> mutate(
        endpoint: Endpoint,
        mutation: Mutation<D, T, V>
    ): Single<T> {
        DoshLogger.log(1000, "Networking", "Trying mutation to ${mutation.name().name()}")
        // The client is resolved when mutate is called, not when the Single is subscribed.
        val apolloClient = apolloEndpoint.getApolloClient(endpoint)
        // Because enqueue runs inside the create block, each subscription sends its own network
        // request.
        return Single.create { subscriber: SingleSubscriber<in T> ->
            apolloClient.mutate(mutation).enqueue(object : ApolloCall.Callback<T>() {
                override fun onFailure(e: ApolloException) {
                    handleAndTrackErrors(subscriber, e, endpoint, mutation.name().name(), mutation.queryDocument())
                    // This log line runs after the subscriber has already been given the error.
                    if (endpoint == Endpoint.AUTHENTICATION) {
                        DoshLogger.e("Error - Networking - Unable to reach server.")
                    }
                }

                override fun onResponse(response: Response<T>) {
                    DoshLogger.log(1000, "Networking", "Successfully returned mutation from ${mutation.name().name()}")
                    if (endpoint == Endpoint.AUTHENTICATION) {
                        DoshLogger.e("Networking - Successful response from Dosh server")
                    }
                    verifyResponse(subscriber, response)
                }
            })
        }
    }

    /**
     * Stores the location for the interceptor and passes it on to the endpoint.
     */
    fun onLocationChanged(location: Location) {
        gqlLocationInterceptor.location = location
        apolloEndpoint.onLocationChanged(location)
    }

    /**
     * Unlike query, GraphQL errors never fail this Single. The data is emitted together with a map
     * of errors keyed by the first segment of each error's path. Only transport failures reach
     * onError.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> partialResultQuery(
        endpoint: Endpoint,
        query: Query<D, T, V>
    ): Single<PartialResult<T>> {
        val apolloClient = apolloEndpoint.getApolloClient(endpoint)

        return Single.create { subscriber: SingleSubscriber<in PartialResult<T>> ->
            apolloClient.query(query).enqueue(object : ApolloCall.Callback<T>() {
                override fun onFailure(e: ApolloException) {
                    handleAndTrackErrors(subscriber, e, endpoint, query.name().name(), query.queryDocument())
                    if (endpoint == Endpoint.AUTHENTICATION) {
                        DoshLogger.e("Error - Networking - Unable to reach server.")
                    }
                }

                override fun onResponse(response: Response<T>) {
                    // Per top-level path, only the error with the shortest path is kept
                    val uniqueErrorsFlat = response.errors?.mapNotNull {
                        val pathList = it.customAttributes["path"] as? List<*>
                        // The key is the first element of the path, or an empty string if there is
                        // no path. The length defaults to 1 when the path is missing.
                        val path = pathList?.firstOrNull() as String? ?: ""
                        val pathLength = pathList?.size ?: 1
                        path to ErrorEntry(
                            pathLength = pathLength,
                            displayTitle = it.customAttributes["displayTitle"] as? String,
                            displayMessage = it.customAttributes["displayMessage"] as? String ?: "Something went wrong",
                            code = it.customAttributes["code"] as? String ?: ""
                        )
                    }?.fold(mutableMapOf<String, ErrorEntry>()) { deduped, (path, errorEntry) ->
                        val existing = deduped[path]
                        // Ties keep the earlier error, because the comparison is strict. Example:
                        // errors with paths ["user","name"] and ["user"] share the key "user", and
                        // the one of length 1 replaces the one of length 2. Errors without a path
                        // all share the empty key, so only the first of them is kept.
                        if (existing == null || existing.pathLength > errorEntry.pathLength) {
                            deduped[path] = errorEntry
                        }

                        deduped
                    }?.mapValues { (_, errorEntry) ->
                        BackendException(
                            error = BackendError(
                                displayTitle = errorEntry.displayTitle,
                                displayMessage = errorEntry.displayMessage,
                                code = errorEntry.code
                            )
                        )
                    }.orEmpty()

                    // The data is passed through even when errors are present. An error map that
                    // is empty, including when the response has no error list, means no errors.
                    val result = PartialResult(data = response.data as T, errors = uniqueErrorsFlat)
                    subscriber.onSuccess(result)
                }

            })
        }
    }

    /**
     * Works like mutate but for a Query, and still fails the whole Single on any GraphQL error.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> query(
        endpoint: Endpoint,
        query: Query<D, T, V>
    ): Single<T> {
        DoshLogger.log(1000, "Networking", "Trying query to ${query.name().name()}")
        val apolloClient = apolloEndpoint.getApolloClient(endpoint)
        return Single.create { subscriber: SingleSubscriber<in T> ->
            apolloClient.query(query).enqueue(object : ApolloCall.Callback<T>() {
                override fun onFailure(e: ApolloException) {
                    handleAndTrackErrors(subscriber, e, endpoint, query.name().name(), query.queryDocument())
                    // The failure is logged only for this endpoint value, after the subscriber has
                    // been given the error.
                    if (endpoint == Endpoint.AUTHENTICATED) {
                        DoshLogger.e("Error - Networking - Unable to reach server.")
                    }
                }

                override fun onResponse(response: Response<T>) {
                    DoshLogger.log(1000, "Networking", "Successfully returned query from ${query.name().name()}")
                    verifyResponse(subscriber, response)
                }
            })
        }
    }

    /**
     * pathLength is used only to choose which duplicate to keep, and it is dropped when the entry
     * becomes a BackendException.
     */
    private data class ErrorEntry(
        val displayTitle: String?,
        val displayMessage: String,
        val code: String,
        val pathLength: Int
    )
}
