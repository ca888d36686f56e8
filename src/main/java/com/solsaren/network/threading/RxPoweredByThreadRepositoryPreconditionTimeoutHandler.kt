/*
 * Only a PoweredByTokenPrecondition has any effect: it first calls trackAuthTokenPartnerTimedOut
 * on the repository's token precondition analytics service, then passes
 * DoshException.TokenFetchTimeout to DoshErrorManager.onError; other preconditions are ignored.
 */
package com.solsaren.network.threading

import com.solsaren.network.Precondition
import com.solsaren.network.preconditions.PoweredByTokenPrecondition

import dosh.core.error.DoshErrorManager
import dosh.core.error.DoshException

internal class RxPoweredByThreadRepositoryPreconditionTimeoutHandler(
    private val repository: RxPoweredByThreadRepository
) : (Precondition) -> Unit {

    override fun invoke(precondition: Precondition) {
        if (precondition is PoweredByTokenPrecondition) {
            repository.tokenPrecondition.caeAnalyticsService.trackAuthTokenPartnerTimedOut()
            DoshErrorManager.onError(DoshException.TokenFetchTimeout)
        }
    }
}
