// Stand-in for the bank-link vendor SDK (a sign-in service that is not rebuilt here): it opens
// LinkActivity, a plain screen where the user picks a bank or leaves.
package com.pelleza.link

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.event.LinkEvent

object Plaid {
    internal var eventListener: ((LinkEvent) -> Unit)? = null

    fun setLinkEventListener(listener: (LinkEvent) -> Unit) {
        eventListener = listener
    }

    fun create(application: Application, configuration: LinkTokenConfiguration) = PlaidHandler(configuration)

    class PlaidHandler internal constructor(private val configuration: LinkTokenConfiguration) {
        fun open(activity: Activity): Boolean {
            val intent = Intent(activity, LinkActivity::class.java).putExtra(LinkActivity.EXTRA_LINK_TOKEN, configuration.token)
            activity.startActivityForResult(intent, LinkActivity.REQUEST_CODE)
            return true
        }
    }
}
