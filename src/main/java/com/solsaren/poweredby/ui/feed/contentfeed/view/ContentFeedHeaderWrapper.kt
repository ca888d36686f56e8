/*
 * Base for content-feed headers, typed by the header subclass it accepts. create() must run first:
 * it asks the subclass for its view, inserts it into the collapsing toolbar and stores it in the
 * lateinit field. bind() and getReservedHeight then read that field. bind() routes a generic
 * header to doBind and silently skips a header of another type. minCollapsedHeight reaches the
 * toolbar through the runnable from preDrawListener.
 */
package com.solsaren.poweredby.ui.feed.contentfeed.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout

import com.solsaren.poweredby.utils.SystemUiHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import dosh.core.model.feed.ContentFeedScreen
import dosh.core.utils.noOp

internal abstract class ContentFeedHeaderWrapper<T : ContentFeedScreen.Header> {
    companion object {
        /**
         * A value of zero clears every AppBarLayout scroll flag, so the toolbar neither scrolls
         * nor collapses with the content.
         */
        const val SCROLL_FLAG_DISABLE_SCROLL = 0
        /**
         * addView throws IndexOutOfBoundsException if the collapsing toolbar has no child yet,
         * since index 1 would exceed its child count of 0.
         */
        const val HEADER_VIEW_POSITION = 1
    }

    protected lateinit var view: View
    /**
     * Subclasses override this to keep part of the header visible when collapsed. Zero lets it
     * collapse fully.
     */
    open val minCollapsedHeight = 0

    abstract fun createView(activity: Activity, topView: FrameLayout, systemUiHelper: SystemUiHelper?): View
    abstract fun showRoundCorners(): Boolean
    abstract fun viewForTopInsets(): View?
    abstract fun doBind(
        header: T,
        activity: Activity,
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        topView: FrameLayout
    )

    fun create(
        activity: Activity,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        topView: FrameLayout,
        systemUiHelper: SystemUiHelper? = null
    ) {
        val view = createView(activity, topView, systemUiHelper)
        collapsingToolbarLayout.addView(view, HEADER_VIEW_POSITION)
        this.view = view
    }

    @Suppress("UNCHECKED_CAST")
    fun bind(
        header: ContentFeedScreen.Header,
        activity: Activity,
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        topView: FrameLayout
    ) {
        try {
            // Because of erasure, `as T` is unchecked here. A mismatched header fails in the
            // subclass's bridge method for doBind, and the catch below swallows that error, along
            // with any other ClassCastException raised inside doBind.
            doBind(header as T, activity, appBarLayout, collapsingToolbarLayout, topView)
        } catch (ex: ClassCastException) {
            // A header of another type is ignored
            noOp()
        }
    }

    /**
     * Does nothing by default. Subclasses override it to undo what doBind changed.
     */
    open fun clear(appBarLayout: AppBarLayout, collapsingToolbarLayout: CollapsingToolbarLayout, topView: FrameLayout) {
    }

    /**
     * For example, a view 56 px high with a top margin of 24 reserves 80 px. Layout params without
     * margins add 0.
     */
    fun getReservedHeight() = view.height + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)

    /** Run once the app bar is laid out: the collapsing toolbar then collapses to [minCollapsedHeight]. */
    fun preDrawListener(appBarLayout: AppBarLayout) = Runnable {
        (appBarLayout.getChildAt(0) as? CollapsingToolbarLayout)?.minimumHeight = minCollapsedHeight
    }

    @Suppress("UNUSED_PARAMETER")
    open fun onInsetsSet(insets: WindowInsets) {
        noOp()
    }
}
