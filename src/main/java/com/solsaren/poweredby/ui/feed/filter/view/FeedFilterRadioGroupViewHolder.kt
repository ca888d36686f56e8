/*
 * Shows one filter group as a title above one radio button per item, rebuilt from scratch on each
 * bind. The children are RadioButtons inside a RadioGroup, so the group keeps at most one of them
 * checked as the user picks. Unchecking the previous choice fires that button's listener with
 * false. Each button copies its state into its item and passes it to the listener with the group
 * id and option id.
 */
package com.solsaren.poweredby.ui.feed.filter.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedFilterGroupBinding
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.styles.DoshFeedFilterTitleStyle
import com.solsaren.poweredby.ui.feed.filter.FeedFilterItemWrapper
import com.solsaren.poweredby.ui.feed.filter.FeedFilterListener
import dosh.core.ui.common.adapter.GenericViewHolder

internal class FeedFilterRadioGroupViewHolder(itemView: View) :
    GenericViewHolder<FeedFilterItemWrapper.RadioGroup, FeedFilterListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = FeedFilterRadioGroupViewHolder(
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

    override fun bind(wrapperItem: FeedFilterItemWrapper.RadioGroup, listener: FeedFilterListener) {
        super.bind(wrapperItem, listener)

        val context = itemView.context

        title.text = wrapperItem.title

        // Clear previous radio buttons
        radioGroup.removeAllViews()

        // Add radio buttons to radio group
        for ((index, radioItem) in wrapperItem.items.withIndex()) {
            val radioButton = AppCompatRadioButton(context)
            // RadioGroup tracks the checked child by view id. The item's index gives ids 0, 1, 2
            // and so on, unique within this group.
            radioButton.id = index
            radioButton.text = radioItem.title
            radioButton.isChecked = radioItem.isChecked
            radioButton.styleButtonForFeedFilter()

            // Set after isChecked so the initial state is not reported as a selection.
            radioButton.setOnCheckedChangeListener { _, isChecked ->
                radioItem.isChecked = isChecked
                listener.onOptionSelected(wrapperItem.id, radioItem.id, isChecked)
            }

            radioButton.makeItFocusable()
            radioGroup.addView(radioButton)
        }
    }
}
