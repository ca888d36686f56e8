/*
 * An experiment's name and the variant given for it.
 */
package dosh.core.model

data class Experiment(val name: String, val variant: String)
