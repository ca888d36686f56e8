/*
 * Builds the enter animation for the search criteria feed layout. Start and end values are stored
 * under the same key with different numbers, so each captured view counts as changed.
 * createAnimator binds the layout to the end view and runs three animators together: the cancel
 * button fades in and slides in from the left, the search hint fades in, and the location field
 * fades in while sliding down from the search term row. When the whole set ends, the keyboard
 * opens. Each helper call puts its view at the first frame as soon as it is built, before the set
 * starts.
 */
package com.solsaren.poweredby.ui.feed.search

import android.animation.Animator
import android.animation.AnimatorSet
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import com.solsaren.poweredby.databinding.DoshSearchCriteriaFeedBinding
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import com.solsaren.poweredby.ui.utils.SpringInterpolator
import com.solsaren.poweredby.ui.utils.UiUtil
import dosh.core.theme.PoweredByDoshCommonColors

class OffersSearchEnterTransition() : Transition() {

    /**
     * The end state is tagged 1 and the start state 0. That difference makes the transition
     * produce an animator for the view.
     */
    override fun captureEndValues(transitionValues: TransitionValues?) {
        transitionValues?.values?.put("OffersSearchEnterTransition", 1f)
    }

    override fun captureStartValues(transitionValues: TransitionValues?) {
        transitionValues?.values?.put("OffersSearchEnterTransition", 0f)
    }

    /**
     * Returns null when there is no end view. Otherwise that view is assumed to be the root of the
     * search criteria feed layout.
     */
    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        var animatorSet: Animator? = null

        endValues?.view?.let { view ->

            val binding = DoshSearchCriteriaFeedBinding.bind(view)

            // The three animators keep their own delays and durations. The set ends with the
            // slowest one, the search hint at 130 + 320 = 450 ms.
            val finalAnimator = listOf(
                    cancelTextAnimator(binding),
                    searchFieldAnimator(binding),
                    locationFieldAnimator(binding)
            )

            animatorSet = AnimatorSet().apply {
                playTogether(finalAnimator)

                addListener(object : AbstractAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        handleAnimationEnd(binding)
                    }
                })
            }
        }

        return animatorSet
    }

    /**
     * This runs once per set, only after every part has finished, so the keyboard opens on a
     * layout that is fully shown.
     */
    private fun handleAnimationEnd(binding: DoshSearchCriteriaFeedBinding) {
        // Focus the search term field while it is empty, otherwise the location field
        val viewForKeyboard =
                binding.searchTermFieldEditText
                        .takeIf { it.text?.length == 0 }
                        ?: binding.searchLocationFieldEditText

        UiUtil.showKeyboard(viewForKeyboard)
    }

    /**
     * With a -20 dp offset and toOriginalPosition true, the button starts 20 dp left of its place
     * and ends at zero. The fade runs over the same 300 ms.
     */
    private fun cancelTextAnimator(binding: DoshSearchCriteriaFeedBinding): Animator {
        val cancelTextView = binding.cancelButton

        return AnimatorSet().apply {
            playTogether(
                    SearchAnimatorHelper.createAlphaAnimator(cancelTextView, false),
                    SearchAnimatorHelper.createTranslateAnimatorX(cancelTextView, (-20).getDp(), true)
            )
            duration = 300L
        }
    }

    private fun searchFieldAnimator(binding: DoshSearchCriteriaFeedBinding): Animator {
        // The hint goes from transparent to the silver chalice colour. It starts after the
        // location field's 80 ms delay.
        return SearchAnimatorHelper.createHintColorAnimator(binding.searchTermFieldEditText, false, PoweredByDoshCommonColors.SILVER_CHALICE.nativeColor)
                .apply {
                    startDelay = 130L
                    duration = 320L
                }
    }

    /**
     * The offset is measured from the laid-out tops when the animator is built. For example, tops
     * of 0 and 56 px give -56 px: the field starts on the search term row and drops into place.
     */
    private fun locationFieldAnimator(binding: DoshSearchCriteriaFeedBinding): Animator {
        val locationView = binding.searchLocationField

        return AnimatorSet().apply {
            playTogether(
                    SearchAnimatorHelper.createAlphaAnimator(locationView, false),
                    SearchAnimatorHelper.createTranslateAnimatorY(locationView, binding.searchTermField.top - locationView.top, true)
            )

            startDelay = 80L
            duration = 300L
            interpolator = SpringInterpolator(0.8f)
        }
    }
}
