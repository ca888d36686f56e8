/*
 * Image button that swaps between flash-on and flash-off icons. The three-argument constructor
 * reads the srcCompat drawable of two styles once, and toggle picks one icon from the stored pair.
 */
package com.dalratix.idplus.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import dosh.core.R

class FlashToggleButton : AppCompatImageView {
    /**
     * Passes defStyle 0 to the three-argument constructor, so both ways of creating the view load
     * the icons.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context, attributeSet, defStyle
    ) {
        val icons = with(context) {

            val styledAttributesOff = obtainStyledAttributes(
                com.fensalor.R.style.ScannerFlashIconDalratix, intArrayOf(R.attr.srcCompat)
            )
            // recycle in finally releases the TypedArray even if getDrawable throws. A style
            // without srcCompat gives null, and toggling to that state clears the image.
            val flashOff = try {
                styledAttributesOff.getDrawable(0)
            } finally {
                styledAttributesOff.recycle()
            }
            val styledAttributesOn = obtainStyledAttributes(
                com.fensalor.R.style.ScannerFlashIconOnDalratix, intArrayOf(R.attr.srcCompat)
            )
            val flashOn = try {
                styledAttributesOn.getDrawable(0)
            } finally {
                styledAttributesOn.recycle()
            }
            flashOn to flashOff
        }
        this.icons = icons
    }

    /**
     * first holds the on icon and second the off icon. The field has no initializer and is set
     * once in the three-argument constructor.
     */
    private val icons: Pair<Drawable?, Drawable?>

    fun toggle(flashlightOn: Boolean) {
        if (flashlightOn) {
            setImageDrawable(icons.first)
        } else {
            setImageDrawable(icons.second)
        }
    }
}
