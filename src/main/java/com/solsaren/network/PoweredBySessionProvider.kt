/*
 * Holds the session state (app, market, user and device ids plus the current token) and guards
 * every read and write with a lock on this instance, so readers never see a half-updated field.
 * The networking layer receives this state as a snapshot of credentials, and each token change is
 * also pushed to an optional listener.
 */
package com.solsaren.network

import com.solsaren.network.authentication.TokenUpdateListener
import dosh.core.authentication.PoweredBySessionCredentials
import dosh.core.authentication.SessionCredentials
import dosh.core.authentication.SessionProvider
import dosh.core.log.DoshLogger

internal class PoweredBySessionProvider : SessionProvider {
    private var mutableAppId: String? = null
    private var mutableMarketId: String? = null
    private var mutableDoshUserId: String? = null
    private var mutableToken: Token? = null
    private var mutableDeviceId: String? = null

    private var tokenUpdateListener: TokenUpdateListener? = null

    var marketId: String?
        get() = synchronized(this) { mutableMarketId }
        set(value) = synchronized(this) {
            mutableMarketId = value
        }

    val doshId: String?
        get() = synchronized(this) { mutableDoshUserId }

    fun setDoshId(doshId: String) = synchronized(this) {
        mutableDoshUserId = doshId
    }

    val token: Token? get() = synchronized(this) { mutableToken }

    /**
     * Builds a new credentials object on every read, copying the current values while holding the
     * lock. Any unset value becomes an empty string, and adId is always empty.
     */
    override val sessionCredentials: SessionCredentials
        get() = synchronized(this) {
            object : PoweredBySessionCredentials {
                override val token = mutableToken?.stringToken ?: ""
                override val doshUserId = mutableDoshUserId ?: ""
                override val marketPlaceId = mutableMarketId ?: ""
                override val appId: String = mutableAppId ?: ""
                override val deviceId: String = mutableDeviceId ?: ""
                override val adId: String = ""
            }
        }

    var appId: String?
        get() = synchronized(this) { mutableAppId }
        set(appId) = synchronized(this) {
            mutableAppId = appId
        }

    var deviceId: String?
        get() = synchronized(this) { mutableDeviceId }
        set(deviceId) = synchronized(this) {
            mutableDeviceId = deviceId
        }

    fun setToken(newValue: Token?) {
        DoshLogger.d("Networking - Setting token in session provider")
        synchronized(this) {
            mutableToken = newValue
            // This runs while the lock is still held. A null token is stored but is not reported
            // to the listener.
            newValue?.let { tokenUpdateListener?.tokenUpdated(it) }
        }
    }

    /**
     * The app id, the device id and the listener survive a clear; only the market, the user and
     * the token are reset.
     */
    fun clearSession() = synchronized(this) {
        mutableMarketId = null
        mutableDoshUserId = null
        mutableToken = null
    }

    fun setTokenUpdateListener(listener: TokenUpdateListener?) {
        tokenUpdateListener = listener
    }
}
