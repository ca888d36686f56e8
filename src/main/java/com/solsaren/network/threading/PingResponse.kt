/*
 * Holds a ping string with value semantics: equality, hash and text all come from ping alone, so
 * two instances with the same string are equal.
 */
package com.solsaren.network.threading

class PingResponse(val ping: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PingResponse) return false

        if (ping != other.ping) return false

        return true
    }

    override fun hashCode(): Int {
        return ping.hashCode()
    }

    override fun toString(): String {
        return "PingResponse(ping=$ping)"
    }
}
