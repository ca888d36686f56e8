/*
 * Binds a list of education content items into RecyclerView rows, where each item has an optional
 * image, an optional title and an optional formatted description. The adapter keeps a list that
 * can be swapped out: updateData replaces it and redraws every row. onCreateViewHolder inflates
 * the row layout, and the view holder looks up and styles its views once. onBindViewHolder then
 * fills those views for each position, loading the icon through Glide or clearing it when the item
 * has no image.
 */
package com.solsaren.poweredby.ui.program_education

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fensalor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.solsaren.poweredby.core.extensions.setScaleMode
import com.solsaren.poweredby.databinding.DoshProgrammEducationItemContentBinding
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.model.FormattedText
import dosh.core.model.Image
import dosh.core.theme.PoweredByDoshFontStyle

/**
 * RecyclerViewAdapter for Program Education Content
 *
 **/
class EducationAlertListContentAdapter(
        private val context: Context,
        private var itemList: List<ProgramEducationContentItem>) : RecyclerView.Adapter<EducationAlertListContentAdapter.ProgramEducationViewHolder>() {

    /**
     * The row count follows whichever list is current, so it changes only after updateData
     * replaces the list.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Replaces the whole list and redraws every row, because no per-item difference is worked out.
     */
    fun updateData(data: List<ProgramEducationContentItem>) {
        this.itemList = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ProgramEducationViewHolder, position: Int) {
        val safeItem = itemList[position]
        // Rows are recycled, so the else branch cancels any pending Glide load and clears the
        // drawable and content description. Without it, a row for an item with no image would
        // still show the previous item's icon.
        safeItem.image?.let { itemImage ->
            viewHolder.programEducationIcon.setAccessibilityText(itemImage.accessibilityText)
            val builder: RequestBuilder<Drawable> = Glide.with(viewHolder.programEducationIcon)
                    .load(itemImage.url)
            // The scale mode is applied to the builder before into() starts the request, so it
            // takes effect for this load.
            builder.setScaleMode(itemImage.scalingMode)
            builder.into(viewHolder.programEducationIcon)
        } ?: run {
            Glide.with(viewHolder.programEducationIcon).clear(viewHolder.programEducationIcon)
            viewHolder.programEducationIcon.setImageDrawable(null)
            viewHolder.programEducationIcon.contentDescription = null
        }
        // A null title is turned into an empty string so that a recycled row never keeps the title
        // of the item it showed before.
        viewHolder.programEducationTitle.text = safeItem.title ?: ""
        viewHolder.programEducationDescription.setFormattedText(safeItem.description)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ProgramEducationViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.dosh_programm_education_item_content, viewGroup, false)
        return ProgramEducationViewHolder(view)
    }

    /**
     * Holds the data for one row; any of its fields may be null, and onBindViewHolder handles each
     * null case.
     */
    data class ProgramEducationContentItem(
            var image: Image?,
            var title: String?,
            var description: FormattedText?
    )

    class ProgramEducationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Colour and typeface are set once here, when the holder is created, rather than on every
         * bind.
         */
        private val binding = DoshProgrammEducationItemContentBinding.bind(itemView)
        val programEducationIcon: ImageView = binding.programEducationIcon
        val programEducationTitle: TextView = binding.programEducationTitle.apply {
            setTextColor { it.darkText }
            setTypeface(PoweredByDoshFontStyle.Bold)
        }
        val programEducationDescription: TextView = binding.programEducationDescription.apply {
            setTypeface(PoweredByDoshFontStyle.Regular)
        }
    }
}
