/*
 * Builds the text pages of a ViewPager directly, without fragments. Each page is inflated from a
 * layout and filled with a title string and formatted subtitle from one pair in descriptionData.
 * The inflated view itself is the key the pager tracks, which is why isViewFromObject compares by
 * equality and destroyItem removes that same view.
 */
package com.solsaren.poweredby.ui.onboarding.education

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.fensalor.R
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.model.FormattedText
import dosh.core.theme.PoweredByDoshFontStyle

import kotlin.Pair

class DescriptionAdapter(
    context: Context,
    private val descriptionData: List<Pair<String?, FormattedText?>>
) : PagerAdapter() {

    private val layoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = descriptionData.size

    /**
     * This works because instantiateItem returns the page view as its key object.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = view == any

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // The view is inflated without attaching and then added by hand, so that it joins the
        // container exactly once.
        val view = layoutInflater.inflate(
            R.layout.dosh_educational_alert_description_item, collection, false
        )
        collection.addView(view)
        
        val item = descriptionData[position]

        // The safe call skips styling if the layout lacks this id; a null first value leaves the
        // title empty.
        view.findViewById<TextView>(dosh.core.R.id.title)?.apply {
            text = item.first

            setTextColor { header }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }

        // Subtitle text comes from the pair's second value and may be null.
        view.findViewById<TextView>(R.id.subtitle)?.apply {
            setFormattedText(item.second)

            setTextColor { mediumGray }
            setTypeface(PoweredByDoshFontStyle.Regular)
        }
        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, any: Any) {
        (any as? View)?.let {
            collection.removeView(it)
        }
    }
}
