/*
 * Builds the exit animation that reverses the enter one. The view being removed fades its cancel
 * button, search hint and location field out. Afterwards the whole layout is set to INVISIBLE. It
 * uses the androidx Visibility class instead of the framework Transition, so it only works with
 * androidx transitions. The fades are shorter than the slides, so parts vanish before their
 * movement finishes.
 */
package com.solsaren.poweredby.ui.feed.search

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionValues
import androidx.transition.Visibility
import com.solsaren.poweredby.databinding.DoshSearchCriteriaFeedBinding
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import dosh.core.theme.PoweredByDoshCommonColors

class OffersSearchReturnTransition() : Visibility() {

    init {
        // MODE_OUT restricts this transition to views that disappear. onAppear is left at its
        // default.
        mode = MODE_OUT
    }

    /**
     * The view taken from startValues is bound, not the view parameter. If there are no start
     * values, no animator is made.
     */
    override fun onDisappear(sceneRoot: ViewGroup?, view: View?, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        return startValues?.view?.let { viewToTransition ->
            val binding = DoshSearchCriteriaFeedBinding.bind(viewToTransition)

            val finalAnimator = listOf(
                    cancelTextAnimator(binding),
                    searchFieldAnimator(binding),
                    locationFieldAnimator(binding)
            )

            AnimatorSet().also { set ->
                set.playTogether(finalAnimator)
                // Once every part has finished, hiding the root keeps it gone even though the
                // alpha changes were made on child views only.
                set.addListener(object : AbstractAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        viewToTransition.visibility = View.INVISIBLE
                    }
                })
            }
        }
    }

    private fun cancelTextAnimator(binding: DoshSearchCriteriaFeedBinding): Animator {
        val cancelTextView = binding.cancelButton

        return AnimatorSet().apply {
            playTogether(
                    SearchAnimatorHelper.createAlphaAnimator(cancelTextView, true).apply { duration = 170L },
                    SearchAnimatorHelper.createTranslateAnimatorX(cancelTextView, (-20).getDp(), false).apply { duration = 300L }
            )
        }
    }

    private fun searchFieldAnimator(binding: DoshSearchCriteriaFeedBinding): Animator {
        return SearchAnimatorHelper.createHintColorAnimator(binding.searchTermFieldEditText, true, PoweredByDoshCommonColors.SILVER_CHALICE.nativeColor).apply { duration = 110L }
    }

    private fun locationFieldAnimator(binding: DoshSearchCriteriaFeedBinding): Animator {
        val locationView = binding.searchLocationField

        return AnimatorSet().apply {
            playTogether(
                    SearchAnimatorHelper.createAlphaAnimator(locationView, true).apply { duration = 110L },
                    SearchAnimatorHelper.createTranslateAnimatorY(locationView, binding.searchTermField.top - locationView.top, false).apply { duration = 300L }
            )
        }
    }
}
