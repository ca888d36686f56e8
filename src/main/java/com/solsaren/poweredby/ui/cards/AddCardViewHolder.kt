package com.solsaren.poweredby.ui.cards

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * View Holder that simply holds a reference to its item view
 */
data class AddCardViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView)
