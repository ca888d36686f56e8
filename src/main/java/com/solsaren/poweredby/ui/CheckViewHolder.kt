/*
 * Binds one Check to a checklist row. The constructor looks up the row's views once and styles
 * them from the theme. bind then sets the text, status icon, spinner and error line for the
 * check's status. Every status icon is set through updateStatusIconWith, which also hides the
 * spinner, so a row shows either the spinner or an icon. Tapping an enabled row opens
 * PoweredByMainActivity.
 */
package com.solsaren.poweredby.ui

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fensalor.R
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

internal class CheckViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val checkStatusText: TextView
    private val checkErrorText: TextView
    private val checkStatusIcon: ImageView
    private val checkStatusLoading: ProgressBar

    init {
        checkStatusText = itemView.findViewById<TextView>(R.id.checkStatusText)!!
        checkErrorText = itemView.findViewById<TextView>(R.id.checkErrorText)!!
        checkStatusIcon = itemView.findViewById<ImageView>(R.id.checkStatusIcon)!!
        checkStatusLoading = itemView.findViewById<ProgressBar>(R.id.checkStatusLoading)!!

        checkStatusText.setTextColor { palette -> palette.darkText }
        checkStatusText.setTypeface(PoweredByDoshFontStyle.Medium)

        checkErrorText.setTextColor { palette -> palette.darkText }
        checkErrorText.setTypeface(PoweredByDoshFontStyle.Regular)

        // SRC_IN tints the spinner's drawable with the palette's medium gray while keeping its
        // shape.
        checkStatusLoading.indeterminateDrawable.setColorFilter(
            PorterDuffColorFilter(
                PoweredByDoshTheme.getPoweredByDoshTheme(itemView.context).palette.mediumGray.nativeColor,
                PorterDuff.Mode.SRC_IN
            )
        )
    }

    fun bind(check: Check) {
        checkStatusText.text = check.message

        // Rows are recycled, so the error line is hidden for every non-error status and shown
        // again only for an Error with a non-empty message.
        if (check.status !is CheckStatus.Error) checkErrorText.visibility = View.GONE
        if (check.status == CheckStatus.Loading) {
            checkStatusLoading.visibility = View.VISIBLE
            // Clearing the icon keeps an earlier status icon from showing next to the spinner on a
            // reused row.
            checkStatusIcon.setImageDrawable(null)
        } else if (check.status == CheckStatus.Success) {
            updateStatusIconWith(R.drawable.dosh_ic_status_success)
        } else if (check.status is CheckStatus.Error) {
            if (check.status.message.isNotEmpty()) {
                checkErrorText.visibility = View.VISIBLE
                checkErrorText.text = check.status.message
            }
            updateStatusIconWith(R.drawable.dosh_ic_status_error)
        } else if (check.status is CheckStatus.Warning) {
            updateStatusIconWith(R.drawable.dosh_ic_status_warning)
        }

        // A disabled view does not perform clicks, so JWT rows ignore the listener set below;
        // other types keep whatever enabled state the view already had.
        when (check.type) {
            CheckType.THEME -> itemView.isEnabled = true
            CheckType.JWT -> itemView.isEnabled = false
            else -> Unit
        }

        itemView.setOnClickListener {
            launchThemeActivity(itemView.context)
        }
    }

    private fun launchThemeActivity(context: Context) {
        val intent = Intent(context, PoweredByMainActivity::class.java)
        // NEW_TASK is needed because the activity is started from the application context, which
        // has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.applicationContext.startActivity(intent)
    }

    private fun updateStatusIconWith(@DrawableRes checkResId: Int) {
        checkStatusLoading.visibility = View.INVISIBLE
        checkStatusIcon.setImageDrawable(
            ContextCompat.getDrawable(itemView.context, checkResId)
        )
    }
}
