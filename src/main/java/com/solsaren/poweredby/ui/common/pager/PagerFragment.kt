/*
 * Drives a paged screen made of two linked ViewPagers: a content pager with a custom transformer
 * and scroller, and a description pager with a dot indicator. Selecting a page in either pager
 * sets the other to the same index. A content selection also updates the last-page flag, the next
 * button's title and the subclass hook onPageSelected. The binding exists only from onViewCreated
 * to onDestroyView, so the public setters must be called within that span. Subclasses supply the
 * transformer and the page hook, and may override onNextPage.
 */
package com.solsaren.poweredby.ui.common.pager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshPaginationLayoutBinding
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import com.solsaren.poweredby.ui.onboarding.education.ContentAdapter
import com.solsaren.poweredby.ui.onboarding.education.DescriptionAdapter
import dosh.core.log.DoshLogger
import dosh.core.theme.PoweredByDoshFontStyle

internal abstract class PagerFragment(
    contentLayoutId: Int
) : Fragment(contentLayoutId) {

    private var _binding: DoshPaginationLayoutBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Set on each content selection. It stays false until setContentAdapter gives a nonzero
     * pageCount, since position never equals -1.
     */
    private var isLastPage: Boolean = false

    abstract val pageTransformer: ViewPager.PageTransformer
    protected val buttonTitlesSize: Int
        get() = buttonTitles.size

    private var pageCount = 0
    private var buttonTitles: List<String> = emptyList()

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        _binding = DoshPaginationLayoutBinding.bind(rootView)

        with(binding) {
            setupHeader()
            descriptionPager.addOnPageChangeListener(descriptionPageChangeListener)
            contentPager.run {
                changePagerScroller(this)
                setPageTransformer(false, pageTransformer)
                addOnPageChangeListener(pageChangeListener)
            }

            with(btnNextPage) {
                setOnClickListener {
                    onNextPage(contentPager.currentItem, isLastPage)
                }
                applyStyle(PrimaryButtonStyle())
            }
        }

        // Calls the subclass hook directly, so the button title and isLastPage keep their current
        // values until the content pager reports a selection.
        onPageSelected(0)
    }

    private fun DoshPaginationLayoutBinding.setupHeader() {
        txtTitle.run {
            setTextColor { header }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }

        additionalInfoTextOnPage.run {
            setTypeface(PoweredByDoshFontStyle.Bold)
        }
    }

    /**
     * Replaces ViewPager's private mScroller field by reflection with a ViewPagerScroller. If the
     * field is missing or inaccessible, the error is logged and the default scroller stays.
     */
    private fun changePagerScroller(viewPager: ViewPager) {
        try {
            val viewPagerParent = ViewPager::class.java
            val scrollerField = viewPagerParent.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            val customScroller = ViewPagerScroller(viewPager.context)
            scrollerField[viewPager] = customScroller
        } catch (e: Exception) {
            DoshLogger.e(e.stackTraceToString())
        }
    }

    fun setButtonTitles(titles: List<String>) {
        this.buttonTitles = titles
        binding.btnNextPage.visible()
        // Titles are indexed by page position. With titles [Start] on three pages, page 0 shows
        // Start and pages 1 and 2 fall back to the default next string.
        binding.btnNextPage.text = buttonTitles.firstOrNull() ?: getString(R.string.dosh_next)
    }

    fun setDescriptionAdapter(adapter: DescriptionAdapter) {
        binding.descriptionPager.adapter = adapter
        val mainDotsCount = adapter.count
        // Setting the offscreen limit to the page count keeps every page view alive.
        binding.descriptionPager.offscreenPageLimit = mainDotsCount
        val moreFadeDotsCount = adapter.count
        binding.pageIndicator.run {
            // The indicator is attached only when there is more than one page; otherwise it is
            // hidden.
            if (moreFadeDotsCount > 1) {
                setViewPager(binding.descriptionPager)
            } else {
                invisible()
            }
        }
    }

    private fun nextPage() {
        val nextPageIndex = binding.contentPager.currentItem + 1
        // At the last page the request is ignored, so pressing next there does nothing unless
        // onNextPage is overridden.
        if (nextPageIndex < pageCount) {
            binding.contentPager.currentItem = nextPageIndex
        }
    }

    fun setContentAdapter(adapter: ContentAdapter) {
        pageCount = adapter.count
        binding.contentPager.adapter = adapter
        binding.contentPager.offscreenPageLimit = adapter.count
    }

    open fun onNextPage(pageIndex: Int, pageIsLast: Boolean) {
        nextPage()
    }

    open fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    abstract fun onPageSelected(position: Int)

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@PagerFragment.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            isLastPage = position == pageCount - 1
            binding.descriptionPager.setCurrentItem(position)
            this@PagerFragment.onPageSelected(position)
            binding.btnNextPage.run {
                visible()
                text =
                    buttonTitles.getOrNull(position) ?: getString(R.string.dosh_next)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private val descriptionPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Mirrors the content listener so that swiping either pager moves both to the same
            // index.
            binding.contentPager.setCurrentItem(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    override fun onDestroyView() {
        // Listeners are removed while the binding is still set, and the binding is then cleared so
        // views are not held past the view's lifetime.
        binding.contentPager.removeOnPageChangeListener(pageChangeListener)
        binding.descriptionPager.removeOnPageChangeListener(descriptionPageChangeListener)
        super.onDestroyView()
        _binding = null
    }
}
