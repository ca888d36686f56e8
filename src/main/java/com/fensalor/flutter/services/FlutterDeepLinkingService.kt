/*
 * Relays deep links from native code to Flutter over a method channel. A link is held back until
 * the channel reports it can send and Flutter has signalled that its launch is complete.
 * handleDeepLink either sends at once or parks the link in initialLink. start and
 * flutterLaunchComplete each retry the flush, so whichever readiness condition arrives last
 * delivers the parked link.
 */
package com.fensalor.flutter.services

import com.fensalor.flutter.FlutterMethodChannelService
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import timber.log.Timber

class FlutterDeepLinkingService : FlutterMethodChannelService() {

    override val name: String = "com.fensalor.flutter.deep-link"

    private data class PendingDeepLink(val link: String, val source: String)

    /**
     * Holds only the latest undelivered link; a second link arriving before readiness replaces the
     * first.
     */
    private var initialLink: PendingDeepLink? = null

    private var isFlutterReady: Boolean = false

    private fun attemptFlushInitialLink() {
        if (isChannelReadyForSend() && isFlutterReady) {
            // Both conditions hold here, so handleDeepLink sends the link rather than storing it
            // again.
            initialLink?.let { handleDeepLink(it.link, it.source) }
            this.initialLink = null
        }
    }

    fun flutterLaunchComplete() {
        isFlutterReady = true
        attemptFlushInitialLink()
    }

    override fun getMethodFrom(flutterMethodCall: MethodCall): Method? {
        return null
    }

    override fun handle(method: Any?): Single<Any> {
        method as Method

        return Single.just(true)
    }

    override fun start(messenger: BinaryMessenger) {
        super.start(messenger)

        attemptFlushInitialLink()
    }

    sealed class Method {

    }

    enum class NotificationSource(val type: String) {
        IN_APP("inApp"),
        PUSH_NOTIFICATION("pushNotification")
    }

    fun handleDeepLink(uri: String, source: String) {
        if (isChannelReadyForSend() && isFlutterReady) {
            Timber.i("FlutterDeepLinkingService forwarding deep link %s", uri)

            val data = mapOf(
                "uri" to uri,
                "source" to source
            )

            invokeMethod(listOf(data), "handleLink")
        }
        else {
            Timber.i("FlutterDeepLinkingService: Storing deep link for later delivery")
            initialLink = PendingDeepLink(uri, source)
        }
    }
}
