/*
 * Checks the app's current theme and reports the outcome as a single Check of type THEME. The
 * checker reads the theme's fonts, colors and back icon once, when it is constructed.
 * runThemeCheck then resolves each font resource and the back icon through the nested resolvers,
 * and returns an Error check at the first one that cannot be found. When everything resolves, it
 * re-reads the theme and reports Warning if it equals DefaultTheme and Success otherwise.
 */
package com.solsaren.poweredby.checklist

import android.app.Application
import android.content.res.Resources
import android.graphics.Typeface
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.solsaren.poweredby.ui.Check
import com.solsaren.poweredby.ui.CheckStatus
import com.solsaren.poweredby.ui.CheckType
import dosh.core.log.DoshLogger
import dosh.core.theme.DefaultTheme
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshImage
import dosh.core.theme.PoweredByDoshTheme

internal class ThemeChecker(private val context: Application) {
    private data class ColorInfo(
        val name: String,
        val colors: Pair<PoweredByDoshColor, PoweredByDoshColor>
    )

    private val fontResolver = FontResolver(context)
    private val iconResolver = IconResolver(context)

    /**
     * These are captured at construction, so a theme set afterwards is not seen by the font check.
     */
    private val themeFonts =
        setOf(
            "Bold font" to PoweredByDoshTheme.getPoweredByDoshTheme(context).fonts.bold,
            "Light font" to PoweredByDoshTheme.getPoweredByDoshTheme(context).fonts.light,
            "Medium font" to PoweredByDoshTheme.getPoweredByDoshTheme(context).fonts.medium,
            "Regular font" to PoweredByDoshTheme.getPoweredByDoshTheme(context).fonts.regular
        )

    private val themeBackIcon =
        PoweredByDoshTheme.getPoweredByDoshTheme(context).toolbarStyle.backButton

    /**
     * Each theme color is paired with its DefaultTheme counterpart under a display name.
     */
    private val themeColors =
        with(DefaultTheme()) {
            val themeColors = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette
            val defaultThemeColors = this.palette
            setOf(
                ColorInfo("Header color", themeColors.header to defaultThemeColors.header),
                ColorInfo("Primary color", themeColors.primary to defaultThemeColors.primary),
                ColorInfo("Interactive color", themeColors.interactive to defaultThemeColors.interactive),
                ColorInfo("Light gray color", themeColors.lightGray to defaultThemeColors.lightGray),
                ColorInfo("Medium gray color", themeColors.mediumGray to defaultThemeColors.mediumGray),
                ColorInfo("Dark gray color", themeColors.darkGray to defaultThemeColors.darkGray),
                ColorInfo("Dark text color", themeColors.darkText to defaultThemeColors.darkText)
            )
        }

    private val defaultTheme = DefaultTheme()

    fun runThemeCheck(): Check {

        val fontResources = fontResolver
        themeColors.forEach { simpleColor ->
            simpleColor.colors.first.nativeColor
            simpleColor.colors.second.nativeColor
        }
        // A null font id is skipped. Because forEach is inline, the return inside the catch exits
        // runThemeCheck at the first missing font.
        themeFonts.forEach {
            it.second?.let { resId ->
                try {
                    fontResources.findFontFor(resId)
                } catch (e: Resources.NotFoundException) {
                    // The font's name is looked up only for the message. If that lookup also
                    // throws NotFoundException, the check falls back to a message without the
                    // name.
                    return try {
                        val fontName = fontResources.findFontNameFor(resId)
                        DoshLogger.e("Font resource not found for: $fontName")
                        Check(
                            "Using custom theme (Failed)",
                            CheckStatus.Error("Font resource not found ($fontName)"),
                            CheckType.THEME
                        )
                    } catch (e: Resources.NotFoundException) {
                        DoshLogger.e("Font resource not found")
                        Check(
                            "Using custom theme (Failed)",
                            CheckStatus.Error("Font resource not found"),
                            CheckType.THEME
                        )
                    }
                }
            }
        }

        // A missing back icon fails the check before any comparison with the default.
        if (themeBackIcon == null) {
            return Check(
                "Using custom theme (Failed)",
                CheckStatus.Error("Back icon resource not found"),
                CheckType.THEME
            )
        }

        // Only a back icon that differs from the default is resolved, and only the AsResource kind
        // is looked up. Other image kinds pass.
        if (themeBackIcon != defaultTheme.toolbarStyle.backButton) {
            try {
                if (themeBackIcon is PoweredByDoshImage.AsResource) {
                    iconResolver.findIconFor(themeBackIcon.resId)
                }
            } catch (e: Resources.NotFoundException) {
                DoshLogger.e("Back icon resource not found")
                return Check(
                    "Using custom theme (Failed)",
                    CheckStatus.Error("Back icon resource not found"),
                    CheckType.THEME
                )
            }
        }

        // The theme is read again here and compared with a fresh DefaultTheme using equals.
        return if (PoweredByDoshTheme.getPoweredByDoshTheme(context) == DefaultTheme()) {
            Check("Using default theme (Tap for details)", CheckStatus.Warning, CheckType.THEME)
        } else {
            Check("Using custom theme (Tap for details)", CheckStatus.Success, CheckType.THEME)
        }
    }

    class FontResolver(private val context: Application) {
        /**
         * ResourcesCompat.getFont throws Resources.NotFoundException for an unknown id, and
         * runThemeCheck catches that exception.
         */
        fun findFontFor(@FontRes id: Int): Typeface? = ResourcesCompat.getFont(context, id)

        /**
         * Resolving a font id as a string can itself throw NotFoundException, which the caller
         * handles.
         */
        fun findFontNameFor(@FontRes id: Int): String = context.getString(id)
    }

    class IconResolver(private val context: Application) {
        /**
         * The drawable is discarded; only whether the lookup throws matters.
         */
        fun findIconFor(@DrawableRes id: Int) {
            ContextCompat.getDrawable(context, id)
        }
    }
}
