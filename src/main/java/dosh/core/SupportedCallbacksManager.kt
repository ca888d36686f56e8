/*
 * Stores supported callback names lowercased so that lookups ignore letter case.
 */
package dosh.core

/**
 * Defines strings of supported callback
 */
object SupportedCallbacksManager {

    var supportedCallbacks: List<String> = emptyList()
        set(value) {
            field = value.map { it.lowercase() }
        }

    /**
     * Empty until assigned, so nothing matches.
     */
    fun isSdkCallbackSupported(name: String) = supportedCallbacks.contains(name.lowercase())
}
