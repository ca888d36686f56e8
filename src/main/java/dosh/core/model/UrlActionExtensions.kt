package dosh.core.model

import android.net.Uri
import android.util.Base64
import org.json.JSONObject

/**
 * The action as a poweredbydosh://dosh_context link whose context parameter is Base64 JSON with
 * the raw action under "action", the form DoshDeepLink.from decodes. Null when the action has no
 * raw form.
 */
val UrlAction.uriWithPoweredByDoshScheme: Uri?
    get() = deepLinkAction?.rawAction?.let { rawAction ->
        val context = JSONObject().put("action", rawAction).toString()
        Uri.Builder()
            .scheme("poweredbydosh")
            .authority("dosh_context")
            .appendQueryParameter("context", Base64.encodeToString(context.toByteArray(), Base64.NO_WRAP))
            .build()
    }
