/*
 * Shows a modal where the user types a spend amount for the selected offer and sends it to the
 * feed as an offset from the offer's minimum. MoneyFormatter watches the text field and calls
 * onAmountChanged, which resets out-of-range entries to the offer's bounds and otherwise stores
 * amount minus minimum in the view model's progress. The keyboard's done action and the submit
 * button both call onAmountChangeFinished on the view model and then dismiss. onViewCreated must
 * set the deep link and run initValue before setupViews, so the bounds are known before the
 * formatter starts reporting amounts.
 */
package com.solsaren.poweredby.ui.feed.calculator

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshCashBackCalculatorAmountModalFragmentBinding
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.poweredby.ui.common.money.MoneyFormatter
import com.solsaren.poweredby.ui.utils.UiUtil
import dosh.core.extensions.update
import dosh.core.theme.PoweredByDoshFontStyle
import java.math.BigDecimal
import java.util.Locale

internal class CashBackCalculatorAmountModalFragment(private val viewModelFactory: ViewModelProvider.Factory) : ModalFragment<DoshCashBackCalculatorAmountModalFragmentBinding>(), MoneyFormatter.Listener {

    private val viewModel: CashBackCalculatorAmountViewModel by viewModels { viewModelFactory }
    private val args: CashBackCalculatorAmountModalFragmentArgs by navArgs()

    private var _modalBinding: DoshCashBackCalculatorAmountModalFragmentBinding? = null
    /**
     * Throws if read before onViewCreated has stored the binding.
     */
    private val modalBinding get() = _modalBinding!!
    private lateinit var moneyFormatter: MoneyFormatter
    /**
     * Whole-unit bounds taken from the offer in initValue; both stay 0 until then.
     */
    private var offerMinValue = 0
    private var offerMaxValue = 0

    override val contentLayout = R.layout.dosh_cash_back_calculator_amount_modal_fragment
    override fun bindView(view: View) = DoshCashBackCalculatorAmountModalFragmentBinding.bind(view)
    override val topLeftLabelString: String get() = getString(dosh.core.R.string.dosh_cash_back_calculator_modal_cancel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _modalBinding = DoshCashBackCalculatorAmountModalFragmentBinding.bind(view)
        viewModel.feedActionDeepLink = args.feedNavigationDeepLink
        initValue()
        setupViews()
        onContentSetupFinished(view)
    }

    private fun initValue() {
        args.selectedOffer.run {
            // Integer division drops any fraction, for example an amount of 2550 with a
            // scaleFactor of 100 gives 25.
            offerMinValue = this.minSpend.amount / this.minSpend.scaleFactor
            offerMaxValue = this.maxSpend.amount / this.maxSpend.scaleFactor
        }
    }

    /**
     * Setup views
     */
    private fun setupViews() {
        with(modalBinding) {
            enterAmountLabel.setTextColor { header }
            enterAmountLabel.setTypeface(PoweredByDoshFontStyle.Medium)
            amountEdittext.setTypeface(PoweredByDoshFontStyle.Regular)
            // The keyboard action ends entry the same way the submit button does; returning true
            // marks the action as handled.
            amountEdittext.setOnEditorActionListener { _, _, _ ->
                viewModel.onAmountChangeFinished()
                dismiss()
                return@setOnEditorActionListener true
            }

            // Formats the field for US currency with 0 as the third argument and reports each
            // change back to this fragment through its listener.
            moneyFormatter = MoneyFormatter(amountEdittext, Locale.US, 0, true)
            moneyFormatter.listener = this@CashBackCalculatorAmountModalFragment
            UiUtil.showKeyboard(amountEdittext)

            // The button is bound only while a context is present.
            context?.run {
                amountEdittext.setTextColor { header }
                submitButton.bind(getString(R.string.dosh_next)) {
                    viewModel.onAmountChangeFinished()
                    dismiss()
                }
            }
        }
    }

    /**
     * With a minimum of 10 and a maximum of 100, an entry of 150 is reset to 100 and an entry of 5
     * is reset to 10; neither updates progress on that call.
     */
    override fun onAmountChanged(amount: BigDecimal?) {
        amount?.apply {

            if (this > BigDecimal.valueOf(offerMaxValue.toLong())) {
                moneyFormatter.setAmount(BigDecimal.valueOf(offerMaxValue.toLong()))
                return
            } else if (this < BigDecimal.valueOf(offerMinValue.toLong())) {
                moneyFormatter.setAmount(BigDecimal.valueOf(offerMinValue.toLong()))
                return
            }
        }
        // In range, 40 becomes progress 30. A null amount gives the minimum, so progress is 0, and
        // any fraction is dropped by toInt.
        viewModel.progress.update((amount?.toInt() ?: offerMinValue) - offerMinValue)
    }

    override fun onDismissed() {
        super.onDismissed()
        hideKeyboard()
    }

    override fun onKeyboardVisibilityChanged(isOpen: Boolean, keyboardSize: Int) {
        super.onKeyboardVisibilityChanged(isOpen, keyboardSize)
        // Bottom padding equal to the keyboard height keeps the modal content above the keyboard,
        // and it is reset to 0 when the keyboard closes.
        rootBinding.modalConstraintLayout.setPadding(0, 0, 0, if (isOpen) keyboardSize else 0)
    }

}
