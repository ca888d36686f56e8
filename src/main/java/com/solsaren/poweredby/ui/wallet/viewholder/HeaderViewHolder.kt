/*
 * Fills a header row with the user's name, profile image and description. The constructor sets
 * colours and typefaces once, since they do not change per item. bind then shows the name and
 * loads the avatar only when their strings are non-empty. Whether the description shows is decided
 * on every bind from both strings together. createViewHolder inflates the header layout without
 * attaching it, leaving RecyclerView to add the row.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshPoweredbyAccountDetailsScreenHeaderBinding
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader
import com.solsaren.poweredby.ui.wallet.TransactionsListener
import dosh.core.model.Image
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder

internal class HeaderViewHolder(itemView: View) :
    GenericViewHolder<TransactionItemWrapper.Header, TransactionsListener>(itemView) {

    private val binding = DoshPoweredbyAccountDetailsScreenHeaderBinding.bind(itemView)

    val name: TextView = binding.userName
    val image: ImageView = binding.profileImage
    val description: TextView = binding.description

    init {
        name.setTextColor { darkText }
        name.setTypeface(PoweredByDoshFontStyle.Bold)

        description.setTextColor { mediumGray }
        description.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    override fun bind(wrapperItem: TransactionItemWrapper.Header, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)

        val userName = wrapperItem.userName
        if (!userName.isNullOrEmpty()) {
            name.visible()
            name.text = wrapperItem.userName
        }

        val imageUrl = wrapperItem.userProfileImage

        if (!imageUrl.isNullOrEmpty()) {
            image.visible()
            LogoImageLoader.loadAvatar(image, Image(imageUrl))
            // Clips drawing to the view's outline, so the loaded avatar takes the shape its
            // background or outline defines.
            image.clipToOutline = true
        }

        // The description is hidden only when both values are present but empty
        if ((userName != null && userName.isEmpty()) && (imageUrl != null && imageUrl.isEmpty())) {
            description.gone()
        } else {
            // For example, a null name with an empty image URL reaches this branch, so the
            // description is shown even though neither the name nor the image was made visible.
            description.visible()
            description.text = wrapperItem.description
        }
    }

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): HeaderViewHolder {
            val view = layoutInflater.inflate(
                R.layout.dosh_poweredby_account_details_screen_header,
                parent,
                false
            )
            return HeaderViewHolder(view)
        }
    }
}
