/*
 * Share button view that inflates its layout into itself and lets callers set the label, its
 * color, the click action and the icon, and toggle two groups: the button row and a title,
 * description and divider block. Each call finds its views by id and throws if one is missing.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fensalor.R
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible

class ShareButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    init {
        inflate(context, R.layout.dosh_share_button, this)
    }

    /**
     * Hides only the icon; setting isShareButtonVisible to true shows it again along with the rest
     * of the row.
     */
    fun hideShareIcon() {
        findViewById<ImageView>(R.id.shareButtonIcon)!!.gone()
    }

    fun setOnShareButtonClickListener(onClick: () -> Unit) {
        findViewById<FrameLayout>(R.id.shareButtonFrame)!!.setOnClickListener { onClick() }
    }

    fun updateShareButtonText(shareText: String) {
        findViewById<TextView>(R.id.shareButtonText)!!.text = shareText
    }

    /**
     * Expects a color resource id, which ContextCompat resolves against this view's context into a
     * color int.
     */
    fun updateShareButtonTextColor(@ColorRes colorRes: Int) {
        findViewById<TextView>(R.id.shareButtonText)!!.setTextColor(
            ContextCompat.getColor(
                context,
                colorRes
            )
        )
    }

    /**
     * The initial value skips the setter, so the three views keep the layout's visibility until
     * this is first assigned.
     */
    var isShareDescriptionVisible = false
        set(value) {
        field = value
        if (value) {
            findViewById<View>(R.id.shareBottomDivider)!!.visible()
            findViewById<TextView>(R.id.shareTitle)!!.visible()
            findViewById<TextView>(R.id.shareDescription)!!.visible()
        } else {
            findViewById<View>(R.id.shareBottomDivider)!!.gone()
            findViewById<TextView>(R.id.shareTitle)!!.gone()
            findViewById<TextView>(R.id.shareDescription)!!.gone()
        }
    }

    /**
     * Like the flag above, the default is not pushed to the views; any assignment toggles frame,
     * text and icon together.
     */
    var isShareButtonVisible = true
        set(value) {
            field = value
            if (value) {
                findViewById<FrameLayout>(R.id.shareButtonFrame)!!.visible()
                findViewById<TextView>(R.id.shareButtonText)!!.visible()
                findViewById<ImageView>(R.id.shareButtonIcon)!!.visible()
            } else {
                findViewById<FrameLayout>(R.id.shareButtonFrame)!!.gone()
                findViewById<TextView>(R.id.shareButtonText)!!.gone()
                findViewById<ImageView>(R.id.shareButtonIcon)!!.gone()
            }
        }

}
