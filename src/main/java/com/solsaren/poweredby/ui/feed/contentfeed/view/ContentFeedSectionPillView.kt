package com.solsaren.poweredby.ui.feed.contentfeed.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.model.feed.ContentFeedSectionPill

/**
 * The small pill next to a section title: its text on a rounded background, both in the pill's
 * colours. No pill hides the view.
 */
class ContentFeedSectionPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setPadding(8.getDp(), 2.getDp(), 8.getDp(), 2.getDp())
    }

    fun bind(pill: ContentFeedSectionPill?) {
        if (pill == null) {
            gone()
            return
        }
        visible()
        text = pill.text
        setTextColor(pill.textColor.color(context))
        background = GradientDrawable().apply {
            cornerRadius = 10.getDp().toFloat()
            setColor(pill.backgroundColor.color(context))
        }
    }
}
