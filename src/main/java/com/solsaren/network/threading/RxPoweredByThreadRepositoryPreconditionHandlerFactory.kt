/*
 * Singleton function object that builds a new PreconditionHandler on each invoke, handing over the
 * precondition list and the optional failure callback unchanged, including a null callback.
 */
package com.solsaren.network.threading

import com.solsaren.network.Precondition
import com.solsaren.network.PreconditionHandler

internal object RxPoweredByThreadRepositoryPreconditionHandlerFactory :
    (List<Precondition>, ((Precondition) -> Unit)?) -> PreconditionHandler<Precondition> {

    override fun invoke(
        preconditions: List<Precondition>,
        preconditionFailed: ((Precondition) -> Unit)?
    ): PreconditionHandler<Precondition> {
        return PreconditionHandler(preconditions, preconditionFailed)
    }
}
