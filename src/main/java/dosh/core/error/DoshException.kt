package dosh.core.error

/**
 * The SDK's errors that the host app is told of through its DoshErrorListener.
 */
sealed class DoshException(message: String, cause: Throwable? = null) : Exception(message, cause) {
    object NetworkError401 : DoshException("The server refused the session token (401)")
    object NetworkError403 : DoshException("The server refused the request (403)")
    object NoSessionTokenFetcher : DoshException("No session token fetcher was set: call authorize first")
    object NewTokenMissing : DoshException("The session token fetcher gave no token")
    object NewTokenExpired : DoshException("The session token fetcher gave an expired token")
    object NewTokenMalformed : DoshException("The session token fetcher gave a malformed token")
    object TokenFetchTimeout : DoshException("The session token fetcher did not answer in time")
    class NetworkError(e: Throwable) : DoshException("Network error: ${e.message}", e)
}

/** Set by the host app to hear of the SDK's errors. */
interface DoshErrorListener {
    fun onErrorOccurred(exception: DoshException)
}
