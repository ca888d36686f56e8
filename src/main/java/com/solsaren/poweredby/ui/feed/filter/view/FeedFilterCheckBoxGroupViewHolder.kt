/*
 * Shows one filter group as a title above a list of check boxes that each toggle on their own. The
 * item container is a RadioGroup, but RadioGroup only makes RadioButton children exclusive, so
 * check boxes placed in it do not uncheck each other. On each bind the container is emptied and
 * rebuilt from the wrapper's items. Each box writes its new state back into its item and reports
 * it to the listener.
 */
package com.solsaren.poweredby.ui.feed.filter.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedFilterGroupBinding
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.styles.DoshFeedFilterTitleStyle
import com.solsaren.poweredby.ui.feed.filter.FeedFilterItemWrapper
import com.solsaren.poweredby.ui.feed.filter.FeedFilterListener
import dosh.core.ui.common.adapter.GenericViewHolder

internal class FeedFilterCheckBoxGroupViewHolder(itemView: View) :
    GenericViewHolder<FeedFilterItemWrapper.CheckBoxGroup, FeedFilterListener>(itemView) {

    companion object {
        /**
         * attachToRoot is false, so parent only supplies layout params and the caller attaches the
         * view later.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = FeedFilterCheckBoxGroupViewHolder(
            layoutInflater.inflate(
                R.layout.dosh_feed_filter_group,
                parent,
                false
            )
        )
    }

    private val binding = DoshFeedFilterGroupBinding.bind(itemView)
    val title: TextView = binding.titleText
    val radioGroup: RadioGroup = binding.itemContainer

    init {
        (itemView as? ViewGroup)?.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        title.applyStyle(DoshFeedFilterTitleStyle)
    }

    override fun bind(wrapperItem: FeedFilterItemWrapper.CheckBoxGroup, listener: FeedFilterListener) {
        super.bind(wrapperItem, listener)

        val context = itemView.context

        title.text = wrapperItem.title

        // Clear previous check boxes
        radioGroup.removeAllViews()

        // Add check boxes to radio group
        for (item in wrapperItem.items) {
            val checkBox = AppCompatCheckBox(context)
            checkBox.text = item.title
            checkBox.isChecked = item.isChecked
            checkBox.styleButtonForFeedFilter()
            // The listener is attached after isChecked is set, so restoring the saved state is not
            // reported and only later toggles reach the listener.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                item.isChecked = isChecked
                listener.onOptionSelected(wrapperItem.id, item.id, isChecked)
            }

            checkBox.makeItFocusable()
            radioGroup.addView(checkBox)
        }
    }
}
