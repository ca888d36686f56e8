/*
 * Caps the height of the terms text so that it fits in the bottom sheet alongside the sheet's
 * other parts, once the sheet has a measured size. It is registered as a pre-draw listener on the
 * measured view. On its first callback it removes itself and reads sizes from the fragment's root
 * and content bindings. It subtracts the fixed parts from the sheet height and sets the result as
 * the text view's maxHeight. Then it tells the fragment that content setup is finished.
 */
package com.solsaren.poweredby.ui.cardlinking

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver.OnPreDrawListener
import com.solsaren.poweredby.ui.common.styles.ButtonStyle

class LinkCardAfterMeasuredListener constructor(
    private val measuredView: View,
    private val proceedWithCurrentFrame: Boolean,
    private val fragment: LinkCardFragment,
    private val view: View
) : OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Unregistering first makes this run once only; otherwise every later pre-draw would
        // recompute the height and call onContentSetupFinished again.
        measuredView.viewTreeObserver.removeOnPreDrawListener(this)
        val bottomSheetWidth = measuredView.width
        val bottomSheetHeight = measuredView.height
        // The !! throws if the fragment's root binding is null, so this listener must fire while
        // that binding is set.
        val navBarLayout = fragment.rootBinding!!.navBarLayout
        val slidableLayout = fragment.rootBinding!!.slidableLayout
        val iconsLayout = fragment.binding.iconsLayout
        val mainContainer = fragment.binding.mainContainer
        val entryFieldContainer = fragment.binding.entryFieldContainer
        val lockedAddCardButton = fragment.binding.lockedAddCardButton

        // Any view whose layout params are not MarginLayoutParams counts as having zero margins in
        // the sums below.
        val defaultMargin = 0

        val navHeight = navBarLayout.height
        val navTopMargin = (navBarLayout.layoutParams as? MarginLayoutParams)?.topMargin
            ?: defaultMargin
        val navBottomMargin = (navBarLayout.layoutParams as? MarginLayoutParams)?.bottomMargin
            ?: defaultMargin
        // The nav header counts its full outer height, with its top and bottom margins added.
        val navHeaderHeight = navTopMargin + navBottomMargin + navHeight

        val slidableTopMargin = (slidableLayout.layoutParams as? MarginLayoutParams)?.topMargin
            ?: defaultMargin
        val slidableBottomMargin =
            (slidableLayout.layoutParams as? MarginLayoutParams)?.bottomMargin
                ?: defaultMargin
        val slidableMargins = slidableTopMargin + slidableBottomMargin
        val slidablePaddingHeight = slidableLayout.paddingTop + slidableLayout.paddingBottom
        // Only the slidable layout's margins and padding are counted here, not its own height,
        // since it wraps the content measured below.
        val slidableContainerHeight = slidableMargins + slidablePaddingHeight

        val iconsTopMargin = (iconsLayout.layoutParams as? MarginLayoutParams)?.topMargin
            ?: defaultMargin
        val iconsBottomMargin = (iconsLayout.layoutParams as? MarginLayoutParams)?.bottomMargin
            ?: defaultMargin
        val iconsHeight = iconsLayout.height + iconsTopMargin + iconsBottomMargin

        val mainContainerMargins =
            ((mainContainer.layoutParams as? MarginLayoutParams)?.topMargin
                ?: defaultMargin) + ((mainContainer.layoutParams as? MarginLayoutParams)?.bottomMargin
                ?: defaultMargin)

        val entryFieldHeight = entryFieldContainer.height
        val entryFieldTopMargin =
            (entryFieldContainer.layoutParams as? MarginLayoutParams)?.topMargin
                ?: defaultMargin
        val entryFieldBottomMargin =
            (entryFieldContainer.layoutParams as? MarginLayoutParams)?.bottomMargin
                ?: defaultMargin
        val entryFieldContainerHeight =
            entryFieldHeight + entryFieldTopMargin + entryFieldBottomMargin

        val lockButtonTopMargin =
            (lockedAddCardButton.layoutParams as? MarginLayoutParams)?.topMargin
                ?: defaultMargin

        val lockButtonBottomMargin =
            (lockedAddCardButton.layoutParams as? MarginLayoutParams)?.bottomMargin
                ?: defaultMargin
        val lockButtonMargins = lockButtonTopMargin + lockButtonBottomMargin

        // Example: a 1000 sheet minus a nav header of 100, a slidable of 40, icons of 80, main
        // margins of 20, an entry field of 200 and a button of 60 including margins gives a max
        // height of 500.
        val maxTOSHeight =
            bottomSheetHeight - navHeaderHeight - slidableContainerHeight - iconsHeight - mainContainerMargins - entryFieldContainerHeight - (ButtonStyle.HEIGHT + lockButtonMargins)

        fragment.binding.tosTextView.maxHeight = maxTOSHeight

        fragment.onContentSetupFinished(view)
        // Under the OnPreDrawListener contract, returning false cancels drawing of the current
        // frame, while true lets it proceed.
        return proceedWithCurrentFrame
    }
}
