/*
 * Shows a modal that explains boosts and styles its text and button in code once the view exists.
 * The view model comes from the factory passed to the constructor. Each time the view is created,
 * the fragment reports through that view model that the screen was shown. The button closes the
 * screen by passing a back press to the host activity.
 */
package com.solsaren.poweredby.ui.boost

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshBoostEducationBinding
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import dosh.core.theme.PoweredByDoshFontStyle

class BoostEducationFragment(private val viewModelFactory: ViewModelProvider.Factory) :
    ModalFragment<DoshBoostEducationBinding>() {

    /**
     * The view model is created lazily through the supplied factory on first access, which happens
     * at the onShown call in onViewCreated.
     */
    private val boostEducationViewModel: BoostEducationViewModel by viewModels { viewModelFactory }

    override val contentLayout: Int
        get() = R.layout.dosh_boost_education

    override fun bindView(view: View): DoshBoostEducationBinding =
        DoshBoostEducationBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            educationContent.setTextColor { header }
            educationContent.setTypeface(PoweredByDoshFontStyle.Bold)
            educationContent.setTextSize(16f)

            educationHeader.setTextColor { darkText }
            educationHeader.setTypeface(PoweredByDoshFontStyle.Medium)
            educationHeader.setTextSize(26f)

            description.setTextColor { mediumGray }
            description.setTypeface(PoweredByDoshFontStyle.Regular)
            description.setTextSize(14f)

            offersButton.applyStyle(PrimaryButtonStyle())
            // The activity is null when the fragment is detached, and in that case a click does
            // nothing.
            offersButton.setOnClickListener { activity?.onBackPressed() }
            // This runs on every view creation, so a recreated view dispatches the shown action
            // again.
            boostEducationViewModel.onShown()
        }
    }
}
