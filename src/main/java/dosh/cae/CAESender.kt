/*
 * Serialises a batch to JSON with Gson, POSTs it synchronously to the fixed url through OkHttp,
 * and maps the HTTP status code to a CAERequestResult.
 */
package dosh.cae

import com.google.gson.Gson
import dosh.cae.CAERequestResult.NonRetrievableError
import dosh.cae.CAERequestResult.RetrievableError
import dosh.cae.CAERequestResult.Success
import dosh.cae.dto.CAEBatch
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class CAESender(private val gson: Gson,
                private val okHttpClient: OkHttpClient,
                private val url: String) {

    /**
     * A network failure from execute() propagates to the caller, which in CAEScheduledFlush
     * becomes a retrievable error.
     */
    @Throws(IOException::class)
    fun send(caeBatch: CAEBatch): CAERequestResult {
        val jsonBody = gson.toJson(caeBatch)
        val requestBody = jsonBody.toRequestBody(MEDIA_TYPE)
        val request = Request.Builder()
                .url(url)
                .post(requestBody)
                .build()

        // execute() blocks the calling thread, and use closes the response once the code is read.
        okHttpClient.newCall(request).execute().use {
            // 429 is checked before the 4xx range so rate limiting is retried, e.g. 404 gives
            // NonRetrievableError while 429, 503 or 302 give RetrievableError.
            return when (it.code) {
                in 200..299 -> Success
                429 -> RetrievableError
                in 400..499 -> NonRetrievableError(RuntimeException("${it.code} error"))
                else -> RetrievableError //Assume all other "errors" are retrievable...
            }
        }
    }

    companion object {
        private val MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
    }
}
