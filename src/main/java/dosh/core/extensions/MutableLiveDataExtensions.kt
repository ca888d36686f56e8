/*
 * Sets a LiveData value only when it differs, and reports whether it changed.
 */
package dosh.core.extensions

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.update(newValue: T?): Boolean {
    if (newValue != value) {
        value = newValue
        return true
    }

    return false
}
