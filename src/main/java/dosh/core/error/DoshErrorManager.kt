/*
 * Forwards each reported DoshException to the registered listener, if one is set.
 */
package dosh.core.error

object DoshErrorManager {

    var listener: DoshErrorListener? = null

    fun onError(SDKException: DoshException) {
        listener?.onErrorOccurred(SDKException)
    }
}
