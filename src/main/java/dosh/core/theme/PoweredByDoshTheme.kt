/*
 * Defines the theme contract and keeps one process-wide instance of it. A read checks the
 * in-memory cache first, then a Java-serialized file in app-private storage, then falls back to a
 * new default theme, and whatever it finds is cached. A write persists the theme to that file
 * before updating the cache, so a later process restores the same theme. A theme can only be saved
 * if its object graph is Serializable.
 */
package dosh.core.theme

import android.annotation.SuppressLint
import android.content.Context

import dosh.core.log.DoshLogger

import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

interface PoweredByDoshTheme : Serializable {

    companion object {
        /**
         * The cache is shared by every Context, so whichever context reads the theme first decides
         * the cached instance.
         */
        private var cachedTheme: PoweredByDoshTheme? = null

        private const val THEME_FILE_NAME = "powered-by-dosh-theme.ser"

        /** The theme of the SDK's screens, for the callers that pass the context. */
        @JvmName("themeOf")
        fun getPoweredByDoshTheme(context: Context): PoweredByDoshTheme = context.poweredByDoshTheme

        // Uses the cached theme, then the one stored on disk, then the default theme.
        var Context.poweredByDoshTheme: PoweredByDoshTheme
            get() = cachedTheme ?: kotlin.run {
                (restorePoweredByDoshTheme(this) ?: DefaultTheme()).also {
                    // The default theme is cached too, so a failed restore is not retried on every
                    // read.
                    cachedTheme = it
                }
            }
            set(value) {
                persistPoweredByDoshTheme(this, value)
                cachedTheme = value
            }

        @SuppressLint("NewApi")
        private fun persistPoweredByDoshTheme(context: Context, theme: PoweredByDoshTheme) {
            try {
                // Mode 0 is MODE_PRIVATE, which replaces any existing file.
                ObjectOutputStream(context.openFileOutput(THEME_FILE_NAME, 0)).use {
                    it.writeObject(theme)
                    it.flush()
                    DoshLogger.d("PoweredByDoshTheme saved successfully")
                }
            } catch (e: Exception) {
                // A failed save is only logged. The setter still updates the cache, so the theme
                // applies in this process but is not restored next launch.
                DoshLogger.e("An error has occurred while persisting the PoweredByDoshTheme instance -> ${e.message}")
            }
        }

        @SuppressLint("NewApi")
        private fun restorePoweredByDoshTheme(context: Context): PoweredByDoshTheme? {
            var theme: PoweredByDoshTheme? = null
            try {
                ObjectInputStream(context.openFileInput(THEME_FILE_NAME)).use {
                    // If the file holds another type, the cast throws and the catch returns null.
                    theme = it.readObject() as PoweredByDoshTheme
                    DoshLogger.d("PoweredByDoshTheme restored successfully")
                }
            } catch (e: Exception) {
                DoshLogger.e("An error has occurred while restoring the PoweredByDoshTheme -> ${e.message}")
            }
            return theme
        }
    }

    val palette: PoweredByDoshPalette

    val fonts: PoweredByDoshFonts

    val sizes: PoweredByDoshSizes

    val toolbarStyle: PoweredByDoshToolbarStyle
}
