/*
 * Gives the scanner screens a shared base: it starts a remote session and shows a consent fragment
 * before a subclass may scan, loads capture settings from a bundled config.json into the shared
 * config, and ends the screen with an error result when something fails. checkSessionAndConsent
 * either calls handleConsentGiven at once, when a session token and URL are already stored, or
 * posts a start-session call whose reference id is handed to the consent fragment. postConsent
 * then sends the user's choice and, on acceptance, stores the session and calls
 * handleConsentGiven. Every network call is kept in pendingCalls so onDestroy can cancel it, and
 * isConsentShowing keeps a second start from being posted while the consent step is up.
 */
package com.dalratix.idplus.scanner.base

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.fensalor.R
import com.google.gson.JsonObject
import com.karumi.dexter.DexterBuilder
import com.dalratix.idplus.SDKAppData
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.error.DocumentScanError
import com.dalratix.idplus.model.Config
import com.dalratix.idplus.model.edge.ImageInfo
import com.dalratix.idplus.scanner.consent.ConsentFragment
import com.dalratix.idplus.settings.SDKSettings
import com.dalratix.idplus.util.CancelScanClickListener
import com.dalratix.idplus.util.DismissDialogClickListener
import com.dalratix.idplus.util.MixpanelTrackAPI
import com.dalratix.idplus.util.clearSessionData
import com.dalratix.idplus.util.getPublicKey
import com.dalratix.idplus.util.setIsVisible
import com.dalratix.idplus.view.FlashToggleButton
import com.dalratix.idplus.view.GraphicOverlay
import com.dalratix.idplus.webservice.ApiClient
import com.dalratix.idplus.webservice.StepUpRepository
import com.dalratix.idplus.webservice.model.ConsentPostRequest
import com.dalratix.idplus.webservice.model.StartSessionRequest
import com.dalratix.idplus.webservice.model.StartSessionResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * Base activity shared by the scanner screens: consent session, config and dialogs.
 */

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Built once by showDialog and reused on later calls; onDestroy dismisses it if it is still
     * showing.
     */
    var dialog: Dialog? = null
    /**
     * Set back to null when the dialog from showNeededPermission is dismissed.
     */
    var permissionBuilder: DexterBuilder? = null
    var permissionGranted = false
    val consentFragmentTag = "consent_fragment_tag"
    val capturedImages = arrayListOf<ImageInfo>()

    /**
     * Calls still in flight, newest first; each callback removes its own call, and onDestroy
     * cancels whatever remains.
     */
    private var pendingCalls = arrayListOf<Call<*>>()
    /**
     * Becomes true only once a reference id has arrived and the fragment has moved past its
     * loader; removeConsentFragment resets it.
     */
    private var isConsentShowing = false

    val analytics = MixpanelTrackAPI()
    var enabled = true

    /**
     * The client is built on the first use of repo, not when the activity is created.
     */
    private val lazyApiClient = lazy { ApiClient() }
    private val repo: StepUpRepository by lazy {
        StepUpRepository(lazyApiClient.value.stepUpService)
    }

    companion object {
        const val READ_TIMEOUT = 10
        /**
         * True only when both the session token and the session URL in SDKAppData are non-null and
         * non-empty; postConsent sets both on acceptance.
         */
        fun isConsentAvailable(): Boolean {
            return !com.dalratix.idplus.SDKAppData.sessionToken.isNullOrEmpty() && !com.dalratix.idplus.SDKAppData.sessionUrl.isNullOrEmpty()
        }
    }

    /**
     * Ends the screen with RESULT_OK, not a cancel code, and puts the error JSON under the error
     * extra of the activity's own intent, so the caller must read that extra to tell failure from
     * success. The fragment is removed first, while isFinishing is still false, because
     * removeConsentFragment skips its transaction once the activity is finishing.
     */
    fun callFinish(error: String) {
        removeConsentFragment()
        intent.putExtra(
            "error",
            DocumentScanError(error).toJSON()
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        // Cancelling here makes Retrofit deliver onFailure with isCanceled set, and the callbacks
        // return before callFinish.
        pendingCalls.forEach {
            it.cancel()
        }
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        removeConsentFragment()
        super.onDestroy()
    }

    /**
     * Replaces SDKAppDataPublic.config with a fresh Config and fills its document and selfie
     * sections from config.json, whose settings sit under a top-level config object, for example
     * {"config":{"document":{"show_cropper":true}}}. Each key is read on its own, so a missing or
     * mistyped key falls back to its default without affecting the others. Any other exception,
     * such as a parse failure, is caught here and leaves the state as far as it got.
     */
    fun readConfig() {
        try {
            val json = try {
                val stream = assets.open("config.json")

                // The buffer is sized from available() and filled by a single read.
                val size: Int = stream.available()

                val buffer = ByteArray(size)

                stream.read(buffer)

                stream.close()
                String(buffer, Charsets.UTF_8)
            } catch (ex: IOException) {
                ex.toString()
                null
            }

            val jsonRef = JSONObject(json)
            // A new Config is set before the values are read, so nothing from an earlier call is
            // kept; a null document or selfie section skips its block.
            SDKAppDataPublic.config = Config()
            val configRef = SDKAppDataPublic.config?.config

            configRef?.document?.let {
                it.showConfirmationScreen =
                    extractBoolean(
                        "document",
                        false,
                        jsonRef,
                        "document_show_confirmation_screen"
                    )
                it.enableFlashCapture =
                    extractBoolean(
                        "document",
                        false,
                        jsonRef,
                        "enable_flash_capture"
                    )
                // A missing manual_timeout gives READ_TIMEOUT, 10, not null.
                it.manualTimeout = extractInt(jsonRef, "document", "manual_timeout")
                it.onlyManualCapture =
                    extractBoolean(
                        "document",
                        false,
                        jsonRef,
                        "only_manual_capture"
                    )
                it.showCropper =
                    extractBoolean(
                        "document",
                        false,
                        jsonRef,
                        "show_cropper"
                    )
                it.barcodeCheck =
                    extractBoolean(
                        "document",
                        false,
                        jsonRef,
                        "barcode_check"
                    )
                // The logo flag is the only document setting here that defaults to true when
                // absent.
                it.showDalratixLogo =
                    extractBoolean(
                        "document",
                        true,
                        jsonRef,
                        "show_dalratix_logo"
                    )
                it.enableHelp =
                    extractBoolean(
                        "document",
                        false,
                        jsonRef,
                        "enable_help"
                    )
            }
            configRef?.selfie?.let {
                it.selfieEnableHelp =
                    extractBoolean(
                        "selfie",
                        false,
                        jsonRef,
                        "selfie_enable_help"
                    )
                it.selfieManualCapture =
                    extractBoolean(
                        "selfie",
                        false,
                        jsonRef,
                        "selfie_manual_capture"
                    )
                it.selfieManualTimeout = extractInt(jsonRef, "selfie", "selfie_manual_timeout")
                it.selfieShowConfirmationScreen =
                    extractBoolean(
                        "selfie",
                        false,
                        jsonRef,
                        "selfie_show_confirmation_screen"
                    )
            }
        } catch (e: Exception) {
            StringBuilder("Ex in readConfig: ").append(e.localizedMessage)
        }
    }

    /**
     * Walks config, then type, then key; a missing object, a missing key or a value that cannot be
     * read as a boolean all return defValue.
     */
    private fun extractBoolean(
        type: String,
        defValue: Boolean,
        json: JSONObject,
        key: String
    ) =
        try {
            json.getJSONObject("config").getJSONObject(type).getBoolean(key)
        } catch (e: Exception) {
            StringBuilder("extractBoolean exception: ").append(e.message)
            defValue
        }

    /**
     * Same path as extractBoolean, but every failure returns READ_TIMEOUT, so both timeout keys
     * default to 10.
     */
    private fun extractInt(
        json: JSONObject,
        type: String,
        key: String
    ) =
        try {
            json.getJSONObject("config").getJSONObject(type).getInt(key)
        } catch (e: Exception) {
            StringBuilder("extractInt exception: ").append(e.message)
            READ_TIMEOUT
        }

    /**
     * Needs a non-empty public key, else the screen ends with Empty Key. With a stored session it
     * goes straight to handleConsentGiven; otherwise it starts a new session unless the consent
     * fragment is already added, visible and past its loader. For example, on a second call while
     * the fragment shows the consent step, isConsentShowing is true and the fragment is visible,
     * so no second start is posted.
     */
    internal fun checkSessionAndConsent() {
        val key = getPublicKey(applicationContext)
        if (key.isNotEmpty()) {
            if (isConsentAvailable()) {
                handleConsentGiven()
            } else {
                val consentFragment =
                    supportFragmentManager.findFragmentByTag(consentFragmentTag) as ConsentFragment?
                if (!isConsentShowing || consentFragment == null || !consentFragment.isAdded || !consentFragment.isVisible) {
                    // Stored session data is cleared before the new start, and the fragment shows
                    // its loader until the reference id arrives.
                    clearSessionData()
                    showConsentFragment(key, showLoader = true)

                    val headers = LinkedHashMap<String, String>()
                    // The public key goes in the Authorization header after a scheme prefix; the
                    // request body is an empty JSON object.
                    headers["Authorization"] = "DalratixApiKey $key"
                    val startSessionCall = repo.stepUpService.startSession(
                        headers,
                        StartSessionRequest(JsonObject())
                    )
                    pendingCalls.add(0, startSessionCall)
                    startSessionCall.enqueue(object : Callback<StartSessionResponse> {
                        override fun onFailure(
                            call: Call<StartSessionResponse>,
                            t: Throwable
                        ) {
                            Log.getStackTraceString(t)
                            pendingCalls.remove(startSessionCall)
                            sendEvent(
                                applicationContext,
                                "Request Failure",
                                Pair("endpoint", "v2/start"),
                                Pair("type", "post"),
                                Pair("code", "-1"),
                                Pair("message", t.localizedMessage),
                                Pair("body", Log.getStackTraceString(t))
                            )
                            // The failure event is sent even for a cancelled call, and only the
                            // screen-ending step is skipped; the only cancel in this class is in
                            // onDestroy.
                            if (call.isCanceled) return
                            // An IOException is reported as a connection problem; any other
                            // throwable counts as a session start error.
                            if (t is IOException) {
                                callFinish("Network error, please check your connection.")
                            } else {
                                callFinish("Session Start Error")
                            }
                        }

                        override fun onResponse(
                            call: Call<StartSessionResponse>,
                            response: Response<StartSessionResponse>
                        ) {
                            response.toString()
                            pendingCalls.remove(startSessionCall)
                            // A non-2xx reply is recorded as an event but still falls through;
                            // without a body it has no reference id and ends in Session Start
                            // Error.
                            if (!response.isSuccessful) {
                                sendEvent(
                                    applicationContext,
                                    "Request Failure",
                                    Pair("endpoint", "v2/start"),
                                    Pair("type", "post"),
                                    Pair("code", response.code().toString()),
                                    Pair("message", response.message()),
                                    Pair("body", response.toString())
                                )
                            }
                            val referenceId = response.body()?.data?.referenceId
                            if (referenceId != null) {
                                // The flag is set before the fragment switches from its loader to
                                // the consent step, with the reference id as its consentToken.
                                isConsentShowing = true
                                showConsentFragment(key, referenceId, false)
                            } else {
                                callFinish("Session Start Error")
                            }
                        }
                    })
                }
            }
        } else {
            callFinish("Empty Key")
        }
    }

    /**
     * Called when a session is already stored or consent has just been accepted; on the
     * postConsent path the consent fragment is removed first.
     */
    abstract fun handleConsentGiven()

    /**
     * Records the choice as an event, then posts it with the verification token in a header. A
     * null token ends the screen with Session Start Error before any request. Outcomes: accepted
     * with a 2xx reply stores the session and proceeds; declined ends with Consent Declined
     * whatever the reply; accepted but failed ends with a network or start error.
     */
    internal fun postConsent(
        publicKey: String,
        verificationToken: String?,
        isAccept: Boolean
    ) {
        sendEvent(applicationContext, if (isAccept) "Consent Accepted" else "Consent Declined")
        if (verificationToken != null) {
            // The existing fragment returns to its loader while the post runs, or a new one is
            // added if none is found by tag.
            showConsentFragment(publicKey, showLoader = true)
            val headers = LinkedHashMap<String, String>()
            headers["X-Dalratix-Client-Name"] = "native_android"
            headers["X-Dalratix-Verification-Token"] = verificationToken
            val postConsentCall = repo.stepUpService.postConsent(
                headers,
                ConsentPostRequest(isAccept)
            )
            pendingCalls.add(0, postConsentCall)
            postConsentCall.enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    Log.getStackTraceString(t)
                    pendingCalls.remove(postConsentCall)
                    sendEvent(
                        applicationContext,
                        "Request Failure",
                        Pair("endpoint", "consent"),
                        Pair("type", "post"),
                        Pair("code", "-1"),
                        Pair("message", t.localizedMessage),
                        Pair("body", Log.getStackTraceString(t))
                    )
                    if (call.isCanceled) return
                    // A decline ends as Consent Declined even when the post itself failed, so the
                    // caller sees the user's choice rather than the network error.
                    if (isAccept && t is IOException) {
                        callFinish("Network error, please check your connection.")
                    } else if (!isAccept) {
                        callFinish("Consent Declined")
                    } else {
                        callFinish("Session Start Error")
                    }
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    response.toString()
                    pendingCalls.remove(postConsentCall)
                    if (!response.isSuccessful) {
                        sendEvent(
                            applicationContext,
                            "Request Failure",
                            Pair("endpoint", "consent"),
                            Pair("type", "post"),
                            Pair("code", response.code().toString()),
                            Pair("message", response.message()),
                            Pair("body", response.toString())
                        )
                    }
                    if (response.isSuccessful && isAccept) {
                        // Storing both values makes isConsentAvailable true, so a later
                        // checkSessionAndConsent skips the consent step; the URL slot receives the
                        // public key.
                        SDKAppData.sessionToken = verificationToken
                        SDKAppData.sessionUrl = publicKey
                        removeConsentFragment()
                        handleConsentGiven()
                    } else if (!isAccept) {
                        callFinish("Consent Declined")
                    } else {
                        callFinish("Session Start Error")
                    }
                }
            })
        } else {
            callFinish("Session Start Error")
        }
    }

    abstract fun consentGiven(publicKey: String, postConsentJwt: String?)

    /**
     * Updates the fragment found by tag in place, or adds a new one over android.R.id.content when
     * none exists. A null token leaves any earlier consentToken untouched. A new fragment gets
     * showLoader as the string true or false in its arguments, together with the public key.
     */
    internal fun showConsentFragment(
        publicKey: String,
        token: String? = null,
        showLoader: Boolean
    ) {
        // No fragment transaction runs while finishing. The commits allow state loss, as the
        // network callbacks can come after the activity's state is saved.
        if (!isFinishing) {
            val consentFragment =
                supportFragmentManager.findFragmentByTag(consentFragmentTag) as ConsentFragment?
            if (consentFragment != null) {
                consentFragment.showLoader(showLoader)
                token?.let {
                    consentFragment.consentToken = it
                }
            } else {
                supportFragmentManager.beginTransaction()
                    .add(
                        android.R.id.content,
                        ConsentFragment().apply {
                            // Inside Bundle().apply, this refers to the bundle, so arguments =
                            // this sets the fragment's arguments to it.
                            Bundle().apply {
                                putString("show_loader", showLoader.toString())
                                putString("public_key", publicKey)
                                arguments = this
                            }
                            token?.let {
                                consentToken = it
                            }
                        },
                        consentFragmentTag
                    )
                    .commitAllowingStateLoss()
            }
        }
    }

    fun removeConsentFragment() {
        // The flag is reset even when the activity is finishing and the fragment is left in place,
        // so a later checkSessionAndConsent is free to start again.
        isConsentShowing = false
        if (!isFinishing) {
            val consentFragment = supportFragmentManager.findFragmentByTag(consentFragmentTag)
            if (consentFragment != null) {
                supportFragmentManager.beginTransaction().run {
                    remove(consentFragment)
                    commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Re-reads config.json on every call and returns the shared config, which is null if
     * readConfig failed before assigning it.
     */
    fun getConfig(): Config? {
        return try {
            readConfig()
            SDKAppDataPublic.config
        } catch (e: Exception) {
            e.toString()
            null
        }
    }

    /**
     * Re-reads the config, then hides the cropper, frame and corner views and the flash button
     * when their flags are false; a null flag leaves the views as they are. For example,
     * manual_timeout 7 sets readTimeoutMs to 7000, but only_manual_capture true then overrides it
     * to 0, because that check runs second.
     */
    fun setConfigs(
        crop: ConstraintLayout,
        frame: GraphicOverlay,
        corner: TextView,
        flash: FlashToggleButton,
        help: ConstraintLayout
    ) {
        readConfig()
        SDKAppDataPublic.config?.config?.document?.let {
            if (it.showCropper == false) {
                crop.setIsVisible(false)
                frame.setIsVisible(false)
                corner.setIsVisible(false)
            }
            if (it.enableFlashCapture == false) flash.setIsVisible(false)
            it.manualTimeout?.let {
                SDKSettings.readTimeoutMs = (it.toInt() * 1000).toLong()
            }
            it.onlyManualCapture?.let {
                if (it) SDKSettings.readTimeoutMs = 0L
            }
        }
    }

    /**
     * Unlike callFinish, this ends with RESULT_CANCELED and a fixed camera error. sdkAnalytics
     * only decides whether the event is sent, and the activity's own analytics does the sending.
     */
    internal fun handleFailure(
        src: String = "",
        sdkAnalytics: MixpanelTrackAPI? = null
    ) {
        if (sdkAnalytics != null) {
            sendEvent(
                applicationContext,
                "Scanning Failed",
                Pair("src", src),
                Pair("error", "Camera capture failed")
            )
        }
        intent.putExtra(
            "error",
            DocumentScanError("Camera capture failed").toJSON()
        )
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    internal fun sendEvent(
        context: Context,
        eventName: String,
        vararg attrs: Pair<String, String?>
    ) {
        // Forwards to this activity's analytics instance; null attribute values are passed through
        // unchanged.
        analytics.trackEventWithAttrs(context, eventName, *attrs)
    }

    override fun onPause() {
        super.onPause()
    }

    /*
        Null check + isFinishing check
     */
    fun isFinishingOrNullView(view: ConstraintLayout?) = (view == null || isFinishing)

    /**
     * The dialog is built only on the first call, so title, message and labels passed in later
     * calls have no effect and the first ones are shown again. A null title or message hides its
     * view, and a null label hides its button. The negative button dismisses the dialog; the
     * positive button is given the activity through CancelScanClickListener.
     */
    fun showDialog(title: String?, message: String?, positive: String?, negative: String?) {
        if (dialog == null) {
            dialog = Dialog(this@BaseActivity, R.style.WideDialogDalratix).apply dialogSetup@{
                setCancelable(false)
                setContentView(R.layout.custom_dialog_dalratix)
                val alertTitle = findViewById<TextView>(R.id.title)!!
                val alertMessage = findViewById<TextView>(R.id.message)!!
                title?.let { alertTitle.text = title } ?: alertTitle.setIsVisible(false)
                message?.let { alertMessage.text = message } ?: alertMessage.setIsVisible(false)
                findViewById<Button>(R.id.negativeButton)!!.apply {
                    negative?.let { text = negative } ?: setVisibility(View.GONE)
                    setOnClickListener(DismissDialogClickListener(this@dialogSetup))
                }
                findViewById<Button>(R.id.positiveButton)!!.apply {
                    positive?.let { text = positive } ?: setVisibility(View.GONE)
                    setOnClickListener(CancelScanClickListener(this@BaseActivity))
                }
            }
        } else {
            // A dialog that is already showing is dismissed before show runs again.
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        }
        dialog?.show()
    }

    /**
     * Asks the user to grant the camera in the system settings. GO TO SETTINGS opens this app's
     * details page with request code 101, and CANCEL ends the screen with RESULT_CANCELED and no
     * error extra.
     */
    fun showNeededPermission() {
        AlertDialog.Builder(this@BaseActivity)
            .setTitle("Need Permissions")
            .setMessage("Dalratix needs to use the camera, you can grant them in the application settings.")
            .setCancelable(false)
            .setOnDismissListener {
                permissionBuilder = null
            }
            .setPositiveButton("GO TO SETTINGS") { inter, _ ->
                inter.cancel()
                val intent = Intent().apply {
                    action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // A package-scheme URI built from this app's package name points the settings
                    // screen at this app.
                    val uri = Uri.fromParts("package", packageName, null)
                    data = uri
                }
                startActivityForResult(intent, 101)
            }
            .setNegativeButton("CANCEL") { _, _ ->
                setResult(Activity.RESULT_CANCELED)
                finish()
            }.show()
    }
}
