package com.solsaren.poweredby.ui.common.modals

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.ComponentActivity
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.transition.TransitionValues
import androidx.transition.Visibility
import androidx.viewbinding.ViewBinding
import com.fensalor.R
import com.solsaren.poweredby.core.nav.RequiresAddTransaction
import com.solsaren.poweredby.databinding.DoshModalBinding
import com.solsaren.poweredby.ui.common.DraggableScrollView
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.utils.FragmentKeyboardHelper
import com.solsaren.poweredby.ui.utils.PendingTaskManager
import com.solsaren.poweredby.ui.utils.WindowInsetsHelper
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.utils.noOp
import kotlin.math.min

@Suppress("TooManyFunctions")
abstract class ModalFragment<T : ViewBinding> :
    Fragment(),
    RequiresAddTransaction,
    DraggableScrollView.SlideListener,
    DraggableScrollView.MovementListener {
    private var _binding: T? = null
    /**
     * Throws from onViewCreated's bindView call until then, and again after onDestroyView clears
     * it.
     */
    val binding: T get() = _binding!!

    private var _rootBinding: DoshModalBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    val rootBinding: DoshModalBinding get() = _rootBinding!!

    open val topLeftIconRes: Int @DrawableRes get() = -1
    open val topLeftLabelString: String get() = ""

    /**
     * This will limit the height of the content layout to the available space in the view.
     * This is useful when you are inserting content into this modal that doesn't play nicely
     * with height: wrap_content in the XML layout file.
     */
    protected open var constrainedHeight = false

    private var fragmentKeyboardHelper: FragmentKeyboardHelper? = null
    protected open val constraintSet = ConstraintSet()

    /**
     * Dismissable gates dragging: when false, dragging and the arrow are off whatever draggable
     * holds, and tapping the blur no longer dismisses.
     */
    var dismissable = true
        set(value) {
            field = value
            val binding = _rootBinding ?: return
            val slidableLayout = binding.slidableLayout
            val blurView = binding.blurView
            val dragArrowIndicator = binding.dragArrowIndicator
            if (value) {
                if (draggable) {
                    dragArrowIndicator.visible()
                }
                blurView.setOnClickListener { dismiss() }
                slidableLayout.setDraggable(draggable)
            } else {
                dragArrowIndicator.gone()
                blurView.setOnClickListener(null)
                slidableLayout.setDraggable(false)
            }
        }

    /**
     * Dragging is only switched on while dismissable is also true; turning it off always hides the
     * arrow.
     */
    var draggable = true
        set(value) {
            field = value
            val binding = _rootBinding ?: return
            val slidableLayout = binding.slidableLayout
            val dragArrowIndicator = binding.dragArrowIndicator
            if (value) {
                if (dismissable) {
                    dragArrowIndicator.visible()
                    slidableLayout.setDraggable(true)
                }
            } else {
                dragArrowIndicator.gone()
                slidableLayout.setDraggable(false)
            }
        }

    /**
     * The contents that will be displayed in the modal
     */
    @get:LayoutRes
    abstract val contentLayout: Int

    /**
     * Provides an optional top layout
     */
    @get:LayoutRes
    open val topLayout: Int
        get() = -1

    protected open val topLayoutMinHeight: Int
        get() = 200.getDp()
    /**
     * Evaluated once on first read; later changes to topLayout do not affect this flag.
     */
    private val hasTopLayout by lazy {
        topLayout != NO_TOP_LAYOUT
    }

    /**
     * Provides an optional floating layout. Overlaps the slidable contents so must use the margins
     * of the view to position it
     */
    @get:LayoutRes
    open val floatingLayout: Int
        get() = -1
    private val hasFloatingLayout: Boolean by lazy {
        floatingLayout != NO_FLOATING_LAYOUT
    }
    private var floatingLayoutView: View? = null

    /**
     * Binds the view of generic type passed in from the concrete implementation
     */
    abstract fun bindView(view: View): T

    val keyboardVisible: Boolean
        get() = fragmentKeyboardHelper?.isKeyboardVisible() ?: false

    protected var shouldPopWhenDismissed = true

    protected val insetsHelper: WindowInsetsHelper by lazy { WindowInsetsHelper() }
    protected val pendingTaskManager: PendingTaskManager by lazy { PendingTaskManager() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the fade and slide-out transition applies when the fragment is
        // removed.
        returnTransition = ModalReturnTransition()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _rootBinding = DoshModalBinding.bind(
            layoutInflater.inflate(R.layout.dosh_modal, container, false)
        )
        val root = rootBinding.root
        rootBinding.slidableLayout.setTopCornerClipRadius(
            root.context.resources.getDimension(R.dimen.dosh_main_box_container_radius)
        )
        return root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        rootBinding.topLeftLabel.setTypeface(PoweredByDoshFontStyle.Bold)

        fragmentKeyboardHelper = FragmentKeyboardHelper(this) { visible: Boolean,
                                                                keyboardHeight: Int ->
            onKeyboardVisibilityChanged(visible, keyboardHeight)
        }

        View.inflate(requireContext(), contentLayout, rootBinding.modalContainer)
        // View.inflate with a non-null root attaches the layout and returns that root, not the
        // inflated view, so the content is fetched by index. Index 1 relies on modalContainer
        // already holding exactly one child from dosh_modal; any other child count binds the wrong
        // view.
        val contentLayoutView = rootBinding.modalContainer.getChildAt(1)
        _binding = bindView(contentLayoutView)
        if (hasTopLayout) {
            View.inflate(requireContext(), topLayout, rootBinding.topContainer)
        }
        if (hasFloatingLayout) {
            // With a non-null root, View.inflate returns floatingContainer itself, so the later
            // fade applies to the whole container rather than only the inflated layout.
            floatingLayoutView =
                View.inflate(requireContext(), floatingLayout, rootBinding.floatingContainer)
        }

        with(rootBinding) {
            slidableLayout.apply {
                setDirection(DraggableScrollView.Direction.DOWN)
                setSlideListener(this@ModalFragment)
                setMovementListener(this@ModalFragment)
            }
            // Both setters skip their view work while _rootBinding is null, so they are
            // re-assigned here, once the root binding exists, to apply the arrow, click and drag
            // state. Assigning dismissable first lets the draggable setter see it.
            dismissable = true // sets arrow indicator and listeners
            draggable = true // sets arrow indicator and listeners

            // The nav bar is hidden only when there is neither a non-blank label nor an icon; -1
            // means no icon.
            if (topLeftLabelString.isBlank() && topLeftIconRes == -1) {
                navBarLayout.gone()
            } else {
                topLeftLabel.text = topLeftLabelString
                if (topLeftIconRes != -1) {
                    topLeftImage.setImageResource(topLeftIconRes)
                }
            }
        }

        insetsHelper.setTopViewForInsets(rootBinding.navBarLayout)
        insetsHelper.listener = (object : WindowInsetsHelper.InsetsSetListener {
            override fun onInsetsSet(view: View) {
                this@ModalFragment.onInsetsSet(view)
            }
        })
        insetsHelper.handleInsets(view, false)
    }

    override fun onMoved(
        percentage: Float
    ) {
        // Blur, nav bar and top layout fade in step with the slide, from 0 when fully out to 1
        // when fully in.
        rootBinding.blurView.alpha = percentage
        rootBinding.navBarLayout.alpha = percentage
        if (hasTopLayout) {
            rootBinding.topContainer.alpha = percentage
        }
    }

    override fun onSlideInFinished() {
        // no-op
    }

    override fun onSlideOutFinished() {
        dismiss()
    }

    override fun onDestroyView() {
        val slidableLayout = rootBinding.slidableLayout
        // Detaching the listeners keeps the slidable layout from calling back into this fragment
        // after its view is destroyed.
        slidableLayout.setSlideListener(null)
        slidableLayout.setMovementListener(null)
        pendingTaskManager.cancelPendingTasks()
        // Both bindings are cleared before super.onDestroyView, so binding and rootBinding throw
        // from here on.
        _rootBinding = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Callback for when the modal is completely dismissed from view.
     */
    open fun onDismissed() {
        // no-op
    }

    open fun fadeInFloatingLayout(): Boolean {
        return true
    }

    protected open fun onKeyboardVisibilityChanged(
        visible: Boolean,
        keyboardHeight: Int
    ) {
    }

    protected open fun onInsetsSet(view: View) {
        noOp()
    }

    open fun dismiss() {
        // Forces dismissable to true so that onBackPressed, if reached through the activity's back
        // handling, calls onDismissed before the modal closes.
        dismissable = true
        val activity: ComponentActivity? = activity
        activity?.onBackPressed()
    }

    open fun onBackPressed(): Boolean {
        if (dismissable) {
            onDismissed()
        }
        // Returns true whenever shouldPopWhenDismissed is false; otherwise returns true only while
        // the modal is not dismissable.
        return if (!shouldPopWhenDismissed) {
            true
        } else {
            !dismissable
        }
    }

    override fun onCreateAnimation(
        transit: Int,
        enter: Boolean,
        nextAnim: Int
    ): Animation? {
        var animation = super.onCreateAnimation(transit, enter, nextAnim)
        // Falls back to loading the nextAnim resource when the superclass supplies none; 0 means
        // no animation.
        if (animation == null && nextAnim != 0) {
            animation = AnimationUtils.loadAnimation(activity, nextAnim)
        }
        if (animation != null) {
            animation.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        this@ModalFragment.onAnimationEnd(animation, enter)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                        this@ModalFragment.onAnimationRepeat(animation, enter)
                    }

                    override fun onAnimationStart(animation: Animation?) {
                        this@ModalFragment.onAnimationStart(animation, enter)
                    }
                }
            )
        } else {
            // Subclasses hear about a transition either through the animation callbacks or through
            // onNoAnimation, never both.
            onNoAnimation(enter)
        }
        return animation
    }

    /**
     * Callback for when animation has ended.
     *
     * @param animation the end animation.
     * @param enter boolean for if this is enter or exit.
     */
    open fun onAnimationEnd(
        animation: Animation?,
        enter: Boolean
    ) {
        noOp()
    }

    /**
     * Callback for when animation repeats.
     *
     * @param animation the repeat animation.
     * @param enter boolean for if this is enter or exit.
     */
    open fun onAnimationRepeat(
        animation: Animation?,
        enter: Boolean
    ) {
        noOp()
    }

    /**
     * Callback for when animation starts.
     *
     * @param animation the start animation.
     * @param enter boolean for if this is enter or exit.
     */
    open fun onAnimationStart(
        animation: Animation?,
        enter: Boolean
    ) {
        noOp()
    }

    /**
     * Callback for when no animation is used on display/dismiss.
     *
     * @param enter boolean for if this is enter or exit.
     */
    open fun onNoAnimation(enter: Boolean) {
        noOp()
    }

    internal fun openContentModal() {
        val slidableLayout = rootBinding.slidableLayout
        slidableLayout.slideInAnimator().apply {
            duration = ANIMATION_DURATION
            start()
        }.also {
            pendingTaskManager.addPendingAnimator(it)
        }

        if (hasFloatingLayout) {
            if (fadeInFloatingLayout()) {
                floatingLayoutView?.apply {
                    // Alpha is reset to 0 first so the fade always runs from transparent to opaque
                    // over the same 300 ms as the slide.
                    alpha = 0f
                    animate()
                        .alpha(1f)
                        .setDuration(ANIMATION_DURATION)
                        .setInterpolator(FastOutSlowInInterpolator())
                        .start()
                }
            }
        }
    }

    open fun onContentSetupFinished(view: View) {
        val unWrappedSlidable = rootBinding.slidableLayout
        val wrappedObserverListener =
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself first so the setup below runs on one pre-draw
                    // only; returning true lets that frame draw.
                    unWrappedSlidable.viewTreeObserver.removeOnPreDrawListener(this)
                    val slidableWidth = unWrappedSlidable.width
                    val slidableHeight = unWrappedSlidable.height
                    if (constrainedHeight) {
                        val layoutParams =
                            rootBinding.slidableLayout.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.constrainedHeight = true
                        updateMaxHeightConstraints(
                            view,
                            min(slidableHeight, calculateMaxAvailableHeightForContent())
                        )
                    }
                    openContentModal()
                    return true
                }
            }
        // The listener is also registered with the pending task manager alongside the slide-in
        // animator.
        unWrappedSlidable.viewTreeObserver.addOnPreDrawListener(wrappedObserverListener)
        // Track the listener with the pending task manager.
        pendingTaskManager.addPendingPreDrawListener(unWrappedSlidable, wrappedObserverListener)
    }

    protected open fun updateMaxHeightConstraints(
        view: View,
        maxAvailableHeight: Int
    ) {
        // Cloning the current constraints first keeps the layout's other constraints when applyTo
        // rewrites them.
        constraintSet.clone(rootBinding.modalConstraintLayout)
        with(constraintSet) {
            constrainMaxHeight(R.id.slidableLayout, maxAvailableHeight)
            applyTo(rootBinding.modalConstraintLayout)
        }
    }

    /**
     * Returns how much vertical space the content is allowed. This is based on subtracting the top
     * bar's height from the total measured height. If there is a top layout, its min height is
     * assumed, since during layout we would need the top layout's measured height so being in
     * `onContentSetupFinished`/`onLayoutChildren` we don't know all available vertical space.
     *
     * This can be used in conjunction with [constrainedHeight] = true, so that a child view within
     * [R.id.modalContainer] can define a max allowed height. This is useful if, for example, the
     * child view is a RecyclerView which normally has a default height to match its parent's
     * height. This would mean that if its parent is the draggable sheet thus wrap_content in the
     * xml layout, defining the RecyclerView as matching its parent would result in a chicken-egg
     * problem. Having this method calculate the max height allows the sheet to constrain accurately
     * at runtime.
     */
    protected fun calculateMaxAvailableHeightForContent(): Int {
        // Returns 0 when the fragment has no view yet.
        val me = view ?: return 0
        val topMargin = if (hasTopLayout) {
            // With a top layout, its minimum height stands in for its measured height, which may
            // not be known yet.
            topLayoutMinHeight
        } else {
            rootBinding.navBarLayout.height +
                (rootBinding.navBarLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        }
        // Can go negative when the top margin exceeds the view height.
        return me.height - topMargin
    }

    /**
     * The action is dropped, not deferred, when the fragment is not resumed.
     */
    protected inline fun whenResumed(crossinline action: () -> Unit) {
        // Only run the action while the fragment is resumed
        if (lifecycle.currentState == Lifecycle.State.RESUMED) action()
    }

    companion object {
        private const val NO_TOP_LAYOUT = -1
        private const val NO_FLOATING_LAYOUT = -1
        private const val ANIMATION_DURATION = 300L
    }

    private class ModalReturnTransition : Visibility() {
        init {
            // Only disappearing views are animated, and only the modal's root constraint layout is
            // targeted.
            mode = MODE_OUT
            addTarget(R.id.modalConstraintLayout)
        }

        private fun createAlphaReturnAnimator(layout: View): Animator = ObjectAnimator.ofFloat(
            /* target = */
            layout,
            View.ALPHA,
            layout.alpha,
            0f
        )

        override fun onDisappear(
            sceneRoot: ViewGroup?,
            view: View?,
            startValues: TransitionValues?,
            endValues: TransitionValues?
        ): Animator? {
            // Binds to the disappearing view's hierarchy; without start values no animator is
            // built.
            val binding = DoshModalBinding.bind(startValues?.view ?: return null)
            return AnimatorSet().apply {
                playTogether(mutableListOf<Animator>().apply {
                    add(createAlphaReturnAnimator(binding.blurView))

                    add(binding.slidableLayout.slideOutAnimator())

                    add(createAlphaReturnAnimator(binding.navBarLayout))

                    val topContainer = binding.topContainer
                    // The top and floating containers are faded only when something was inflated
                    // into them.
                    if (topContainer.childCount > 0) {
                        add(createAlphaReturnAnimator(topContainer))
                    }

                    val floatingContainer = binding.floatingContainer
                    if (floatingContainer.childCount > 0) {
                        add(createAlphaReturnAnimator(floatingContainer))
                    }
                })
                duration = ANIMATION_DURATION
            }
        }
    }
}
