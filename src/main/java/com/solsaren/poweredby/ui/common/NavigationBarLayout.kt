/*
 * Builds a navigation bar out of an inflated layout that has left, middle and right containers, a
 * title, a separator and a doshIcon view. It also sends child views declared in XML into those
 * containers. Constructors read the XML attributes into fields, then init() inflates the binding,
 * applies those fields and styles the bar. The initialized flag divides the view's life in two:
 * before it is set, addView and the layout-params hooks behave like a plain FrameLayout so the
 * inflated layout attaches normally; after it, children are routed by their Section. Layout-change
 * listeners on the side containers keep a centered title visually centered.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshNavigationBarBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applyToolbarStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.shouldUseDarkIcons
import com.solsaren.poweredby.ui.common.extensions.updateMargin
import com.solsaren.poweredby.ui.common.extensions.visible

import dosh.core.theme.PoweredByDoshTheme

import kotlin.math.max

class NavigationBarLayout : FrameLayout {

    /**
     * Assigned only in init(); the setters of the listener properties below dereference it, so
     * those setters must not run before init().
     */
    private lateinit var binding: DoshNavigationBarBinding
    /**
     * Values read from XML by loadFromAttributes and applied once in init(), because the binding
     * does not exist yet while attributes are read.
     */
    private var leftIcon: LeftIcon = LeftIcon.NONE
    private var titleText: String? = null
    private var showDoshIcon: Boolean = false
    var leftContainerClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            setupClickListener(value, binding.leftContainer)
        }
    var middleContainerClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            setupClickListener(value, binding.middleContainer)
        }
    var rightContainerClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            setupClickListener(value, binding.rightContainer)
        }

    /** The Java-style setters that the screens call. */
    @JvmName("setLeftContainerClick")
    fun setLeftContainerClickListener(listener: (() -> Unit)?) { leftContainerClickListener = listener }

    @JvmName("setRightContainerClick")
    fun setRightContainerClickListener(listener: (() -> Unit)?) { rightContainerClickListener = listener }

    /**
     * Listener for the [binding] [DoshNavigationBarBinding.doshIcon] view.
     */
    var iconClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            setupClickListener(value, binding.doshIcon)
        }

    /**
     * Set only after the binding is inflated; addView, checkLayoutParams and the
     * generateLayoutParams overrides all branch on it.
     */
    private var initialized = false

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Attributes are loaded before init() so that init() can apply the left icon, title and icon
     * visibility taken from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadFromAttributes(attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadFromAttributes(attrs)
        init()
    }

    private fun init() {
        // Inflating with this as root calls addView while initialized is still false, so the
        // inflated views attach directly to this FrameLayout instead of being routed into a
        // section.
        binding =
            DoshNavigationBarBinding.inflate(LayoutInflater.from(context), this)
        minimumHeight = resources
            .getDimensionPixelSize(R.dimen.dosh_navigation_bar_layout_min_height)
        initialized = true
        // Re-applies the stored values now that the views exist; a null titleText leaves the title
        // exactly as inflated.
        setLeftIcon(leftIcon)
        titleText?.let { title = it }
        showDoshIcon(showDoshIcon)
        // Registers the centering listeners once; they take effect on the next layout pass.
        setupTitleMiddleContainerAlignment()

        // Style everything
        binding.title.applyToolbarStyle()
        this.setBackgroundColor(PoweredByDoshTheme.getPoweredByDoshTheme(context).toolbarStyle.backgroundColor)
        binding.separator.setBackgroundColor(PoweredByDoshTheme.getPoweredByDoshTheme(binding.separator.context).toolbarStyle.separatorColor)
    }

    private fun loadFromAttributes(attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.NavigationBarLayout)
        // Attribute indices refer to positions in the NavigationBarLayout styleable array. A
        // missing left icon gives 0, which matches no LeftIcon index, so the default becomes
        // HAMBURGER.
        val leftIconIndex =
            typedArray.getInt(0, 0)
        leftIcon = LeftIcon.getByIndex(leftIconIndex)
        titleText =
            typedArray.getString(2)
        showDoshIcon =
            typedArray.getBoolean(1, false)
        // TypedArrays are pooled and must be recycled once read.
        typedArray.recycle()
    }

    private fun setIconDrawable(
        container: ViewGroup,
        icon: Drawable,
        contentDescription: String? = null
    ) {
        // Replaces whatever the container held and clears any padding that a NONE icon left
        // behind.
        container.removeAllViews()
        container.setPadding(0, 0, 0, 0)
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageView.setImageDrawable(icon)
        container.addView(
            imageView,
            FrameLayout.LayoutParams(
                resources
                    .getDimensionPixelSize(R.dimen.dosh_navigation_bar_icon_size),
                resources
                    .getDimensionPixelSize(R.dimen.dosh_navigation_bar_icon_size),
                Gravity.CENTER
            )
        )
        // The description is set on the container, not the image; when none is passed, a
        // description from an earlier call stays in place.
        contentDescription?.let { container.setContentDescription(it) }
    }

    private fun setIconRes(container: ViewGroup, @DrawableRes resId: Int) {
        container.removeAllViews()
        // -1 is the sentinel used by LeftIcon.NONE: the container is left empty and gets only
        // start padding, so the title does not touch the edge.
        if (resId == -1) {
            container.setPadding(
                resources
                    .getDimensionPixelSize(
                        R.dimen.dosh_navigation_bar_layout_padding
                    ), 0, 0, 0
            )
            return
        }
        container.setPadding(0, 0, 0, 0)
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageView.setImageResource(resId)
        container.addView(
            imageView,
            FrameLayout.LayoutParams(
                resources
                    .getDimensionPixelSize(R.dimen.dosh_navigation_bar_icon_size),
                resources
                    .getDimensionPixelSize(R.dimen.dosh_navigation_bar_icon_size),
                Gravity.CENTER
            )
        )
    }

    /**
     * Each container keeps at most one listener; passing null clears it. The lambda is wrapped so
     * the View argument is dropped.
     */
    private fun setupClickListener(listener: (() -> Unit)?, container: View) {
        if (listener != null) {
            container.setOnClickListener { listener() }
        } else {
            container.setOnClickListener(null)
        }
    }

    /**
     * Adjusts the title margins and the middle container padding so the title looks centered
     * between the left and right containers when the middle container's horizontal `gravity` is
     * [Gravity.CENTER_HORIZONTAL]. Otherwise the middle container's side padding is cleared.
     */
    private fun setupTitleMiddleContainerAlignment() {
        // Runs on every layout change of either side container, so the centering follows icons
        // being added or removed later.
        val layoutChangeListener =
            View.OnLayoutChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
                val middleContainerParams = binding.middleContainer
                    .layoutParams as LinearLayout.LayoutParams
                // Only the horizontal bits of gravity are compared, so CENTER (both axes) also
                // counts as centered.
                if (middleContainerParams.gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL) {
                    // Fix gravity CENTER_HORIZONTAL
                    val horizontalMargin =
                        max(
                            binding.leftContainer.width,
                            binding.rightContainer.width
                        )
                    binding.title.updateMargin(
                        left = horizontalMargin,
                        right = horizontalMargin
                    )
                    // The difference is moved into the opposite side's padding to balance the
                    // container. Left 48 and right 0 give 48, which becomes right padding; left 0
                    // and right 96 give -96, which becomes left padding 96.
                    val middleContainerSidePadding =
                        binding.leftContainer.width - binding.rightContainer.width
                    if (middleContainerSidePadding < 0) {
                        binding.middleContainer.setPadding(
                            -middleContainerSidePadding,
                            binding.middleContainer.paddingTop,
                            0,
                            binding.middleContainer.paddingBottom
                        )
                    } else {
                        binding.middleContainer.setPadding(
                            0,
                            binding.middleContainer.paddingTop,
                            middleContainerSidePadding,
                            binding.middleContainer.paddingBottom
                        )
                    }
                } else {
                    // For any other gravity the side padding is reset to zero, so values left over
                    // from a centered state do not remain.
                    binding.middleContainer.setPadding(
                        0,
                        binding.middleContainer.paddingTop,
                        0,
                        binding.middleContainer.paddingBottom
                    )
                }
            }
        binding.leftContainer.addOnLayoutChangeListener(layoutChangeListener)
        binding.rightContainer.addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun addView(child: View, lp: ViewGroup.LayoutParams) {
        // Before init, and for params that are not this class's LayoutParams, the child is added
        // to the outer FrameLayout itself.
        if (!initialized || lp !is LayoutParams) {
            super.addView(child, lp)
            return
        }
        val container: ViewGroup
        when (lp.section) {
            Section.LEFT -> container = binding.leftContainer
            Section.MIDDLE -> container = binding.middleContainer
            Section.RIGHT -> container = binding.rightContainer
        }
        // Gravity is forced to CENTER inside the section, overriding any gravity given in XML.
        lp.gravity = Gravity.CENTER
        container.addView(child, lp)
    }

    override fun checkLayoutParams(lp: ViewGroup.LayoutParams): Boolean {
        // After init, only this class's LayoutParams pass the check; other params go through
        // generateLayoutParams(lp) first.
        return if (!initialized) {
            super.checkLayoutParams(lp)
        } else lp is LayoutParams
    }

    val leftContainer: FrameLayout
        get() = binding.leftContainer

    val middleContainer: FrameLayout
        get() = binding.middleContainer

    val rightContainer: FrameLayout
        get() = binding.rightContainer

    var title: String
        get() = binding.title.text.toString()
        set(title) {
            // An empty title hides the view but still stores the empty text, so the getter then
            // returns "".
            if (title.isEmpty()) {
                binding.title.gone()
                binding.title.text = title
                return
            }
            // A non-empty title removes any custom views or icon content from the middle container
            // before showing the text.
            binding.middleContainer.removeAllViews()
            binding.title.visible()
            binding.title.text = title
        }

    fun hideSeparator() {
        binding.separator.gone()
    }

    /**
     * Clears the left, right and icon listeners, removes all section content and hides the title
     * and doshIcon view. The title text and the middleContainerClickListener are left unchanged.
     */
    fun reset() {
        leftContainerClickListener = null
        rightContainerClickListener = null
        iconClickListener = null
        binding.leftContainer.removeAllViews()
        binding.middleContainer.removeAllViews()
        binding.rightContainer.removeAllViews()
        binding.title.gone()
        binding.doshIcon.gone()
    }

    /**
     * Sets the left icon of the navigation bar
     *
     * @param leftIcon [LeftIcon.HAMBURGER], [LeftIcon.CLOSE], [LeftIcon.BACK], [LeftIcon.NONE]
     */
    fun setLeftIcon(leftIcon: LeftIcon) {
        when (leftIcon) {
            LeftIcon.HAMBURGER ->
                setLeftIconRes(R.drawable.dosh_ic_navbar_hamburger)
            LeftIcon.CLOSE ->
                setLeftIconRes(R.drawable.dosh_ic_navbar_close)
            LeftIcon.BACK -> {
                // The back arrow is chosen dark or light according to the toolbar background
                // color, so it contrasts with the bar.
                val color = PoweredByDoshTheme.getPoweredByDoshTheme(context).toolbarStyle.backgroundColor
                val useDarkIcons = color.nativeColor.shouldUseDarkIcons
                setLeftIconDrawable(
                    PoweredByDoshIconFactory.getNavBackButton(context, useDarkIcons)!!,
                    context.getString(dosh.core.R.string.dosh_back_button_accessibility)
                )
            }
            LeftIcon.NONE -> setLeftIconRes(-1)
        }
    }

    /**
     * Sets the Drawable icon in the left container
     *
     * @param icon Drawable to set.
     */
    fun setLeftIconDrawable(icon: Drawable, contentDescription: String? = null) {
        setIconDrawable(leftContainer, icon, contentDescription)
    }

    /**
     * Sets the drawable resource icon in the left container.
     */
    fun setLeftIconRes(@DrawableRes resId: Int) {
        setIconRes(binding.leftContainer, resId)
    }

    /**
     * Sets the drawable resource icon in the right container.
     */
    fun setRightIconRes(@DrawableRes resId: Int) {
        setIconRes(binding.rightContainer, resId)
    }

    /**
     * Sets whether Dosh icon is shown in the middle.
     * If true, clears the middle container and shows the Dosh icon.
     */
    fun showDoshIcon(show: Boolean) {
        if (show) {
            // Showing the icon empties the middle container first, so earlier middle content is
            // discarded.
            binding.middleContainer.removeAllViews()
            binding.doshIcon.visible()
        } else {
            binding.doshIcon.gone()
        }
    }

    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
        // After init, children added without params default to wrap-content and centered.
        return if (initialized) FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        ) else super.generateDefaultLayoutParams()
    }

    override fun generateLayoutParams(attrs: AttributeSet): FrameLayout.LayoutParams {
        // XML children get this class's LayoutParams after init, which carry the Section used by
        // addView.
        return if (initialized) LayoutParams(context, attrs) else super.generateLayoutParams(attrs)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return if (initialized) {
            // Converted params are plain FrameLayout.LayoutParams with no section, so addView
            // sends such children to the outer frame.
            FrameLayout.LayoutParams(lp.width, lp.height, Gravity.CENTER)
        } else {
            super.generateLayoutParams(lp)
        }
    }

    /**
     * The index values match the integers read from the leftIcon attribute; 0 or any other unknown
     * value falls back to HAMBURGER.
     */
    enum class LeftIcon(private val index: Int) {
        NONE(1), CLOSE(2), BACK(3), HAMBURGER(4);

        companion object {
            fun getByIndex(index: Int): LeftIcon {
                for (type in values()) {
                    if (type.index == index) {
                        return type
                    }
                }
                return HAMBURGER
            }
        }
    }

    /**
     * Any index other than 1, 2 or 3, including the attribute default of 0, resolves to MIDDLE.
     */
    enum class Section(private val index: Int) {
        LEFT(1), MIDDLE(2), RIGHT(3);

        companion object {
            fun getByIndex(index: Int): Section {
                for (type in values()) {
                    if (type.index == index) {
                        return type
                    }
                }
                return MIDDLE
            }
        }
    }

    class LayoutParams : FrameLayout.LayoutParams {

        /**
         * Defaults to MIDDLE for params built in code; the XML constructor overwrites it from the
         * section attribute.
         */
        var section: Section = Section.MIDDLE

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            val typedArray =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.NavigationBarLayout_LayoutParams
                )
            val sectionIndex = typedArray.getInt(0, 0)
            section = Section.getByIndex(sectionIndex)
            typedArray.recycle()
        }

        /**
         * Code-built params are centered and keep the MIDDLE default unless section is set
         * afterwards.
         */
        constructor(width: Int, height: Int) : super(width, height, Gravity.CENTER)
    }
}
