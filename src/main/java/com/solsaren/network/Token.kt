/*
 * Wraps a raw JWT string and reports whether it is empty, malformed, valid or expired. The payload
 * segment is decoded once at construction to read exp, and later state checks compare that value
 * against the current clock.
 */
package com.solsaren.network

import android.util.Base64
import com.solsaren.network.apollo.parsers.SessionToken
import com.google.gson.Gson
import org.joda.time.DateTime

class Token internal constructor(gson: Gson, private val rawToken: String) {

    private val initialTokenState: TokenState

    private var expiration : Double? = null

    init {
        initialTokenState = if (rawToken.isEmpty()) {
            TokenState.NullOrEmptyToken
        } else {
            // If there is no second dot-separated segment, reading components[1] throws, and the
            // token is treated as malformed.
            val components = rawToken.split(".")
            try {
                val jwtResponse = gson.fromJson(
                    String(Base64.decode(components[1], Base64.URL_SAFE),
                        Charsets.UTF_8),
                    JWTResponse::class.java
                )
                expiration = jwtResponse.exp
                TokenState.ValidToken
            } catch (e: Exception) {
                TokenState.MalformedToken
            }
        }
    }

    sealed class TokenState {
        object ValidToken : TokenState()
        object ExpiredToken : TokenState()
        object MalformedToken : TokenState()
        object NullOrEmptyToken : TokenState()
    }

    val stringToken get() = SessionToken(rawToken).token

    val tokenState: TokenState get() {
        val exp = expiration

        if (exp == null) {
            // No expiry was read, so the state from construction stands, including a valid token
            // whose payload lacks exp.
            return initialTokenState
        }

        val now = DateTime()
        val adjustedNow = now.withMillis(
                now.chronology.minutes().add(now.millis, 5))

        // The current time is moved five minutes ahead and converted to seconds, so a token with
        // exp 1000 is reported expired once the clock passes second 700.
        return if (adjustedNow.millis / 1000 > exp) {
            TokenState.ExpiredToken
        } else {
            TokenState.ValidToken
        }
    }
}
