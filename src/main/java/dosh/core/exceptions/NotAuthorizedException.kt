/*
 * Exception with a fixed message that keeps the underlying error as a property.
 */
package dosh.core.exceptions

data class NotAuthorizedException(val error: Throwable) : Exception("Not Authorized Exception") {
}
