/*
 * Outcomes of a CAE flush: SUCCESS, RETRIEVABLE_ERRORS, NON_RETRIEVABLE_ERRORS or CANCELLED.
 */
package dosh.cae

enum class CAEFlushResult {
    SUCCESS,
    RETRIEVABLE_ERRORS,
    NON_RETRIEVABLE_ERRORS,
    CANCELLED
}
