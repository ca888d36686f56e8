/*
 * Holds the SDK's collaborators for one client and drives its start-up: construction starts the
 * worker thread and fetches the config, whose arrival starts a session and whose failure stops
 * everything through one shared error handler. The API client keeps the config and host services
 * once built, so later calls reuse them. startSession prefers a customer session stored in shared
 * preferences over a fresh payload before sending the token request. collectLocationThenSubmit
 * either hands the session start to a location request or runs it at once, depending on options
 * and permission.
 */
package com.dalratix.idplus.device.internal

import android.content.Context
import coil.memory.HardwareBitmapService
import com.dalratix.idplus.device.SigmaDeviceOptions
import com.dalratix.idplus.device.callback.SessionTokenCallback
import com.dalratix.idplus.device.callback.SigmaDeviceCallback
import com.dalratix.idplus.device.context.SigmaDeviceContext
import com.dalratix.idplus.device.error.SigmaDeviceError
import com.dalratix.idplus.device.internal.behavior.manager.BehaviorManager
import com.dalratix.idplus.device.internal.common.utils.Logger
import com.dalratix.idplus.device.internal.api.ApiClient2
import com.dalratix.idplus.device.internal.input.InputCollector
import com.dalratix.idplus.device.internal.permission.Permission
import com.dalratix.idplus.device.internal.permission.PermissionChecker
import com.dalratix.idplus.device.internal.sharedPrefs.SharedPrefsStore
import com.dalratix.idplus.device.internal.sigmaDeviceConfig.manager.ConfigErrorTask
import com.dalratix.idplus.device.internal.sigmaDeviceConfig.manager.ConfigManager
import com.dalratix.idplus.device.internal.sigmaDeviceConfig.manager.ConfigRequestTask
import com.dalratix.idplus.device.internal.sigmaDeviceConfig.model.SigmaDeviceConfigResponse
import com.dalratix.idplus.device.internal.sigmaDeviceLocation.manager.LocationFailureTask
import com.dalratix.idplus.device.internal.sigmaDeviceLocation.manager.LocationManager2
import com.dalratix.idplus.device.internal.sigmaDeviceLocation.manager.LocationRequestTask
import com.dalratix.idplus.device.internal.sigmaDeviceSession.SessionState
import com.dalratix.idplus.device.internal.sigmaDeviceSession.dataHandler.SessionDataHandler
import com.dalratix.idplus.device.internal.sigmaDeviceSession.manager.SessionFailureCallback
import com.dalratix.idplus.device.internal.sigmaDeviceSession.manager.SessionManager
import com.dalratix.idplus.device.internal.sigmaDeviceSession.manager.SessionSuccessCallback
import com.dalratix.idplus.device.internal.sigmaDeviceSession.manager.SessionTokenFailure
import com.dalratix.idplus.device.internal.sigmaDeviceSession.manager.SessionTokenRequest
import com.dalratix.idplus.device.internal.sigmaDeviceSession.model.SigmaDeviceSessionModel
import com.dalratix.idplus.device.internal.sigmaDeviceV2.manager.DeviceManagerV2
import com.dalratix.idplus.device.internal.thread.BehaviorThread
import com.dalratix.idplus.device.internal.thread.DalratixThread
import com.dalratix.idplus.device.internal.utils.DeviceUtils
import io.sentry.android.core.LoadClass
import java.lang.ref.WeakReference

/**
 * Handlers created here receive the client itself and reach sessionManager, windowManager and
 * apiClient through it.
 */
internal class SigmaDeviceClient(
    context: Context,
    val sdkKey: String,
    val sigmaDeviceOptions: SigmaDeviceOptions,
    callback: SigmaDeviceCallback? = null,
    val dalratixThread: DalratixThread = BehaviorThread(),
    val configManager: ConfigManager = ConfigManager(
        dalratixThread
    ),
    val windowManager: InputCollector = InputCollector(),
    val sessionManager: SessionManager = SessionManager()
) : DeviceSession {

    /**
     * This cast and the one in init require dalratixThread to be a BehaviorThread. Any other
     * DalratixThread throws ClassCastException here.
     */
    val locationManager = LocationManager2(dalratixThread as BehaviorThread)
    val deviceManagerV2 = DeviceManagerV2()
    val sharedPrefs = SharedPrefsStore(context)
    /**
     * The options' base URL and gov flag stored here are read back by fetchConfig when it first
     * builds the config service.
     */
    val apiClient = ApiClient2(sigmaDeviceOptions.configBaseUrl, sigmaDeviceOptions.useDalratixGov, LoadClass())
    val deviceUtils = DeviceUtils()
    /**
     * Only a weak reference to the context is kept, so holding the client does not by itself keep
     * that context alive.
     */
    val appContext = WeakReference(context)

    var behaviorManager: BehaviorManager? = null

    /**
     * The thread is started first, before fetchConfig can queue work on it or post a cached config
     * to its handler.
     */
    init {
        (dalratixThread as BehaviorThread).start()

        val tokenForwarder = SessionTokenForwarder(callback)
        // One error handler serves both the config request and the later session start, so either
        // failure stops the session and reaches the app through the same callback.
        val errorHandler = SessionErrorHandler(this, callback)
        fetchConfig(
            context,
            ConfigReadyHandler(
                client = this,
                errorHandler = errorHandler,
                context = context,
                tokenForwarder = tokenForwarder
            ),
            errorHandler
        )
    }

    /**
     * Delivers the cached config on the device thread, or requests it from the
     * config service when none is cached yet.
     */
    fun fetchConfig(
        context: Context,
        onConfigReady: (SigmaDeviceConfigResponse) -> Unit,
        errorCallback: (SigmaDeviceError, String) -> Unit,
    ) {
        // The config service is built lazily and stored back on apiClient, so only the first call
        // creates it and later calls reuse it.
        val apiClient = this.apiClient
        var apiService = apiClient.configService
        if (apiService == null) {
            // When the options give no base URL, the gov flag selects which of the two default
            // hosts is used.
            val baseUrl = apiClient.configBaseUrl
                ?: if (apiClient.useDalratixGov) {
                    "https://ingestion-gov.sdk.example/"
                } else {
                    "https://ingestion.sdk.example/"
                }
            apiService = apiClient.createService(baseUrl)
            apiClient.configService = apiService
        }

        val configManager = this.configManager
        val cachedConfig = configManager.cachedConfig
        val thread = configManager.dalratixThread
        // A cached config skips the network, but it is still delivered by posting to the thread's
        // handler, so onConfigReady does not run on the caller's stack.
        if (cachedConfig != null) {
            (thread as BehaviorThread).handler?.post { onConfigReady(cachedConfig) }
        } else {
            val requestTask = ConfigRequestTask(
                apiService, configManager, sdkKey, onConfigReady, errorCallback
            )
            val errorTask = ConfigErrorTask(errorCallback)
            try {
                // errorTask is the failure path for the queued request; if this call itself
                // throws, the catch below sends a NetworkConnectionError through the same
                // errorTask, so the exception never escapes fetchConfig.
                Logger.executeIfConnected(context, thread, 1, requestTask, errorTask)
            } catch (e: Exception) {
                errorTask.invoke(SigmaDeviceError.NetworkConnectionError, "Network not available")
            }
        }
    }

    companion object {
        /**
         * Starts a session against the config's device host, reusing the
         * stored customer session when there is one.
         */
        fun startSession(
            client: SigmaDeviceClient,
            config: SigmaDeviceConfigResponse,
            onSessionStarted: (SigmaDeviceSessionModel) -> Unit,
            onFailure: (SigmaDeviceError, String) -> Unit
        ) {
            val sessionManager = client.sessionManager
            val apiClient = client.apiClient
            // The host service is built from config.device.host only once and cached on the API
            // client; later sessions reuse it even if a newer config names a different host.
            val apiService =
                apiClient.hostService ?: apiClient.createService(config.device.host)
                    .also { apiClient.hostService = it }
            val sharedPrefs = client.sharedPrefs
            val sdkKey = client.sdkKey

            // The state is set to RUNNING before the request is sent; SessionErrorHandler is what
            // sets it back to STOPPED on failure.
            sessionManager.state = SessionState.RUNNING

            val onSuccess = SessionSuccessCallback(sessionManager, onSessionStarted)

            // Both wrappers receive the session manager together with the outer callback.
            val onFailure = SessionFailureCallback(sessionManager, onFailure)

            val preferences = sharedPrefs.preferences
            var savedSession: SigmaDeviceSessionModel? = null
            // A customer session saved as JSON under this key is preferred over building a new
            // payload.
            val sessionJson = preferences.getString("dalratix_customer_session", null)
            if (sessionJson != null) {
                savedSession = sharedPrefs.serializer.fromJson(
                    SigmaDeviceSessionModel::class.java,
                    sessionJson
                ) as SigmaDeviceSessionModel?
            }

            // Without a stored session, the payload takes the stored device risk id, or an empty
            // id when none is stored, plus an empty second field; for example, no stored session
            // and a stored id of abc give SigmaDeviceSessionModel("abc", "").
            val existingPayload = savedSession ?: SigmaDeviceSessionModel(
                preferences.getString("DalratixDeviceRiskUUID", "") ?: "",
                ""
            )

            val request = SessionTokenRequest(sharedPrefs, onSuccess, onFailure)

            val failureTask = SessionTokenFailure(onFailure)

            // SessionDataHandler receives the SDK key after Logger.encode, not the raw key.
            val publicKey = Logger.encode(sdkKey)

            HardwareBitmapService.a(
                SessionDataHandler(
                    apiService,
                    publicKey,
                    existingPayload
                ),
                request,
                failureTask
            )
        }

        /**
         * Starts location monitoring if permissions are granted,
         * otherwise
         * continues to create a session.
         */
        fun collectLocationThenSubmit(
            context: Context,
            callback: SessionTokenCallback,
            sigmaDeviceContext: SigmaDeviceContext,
            client: SigmaDeviceClient,
            config: SigmaDeviceConfigResponse,
            update: SigmaDeviceSessionModel
        ) {
            val locationManager = client.locationManager

            // 1) Build the "SessionStartLambda" with all precomputed parameters
            val sessionStartTask = SessionStartLambda(
                context = context,
                callback = callback,
                sigmaDeviceContext = sigmaDeviceContext,
                client = client,
                config = config,
                update = update
            )

            // 2) Create the handler for the error case
            val errorHandler = ErrorCallbackLambda2(
                sessionManager = client,
                callback = callback
            )

            val monitor = locationManager.locationMonitor

            // 3) Unless the options omit location data...
            val hasLocationFlow = if (!client.sigmaDeviceOptions.omitLocationData) {
                if (PermissionChecker.isGranted(Permission.LOCATION, context)) {
                    val locationRequest = LocationRequestTask(
                        locationManager,
                        context,
                        sessionStartTask
                    )
                    val failureTask = LocationFailureTask(errorHandler)
                    try {
                        // As in fetchConfig, a throw from this call is turned into a
                        // NetworkConnectionError sent through failureTask to ErrorCallbackLambda2.
                        Logger.executeIfConnected(
                            context,
                            locationManager.dalratixThread,
                            1,
                            locationRequest,
                            failureTask
                        )
                    } catch (e: Exception) {
                        failureTask.invoke(SigmaDeviceError.NetworkConnectionError, "Network not available")
                    }
                    // True is returned even after the catch ran, so in that case the session start
                    // is left to the error path and is not invoked below.
                    true
                } else {
                    // Without permission, the monitor is marked location-ready before the session
                    // start runs without a location.
                    monitor.locationReady = true
                    false
                }
            } else {
                // When the options omit location data, locationReady is left unchanged.
                false
            }

            // In both cases the session start task runs right away, on the calling thread, with a
            // null argument.
            if (!hasLocationFlow) {
                // We skip location flow entirely
                // (either location data is omitted or permission isn't granted).
                sessionStartTask.invoke(null)
            }
        }
    }
}
