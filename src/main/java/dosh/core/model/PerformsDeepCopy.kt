package dosh.core.model

/** A model whose copy shares none of its changeable parts with the original. */
interface PerformsDeepCopy<T> {
    fun deepCopy(): T
}
