/*
 * The states an amplification can be in: UNDEFINED, UPCOMING, STARTED or FINISHED.
 */
package dosh.core.model

enum class AmplifiedState { UNDEFINED, UPCOMING, STARTED, FINISHED }
