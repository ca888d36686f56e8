/*
 * Keeps a list of listeners and relays a device clock offset error to each of them, in the order
 * they were added.
 */
package com.solsaren.network.apollo

internal class ApolloUtilityHooks {

    private val listeners = ArrayList<ApolloUtilityListener>()

    fun addListener(listener: ApolloUtilityListener) {
        listeners.add(listener)
    }

    fun onDeviceClockOffsetError() {
        listeners.forEach { listener ->
            listener.onDeviceClockOffsetError()
        }
    }
}
