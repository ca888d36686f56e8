/*
 * Base class for listeners of link events, link results, SDK results, requests and resets. Every
 * callback is an empty default, so a subclass overrides only the ones it handles.
 */
package com.pelleza.internal

import com.pelleza.internal.core.protos.link.channel.Channel.Message
import com.pelleza.internal.LinkEventTracker.LinkOptions
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkResult

internal abstract class LinkEventListener {
    open fun onEvent(event: LinkEvent, options: LinkOptions) {}
    open fun onLinkResult(result: LinkResult) {}
    open fun onSdkResult(result: Message.SDKResult) {}
    open fun onRequest(requestInfo: RequestInfo) {}
    open fun onReset() {}
}
