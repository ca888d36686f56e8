package dosh.core.utils

/** Does nothing: marks a branch that is left empty on purpose. */
fun noOp() = Unit
