/*
 * Turns any thrown error into user-facing text. Known exception types map to their own message or
 * to a fixed string resource. Any other error has its message parsed as a JSON error response,
 * falling back to a generic internal-error string. A separate title lookup returns a title only
 * for the two backend exception types and null for everything else. The JSON adapter is built once
 * and reused by every fallback parse.
 */
package com.solsaren.ui.utils

import android.content.Context
import com.amazonaws.AmazonClientException
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.fensalor.R
import com.solsaren.exceptions.BackendBusinessException
import com.solsaren.exceptions.BackendException
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import dosh.core.exceptions.ActivateSlideToRevealException
import java.io.StringReader

object ErrorHelper {

    private val adapter: TypeAdapter<ErrorResponse> = Gson().getAdapter(TypeToken.get(ErrorResponse::class.java))

    @JvmStatic
    fun getErrorMessage(context: Context, error: Throwable): String {
        when (error) {
            is ActivateSlideToRevealException -> return context.getString(
                R.string.dosh_slide_error_message_to_append,
                getInternalError(context)
            )
            is CodeMismatchException -> return error.errorMessage
            is BackendBusinessException -> return error.displayMessage()
            is BackendException -> return error.displayMessage()
            is AmazonClientException -> return getInternalError(context)
            is ApolloNetworkException -> return context.getString(R.string.dosh_network_error_message)
            else -> {
                // Check for ErrorResponse message with error description
                val message = error.message
                // A null, empty or non-JSON message throws inside this block and is caught, so the
                // result is always text: a parsed response with a blank description also falls
                // back to the internal-error string.
                try {
                    return adapter.read(JsonReader(StringReader(message)))
                        .takeIf { it.errorDescription.isNotBlank() }
                        ?.errorDescription
                        ?: getInternalError(context)
                } catch (e: Exception) {
                    // Any attempt to parse and read error message should get swallowed
                    return getInternalError(context)
                }
            }
        }
    }

    @JvmStatic
    fun getErrorTitle(e: Throwable?): String? = when (e) {
        is BackendBusinessException -> {
            // first() throws NoSuchElementException when errors is empty, and only the first
            // entry's title is used.
            e.errors.first().displayTitle
        }
        is BackendException -> e.error.displayTitle
        else -> null
    }

    @JvmStatic
    private fun getInternalError(context: Context) = context.getString(R.string.dosh_internal_error)
}
