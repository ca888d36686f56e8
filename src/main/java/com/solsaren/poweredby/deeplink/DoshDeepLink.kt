package com.solsaren.poweredby.deeplink

import android.net.Uri
import android.util.Base64
import org.json.JSONException
import org.json.JSONObject

/**
 * This is the class that will decode the passed-in Uri and return it in a format more usable by
 * downstream users.
 */
class DoshDeepLink internal constructor(internal val uri: Uri) {
    companion object {

        /**
         * Parse out the context URI from the passed-in Uri, and return it for downstream consumption.
         *
         * @param uri Uri: the Uri from which to parse the context Uri.
         * @return a DoshDeepLink object, if decoding the Uri was successful.
         */
        fun from(uri: Uri): DoshDeepLink? {
            // When both scheme and host match, the action inside the context parameter is used;
            // any other poweredbydosh link is kept as given.
            return if (uri.scheme == "poweredbydosh" && uri.host == "dosh_context") {
                decodeDeepLink(uri)?.let { DoshDeepLink(it) }
            } else if (uri.scheme == "poweredbydosh") {
                DoshDeepLink(uri)
            } else if (uri.host == "dosh_context") {
                decodeDeepLink(uri)?.let { DoshDeepLink(it) }
            } else {
                // Links with neither the scheme nor the host are rejected.
                null
            }
        }

        private fun decodeDeepLink(uri: Uri): Uri? {
            val base64string = uri.getQueryParameter("context")
            return if (base64string != null) {
                // Bad Base64, non-JSON text or a missing "action" key returns null.
                try {
                    val decodedContextUrl = String(Base64.decode(base64string, Base64.DEFAULT))
                    val json = JSONObject(decodedContextUrl)
                    val contextUri = json.getString("action")
                    Uri.parse(contextUri)
                } catch (e: IllegalArgumentException) {
                    null
                } catch (e: JSONException) {
                    null
                }
            } else null
        }
    }
}
