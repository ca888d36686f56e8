/*
 * Lists three endpoints as singleton subclasses, each carrying a fixed path string.
 */
package com.solsaren.network

sealed class Endpoint(val path: String) {
    object UNAUTHENTICATED: Endpoint(path = "")
    object AUTHENTICATION: Endpoint(path = "")
    object AUTHENTICATED: Endpoint(path = "poweredby")
}
