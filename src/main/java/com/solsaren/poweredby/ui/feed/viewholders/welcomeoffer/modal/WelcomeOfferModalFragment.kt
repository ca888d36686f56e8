/*
 * Shows a modal with a looping vertical pager of welcome offers, a countdown to their expiration
 * and a select button that activates the centered offer. The view model comes from the injected
 * factory. It is reset and told the modal was shown only when the fragment is first created. Once
 * the view exists, the fragment observes four view model streams: the UI model rebuilds the pager
 * and countdown, loading locks the modal, errors open an error modal through Voyage, and
 * shouldDismiss closes it. The pager gets whatever height the fixed views leave free. An
 * impression tracker manager is built for each UI model and follows resume and pause until the
 * view is destroyed.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fensalor.R
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.databinding.DoshWelcomeOfferModalBinding
import com.solsaren.poweredby.ui.alerts.delegators.AlertOctagonDrawableDelegate
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.modals.RecyclerViewModalFragment
import com.solsaren.poweredby.ui.common.pager.LoopRecyclerViewPager
import com.solsaren.poweredby.ui.common.styles.BrandHeaderTitleTimerPillStyle
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonContainerStyle
import com.solsaren.poweredby.ui.common.styles.PrimaryButtonStyle
import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.WelcomeOfferLoopHandler
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManager
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory
import com.solsaren.poweredby.ui.tracking.ImpressionViewTrackerFactory
import com.solsaren.ui.utils.ErrorHelper
import dosh.core.arch.ui.utils.CountDownNotifier
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.utils.DateTimeProvider
import java.util.concurrent.TimeUnit

class WelcomeOfferModalFragment(
    private val factory: ViewModelProvider.Factory,
    private val impressionTrackerManagerFactory: ImpressionTrackerManagerFactory
) : RecyclerViewModalFragment<DoshWelcomeOfferModalBinding>() {

    /**
     * Lazy, so the view model is first built in onCreate and is scoped to this fragment through
     * the injected factory.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory)[WelcomeOfferViewModel::class.java] }

    /**
     * Replaced each time updateUI runs and cleared in onDestroyView, so the resume and pause
     * forwarding below does nothing while no UI model has arrived or after the view is gone.
     */
    private var impressionTrackerManager: ImpressionTrackerManager? = null

    override val contentLayout get() = R.layout.dosh_welcome_offer_modal

    override fun getConstraintLayout(view: View) = binding.firstOfferConstraintLayout

    override fun bindView(view: View) = DoshWelcomeOfferModalBinding.bind(view)

    override val topLeftLabelString get() = getString(R.string.dosh_cancel)

    override fun getRecyclerView(view: View) = binding.loopRecyclerViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on the first fragment creation, not on recreation, so view model state is
        // cleared before the showing is reported.
        if (savedInstanceState == null) {
            viewModel.reset()
            viewModel.onModalShown()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zeroing all four paddings lets the modal content reach the edges of the slidable layout.
        rootBinding.slidableLayout.updatePadding(left = 0, top = 0, right = 0, bottom = 0)
        with(binding.title) {
            setTextColor { header }
            setTypeface(PoweredByDoshFontStyle.Bold)
        }
        with(binding.description) {
            setTextColor { mediumGray }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }
        binding.countDown.applyStyle(BrandHeaderTitleTimerPillStyle)
        binding.selectButtonText.applyStyle(PrimaryButtonStyle())
        binding.selectButton.applyStyle(PrimaryButtonContainerStyle)
        observeViewModel()
        onContentSetupFinished(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        impressionTrackerManager = null
    }

    override fun onResume() {
        super.onResume()
        impressionTrackerManager?.onResume()
    }

    override fun onPause() {
        super.onPause()
        impressionTrackerManager?.onPause()
    }

    override fun calculateRecyclerViewHeight(view: View, maxAvailableHeight: Int): Int =
        binding.run {
            // Uses laid-out heights, which are 0 for a view that has not been laid out yet.
            // Example: 1000 available, title 60+8+8, description 40+0+8, countDown 30+8+8, button
            // 50+16+16 (252 in total) leaves 748 for the pager.
            maxAvailableHeight - title.height.plus(title.marginTop())
                .plus(title.marginBottom())
                .plus(description.height)
                .plus(description.marginTop())
                .plus(description.marginBottom())
                .plus(countDown.height)
                .plus(countDown.marginTop())
                .plus(countDown.marginBottom())
                .plus(selectButton.height)
                .plus(selectButton.marginTop())
                .plus(selectButton.marginBottom())
        }

    // Margins count as zero when the view has no margin layout params
    private fun View.marginTop(): Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

    private fun View.marginBottom(): Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    private fun observeViewModel() {
        // Each observer skips null values, and shouldDismiss dismisses only on true.
        viewModel.uiModel.observe(viewLifecycleOwner) { it?.run { updateUI(it) } }
        viewModel.loading.observe(viewLifecycleOwner) { it?.run { updateLoading(it) } }
        viewModel.error.observe(viewLifecycleOwner) { it?.run { handleError(it) } }
        viewModel.shouldDismiss.observe(viewLifecycleOwner) { it?.run { if (it) dismiss() } }
    }

    private fun updateUI(uiModel: WelcomeOfferModalUiModel) {
        with(binding) {
            title.text = uiModel.title
            description.text = uiModel.description
            selectButtonText.text = uiModel.buttonText
            // Remaining time is the expiration instant minus now, in milliseconds. For example, an
            // expiration of 10:00:00 with now at 09:58:30 gives 90000. When the chain yields null,
            // as with no expiration, the countdown view is hidden instead.
            uiModel.expiration?.toDate()?.time?.minus(DateTimeProvider.getCurrentDateTime().toDate().time)
                ?.let {
                    countDown.start(
                        it,
                        CountDownNotifier.getTicks(TimeUnit.SECONDS),
                        true,
                        showDays = true
                    )
                } ?: run { countDown.gone() }
            // The whole pager is rebuilt with a fresh adapter on every UI model, so earlier scroll
            // state is not kept.
            with(binding.loopRecyclerViewPager) {
                val adapter = WelcomeOffersAdapter(
                    context = requireContext(),
                    object : WelcomeOffersAdapter.Listener {

                    }
                )

                val items = mutableListOf<WelcomeOfferItemWrapper>()
                for (detail in uiModel.offers) {
                    items += WelcomeOfferItemWrapper.Item(item = detail)
                }
                // Example: 3 offers give extraItemsInEdges of 15.
                adapter.extraItemsInEdges = items.size * 5
                adapter.setItems(items)
                val impressionViewTracker =
                    ImpressionViewTrackerFactory.getImpressionViewTracker(this, adapter)
                // The new manager replaces the previous one, which this fragment then no longer
                // forwards resume or pause to.
                impressionTrackerManager =
                    impressionTrackerManagerFactory.getImpressionTrackerManager(impressionViewTracker)

                setInfiniteLoopHandler(WelcomeOfferLoopHandler.handler)
                setAutoScroll(false)
                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = adapter
                // With no selected position, the pager centers the first offer.
                val position = uiModel.selectedPosition ?: 0
                snapToPosition(this, adapter, position)
            }

            selectButton.setOnClickListener {
                with((binding.loopRecyclerViewPager.adapter as WelcomeOffersAdapter)) {
                    // The cast to Item matches the wrappers built in updateUI, and the item chosen
                    // is the one at the pager's current snapPosition.
                    val activeItem =
                        items[binding.loopRecyclerViewPager.snapPosition] as WelcomeOfferItemWrapper.Item
                    viewModel.activateOffer(offer = activeItem.item)
                }
            }
        }
    }

    private fun snapToPosition(
        loopRecyclerViewPager: LoopRecyclerViewPager,
        adapter: WelcomeOffersAdapter,
        position: Int
    ) {
        // Scrolling has to wait for the first pre-draw, because the children and their heights
        // exist only after layout.
        loopRecyclerViewPager.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing the listener first makes the snap run once, not on every frame.
                loopRecyclerViewPager.viewTreeObserver.removeOnPreDrawListener(this)
                loopRecyclerViewPager.post {
                    // Scroll so that the item at the requested position is centered in the pager
                    val realClosestPosition =
                        adapter.getRealPosition(loopRecyclerViewPager.snapPosition)
                    // The real position is used as a child index, so this relies on the children
                    // at hand covering that position.
                    val childAt = loopRecyclerViewPager.getChildAt(realClosestPosition)
                    val d = childAt.height
                    val top = childAt.top + d / 2
                    // Treats every item as d pixels tall. Example: real position 2, d 200, child
                    // top 150 (center 250), pager height 600 (center 300), target 4: (4-2)*200 +
                    // (250-300) = 350 pixels down.
                    loopRecyclerViewPager.scrollBy(
                        0,
                        (position - realClosestPosition) * d + (top - loopRecyclerViewPager.height / 2)
                    )
                }
                // Returning true lets the current draw go ahead; the scroll happens in the posted
                // block.
                return true
            }
        })
    }

    private fun updateLoading(isLoading: Boolean) {
        // While loading, the modal cannot be dismissed, the pager cannot be dragged, the cancel
        // label is dimmed and the button ignores clicks.
        dismissable = !isLoading
        rootBinding.topLeftLabel.alpha = if (isLoading) 0.5f else 1f
        binding.loopRecyclerViewPager.setDraggable(!isLoading)
        binding.selectButton.isClickable = !isLoading
        binding.selectButtonDots.isVisible = isLoading
        // This overrides the button text from the UI model until the next updateUI sets it again.
        binding.selectButtonText.text = getString(
            if (isLoading) {
                R.string.dosh_confirming_selection
            } else {
                R.string.dosh_select
            }
        )
    }

    /**
     * Builds an alert with a generic title, a message derived from the throwable and a single OK
     * button.
     */
    internal fun handleError(error: Throwable) {
        val data = ErrorAlertData(
            title = getString(R.string.dosh_error),
            message = ErrorHelper.getErrorMessage(requireContext(), error),
            primaryButtonText = getString(dosh.core.R.string.dosh_ok),
            imageDelegate = AlertOctagonDrawableDelegate()
        )
        // If Voyage.instance is null no modal is shown, yet the next line still marks the error as
        // handled.
        Voyage.instance?.setSailTo(Destination.ErrorModal(data))
        viewModel.onErrorHandled()
    }
}
