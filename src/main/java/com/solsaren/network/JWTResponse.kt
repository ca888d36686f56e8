package com.solsaren.network

/**
 * Types differ: exp is kept as a Double, while iat is a String. A token without exp leaves it null.
 */
data class JWTResponse(
    val iss: String,
    val sub: String,
    val exp: Double?,
    val jti: String,
    val iat: String
)
