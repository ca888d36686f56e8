/*
 * An exception carrying a message and an optional cause, null by default.
 */
package melletec.models

class TestTrackException(message: String, cause: Throwable? = null) : Exception(message, cause)
