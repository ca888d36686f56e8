/*
 * Activity that shows a sample of the theme's fonts, color swatches and button styles. onCreate
 * sets the theme and title, inflates the view binding, then runs bindFonts, bindColors and
 * applyStyles, all of which read the binding and so must run after it is assigned. The action
 * bar's up button acts as back navigation through onOptionsItemSelected.
 */
package com.solsaren.poweredby.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.solsaren.poweredby.databinding.ActivityPoweredByMainBinding
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonNanoStyle
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import dosh.core.R
import dosh.core.theme.PoweredByDoshFontStyle

internal class PoweredByMainActivity : AppCompatActivity() {

    /**
     * Assigned only in onCreate; calling the bind or style helpers before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPoweredByMainBinding

    /**
     * Regular and disabled buttons get the same style type, each with its own new instance, so any
     * visual difference between them comes from the views themselves.
     */
    private fun applyStyles() {
        with(binding.button) { applyStyle(PrimaryButtonStyle()) }
        with(binding.disabledButton) { applyStyle(PrimaryButtonStyle()) }
        with(binding.nanoButton) { applyStyle(PrimaryButtonNanoStyle()) }
        with(binding.disabledNanoButton) { applyStyle(PrimaryButtonNanoStyle()) }
    }

    private fun bindColors() {
        // Each swatch view takes its background from the member picked in the lambda, so every
        // swatch matches the label of the same name that bindFonts styles.
        with(binding.headerColor) { setBackgroundColor { header } }
        with(binding.primaryColor) { setBackgroundColor { primary } }
        with(binding.interactiveColor) { setBackgroundColor { interactive } }
        with(binding.lightGrayColor) { setBackgroundColor { lightGray } }
        with(binding.mediumGrayColor) { setBackgroundColor { mediumGray } }
        with(binding.darkGrayColor) { setBackgroundColor { darkGray } }
        with(binding.darkTextColor) { setBackgroundColor { darkText } }
    }

    private fun bindFonts() {
        // Titles, the toolbar and button labels use Bold, color labels use Regular, and each
        // weight sample gets its own weight.
        with(binding.primaryTitleLabel) { setTypeface(PoweredByDoshFontStyle.Bold) }
        with(binding.grayTitleLabel) { setTypeface(PoweredByDoshFontStyle.Bold) }

        with(binding.fontLabel) { setTypeface(PoweredByDoshFontStyle.Bold) }
        with(binding.toolbarLabel) { setTypeface(PoweredByDoshFontStyle.Bold) }
        with(binding.boldFontLabel) { setTypeface(PoweredByDoshFontStyle.Bold) }
        with(binding.lightFontLabel) { setTypeface(PoweredByDoshFontStyle.Light) }
        with(binding.mediumFontLabel) { setTypeface(PoweredByDoshFontStyle.Medium) }
        with(binding.regularFontLabel) { setTypeface(PoweredByDoshFontStyle.Regular) }

        with(binding.headerColorLabel) { setTypeface(PoweredByDoshFontStyle.Regular) }
        with(binding.primaryColorLabel) { setTypeface(PoweredByDoshFontStyle.Regular) }
        with(binding.interactiveColorLabel) { setTypeface(PoweredByDoshFontStyle.Regular) }
        with(binding.lightGrayColorLabel) { setTypeface(PoweredByDoshFontStyle.Regular) }
        with(binding.mediumGrayColorLabel) { setTypeface(PoweredByDoshFontStyle.Regular) }
        with(binding.darkGrayColorLabel) { setTypeface(PoweredByDoshFontStyle.Regular) }
        with(binding.darkTextColorLabel) { setTypeface(PoweredByDoshFontStyle.Regular) }

        with(binding.buttonLabel) { setTypeface(PoweredByDoshFontStyle.Bold) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Setting the theme before super.onCreate makes it apply when the window and views are
        // created.
        setTheme(R.style.Theme_AppCompat_Light)
        setTitle(R.string.dosh_theme_activity_title)
        super.onCreate(savedInstanceState)
        binding = ActivityPoweredByMainBinding.inflate(layoutInflater).also { binding ->
            setContentView(binding.root)
        }
        bindFonts()
        bindColors()
        applyStyles()
        // The action bar can be null when the theme has none, and then this setup is skipped;
        // passing null as the indicator falls back to the theme's default up arrow.
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(null)
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The up button reports android.R.id.home; it is handled as back and returns true to mark
        // the event consumed, while other items go to the default handling.
        return if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(menuItem)
        }
    }
}
