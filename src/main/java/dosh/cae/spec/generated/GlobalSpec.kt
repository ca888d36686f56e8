/*
 * App-wide events: a browser opened at a URL, a session invalidated with its cause, and the user's
 * experiments determined.
 */
package dosh.cae.spec.generated

object GlobalSpec {
    enum class SessionInvalidationCause { SIGNATURE, ERROR403, DEVICE_CLOCK }

    class BrowserLaunched(url: String) : SpecEvent("BrowserLaunched", "url" to url)
    class SessionInvalidated(message: String?, cause: SessionInvalidationCause) :
        SpecEvent("SessionInvalidated", "message" to message, "cause" to cause)
    class UserExperimentsDetermined : SpecEvent("UserExperimentsDetermined")
}
