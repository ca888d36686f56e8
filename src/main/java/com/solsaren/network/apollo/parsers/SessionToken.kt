package com.solsaren.network.apollo.parsers

/**
 * The session token as the host app handed it; a leading "Bearer " is not part of it.
 */
class SessionToken(raw: String) {
    val token: String = raw.trim().removePrefix("Bearer ").trim()
}
