/*
 * Drives a shared SigmaDevice.session from activity lifecycle events. It creates the client when
 * an activity is created while no session exists. It counts started activities to detect when the
 * app moves to the background and back, and switches the behavior manager's input producers and
 * state to match. It registers each started activity's window with the client's window tracker and
 * removes it on stop. On resume it may retry a config fetch once location permission is granted,
 * and it measures the screen once. When the count is zero at a destroy, it tears the session down
 * and clears SigmaDevice.session so a later creation builds a new client.
 */
package com.dalratix.idplus.device

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.util.DisplayMetrics
import android.view.WindowInsets
import com.dalratix.idplus.device.internal.ErrorLogLambda
import com.dalratix.idplus.device.internal.SessionRequestLambda
import com.dalratix.idplus.device.internal.SigmaDeviceClient
import com.dalratix.idplus.device.internal.behavior.BehaviorManagerState
import com.dalratix.idplus.device.internal.common.utils.Logger
import com.dalratix.idplus.device.internal.permission.Permission
import com.dalratix.idplus.device.internal.permission.PermissionChecker
import com.dalratix.idplus.device.internal.sigmaDeviceSession.SessionState
import com.dalratix.idplus.device.internal.thread.BehaviorThread
import com.dalratix.idplus.device.internal.utils.ScreenSize
import java.util.WeakHashMap

class DalratixLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Started activities, not counting restarts caused by configuration changes; dropping to zero
     * in onActivityStopped means background, and returning to one with isBackgrounded set means
     * foreground.
     */
    private var activeActivityCount = 0
    private var isBackgrounded = false
    /**
     * Taken from the last stopped activity so the next start skips its increment, matching the
     * skipped decrement; for example, a rotation with count 1 stops without decrementing, restarts
     * without incrementing, and the count stays 1.
     */
    private var isChangingConfigurations = false
    /**
     * Weak keys let destroyed activities drop out without an explicit remove; the map keeps one
     * activity from being counted twice on start or stop.
     */
    private val startedActivities = WeakHashMap<Activity, Boolean>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.log("DalratixLifecycleCallbacks", "onActivityCreated $activity")
        // All tracking state is reset and a client built only when no activities are counted and
        // no session exists, so an existing session survives later activity creations.
        if (activeActivityCount <= 0) {
            if (SigmaDevice.session == null) {
                activeActivityCount = 0
                isBackgrounded = false
                isChangingConfigurations = false
                startedActivities.clear()
                SigmaDevice.session = SigmaDeviceClient(activity, SigmaDevice.sdkKey, SigmaDevice.options)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        Logger.log("DalratixLifecycleCallbacks", "onActivityStarted $activity")
        if (!startedActivities.containsKey(activity)) {
            startedActivities[activity] = true

            if (!isChangingConfigurations) {
                activeActivityCount++
            }
            isChangingConfigurations = false

            // Only the move from backgrounded to one visible activity resumes collection; the
            // first start after creation has isBackgrounded false and skips this.
            if (activeActivityCount == 1 && isBackgrounded) {
                val session = SigmaDevice.session
                if (session != null) {
                    val client = session as SigmaDeviceClient
                    Logger.log("DalratixInternal", "onForeground()")
                    val behaviorManager = client.behaviorManager
                    // A STOPPED manager is left alone; PAUSED or RUNNING becomes RUNNING and its
                    // four producers are re-enabled.
                    if (behaviorManager != null && behaviorManager.state != BehaviorManagerState.STOPPED) {
                        Logger.log("DeviceBehaviorManager", "onForeground")
                        behaviorManager.state = BehaviorManagerState.RUNNING
                        val inputHandler = behaviorManager.inputHandler
                        Logger.log("DalratixInputHandler", "Starting producers")
                        inputHandler.firstProducer.enabled = true
                        inputHandler.secondProducer.enabled = true
                        inputHandler.thirdProducer.enabled = true
                        inputHandler.fourthProducer.enabled = true
                        // Notify the behavior thread that the app came to the foreground
                        val thread = behaviorManager.thread as BehaviorThread
                        // Message code 8 is posted with no payload; if the thread has no handler,
                        // nothing is sent.
                        val message = Message.obtain()
                        message.what = 8
                        message.obj = null
                        thread.handler?.sendMessage(message)
                    }
                }
            }

            // Cleared after the check above so further starts while visible never repeat the
            // foreground path.
            isBackgrounded = false

            val session = SigmaDevice.session
            if (session != null) {
                val client = session as SigmaDeviceClient
                val window = activity.window
                if (window != null) {
                    val windowTracker = client.windowManager
                    if (windowTracker.isEnabled) {
                        val windows = windowTracker.windows
                        // Each window is recorded once; it is handed to the input handler only
                        // while the behavior manager is RUNNING, but it is recorded in windows
                        // either way.
                        if (!windows.containsKey(window)) {
                            windows[window] = true
                            val behaviorManager = windowTracker.behaviorManager
                            if (behaviorManager != null && behaviorManager.state == BehaviorManagerState.RUNNING) {
                                Logger.log("DeviceBehaviorManager", "onWindowAdded $window")
                                behaviorManager.inputHandler.addWindow(window)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        Logger.log("DalratixLifecycleCallbacks", "onActivityResumed $activity")

        val session = SigmaDevice.session
        if (session != null) {
            val client = session as SigmaDeviceClient
            val locationMonitor = client.locationManager.locationMonitor
            // A pending location request is retried once permission is granted, and the flag is
            // cleared first so later resumes don't fetch again; the same ErrorLogLambda serves the
            // session request and the fetch error path.
            if (locationMonitor.hasPendingRequest && PermissionChecker.isGranted(Permission.LOCATION, activity)) {
                locationMonitor.hasPendingRequest = false
                val errorCallback = ErrorLogLambda(client)
                client.fetchConfig(activity, SessionRequestLambda(client, errorCallback, activity), errorCallback)
            }
            val screenInfo = client.deviceUtils
            // Measured once per client, on the first resume where the size is still null.
            if (screenInfo.screenSize == null) {
                val width: Int
                val height: Int
                val usableWidth: Int
                val usableHeight: Int
                // On API 30 and later, usable size is the window bounds minus navigation bar and
                // display cutout insets, ignoring visibility; for example, bounds of 1080x2400
                // with 80 top and 126 bottom insets give 1080x2194.
                if (Build.VERSION.SDK_INT >= 30) {
                    val windowMetrics = activity.windowManager.currentWindowMetrics
                    val insetTypes = WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
                    val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(insetTypes)
                    val horizontalInsets = insets.left + insets.right
                    val verticalInsets = insets.bottom + insets.top
                    val bounds = windowMetrics.bounds
                    width = bounds.width()
                    height = bounds.height()
                    usableWidth = width - horizontalInsets
                    usableHeight = height - verticalInsets
                } else {
                    // Real metrics include system decorations, plain metrics do not
                    val metrics = DisplayMetrics()
                    val display = activity.windowManager.defaultDisplay
                    display.getRealMetrics(metrics)
                    width = metrics.widthPixels
                    height = metrics.heightPixels
                    display.getMetrics(metrics)
                    usableWidth = metrics.widthPixels
                    usableHeight = metrics.heightPixels
                }
                // Arguments are usable width and height first, then full width and height.
                screenInfo.screenSize = ScreenSize(usableWidth, usableHeight, width, height)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        Logger.log("DalratixLifecycleCallbacks", "onActivityPaused $activity")
    }

    override fun onActivityStopped(activity: Activity) {
        Logger.log("DalratixLifecycleCallbacks", "onActivityStopped $activity")

        if (startedActivities.containsKey(activity)) {
            // Read before the decrement so a stop caused by a configuration change leaves the
            // count unchanged and the matching start is not counted.
            isChangingConfigurations = activity.isChangingConfigurations

            startedActivities.remove(activity)

            if (!isChangingConfigurations) {
                activeActivityCount--
            }

            val session = SigmaDevice.session
            if (session != null) {
                val client = session as SigmaDeviceClient
                val window = activity.window
                if (window != null) {
                    val windowTracker = client.windowManager
                    if (windowTracker.isEnabled) {
                        val windows = windowTracker.windows
                        // Unlike registration, removal reaches the input handler whatever the
                        // behavior manager's state.
                        if (windows.containsKey(window)) {
                            windows.remove(window)
                            val behaviorManager = windowTracker.behaviorManager
                            if (behaviorManager != null) {
                                Logger.log("DeviceBehaviorManager", "onWindowRemoved $window")
                                behaviorManager.inputHandler.removeWindow(window)
                            }
                        }
                    }
                }
            }

            // Zero counted activities means background: the producers are disabled, code 7 is
            // posted, and the state becomes PAUSED after the send. isBackgrounded is set even
            // without a session.
            if (activeActivityCount <= 0) {
                val currentSession = SigmaDevice.session
                if (currentSession != null) {
                    val client = currentSession as SigmaDeviceClient
                    Logger.log("DalratixInternal", "onBackground()")
                    val behaviorManager = client.behaviorManager
                    if (behaviorManager != null && behaviorManager.state != BehaviorManagerState.STOPPED) {
                        Logger.log("DeviceBehaviorManager", "onBackground")
                        val inputHandler = behaviorManager.inputHandler
                        Logger.log("DalratixInputHandler", "Stopping producers")
                        inputHandler.firstProducer.enabled = false
                        inputHandler.secondProducer.enabled = false
                        inputHandler.thirdProducer.enabled = false
                        inputHandler.fourthProducer.enabled = false
                        // Notify the behavior thread that the app went to the background
                        val thread = behaviorManager.thread as BehaviorThread
                        val message = Message.obtain()
                        message.what = 7
                        message.obj = null
                        thread.handler?.sendMessage(message)
                        behaviorManager.state = BehaviorManagerState.PAUSED
                    }
                }
                isBackgrounded = true
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Logger.log("DalratixLifecycleCallbacks", "onActivitySaveInstanceState $activity")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger.log("DalratixLifecycleCallbacks", "onActivityDestroyed $activity")
        // Teardown runs only when no counted activities remain, so destroying one activity while
        // others are started leaves the session alone. During a configuration change the count
        // stays above zero, so destroy and recreate keep the session.
        if (activeActivityCount <= 0) {
            activeActivityCount = 0
            isBackgrounded = false
            isChangingConfigurations = false
            startedActivities.clear()
            val session = SigmaDevice.session
            if (session != null) {
                val client = session as SigmaDeviceClient
                Logger.log("DalratixInternal", "onDestroy()")
                val sessionManager = client.sessionManager
                // Listeners are detached and the state set to STOPPED before the behavior manager
                // stops and the thread quits; quitSafely lets messages already due finish, and
                // that thread's handler is nulled afterward.
                sessionManager.listener = null
                sessionManager.pendingListeners.clear()
                sessionManager.state = SessionState.STOPPED
                client.behaviorManager?.stop()
                val thread = client.dalratixThread as BehaviorThread
                thread.quitSafely()
                thread.handler = null
                val apiClient = client.apiClient
                apiClient.listener = null
                apiClient.errorListener = null
                apiClient.responseListener = null
            }
            // Cleared even when there was no session, so the next onActivityCreated with a zero
            // count builds a fresh client.
            SigmaDevice.session = null
        }
    }
}
