package dosh.core.utils

import android.annotation.SuppressLint
import android.content.Context

/** The application context the SDK was started with, for code that has no context of its own. */
@SuppressLint("StaticFieldLeak")
object ContextUtils {
    private var context: Context? = null

    fun setContext(context: Context) {
        this.context = context.applicationContext
    }

    fun getContext(): Context? = context
}
