package com.google.android.gms.tasks

/**
 * Stand-in for Google Play services' Task (not served from the reachable registries), with the
 * members this app calls: a result that is already known, handed to each completion listener.
 */
class Task<T> private constructor(private val value: T?, private val error: Exception?) {
    val isSuccessful: Boolean
        get() = error == null

    val result: T
        get() = value ?: throw IllegalStateException("The task failed", error)

    val exception: Exception?
        get() = error

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = apply { listener.onComplete(this) }

    companion object {
        fun <T> forResult(value: T): Task<T> = Task(value, null)

        fun <T> forException(error: Exception): Task<T> = Task(null, error)
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
