/*
 * Uploads passport or license images for the current session, but only after the step-up service
 * confirms consent. Each public upload method reads the session token and key from SDKAppData and
 * builds a Retrofit multipart call without running it. It then hands that call to
 * verifyConsentAndUpload, which fetches consent asynchronously and enqueues the upload through
 * uploadAPICall only on a positive answer. After an upload returns a uuid, an end-upload request
 * is sent; whatever its outcome, session data is cleared and the result is stored and passed to
 * documentUploadFinished. Failures go to the same UploadCallback, through onDalratixPublicKeyError
 * for a 401 from the upload and onDocumentUploadError otherwise, and most paths also log an
 * analytics event.
 */
package com.dalratix.idplus.upload

import android.content.Context
import android.util.Log
import android.util.Pair
import com.fensalor.dosh.toMultipartBodyData
import com.dalratix.idplus.DebugLog
import com.dalratix.idplus.SDKAppData
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.error.DocumentUploadError
import com.dalratix.idplus.interfaces.Interfaces
import com.dalratix.idplus.model.UploadResult
import com.dalratix.idplus.util.MixpanelTrackAPI
import com.dalratix.idplus.util.clearSessionData
import com.dalratix.idplus.webservice.ApiClient
import com.dalratix.idplus.webservice.ApiInterface
import com.dalratix.idplus.webservice.StepUpRepository
import com.dalratix.idplus.webservice.model.ConsentGetResponse
import com.dalratix.idplus.webservice.model.UploadEndRequest
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Context is used only for analytics events. Each upload builds its own ApiClient for the
 * document call, while the consent and end-upload calls share the lazily built repository below.
 */
class ImageUploader(private val context: Context) {
    /**
     * One analytics tracker serves every event this class logs, from the upload methods and from
     * the asynchronous Retrofit callbacks alike.
     */
    private val mixpanel = MixpanelTrackAPI()

    /*
     * Reports to the callback that consent is needed for this upload
     * */
    private fun notifyConsentNeeded(uploadCallback: Interfaces.UploadCallback, uploadType: UploadType) {
        // The failure is tracked with the upload type's label first; reportError then logs a
        // second event named "Consent Needed" before notifying the callback.
        mixpanel.trackEventWithAttrs(
            context,
            "Document Upload Failed",
            Pair("message", "Consent Needed"), Pair("type", uploadType.label)
        )
        reportError(uploadCallback, "Consent Needed", Throwable("Consent is expired or not available for this upload"))
    }

    /**
     * errMsg serves both as the analytics event name and as the DocumentUploadError message. The
     * throwable's localized message becomes the event attribute, and it is null for the bare
     * Throwable() passed by several callers.
     */
    @Suppress("SameParameterValue")
    private fun reportError(uploadCallback: Interfaces.UploadCallback, errMsg: String, e: Throwable) {
        e.localizedMessage
        mixpanel.trackEventWithAttrs(context, errMsg, Pair("message", e.localizedMessage))
        uploadCallback.onDocumentUploadError(DocumentUploadError(errMsg, e))
    }

    /**
     * The front image is required whenever the session is set, because front!! throws
     * NullPointerException on the caller's thread before any callback runs. A non-null selfie
     * switches to the selfie request and the PASSPORT_WITH_SELFIE type.
     */
    fun uploadPassport(uploadCallback: Interfaces.UploadCallback, front: ByteArray?, selfie: ByteArray?) {
        // The session token later becomes the verification token for both the consent check and
        // the end-upload request, and sessionUrl is used as the key in the Authorization header.
        val sessionToken: String? = SDKAppData.sessionToken
        val publicKey = SDKAppData.sessionUrl
        // uploadType only labels analytics events and picks the network-failure message; it does
        // not change which request is sent.
        val uploadType = if (selfie != null) UploadType.PASSPORT_WITH_SELFIE else UploadType.PASSPORT
        // The when yields the built call, or null when either session value is missing; null is
        // what triggers the consent-needed path below.
        val uploadCall = when {
            sessionToken != null && publicKey != null -> {
                mixpanel.trackEvents(
                    context,
                    if (selfie != null) "Passport Upload Called with Selfie" else "Passport Upload Called"
                )
                // The part name "documentFront" is the form field the server reads the front image
                // from.
                val imageFront = front!!.toMultipartBodyData("documentFront")
                // The document type travels as a plain-text multipart part next to the images.
                val `type` = "passport".toRequestBody("text/plain".toMediaTypeOrNull())
                val apiInterface = ApiClient().retrofit.create(
                    ApiInterface::class.java
                )
                // Retrofit only creates the Call here; nothing goes over the network until
                // uploadAPICall enqueues it after consent succeeds.
                val call = if (selfie != null) {
                    val imageSelfie = selfie.toMultipartBodyData("selfPortrait")
                    apiInterface.getPassportUploadPassport(
                        buildAuthHeader(publicKey), "DalratixSdk Android 2.2.2", `type`, imageFront, imageSelfie,
                        imageFront, imageSelfie
                    )
                } else {
                    apiInterface.getPassportUploadPassport(
                        buildAuthHeader(publicKey), "DalratixSdk Android 2.2.2", `type`, imageFront, imageFront
                    )
                }
                // This returns at once, because consent is fetched asynchronously and every
                // outcome reaches uploadCallback later, from Retrofit's callback.
                verifyConsentAndUpload(uploadCallback, uploadType, call, sessionToken, publicKey)
                call
            }
            else -> null
        }

        // A missing token or key is treated as lost consent: stored session data is wiped and the
        // callback gets a "Consent Needed" error synchronously.
        if (uploadCall == null) {
            clearSessionData()
            notifyConsentNeeded(uploadCallback, uploadType)
        }

    }

    /**
     * Same flow as uploadPassport, but both front and back are required when the session is set,
     * and either being null throws NullPointerException from the !! conversions.
     */
    fun uploadLicense(uploadCallback: Interfaces.UploadCallback, front: ByteArray?, back: ByteArray?, selfie: ByteArray?) {
        val sessionToken = SDKAppData.sessionToken
        val publicKey = SDKAppData.sessionUrl
        // The condition is written the other way round from uploadPassport, but the mapping is the
        // same: no selfie means LICENSE.
        val uploadType = if (selfie == null) UploadType.LICENSE else UploadType.LICENSE_WITH_SELFIE
        val uploadCall = when {
            sessionToken != null && publicKey != null -> {
                mixpanel.trackEvents(
                    context,
                    if (selfie == null) "License Upload Called" else "License Upload Called with Selfie"
                )
                val apiInterface = ApiClient().retrofit.create(
                    ApiInterface::class.java
                )
                val imageFront = front!!.toMultipartBodyData("documentFront")
                // The back image goes in the "documentBack" part; a selfie, when present, is added
                // as "selfPortrait".
                val imageBack = back!!.toMultipartBodyData("documentBack")
                val `type` = "license".toRequestBody("text/plain".toMediaTypeOrNull())
                val call = if (selfie != null) {
                    val imageSelfie = selfie.toMultipartBodyData("selfPortrait")
                    apiInterface.getLicenseUploadResponse(
                        buildAuthHeader(publicKey), "DalratixSdk Android 2.2.2", `type`, imageFront, imageBack, imageSelfie,
                        imageFront, imageBack, imageSelfie
                    )
                } else {
                    apiInterface.getLicenseUploadResponse(
                        buildAuthHeader(publicKey), "DalratixSdk Android 2.2.2", `type`, imageFront, imageBack, imageFront, imageBack
                    )
                }
                verifyConsentAndUpload(uploadCallback, uploadType, call, sessionToken, publicKey)
                call
            }
            else -> null
        }

        if (uploadCall == null) {
            clearSessionData()
            notifyConsentNeeded(uploadCallback, uploadType)
        }

    }

    /**
     * Built on first use and kept for the life of this uploader, so all consent and end-upload
     * calls share one ApiClient, separate from the one each upload method creates.
     */
    private val apiClient by lazy { ApiClient() }
    private val repository by lazy { StepUpRepository(apiClient.stepUpService) }

    /*
    * This method verifies consent and go to next part if consent is true
    * */
    @Suppress("KotlinConstantConditions")
    private fun verifyConsentAndUpload(
        uploadCallback: Interfaces.UploadCallback,
        uploadType: UploadType,
        uploadCall: Call<UploadResult?>,
        verificationToken: String,
        publicKey: String
    ) {
        // The try only guards building the headers and enqueueing; exceptions inside the
        // asynchronous callbacks are not caught here.
        try {

            // The consent lookup is authorised by the client-name header and the session's
            // verification token, not by the API key.
            val consentHeader: Map<String, String> = mutableMapOf<String, String>().apply {
                put("X-Dalratix-Client-Name", "native_android")
                put("X-Dalratix-Verification-Token", verificationToken)
            }
            // Retrofit on Android delivers these callbacks on the main thread by default, so
            // uploadCallback is also invoked there.
            repository.stepUpService.getConsent(consentHeader).enqueue(
                object : Callback<ConsentGetResponse?> {
                    override fun onResponse(call: Call<ConsentGetResponse?>, response: Response<ConsentGetResponse?>) {
                        // A non-2xx response is only tracked here. Retrofit leaves body() null for
                        // it, so such a response always ends in the generic error at the final
                        // else.
                        if (!response.isSuccessful) {
                            mixpanel.trackEventWithAttrs(
                                context,
                                "Request Failure",
                                Pair("endpoint", "consent"), Pair("type", "get"),
                                Pair("code", response.code().toString()),
                                Pair("message", response.message()), Pair("body", response.toString())
                            )
                        }
                        val consentGetResponse = response.body()
                        if (consentGetResponse != null) {
                            consentGetResponse.toString()
                            // Upload proceeds only when the response succeeded and getConsent() is
                            // exactly true; a null data object or a null or false consent falls
                            // through.
                            if (response.isSuccessful && consentGetResponse.data?.getConsent() == true) {
                                uploadAPICall(uploadCallback, uploadType, uploadCall, verificationToken, publicKey)
                            } else if (consentGetResponse.code == 2002 || "Token expired" == consentGetResponse.message) {
                                clearSessionData()
                                reportError(
                                    uploadCallback,
                                    "Consent Expired",
                                    Throwable("Consent is expired or not available for this upload")
                                )
                            } else {
                                reportError(
                                    uploadCallback,
                                    "Unknown error while uploading documents",
                                    Throwable()
                                )
                            }
                        } else {
                            reportError(
                                uploadCallback,
                                "Unknown error while uploading documents",
                                Throwable()
                            )
                        }
                    }

                    // Reached when the consent request never produced an HTTP response, such as a
                    // network error or cancellation.
                    override fun onFailure(call: Call<ConsentGetResponse?>, t: Throwable) {
                        Log.getStackTraceString(t)
                        mixpanel.trackEventWithAttrs(
                            context,
                            "Request Failure",
                            Pair("endpoint", "consent"), Pair("type", "get"), Pair("code", "-1"),
                            Pair("message", t.localizedMessage ?: "null"), Pair("body", Log.getStackTraceString(t))
                        )
                        // A cancelled call is reported as an unknown error even when the cause is
                        // an IOException. For a live license upload that times out, the message is
                        // the license network-failure text; the passport text covers both passport
                        // types.
                        val isCallCancelled = call.isCanceled
                        val documentUploadError: DocumentUploadError =
                            if (t is IOException && !isCallCancelled) {
                                DocumentUploadError(
                                    if (uploadType == UploadType.LICENSE || uploadType == UploadType.LICENSE_WITH_SELFIE)
                                        "License upload failed do internet connection issues."
                                    else "Passport upload failed do internet connection issues.",
                                    t
                                )
                            } else {
                                DocumentUploadError("Unknown error while uploading documents", t)
                            }
                        uploadCallback.onDocumentUploadError(documentUploadError)
                    }
                })

        } catch (e: Throwable) {
            // A synchronous failure while setting up the consent call is recorded with its stack
            // trace, then reported with a generic message and an empty Throwable.
            DebugLog.builder("Ex in verifyAndUpload: ").append(Log.getStackTraceString(e))
            reportError(uploadCallback, "Unknown error while uploading documents", Throwable())
        }
    }

    /*
     * This method makes SDK call to upload document so SDK checks if operation
     * is successful or not.
     * If operation is succcessful then it notifies client that upload is successful
     * otherwise notify error.
     * */

    @Suppress("KotlinConstantConditions")
    private fun uploadAPICall(
        uploadCallback: Interfaces.UploadCallback,
        uploadType: UploadType,
        uploadCall: Call<UploadResult?>,
        verificationToken: String,
        publicKey: String
    ) {
        // Unlike verifyConsentAndUpload, this catch only records the exception, so a synchronous
        // failure to enqueue produces no callback.
        try {
            mixpanel.trackEvents(context, "Document Upload Initiated")
            uploadCall.enqueue(object : Callback<UploadResult?> {
                override fun onResponse(call: Call<UploadResult?>, response: Response<UploadResult?>) {
                    try {
                        response.toString()
                        // Any non-2xx status is tracked first, with code, message and the
                        // response's string form, before the failure branches below.
                        if (!response.isSuccessful) {
                            mixpanel.trackEventWithAttrs(
                                context,
                                "Request Failure",
                                Pair("endpoint", "api/3.0/documents"), Pair("type", "post"),
                                Pair("code", response.code().toString()),
                                Pair("message", response.message()),
                                Pair("body", response.toString())
                            )
                        }
                        // Both an HTTP error and a 2xx with an empty body take this path, and it
                        // always returns before the success handling.
                        if (!response.isSuccessful || response.body() == null) {
                            var error = ""
                            // A 401 goes to onDalratixPublicKeyError instead of
                            // onDocumentUploadError. error stays empty, so the tracked failure
                            // message is empty.
                            if (response.code() == 401) {
                                uploadCallback.onDalratixPublicKeyError(DocumentUploadError("UNAUTHORIZED"))
                            } else if (response.errorBody() != null) {
                                try {
                                    // string() reads the error body's stream, so the body cannot
                                    // be read a second time after this.
                                    val jObjError = JSONObject(response.errorBody()?.string() ?: "")
                                    for (i in 0 until jObjError.getJSONObject("data").getJSONArray("parameters").length()) {
                                        error += jObjError.getJSONObject("data").getJSONArray("parameters")[i].toString() + ". "
                                    }
                                    error += jObjError.getString("msg")
                                    uploadCallback.onDocumentUploadError(DocumentUploadError(error))
                                } catch (e: Exception) {
                                    uploadCallback.onDocumentUploadError(
                                        DocumentUploadError(
                                            "Unknown error while uploading documents", e
                                        )
                                    )
                                }
                            } else {
                                // With no error body the callback gets an empty message.
                                uploadCallback.onDocumentUploadError(DocumentUploadError(""))
                            }
                            // This event is logged for every failure branch above. Its message is
                            // the assembled error text, which stays empty for a 401, a parse
                            // failure or a missing error body.
                            mixpanel.trackEventWithAttrs(
                                context,
                                "Document Upload Failed",
                                Pair("type", uploadType.label),
                                Pair("message", error)
                            )
                            return
                        }
                        // The body is known to be non-null here because of the check above. The
                        // return statements inside this block leave onResponse entirely.
                        response.body()?.let { uploadResult ->
                            if (uploadResult.uuid == null) {
                                reportError(
                                    uploadCallback,
                                    "UUID cannot be null",
                                    Throwable("UUID cannot be null")
                                )
                                return
                            }
                            // Success is tracked as soon as a uuid is present, before end-upload
                            // is attempted, because the outcome no longer depends on that request.
                            mixpanel.trackEventWithAttrs(
                                context,
                                "Document Upload Success",
                                Pair("type", uploadType.label)
                            )
                            try {
                                // The end-upload call needs both authorisations merged into one
                                // map: the API-key Authorization header plus the client-name and
                                // verification-token headers, three entries in all.
                                val authHeader: Map<String, String> = mutableMapOf<String, String>().apply {
                                    put("Authorization", "DalratixApiKey $publicKey")
                                }
                                val consentHeader: Map<String, String> = mutableMapOf<String, String>().apply {
                                    put("X-Dalratix-Client-Name", "native_android")
                                    put("X-Dalratix-Verification-Token", verificationToken)
                                }
                                val endUploadHeader: Map<String, String> = authHeader.toMutableMap().apply {
                                    putAll(consentHeader)
                                }
                                // The request ties the upload's referenceId and uuid to the
                                // session's verification token.
                                val endRequest = UploadEndRequest(
                                    uploadResult.referenceId, uploadResult.uuid,
                                    verificationToken, 2
                                )
                                // The end-upload result never changes the outcome. Both onResponse
                                // and onFailure go through handleEndUploadResult, which always
                                // finishes the upload successfully.
                                repository.stepUpService.updateUploadEnd(endUploadHeader, endRequest)
                                    .enqueue(object : Callback<Any?> {
                                        override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                                            response.toString()
                                            handleEndUploadResult(
                                                response.message(), response.code(),
                                                response.toString(), !response.isSuccessful
                                            )
                                        }

                                        // The failure is tracked only when flagged. Session data
                                        // is cleared and the result stored in SDKAppDataPublic
                                        // before documentUploadFinished, so the callback already
                                        // sees both.
                                        private fun handleEndUploadResult(
                                            result: String, statusCode: Int,
                                            errorMessage: String, shouldTrackFailure: Boolean
                                        ) {
                                            if (shouldTrackFailure) {
                                                mixpanel.trackEventWithAttrs(
                                                    context, "Request Failure", Pair("endpoint",
                                                            "end-upload"), Pair("type", "post"), Pair("code", statusCode.toString()),
                                                    Pair("message", result), Pair("body", errorMessage)
                                                )
                                            }
                                            clearSessionData()
                                            SDKAppDataPublic.uploadResult = uploadResult
                                            uploadCallback.documentUploadFinished(uploadResult)
                                        }

                                        // With no HTTP response, -1 stands in for the status code
                                        // and the stack trace is sent as the body attribute.
                                        override fun onFailure(call: Call<Any?>, t: Throwable) {
                                            handleEndUploadResult(
                                                t.localizedMessage ?: "null", -1,
                                                Log.getStackTraceString(t), true
                                            )
                                        }
                                    })
                            } catch (e: Throwable) {
                                Log.getStackTraceString(e)
                                // Reached if building the end-upload request or enqueueing it
                                // throws; the upload is then reported as an error even though the
                                // document was accepted.
                                reportError(
                                    uploadCallback,
                                    "Unknown error while uploading documents",
                                    Throwable()
                                )
                            }
                        } ?: reportError(
                            uploadCallback,
                            "UUID cannot be null",
                            Throwable("UUID cannot be null")
                        )

                    } catch (e: Exception) {
                        // An exception thrown anywhere in the response handling, including inside
                        // callback methods, is reported with the HTTP status message as the error
                        // text.
                        DebugLog.builder("ex in onResponse: ").append(Log.getStackTraceString(e))
                        uploadCallback.onDocumentUploadError(
                            DocumentUploadError(
                                response.message()
                            )
                        )
                    }
                }

                // Reached when the upload produced no HTTP response at all, so no status code is
                // available.
                override fun onFailure(call: Call<UploadResult?>, t: Throwable) {
                    Log.getStackTraceString(t)
                    // The localized message can be null here; it is passed to the tracker as is.
                    mixpanel.trackEventWithAttrs(
                        context,
                        "Request Failure",
                        Pair("endpoint", "api/3.0/documents"),
                        Pair("type", "post"),
                        Pair("code", "-1"),
                        Pair("message", t.localizedMessage),
                        Pair("body", Log.getStackTraceString(t))
                    )

                    // A second, attribute-free event marks the failure, in addition to the
                    // request-failure event above.
                    mixpanel.trackEvents(
                        context,
                        "Documents upload is failed"
                    )

                    // This uses the same rule as the consent failure: only a live, uncancelled
                    // IOException gets the upload-type-specific network message.
                    val isCallCancelled = call.isCanceled
                    val error: DocumentUploadError
                    if (t is IOException && !isCallCancelled) {
                        error = DocumentUploadError(
                            if (uploadType == UploadType.LICENSE || uploadType == UploadType.LICENSE_WITH_SELFIE)
                                "License upload failed do internet connection issues."
                            else "Passport upload failed do internet connection issues.",
                            t
                        )
                    } else {
                        error = DocumentUploadError("Unknown error while uploading documents", t)
                    }
                    uploadCallback.onDocumentUploadError(error)
                }
            })
        } catch (e: Exception) {
            DebugLog.builder("Ex in uploadAPICall: ").append(Log.getStackTraceString(e))
        }
    }

    companion object {
        @JvmStatic
        fun buildAuthHeader(publicKey: String): String {
            return "DalratixApiKey $publicKey"
        }
    }
}
