/*
 * Finds a LifecycleOwner for a Context and unwraps at most one ContextWrapper level. If neither
 * cast fits, the ClassCastException propagates to the caller.
 */
package com.solsaren.poweredby.ui.widget

import android.content.Context
import android.content.ContextWrapper

import androidx.lifecycle.LifecycleOwner

fun Context.getLifecycleOwner(): LifecycleOwner = try {
    this as LifecycleOwner
} catch (ex: ClassCastException) {
    (this as ContextWrapper).baseContext as LifecycleOwner
}
