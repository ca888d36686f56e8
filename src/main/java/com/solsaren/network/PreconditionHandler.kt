package com.solsaren.network

import dosh.core.log.DoshLogger
import java.util.PriorityQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal class PreconditionHandler(
    unorderedPreconditions: List<Precondition>,
    private val onPreconditionTimeout: ((Precondition) -> Unit)?,
    ) {
    /**
     * Lower priority values sort first. The comparator-less queue is only built for an empty list,
     * so it never compares elements.
     */
    private val orderedPreconditions: PriorityQueue<Precondition> = run {
        val comparator = Comparator<Precondition> { condition1, condition2 ->
            condition1.priority.compareTo(condition2?.priority ?: Int.MAX_VALUE)
        }

        if (unorderedPreconditions.size > 0) {
            PriorityQueue(unorderedPreconditions.size, comparator)
        } else {
            PriorityQueue()
        }.apply {
            unorderedPreconditions.forEach {
                add(it)
            }
        }
    }

    /**
     * Goes through all [orderedPreconditions] and waits for them to be resolved. If any preconditions
     * are not satisfied - this will call for them to be resolved.
     * @return true if all preconditions are satisfied, false if any failed to resolve
     */
    fun handlePreconditions(): Boolean {
        // In priority order (a PriorityQueue iterates in heap order). Each unsatisfied precondition
        // blocks this thread until its completion callback runs or
        // the wait times out.
        orderedPreconditions.sortedBy { it.priority }.forEach { precondition ->
            if (!precondition.isSatisfied(hashCode())) {
                val latch = CountDownLatch(1)
                // The callback is registered before resolving, so a resolution that finishes
                // synchronously still releases the latch.
                precondition.getFinished().put(this.hashCode(), {latch.countDown()})
                DoshLogger.d("Networking - ${precondition.javaClass} precondition was not satisfied")
                precondition.resolvePrecondition(this.hashCode())
                // Waits at most 30 seconds. On timeout the remaining preconditions are skipped and
                // the handler reports failure.
                val result = latch.await(30L, TimeUnit.SECONDS)
                if (!result) {
                    onPreconditionTimeout?.invoke(precondition)
                    return false
                }
            } else {
                DoshLogger.d("Networking - ${precondition.javaClass} precondition was satisfied")
            }
        }

        return true
    }
}
