/*
 * The user's experiments keyed by string; empty when the configuration gives none.
 */
package dosh.core.model

data class Experiments(val experimentsMap: Map<String, Experiment> = emptyMap())
