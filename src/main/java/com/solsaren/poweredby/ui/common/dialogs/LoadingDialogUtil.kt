/*
 * Keeps at most one loading dialog per tag. updateLoading adds a full-screen, non-cancelable
 * dialog when loading starts and none is found under the tag, and dismisses the found one when
 * loading ends. The dialog shows a dot loading animation sized from resources and coloured with
 * the theme's primary colour.
 */
package com.solsaren.poweredby.ui.common.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFullscreenLoadingSpinnerLayoutBinding
import dosh.core.theme.PoweredByDoshTheme

/** Shows, under the caller's tag, one full-screen loading dialog while loading, and dismisses it after. */
class LoadingDialogUtil {

    fun updateLoading(isLoading: Boolean, activity: FragmentActivity, tag: String) {
        val fragmentManager = activity.supportFragmentManager
        // After the state is saved a fragment transaction would throw, so the whole update is
        // skipped.
        if (fragmentManager.isStateSaved) return
        val shown = fragmentManager.findFragmentByTag(tag) as? LoadingDialogFragment
        if (isLoading && shown == null) {
            // showNow commits at once, so a call right after finds this dialog by tag and adds no
            // second one.
            LoadingDialogFragment().showNow(fragmentManager, tag)
        } else if (!isLoading) {
            shown?.dismissAllowingStateLoss()
        }
    }

    class LoadingDialogFragment : DialogFragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Back presses and outside taps leave the dialog up until updateLoading is called with
            // false.
            isCancelable = false
            setStyle(STYLE_NO_FRAME, R.style.DoshDialog_FullScreen)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = DoshFullscreenLoadingSpinnerLayoutBinding.inflate(inflater, container ?: android.widget.FrameLayout(inflater.context))
            binding.loadingIndicator.setup(
                resources.getDimensionPixelSize(R.dimen.dosh_dot_animation_diameter_medium),
                PoweredByDoshTheme.getPoweredByDoshTheme(inflater.context).palette.primary.nativeColor
            )
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return binding.root
        }
    }
}
