/*
 * Builds a fixed, non-collapsing navigation bar and fills it as the header of a content feed
 * screen. createView must run before doBind, because it creates the NavigationBarLayout that
 * doBind and the private setup methods reach through the lateinit field. Each bind resets the bar
 * and adds a back button that calls the activity's back handling. It then sets the middle title,
 * either plain text or an inflated title and subtitle block, and adds at most one right-side item,
 * an icon or a text label. Every click that has an action passes that UrlAction to the listener
 * given at construction.
 */
package com.solsaren.poweredby.ui.feed.contentfeed.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.solsaren.poweredby.databinding.DoshContentFeedHeaderTitleViewRightIconBinding
import com.solsaren.poweredby.databinding.DoshContentFeedHeaderTitleViewRightTextBinding
import com.solsaren.poweredby.databinding.DoshContentFeedHeaderTitleViewSubtitleBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.common.extensions.setImageBase64
import com.solsaren.poweredby.ui.common.extensions.setDynamicColorContrast
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.applyToolbarStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.utils.SystemUiHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import dosh.core.model.DynamicHexColor
import dosh.core.model.UrlAction
import dosh.core.model.feed.ContentFeedScreen
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

/**
 * programName stands in for the title or subtitle when the model's flags ask for it, and
 * actionListener receives every UrlAction triggered by a click in this header.
 */
internal class ContentHeaderTitleView(private val programName: String?, private val actionListener: (UrlAction) -> Unit) :
    ContentFeedHeaderWrapper<ContentFeedScreen.Header.TitleView>() {
    /**
     * Assigned only in createView, so reading it before that call throws Kotlin's
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigationBarLayout: NavigationBarLayout

    override fun showRoundCorners() = false

    /**
     * The flag picks the source first and only then falls back to an empty string. For example,
     * with useProgramNameForSubtitle true and programName null, the result is "" even when
     * dynamicSubtitle has text.
     */
    private fun determineSubtitle(titleView: ContentFeedScreen.NavBarTitleView.Subtitle) =
        (if (titleView.useProgramNameForSubtitle) programName else titleView.dynamicSubtitle) ?: ""

    /**
     * Uses the same rule as determineSubtitle: the flag chooses programName or dynamicTitle, and a
     * null result becomes "".
     */
    private fun determineTitle(titleView: ContentFeedScreen.NavBarTitleView.Title) =
        (if (titleView.useProgramNameForTitle) programName else titleView.dynamicTitle) ?: ""

    /**
     * Adds one item to the RIGHT section. The icon and text branches differ only in the leading
     * view; the badge, focus, click and add steps are the same in both.
     */
    private fun setupRightItem(rightItem: ContentFeedScreen.NavBarItem) {
        val layoutParams = NavigationBarLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.section = NavigationBarLayout.Section.RIGHT
        val theme = PoweredByDoshTheme.getPoweredByDoshTheme(navigationBarLayout.context)
        // This interactive colour is the base for the badge's contrast colour in both branches.
        // The icon tint and text colour come from toolbarStyle.iconColor instead.
        val iconColor = theme.palette.interactive.hex
        when (rightItem) {
            is ContentFeedScreen.NavBarItem.Icon -> {
                val inflater = LayoutInflater.from(navigationBarLayout.context)
                val view = DoshContentFeedHeaderTitleViewRightIconBinding.inflate(inflater, navigationBarLayout.rightContainer)
                view.root.apply {
                    view.icon.apply {
                        contentDescription = rightItem.accessibilityTitle
                        val theme = PoweredByDoshTheme.getPoweredByDoshTheme(this.context)
                        setImageBase64(rightItem.icon, theme.toolbarStyle.iconColor.nativeColor)
                    }
                    // The badge shows only when its text is non-null and non-empty, so an empty
                    // string hides it just as null does.
                    val showBadge = rightItem.badge.isNullOrEmpty().not()
                    view.badge.apply {
                        if (showBadge.not()) {
                            gone()
                        } else {
                            visible()
                            setDynamicColorContrast(
                                DynamicHexColor(
                                    iconColor,
                                    0f
                                )
                            )
                            text = rightItem.badge
                        }
                        // Typeface and background are set even when the badge is gone, so the same
                        // styling holds whenever it is shown.
                        setTypeface(PoweredByDoshFontStyle.Medium)
                        background = PoweredByDoshIconFactory.getButtonBackground(this.context) { interactive }
                    }

                    makeItFocusable()
                    // A tap on an item without an action does nothing.
                    setOnClickListener {
                        rightItem.action?.let { actionListener.invoke(it) }
                    }
                    // The whole inflated root is added with RIGHT-section params, so the icon and
                    // badge move and respond to clicks as one unit.
                    navigationBarLayout.addView(this, layoutParams)
                }
            }
            is ContentFeedScreen.NavBarItem.Text -> {
                val inflater = LayoutInflater.from(navigationBarLayout.context)
                val view = DoshContentFeedHeaderTitleViewRightTextBinding.inflate(inflater, navigationBarLayout.rightContainer)
                view.root.apply {
                    view.text.apply {
                        text = rightItem.title
                        val toolBarIconColor = PoweredByDoshTheme.getPoweredByDoshTheme(this.context).toolbarStyle.iconColor
                        setTextColor(toolBarIconColor)
                        setTypeface(PoweredByDoshFontStyle.Medium)
                    }

                    // Follows the same badge rule as the icon branch: hidden for null or empty
                    // text.
                    val showBadge = rightItem.badge.isNullOrEmpty().not()
                    view.badge.apply {
                        if (showBadge.not()) {
                            gone()
                        } else {
                            visible()
                            setDynamicColorContrast(
                                DynamicHexColor(
                                    iconColor,
                                    0f
                                )
                            )
                            text = rightItem.badge
                        }
                        setTypeface(PoweredByDoshFontStyle.Medium)
                        background = PoweredByDoshIconFactory.getButtonBackground(this.context) { interactive }
                    }

                    makeItFocusable()
                    setOnClickListener {
                        rightItem.action?.let { actionListener.invoke(it) }
                    }
                    navigationBarLayout.addView(this, layoutParams)
                }
            }
        }
    }

    /**
     * Chooses the middle content from the type of titleView. A null or other titleView falls to
     * the else branch and uses the header's plain title, with null shown as "".
     */
    private fun setupTitle(title: String?, titleView: ContentFeedScreen.NavBarTitleView?) {
        when (titleView) {
            is ContentFeedScreen.NavBarTitleView.Subtitle -> {
                // Subtitle
                val inflater = LayoutInflater.from(navigationBarLayout.context)
                val view = DoshContentFeedHeaderTitleViewSubtitleBinding.inflate(inflater, navigationBarLayout.middleContainer)
                val layoutParams = NavigationBarLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.section = NavigationBarLayout.Section.MIDDLE
                navigationBarLayout.addView(view.root, layoutParams)
                // One listener is shared by the subtitle text and its icon, so tapping either
                // fires the same subtitleAction. It does nothing when that action is null.
                val onClickListener = View.OnClickListener { titleView.subtitleAction?.let { actionListener.invoke(it) } }

                view.titleTV.apply {
                    // The main title is taken from titleView.title directly. programName is never
                    // substituted here, unlike in determineTitle.
                    text = titleView.title
                    makeItFocusable()
                    applyToolbarStyle()
                }

                view.subtitleTV.apply {
                    text = determineSubtitle(titleView)
                    makeItFocusable()
                    setOnClickListener(onClickListener)
                    val theme = PoweredByDoshTheme.getPoweredByDoshTheme(context)
                    // The subtitle uses the toolbar title colour and font, so it matches the title
                    // styling while staying clickable.
                    setTextColor(theme.toolbarStyle.titleColor)
                    typeface = PoweredByDoshFontStyle.toTypeface(context, theme.toolbarStyle.titleFont, 500)
                }

                view.subtitleIcon.apply {
                    val icon = titleView.subtitleRightIcon
                    // The icon is shown, focusable and clickable only when subtitleRightIcon is
                    // non-null; otherwise it is removed from the layout.
                    if (icon != null) {
                        visible()
                        setImageBase64(icon)
                        makeItFocusable()
                        setOnClickListener(onClickListener)
                    } else {
                        gone()
                    }
                }
            }
            is ContentFeedScreen.NavBarTitleView.Title -> {
                navigationBarLayout.title = determineTitle(titleView)
            }
            else -> {
                navigationBarLayout.title = title ?: ""
            }
        }
    }

    override fun createView(activity: Activity, topView: FrameLayout, systemUiHelper: SystemUiHelper?): View {
        // A new layout is created on each call and replaces the field, and the activity serves as
        // its context.
        navigationBarLayout = NavigationBarLayout(activity)
        return navigationBarLayout
    }

    override fun viewForTopInsets() = view

    override fun doBind(
        header: ContentFeedScreen.Header.TitleView,
        activity: Activity,
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        topView: FrameLayout
    ) {
        (collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
        // reset runs before anything is added, so this header's back button, title and right item
        // go into a freshly reset bar.
        navigationBarLayout.reset()
        // The !! throws a NullPointerException if the icon factory returns no back-button
        // drawable.
        navigationBarLayout.setLeftIconDrawable(PoweredByDoshIconFactory.getNavBackButton(navigationBarLayout.context)!!)
        navigationBarLayout.setLeftContainerClickListener { activity.onBackPressed() }
        navigationBarLayout.leftContainer.makeItFocusable()
        // The title is set before the right item is added. A header without a rightItem leaves the
        // right section empty.
        setupTitle(header.title, header.titleView)
        header.rightItem?.let { setupRightItem(it) }
    }
}
