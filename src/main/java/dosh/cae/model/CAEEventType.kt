/*
 * Kinds of analytics event; CAEBaseEvent.type holds one constant's name.
 */
package dosh.cae.model

enum class CAEEventType {
    EVENT,
    SCREEN,
    ERROR,
    LIFECYCLE
}
