/*
 * Android-only error events, reported at warning severity with the caller's message.
 */
package dosh.cae.spec.generated

object AndroidSpec {
    class VoyageDirectionsNotFound(message: String) :
        SpecErrorEvent("VoyageDirectionsNotFound", message, SEVERITY_WARNING)
}
