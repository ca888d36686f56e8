/*
 * Links a typed identifier value to a visitor id. The fields are private, so only equality and
 * toString expose them.
 */
package melletec.models

data class Identifier(private val identifierType: String, private val visitorId: String, private val value: String)
