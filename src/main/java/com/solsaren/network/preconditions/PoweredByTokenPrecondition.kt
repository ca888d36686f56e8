/*
 * Gates network requests on the session provider holding a valid token. isSatisfied only checks
 * the stored token and, when it is valid, runs the request's finished callback.
 * resolvePrecondition asks a host-supplied fetcher for a new token when the stored one is missing
 * or not valid. A fetched token is parsed with Gson; a valid one is stored and the interceptor's
 * header credentials are refreshed, while an invalid one is reported to the error manager and
 * analytics. Both entry points lock on the instance.
 */
package com.solsaren.network.preconditions

import com.solsaren.network.PoweredBySessionProvider
import com.solsaren.network.Precondition
import com.solsaren.network.Token
import com.solsaren.network.authentication.PoweredByAuthInterceptor
import com.google.gson.Gson
import dosh.cae.CAEAnalyticsService
import dosh.cae.spec.generated.PoweredBySpec
import dosh.core.error.DoshErrorManager
import dosh.core.error.DoshException
import dosh.core.log.DoshLogger
import dosh.core.utils.noOp

internal class PoweredByTokenPrecondition(
    private val sessionProvider: PoweredBySessionProvider,
    val interceptor: PoweredByAuthInterceptor,
    val caeAnalyticsService: CAEAnalyticsService
) : Precondition() {
    override val priority: Int = 0

    /**
     * The fetcher is handed a callback to call with the raw token string; while this is null,
     * resolvePrecondition reports NoSessionTokenFetcher and never runs the finished callback.
     */
    var sessionTokenFetcher: ((onSuccess: (String) -> Unit) -> Unit)? = null

    /**
     * ValidToken, and any state not listed here, give null, so callers track no analytics reason
     * for them.
     */
    private fun mapReason(state: Token.TokenState): PoweredBySpec.TokenReason? = when (state) {
        is Token.TokenState.NullOrEmptyToken -> PoweredBySpec.TokenReason.TOKEN_NIL
        is Token.TokenState.ExpiredToken -> PoweredBySpec.TokenReason.TOKEN_EXPIRED
        is Token.TokenState.MalformedToken -> PoweredBySpec.TokenReason.TOKEN_MALFORMED

        else -> null
    }

    private fun shouldFetchNewToken(token: Token): Pair<Boolean, Token.TokenState> {
        // A Token whose state is null counts as NullOrEmptyToken, so it gives (true,
        // NullOrEmptyToken) and leads to a fetch.
        val tokenState: Token.TokenState = token.tokenState ?: Token.TokenState.NullOrEmptyToken
        return (tokenState != Token.TokenState.ValidToken) to tokenState
    }

    /**
     * Returns true only for a stored token in the ValidToken state; a null token or any other
     * state returns false without running the finished callback.
     */
    override fun isSatisfied(requestId: Int): Boolean = synchronized(this) {
        // Check token availability
        // If session token is available and it's valid then consider session is satisfied
        sessionProvider.token?.let {
            if (it.tokenState == Token.TokenState.ValidToken) {
                getFinished()[requestId]?.invoke()
                return true
            }
            return false
        } ?: run {
            return false
        }
    }

    override fun resolvePrecondition(requestId: Int): Unit = synchronized(this) {

        // Checks again under the lock, since a token may have been stored after isSatisfied
        // returned false.
        if (sessionProvider.token?.tokenState == Token.TokenState.ValidToken) {
            getFinished()[requestId]?.invoke()
            return
        } else {
            // Check if session has a token.
            sessionProvider.token.run {
                // The run receiver is nullable, so a missing token falls back to NullOrEmptyToken
                // here.
                val tokenState: Token.TokenState = this?.tokenState
                    ?: Token.TokenState.NullOrEmptyToken

                val shouldFetchNewTokenPair = (tokenState != Token.TokenState.ValidToken) to tokenState
                if (shouldFetchNewTokenPair.first) {
                    sessionTokenFetcher.let { tokenFetcher ->
                        if (tokenFetcher == null) {
                            caeAnalyticsService.trackAuthTokenPartnerMissingAuthClosure()
                            DoshErrorManager.onError(DoshException.NoSessionTokenFetcher)
                            // Returns while the finished callback for this request is still not
                            // run.
                            return
                        }

                        val tokenReason = mapReason(shouldFetchNewTokenPair.second)
                        tokenReason?.run {
                            caeAnalyticsService.trackAuthTokenRequested(this)
                        }

                        DoshLogger.d("Networking - Fetching token")
                        // If the fetcher answers later, this lambda runs outside the lock held by
                        // resolvePrecondition.
                        tokenFetcher.invoke { newToken ->
                            DoshLogger.d("Networking - Retrieved token")
                            val newToken = Token(Gson(), newToken)
                            // Check token validity

                            val isInvalidTokenPair = shouldFetchNewToken(newToken)
                            // A new token that is not valid is reported and tracked but never
                            // stored, and the finished callback is still invoked.
                            if (isInvalidTokenPair.first) {
                                // Maps the invalid state to the matching new-token error; any
                                // other state reports nothing.
                                when (isInvalidTokenPair.second) {
                                    is Token.TokenState.NullOrEmptyToken ->
                                        DoshErrorManager.onError(
                                            DoshException.NewTokenMissing
                                        )
                                    is Token.TokenState.ExpiredToken ->
                                        DoshErrorManager.onError(
                                            DoshException.NewTokenExpired
                                        )
                                    is Token.TokenState.MalformedToken ->
                                        DoshErrorManager.onError(
                                            DoshException.NewTokenMalformed
                                        )
                                    else -> noOp()
                                }

                                val failureTrackingTokenReason = mapReason(isInvalidTokenPair.second)
                                failureTrackingTokenReason?.run {
                                    caeAnalyticsService.trackAuthTokenPartnerFailure(this)
                                }
                                // The request is released even though no token was stored.
                                getFinished()[requestId]?.invoke()
                            } else {
                                // The token is stored first so that the credentials read on the
                                // next line are taken after it is set.
                                sessionProvider.setToken(newToken)
                                interceptor.setCredentialsInHeader(sessionProvider.sessionCredentials)
                                DoshLogger.d("Networking - Token Precondition Latch success countdown")
                                getFinished()[requestId]?.invoke()
                            }
                        }
                    }
                } else {
                    DoshLogger.d("Networking - Token Precondition Latch fail countdown")
                    getFinished()[requestId]?.invoke()
                }
            }
        }
    }

}
