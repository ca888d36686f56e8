/*
 * Callback for a device clock offset error relayed by the hooks.
 */
package com.solsaren.network.apollo

internal interface ApolloUtilityListener {
    fun onDeviceClockOffsetError()
}
