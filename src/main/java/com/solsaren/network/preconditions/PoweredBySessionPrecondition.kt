package com.solsaren.network.preconditions

import com.solsaren.network.Endpoint
import com.solsaren.network.PoweredBySessionProvider
import com.solsaren.network.Precondition
import com.solsaren.network.authentication.PoweredByAuthInterceptor
import com.solsaren.network.threading.BaseThreadRepository
import dosh.core.log.DoshLogger
import dosh.core.model.ConfigurationResponse

/**
 * Satisfied once both the dosh id and market id are present; otherwise resolvePrecondition fetches
 * the user configuration to fill them.
 */
internal class PoweredBySessionPrecondition(
    val sessionProvider: PoweredBySessionProvider,
    val interceptor: PoweredByAuthInterceptor,
    private val onSessionRetrieved: (ConfigurationResponse) -> Unit,
    private val onSessionError: (Throwable) -> Unit
) : Precondition() {
    /**
     * With no repo, a missing id triggers no fetch and no finished callback.
     */
    private var repo: BaseThreadRepository? = null
    override val priority: Int = 1

    fun setRepo(repo: BaseThreadRepository?) {
        this.repo = repo
    }

    /**
     * Empty strings count as missing, the same as null.
     */
    private fun areDoshAndMarketIdNotNull(): Boolean {
        return !sessionProvider.doshId.isNullOrEmpty() &&
                !sessionProvider.marketId.isNullOrEmpty()
    }

    override fun isSatisfied(requestId: Int): Boolean = synchronized(this) {
        // Check doshId and marketId availability
        // If both are available, then consider session satisfied else not satisfied
        if (areDoshAndMarketIdNotNull()) {
            // The callback is removed after running, so this precondition fires it at most once
            // per request.
            getFinished()[requestId]?.invoke()
            getFinished().remove(requestId)
            return true
        }

        return false
    }

    override fun resolvePrecondition(requestId: Int): Unit = synchronized(this) {
        // Check doshId and marketId availability
        // If both are available, then consider session satisfied
        // Else fetch data from config api and update the session provider
        val repo = repo
        if (areDoshAndMarketIdNotNull() || repo == null) {
            // The ids arrived since isSatisfied, or there is nothing to fetch them with: the
            // request goes on at once instead of waiting out its timeout.
            getFinished()[requestId]?.invoke()
            getFinished().remove(requestId)
        } else {
            repo.apply {
                // Ids are stored before the credentials are read, so the header carries the new
                // ids. The finished callback runs on both success and failure.
                getUserConfiguration(
                    endpoint = Endpoint.AUTHENTICATED,
                    fetchSuccess = {
                        onSessionRetrieved.invoke(it)
                        sessionProvider.marketId = it.marketId
                        sessionProvider.setDoshId(it.userId)
                        interceptor.setCredentialsInHeader(sessionProvider.sessionCredentials)
                        DoshLogger.d("Networking - Session Precondition Latch countdown")
                        getFinished()[requestId]?.invoke()
                        getFinished().remove(requestId)
                    },
                    fetchError = {
                        DoshLogger.d("Networking - Session Precondition Fetch failed Latch countdown")
                        onSessionError.invoke(it)
                        getFinished()[requestId]?.invoke()
                        getFinished().remove(requestId)
                    }
                )
            }
        }
    }
}
