/*
 * Applies theme settings to a view. It shows the toolbar separator only when its color differs
 * from the toolbar background, then passes any configured logo and avatar styles to the logo
 * loader as container styles.
 */
package com.solsaren.poweredby.ui

import android.view.View
import com.fensalor.R
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader
import dosh.core.theme.PoweredByDoshTheme

internal class PoweredByThemeHelper(
        private val uiOptions: PoweredByUiOptions? = null,
        private val loader: LogoImageLoader = LogoImageLoader
) {
    /**
     * The when covers both values, so adding a style value requires a matching container style
     * here.
     */
    private fun DoshLogoStyle.toContainerStyle(): LogoImageLoader.LogoContainerStyle = when (this) {
        DoshLogoStyle.CIRCLE -> LogoImageLoader.LogoContainerStyle.CIRCLE
        DoshLogoStyle.RECTANGLE -> LogoImageLoader.LogoContainerStyle.RECTANGLE
    }

    fun configure(view: View) {
        view.context.run {
            val separatorColor = PoweredByDoshTheme.getPoweredByDoshTheme(this).toolbarStyle.separatorColor.nativeColor
            // When both colors match, the separator is left as the layout defines it; a view
            // without the separator id is also skipped.
            if (separatorColor != PoweredByDoshTheme.getPoweredByDoshTheme(this).toolbarStyle.backgroundColor.nativeColor) {
                view.findViewById<View?>(R.id.feedToolbarSeparator)?.run {
                    visibility = View.VISIBLE
                    setBackgroundColor(separatorColor)
                }
            }
        }
        // A null uiOptions or logoStyle skips this; otherwise one style is used for the logo,
        // brand details and map containers.
        uiOptions?.logoStyle?.toContainerStyle()?.run {
            loader.setLogoContainerStyle(this)
            loader.setBrandDetailsLogoContainerStyle(this)
            loader.setMapContainerStyle(this)
        }

        // Avatar style is set on its own, so either style can be given without the other.
        uiOptions?.avatarStyle?.toContainerStyle()?.run {
            loader.setAvatarContainerStyle(this)
        }
    }
}
