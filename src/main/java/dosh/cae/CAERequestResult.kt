/*
 * Outcome of one send request: success, retryable or non-retryable error.
 */
package dosh.cae

sealed class CAERequestResult {
    object Success : CAERequestResult()
    object RetrievableError : CAERequestResult()
    class NonRetrievableError(cause: Throwable) : CAERequestResult()
}
