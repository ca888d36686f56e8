/*
 * Inflates the toolbar layout into this ConstraintLayout and fixes its size at full parent width
 * and the toolbarHeight dimension, whether params are set at construction or later by a parent.
 */
package com.fensalor.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.fensalor.R
import com.fensalor.databinding.BetterToolbarBinding
import org.koin.core.KoinComponent

class BetterToolbar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), KoinComponent {

    init {
        BetterToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.toolbarHeight)
        )
    }

    /**
     * Rewrites width and height on whatever params object arrives, mutating the caller's instance;
     * null passes through unchanged.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        params?.width = LayoutParams.MATCH_PARENT
        params?.height = resources.getDimensionPixelSize(R.dimen.toolbarHeight)
        super.setLayoutParams(params)
    }
}
