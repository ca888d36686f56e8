/*
 * Shows an interstitial screen with a title, one or two logos, prefix and suffix text, and either
 * a list of rules or terms-of-service text, all driven by LiveData from
 * OfferInterstitialViewModel. The UI model observer fills the views. When rules content arrives,
 * loadContent inflates one row per rule, tags each row with a RuleCheckViewHolder, and once per
 * fragment starts a sequential animator set: prefix, then each rule, then suffix, then either the
 * confirm button or a plain pause. The end of that set is reported back to the view model. The
 * binding is only valid between onCreateView and onDestroyView, and onDestroyView cancels pending
 * animators before clearing it.
 */
package com.solsaren.poweredby.ui.brand.interstitials

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.fensalor.R
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.databinding.DoshBrandInterstitialBinding
import com.solsaren.poweredby.databinding.DoshBrandInterstitialRuleItemBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.DoshLogoImageView
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setColorFilter
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import com.solsaren.poweredby.ui.utils.PendingTaskManager
import com.solsaren.poweredby.ui.utils.SpringInterpolator
import com.solsaren.poweredby.ui.utils.WindowInsetsHelper
import com.solsaren.poweredby.utils.SystemUiHelper
import dosh.core.extensions.isSDK
import dosh.core.model.UrlAction
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

/**
 * The only constructor takes the factory, so there is no no-argument constructor and the platform
 * cannot recreate this fragment by itself. A FragmentFactory that supplies the factory is needed
 * when the fragment is restored.
 */
internal class OfferInterstitialFragment(
    private val factory: ViewModelProvider.Factory,
) : Fragment(R.layout.dosh_brand_interstitial) {
    /**
     * Resolved from the injected factory on first use, which happens in setupObservers or
     * onResume, and scoped to this fragment.
     */
    private val viewModel: OfferInterstitialViewModel by lazy { ViewModelProvider(this, factory).get() }

    /**
     * Receives the out animator so onDestroyView can cancel it through cancelPendingTasks.
     */
    private val pendingTaskManager = PendingTaskManager()
    /**
     * Set the first time rules content arrives and never reset, not even in onDestroyView. The
     * entry animation therefore runs at most once per fragment instance, even if the view is
     * recreated.
     */
    private var outAnimator: Animator? = null

    private var _binding: DoshBrandInterstitialBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Every caller here runs inside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Resolved once. If there is no activity at first access it stays null, and every status-bar
     * call becomes a no-op.
     */
    private val systemUiHelper: SystemUiHelper? by lazy { activity?.window?.let(::SystemUiHelper) }

    private var oldFlags: Int? = null

    /**
     * Moves the button 100dp down as soon as the animator is built, so it stays off position until
     * its step in the sequence: a 200ms wait, then a 200ms slide back to 0.
     */
    private fun createAckButtonAnimator(): Animator {
        binding.confirmButton.translationY = 100.getDp().toFloat()
        val animator = ObjectAnimator.ofFloat(
            binding.confirmButton,
            View.TRANSLATION_Y,
            binding.confirmButton.translationY,
            0f
        )

        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 200L
        animator.startDelay = 200L
        return animator
    }

    /**
     * Has no target, so it only takes time: a 1200ms start delay plus ValueAnimator's default
     * duration. It sits last in the sequence, so the set's end, and with it
     * onOutAnimationFinished, comes only after this pause.
     */
    private fun createDelayExitAnimation() = ValueAnimator.ofFloat(0f, 1f).apply {
        startDelay = 1200
    }

    /**
     * Every step's creator sets its views to their starting pose immediately, so all content is
     * hidden from the moment this runs, not from when each step begins. The rule rows must already
     * carry their tags. With 3 rules and a visible button the timeline is prefix 400+300, rule one
     * 300+300, rules two and three 700+300 each, suffix 520+400, and button 200+200, totalling
     * 4620ms.
     */
    private fun createOutAnimator(): Animator {
        val animatorList = mutableListOf<Animator>()
        animatorList.add(createPrefixAnimator())
        val rulesContainer = binding.rulesContainer
        for (i in 0 until rulesContainer.childCount) {
            val view = rulesContainer.getChildAt(i)
            // Only the first rule waits the shorter 300ms. Each later rule waits 700ms after the
            // previous rule ends.
            val delay = if (i == 0) 300L else 700L
            animatorList.add(createRuleCheckAnimator(view, delay))
        }
        animatorList.add(createSuffixAnimator())

        // Reads the visibility the UI model observer set just before calling loadContent, so that
        // order in the observer decides which final step is used.
        if (binding.confirmButton.isVisible) {
            animatorList.add(createAckButtonAnimator())
        } else {
            animatorList.add(createDelayExitAnimation())
        }

        return AnimatorSet().apply {
            // Each child starts only after the previous one ends, and its own start delay counts
            // within its slot.
            playSequentially(animatorList)
        }
    }

    /**
     * The prefix starts 30dp lower and fully transparent, then rises and fades in together. The
     * set's duration and interpolator are applied to both children.
     */
    private fun createPrefixAnimator(): Animator {
        val animatorSet = AnimatorSet()
        binding.contentPrefix.translationY = 30.getDp().toFloat()
        binding.contentPrefix.alpha = 0f
        val alphaAnimator = ObjectAnimator.ofFloat(
            binding.contentPrefix,
            View.ALPHA,
            binding.contentPrefix.alpha,
            1f
        )

        val translateAnimator = ObjectAnimator.ofFloat(
            binding.contentPrefix,
            View.TRANSLATION_Y,
            binding.contentPrefix.translationY,
            0f
        )

        animatorSet.apply {
            startDelay = 400L
            duration = 300
            interpolator = SpringInterpolator(0.4f)
            playTogether(
                alphaAnimator,
                translateAnimator
            )
        }
        return animatorSet
    }

    @Suppress("SameParameterValue")
    private fun createRuleCheckAnimator(
        ruleView: View,
        delay: Long
    ): Animator {
        val animatorSet = AnimatorSet()
        // Relies on loadContent having stored a RuleCheckViewHolder as the row's tag. Any other
        // child in rulesContainer would make this cast fail.
        val ruleCheckViewHolder = ruleView.tag as RuleCheckViewHolder
        ruleCheckViewHolder.checkBox.scaleX = 0.5f
        ruleCheckViewHolder.checkBox.scaleY = 0.5f
        // One ValueAnimator feeds both axes through the update listener, so scaleX and scaleY
        // always stay equal, growing from 0.5 to 1.
        val checkboxScaleAnimator = ValueAnimator.ofFloat(ruleCheckViewHolder.checkBox.scaleX, 1f)
        checkboxScaleAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            ruleCheckViewHolder.checkBox.scaleX = value
            ruleCheckViewHolder.checkBox.scaleY = value
        }

        ruleCheckViewHolder.checkBox.alpha = 0f
        val checkboxAlphaAnimator = ObjectAnimator.ofFloat(
            ruleCheckViewHolder.checkBox,
            View.ALPHA,
            ruleCheckViewHolder.checkBox.alpha, 1f
        )

        ruleCheckViewHolder.text.translationX = 30.getDp().toFloat()
        val ruleTranslationAnimator = ObjectAnimator.ofFloat(
            ruleCheckViewHolder.text,
            View.TRANSLATION_X,
            ruleCheckViewHolder.text.translationX,
            0f
        )

        ruleCheckViewHolder.text.alpha = 0f
        val ruleAlphaAnimator = ObjectAnimator.ofFloat(
            ruleCheckViewHolder.text,
            View.ALPHA,
            ruleCheckViewHolder.text.alpha,
            1f
        )

        animatorSet.apply {
            duration = 300
            startDelay = delay
            playTogether(
                checkboxScaleAnimator,
                checkboxAlphaAnimator,
                ruleTranslationAnimator,
                ruleAlphaAnimator
            )
        }

        return animatorSet
    }

    /**
     * The start values are read from contentPrefix, not contentSuffix. This relies on
     * createPrefixAnimator having run first in createOutAnimator, which leaves the prefix at 30dp
     * and alpha 0, so the suffix animates from those same values. The step is added even when the
     * suffix is gone, and still uses its 520+400ms.
     */
    private fun createSuffixAnimator(): Animator {
        val animatorSet = AnimatorSet()
        with(binding.contentSuffix) {
            translationY = 30.getDp().toFloat()
            val translationAnimator = ObjectAnimator.ofFloat(
                this,
                View.TRANSLATION_Y,
                binding.contentPrefix.translationY,
                0f
            )

            alpha = 0f
            val alphaAnimator = ObjectAnimator.ofFloat(
                this,
                View.ALPHA,
                binding.contentPrefix.alpha,
                1f
            )

            animatorSet.apply {
                duration = 400
                startDelay = 520
                interpolator = SpringInterpolator(0.4f)
                playTogether(
                    translationAnimator,
                    alphaAnimator
                )
            }
        }
        return animatorSet
    }

    /**
     * Sets up the logos layout before loading images into them. The confirm button's visibility
     * must be set before loadContent, because createOutAnimator branches on it. A null model is
     * ignored.
     */
    private val uiModelObserver = Observer<OfferInterstitialUIModel> { uiModel ->
        if (uiModel == null) {
            return@Observer
        }
        with(binding) {
            if (uiModel.displayBackArrow) {
                backButton.visible()
            } else {
                backButton.gone()
            }

            titleTV.text = uiModel.title
            setupLogosLayout(uiModel)

            loadLogo(uiModel.leftLogo, leftLogo)

            loadLogo(uiModel.rightLogo, rightLogo)

            contentPrefix.text = uiModel.prefix
            val suffix = uiModel.suffix
            if (suffix != null) {
                contentSuffix.visible()
                contentSuffix.text = suffix
            } else {
                contentSuffix.gone()
            }

            val buttonText = uiModel.buttonText
            if (buttonText != null) {
                confirmButton.visible()
                confirmButton.text = buttonText
            } else {
                confirmButton.gone()
            }

            loadContent(uiModel.content)
        }
    }

    /**
     * Only an explicit true closes the screen. False or null does nothing.
     */
    private val closeObserver = Observer<Boolean> { result ->
        if (result == true) {
            // Posted so the back press runs outside the observer callback.
            binding.backButton.post { activity?.onBackPressed() }
        }
    }

    /**
     * Does nothing while detached from an activity, and ignores any destination other than
     * DeepLink. If Voyage.instance is null, nothing navigates, but onNavigationHandled is still
     * reported.
     */
    private val destinationObserver = Observer<InterstitialDestination> { destination ->
        if (activity != null) {
            if (destination is InterstitialDestination.DeepLink) {
                Voyage.instance?.setSailTo(
                    Destination.DeepLink(
                        UrlAction(destination.deepLinkAction, null),
                        isLaunch = false
                    )
                )
                viewModel.onNavigationHandled()
            }
        }
    }

    /**
     * For rules, rows are rebuilt from scratch on every update. For terms of service, only the
     * text view is shown. A null content leaves whatever was shown before untouched.
     */
    private fun loadContent(content: Content?) {
        val binding = this.binding
        when (content) {
            is Content.Rules -> {
                binding.apply {
                    rulesContainer.visible()
                    termsOfService.gone()
                    rulesContainer.removeAllViews()
                    // Adds 10dp of space above each row only. No bottom margin is set.
                    val topBottomMargin = 10.getDp()
                    content.rules.forEach { rule ->
                        val ruleItemBinding = DoshBrandInterstitialRuleItemBinding.inflate(
                            layoutInflater,
                            binding.rulesContainer
                        )
                        ruleItemBinding.root.also { ruleView ->
                            val ruleCheckViewHolder = ruleItemBinding.text
                                .apply {
                                    setTextColor { colors -> colors.mediumGray }
                                    setTypeface(PoweredByDoshFontStyle.Medium)
                                }
                                .let {
                                    RuleCheckViewHolder(ruleItemBinding.checkbox, it)
                                }
                                .apply {
                                    // The tag is the only link createRuleCheckAnimator has from a
                                    // row view to its checkbox and text.
                                    ruleView.tag = this
                                }

                            ruleCheckViewHolder.text.text = rule
                            rulesContainer.addView(
                                ruleView,
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                    .apply {
                                        topMargin = topBottomMargin
                                    }
                            )
                        }
                    }

                    // Later rule updates rebuild the rows without animating them. Those new rows
                    // keep their layout defaults rather than the hidden starting pose.
                    if (outAnimator == null) {
                        outAnimator = createOutAnimator().also { animator ->
                            pendingTaskManager.addPendingAnimator(animator)
                            animator.addListener(outAnimatorListener)
                            animator.start()
                        }
                    }
                }
            }

            is Content.TermsOfService -> {
                binding.apply {
                    rulesContainer.gone()
                    termsOfService.visible()
                    termsOfService.text = content.text
                }
            }
            null -> Unit
        }
    }

    /**
     * Android animators also dispatch onAnimationEnd after a cancel, so the view model is notified
     * whether the set finishes or is cancelled.
     */
    private val outAnimatorListener = object : AbstractAnimatorListener() {
        override fun onAnimationEnd(animation: Animator) {
            viewModel.onOutAnimationFinished()
        }
    }

    /**
     * For a resource logo, the background comes from the LOGO entry in
     * LogoImageLoader.currentBackgrounds, tinted with the theme's primary colour. If there is no
     * entry, the background is cleared. mutate() keeps the tint off other users of the same
     * drawable. An image source with a null image leaves the view as it was.
     */
    private fun loadLogo(
        logoSource: LogoSource?,
        doshLogoImageView: DoshLogoImageView
    ) {
        when (logoSource) {
            is LogoSource.FromResource -> {
                doshLogoImageView.logo.also { imageView ->
                    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    imageView.setPadding(0, 0, 0, 0)
                    imageView.setImageResource(logoSource.drawableResId)
                    imageView.background =
                        LogoImageLoader.currentBackgrounds[LogoImageLoader.LogoTarget.LOGO]?.let { background ->
                            ContextCompat
                                .getDrawable(imageView.context, background.first)
                                ?.mutate()
                                ?.also {
                                    DrawableCompat.setTint(
                                        it,
                                        PoweredByDoshTheme
                                            .getPoweredByDoshTheme(imageView.context)
                                            .palette
                                            .primary
                                            .nativeColor
                                    )
                                }
                        }
                }
            }
            is LogoSource.FromImage -> {
                val image = logoSource.image
                if (image != null) {
                    doshLogoImageView.loadLogo(image)
                }
            }
            null -> Unit
        }
    }

    /**
     * Copies the layout's current constraints, edits the copy, and applies it at the end. With no
     * right logo, the arrow and right logo lose their constraints and are hidden, and the left
     * logo is centred on headerCircle by pinning both its start and end. Otherwise, its start
     * follows leftLogoGuideline and its end is freed.
     */
    private fun setupLogosLayout(uiModel: OfferInterstitialUIModel) {
        val binding = this.binding
        val rightLogoVisible = uiModel.rightLogo != null
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintLayout)
        with(binding) {
            if (!rightLogoVisible) {
                constraintSet.clear(R.id.headerArrow)
                headerArrow.gone()
                constraintSet.clear(R.id.rightLogo)
                rightLogo.gone()
                constraintSet.connect(
                    R.id.leftLogo,
                    ConstraintSet.START,
                    R.id.headerCircle,
                    ConstraintSet.START
                )
                constraintSet.connect(
                    R.id.leftLogo,
                    ConstraintSet.END,
                    R.id.headerCircle,
                    ConstraintSet.END
                )
            } else {
                headerArrow.visible()
                rightLogo.visible()
                constraintSet.connect(
                    R.id.leftLogo,
                    ConstraintSet.START,
                    R.id.leftLogoGuideline,
                    ConstraintSet.START
                )
                constraintSet.clear(R.id.leftLogo, ConstraintSet.END)
            }
        }

        constraintSet.applyTo(binding.constraintLayout)
    }

    /**
     * Bound to viewLifecycleOwner, which is destroyed before onDestroyView runs, so no callback
     * can reach the binding after it is cleared.
     */
    private fun setupObservers() {
        viewModel.apply {
            uiModelLiveData.observe(viewLifecycleOwner, uiModelObserver)
            closeScreenLiveData.observe(viewLifecycleOwner, closeObserver)
            destinationLiveData.observe(viewLifecycleOwner, destinationObserver)
        }
    }

    /**
     * Pairs a rule row's checkbox and text so the animator can drive both from the row's tag.
     */
    private data class RuleCheckViewHolder(
        val checkBox: ImageView,
        val text: TextView,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        oldFlags = activity?.window?.decorView?.windowSystemUiVisibility
    }

    private fun setupStatusBar(whiteBackground: Boolean) {
        systemUiHelper?.setStatusBarColor(Color.TRANSPARENT, whiteBackground)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DoshBrandInterstitialBinding.inflate(inflater, container)
        return binding.root
    }

    /**
     * Pending animators are cancelled while the binding still exists, then the binding is dropped.
     * super is called last.
     */
    override fun onDestroyView() {
        pendingTaskManager.cancelPendingTasks()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Called with false when leaving the screen, the opposite of onResume, so the status bar
     * setting follows foreground state.
     */
    override fun onPause() {
        super.onPause()
        setupStatusBar(false)
    }

    /**
     * Applies the status bar setting with true each time the screen comes to the front, before
     * notifying the view model.
     */
    override fun onResume() {
        super.onResume()
        setupStatusBar(true)
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A clickable root consumes touches, so they do not fall through to views behind this
        // fragment.
        view.isClickable = true
        setupObservers()

        binding.apply {
            // The nav bar's left container and backButton both lead to the activity's back
            // handling.
            navBarLayout.setLeftContainerClickListener {
                activity?.onBackPressed()
            }

            navBarLayout.apply {
                setBackgroundColor(PoweredByDoshCommonColors.TRANSPARENT)
                hideSeparator()
            }

            confirmButton.setOnClickListener {
                viewModel.onAckButtonClicked()
            }

            backButton.apply {
                setColorFilter { it.primary }
                setImageDrawable(PoweredByDoshIconFactory.getNavBackButton(context, true))
            }

            headerArrow.apply {
                setImageDrawable(PoweredByDoshIconFactory.getBrandInterstitialHeaderArrow(context))
            }

            titleTV.apply {
                setTextColor { it.primary }
                setTypeface(PoweredByDoshFontStyle.Bold)
            }

            termsOfService.apply {
                setTypeface(PoweredByDoshFontStyle.Medium)
                setTextColor { it.mediumGray }
            }

            contentPrefix.applyStyle(RulesStyle)
            contentSuffix.applyStyle(RulesStyle)
            confirmButton.applyStyle(PrimaryButtonStyle())
            // Set after applyStyle, so it overrides whatever caps setting PrimaryButtonStyle
            // applies.
            confirmButton.isAllCaps = false
        }

        // Gives the nav bar as the view that takes the top inset.
        val windowInsetsHelper = WindowInsetsHelper().apply {
            setTopViewForInsets(binding.navBarLayout)
        }
        windowInsetsHelper.handleInsets(view, false)
    }

    /**
     * Runs the base TextViewStyle first, then overrides colour and typeface. The colour comes from
     * the theme's primary when isSDK() is true, and is a fixed dark purple otherwise.
     */
    object RulesStyle : TextViewStyle {
        override fun apply(view: TextView) {
            super.apply(view)
            if (isSDK()) {
                view.setTextColor { it.primary }
            } else {
                view.setTextColor(PoweredByDoshCommonColors.PURPLE_DARK)
            }
            view.setTypeface(PoweredByDoshFontStyle.Bold)
        }
    }
}
