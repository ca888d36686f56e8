/*
 * Turns a raw id into an ApplicationId whose marketplace id is its prefix before the first colon;
 * ids that don't match are logged and give null.
 */
package dosh.core

import dosh.core.log.DoshLogger

data class ApplicationId(val id: String, val marketPlaceId: String) {

    companion object {
        // The marketplace id is the prefix before the first colon.
        private val APPLICATION_ID_REGEX = "^([a-zA-Z0-9-]+):.*".toRegex()

        @JvmStatic
        fun create(id: String): ApplicationId? {
            // The whole string must match, so "abc-1:x" yields marketplace "abc-1", while "abc" or
            // ":x" yields null.
            val matchResult = APPLICATION_ID_REGEX.matchEntire(id)
            return matchResult?.let { ApplicationId(id, matchResult.groupValues[1]) }
                ?: run { DoshLogger.e("Id = $id is not valid")
                null }
        }
    }
}
