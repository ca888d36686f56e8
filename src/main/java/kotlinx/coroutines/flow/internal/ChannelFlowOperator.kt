package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.newCoroutineContext

internal abstract class ChannelFlowOperator<S, T>(
    protected val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /**
     * Both fast paths apply only when no buffer was requested; any other capacity collects through
     * a channel filled by collectTo.
     */
    final override suspend fun collect(collector: FlowCollector<T>) {
        // fast path when only collecting is needed
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            // compute new context
            val newContext = collectContext.newCoroutineContext(context)
            // fast path when context does not change
            if (newContext == collectContext)
                // An unchanged context lets the upstream flow be collected directly, with no
                // channel and no context switch.
                return (this as ChannelFlowOperatorImpl<T>).flow.collect(collector)
            // fast path when the dispatcher stays the same, but other elements change
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // emissions are delivered back in the collector's own context
                val originalContextCollector: FlowCollector<T> =
                    if (collector is SendingCollector<*>) collector else UndispatchedContextCollector(collector, collectContext)
                // With the same dispatcher, the upstream runs in newContext without being
                // dispatched, and newContext's thread context elements are installed for that run.
                // A SendingCollector is not wrapped because it only sends into its channel.
                return withContextUndispatched(newContext, originalContextCollector, threadContextElements(newContext)) {
                    (this as ChannelFlowOperatorImpl<T>).flow.collect(it)
                }
            }
        }
        // slow path otherwise -- use default implementation
        super.collect(collector)
    }

    /**
     * Every upstream value is sent into the producer scope's channel.
     */
    protected final override suspend fun collectTo(scope: ProducerScope<T>) =
        (this as ChannelFlowOperatorImpl<T>).flow.collect(SendingCollector(scope))

    public final override fun toString(): String = "$flow -> ${super.toString()}"
}
