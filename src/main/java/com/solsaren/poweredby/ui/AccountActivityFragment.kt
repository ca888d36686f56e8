/*
 * Shows the user's account activity screen: a header with name, avatar and description, above a
 * paged transaction list with loading, empty and error states. onViewCreated styles the views,
 * builds the adapter and calls refresh. It then observes the TransactionViewModel's transactions
 * and header LiveData and the activity-scoped ConsumerConfigurationViewModel's program name. Each
 * transactions emission goes through handleTransaction, which sets the error view, stops at the
 * loading state, and otherwise shows either the list or the empty state. The binding exists only
 * between onCreateView and onDestroyView, so all view access must happen in that window.
 */
package com.solsaren.poweredby.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fensalor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.databinding.DoshAccountSummaryBinding
import com.solsaren.poweredby.ui.alerts.PoweredByTransactionDialog
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.extensions.withViews
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader
import com.solsaren.poweredby.ui.utils.WindowInsetsHelper
import com.solsaren.poweredby.ui.wallet.TransactionAdapter
import com.solsaren.poweredby.ui.wallet.TransactionsListener
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.Image
import dosh.core.model.UrlAction
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.ui.TransactionItemWrapper
import dosh.core.utils.focusForAccessibility
import dosh.core.utils.notifyContentLoaded
import dosh.core.utils.notifyContentLoading
import dosh.core.utils.notifyScreen

class AccountActivityFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val uiOptions: PoweredByUiOptions,
    private val deepLinkManager: DeepLinkManager
) : Fragment() {

    /**
     * Optional header text from the fragment arguments. When it is non-null and non-empty,
     * handleHeader shows it in place of the view model's headerDetail. It is read lazily on first
     * use.
     */
    private val headerDescription: String? by lazy { arguments?.getString("accountSummaryHeaderDetail") }

    private val viewModel by viewModels<TransactionViewModel> { viewModelFactory }
    /**
     * Scoped to the host activity, so other fragments of that activity share it; onViewCreated
     * writes this fragment's uiOptions into it each time the view is created.
     */
    private val consumerConfigurationViewModel by activityViewModels<ConsumerConfigurationViewModel> { viewModelFactory }
    private var _binding: DoshAccountSummaryBinding? = null

    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView has nulled
     * _binding.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Assigned in setupRecyclerView, which onViewCreated calls before the transactions observer
     * can reach handleTransactions and setItems.
     */
    private lateinit var accountTransactionsAdapter: TransactionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate rather than onViewCreated, so it runs once per fragment instance, not
        // again each time the view is recreated.
        viewModel.screenSeen()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DoshAccountSummaryBinding.inflate(inflater, container)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupRecyclerView creates the adapter that the transactions observer
        // below hands items to, and setupViews must have set up the bouncing dots before refresh
        // shows them.
        setupUiOptions()
        setupRecyclerView(view)
        setupViews()
        setupNavBar()

        // Runs before the observers are attached. It hides the list, error and empty views and
        // shows the dots, so the first emission decides what becomes visible.
        refresh()

        WindowInsetsHelper().apply { setTopViewForInsets(binding.navBar) }.handleInsets(view, false)

        // Tied to viewLifecycleOwner, so the callbacks stop with the view and never touch binding
        // after onDestroyView nulls it.
        viewModel.transactions.observe(this.viewLifecycleOwner) {
            handleTransaction(it)
        }

        viewModel.header.observe(this.viewLifecycleOwner) { handleHeader(it) }

        consumerConfigurationViewModel.uiOptions = uiOptions
        consumerConfigurationViewModel.rewardsProgramNameLiveData.observe(this.viewLifecycleOwner) { rewardsProgramName ->
            handleRewardsProgramName(rewardsProgramName)
        }

        binding.errorView.errorRetryButton.setOnClickListener {
            refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Puts the screen back into its loading state. It asks the view model to reload, clears and
     * hides the list, hides the error and empty views, stops the swipe spinner and shows the dots.
     */
    private fun refresh() {
        viewModel.refresh()

        binding.recyclerView.apply {
            reset()
            gone()
        }

        binding.errorView.gone()
        binding.emptyTransactions.root.apply {
            // Made focusable while hidden, so handleTransactions can give the empty view
            // accessibility focus when it shows it.
            makeItFocusable()
            gone()
        }
        binding.swipeRefreshLayout.isRefreshing = false
        binding.bouncingDots.visible()
    }

    private fun setupNavBar() {
        binding.navBar.apply {
            // The !! throws NullPointerException if the icon factory returns null for this
            // context.
            setLeftIconDrawable(PoweredByDoshIconFactory.getNavBackButton(context)!!)
            leftContainerClickListener = {
                activity?.onBackPressed()
            }
            leftContainer.makeItFocusable()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecyclerView(view: View) {
        accountTransactionsAdapter = TransactionAdapter(
            context = requireContext(),
            deepLinkManager = deepLinkManager,
            listener = object : TransactionsListener {
                override fun onItemClicked(wrapperItem: TransactionItemWrapper) {
                    // The dialog is shown only while the fragment is attached to an activity;
                    // otherwise the tap does nothing.
                    activity?.let {
                        PoweredByTransactionDialog.showTransactionItem(wrapperItem, it)
                    }
                }

                // Transfer and donation taps are ignored on this screen.
                override fun onTransferClicked() {}

                override fun onDonationClicked() {}

                override fun onDeepLinkAction(action: UrlAction) {
                    // If Voyage.instance is null, the deep link tap is silently dropped.
                    Voyage.instance?.apply {
                        setSailTo(Destination.DeepLink(action, false))
                    }
                }
            })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = accountTransactionsAdapter
            // Registers viewModel.loadMore as the list's loader callback.
            setLoader { viewModel.loadMore() }
        }
    }

    private fun setupUiOptions() {
        withViews {
            val themeHelper = PoweredByThemeHelper(uiOptions)
            themeHelper.configure(binding.poweredByAccountActivity)
        }
    }

    private fun setupViews() {
        binding.userName.apply {
            setTextColor { darkText }
            setTypeface(PoweredByDoshFontStyle.Bold)
        }

        binding.description.apply {
            setTextColor { darkGray }
            setTypeface(PoweredByDoshFontStyle.Regular)
        }

        val dotDiameter = binding.root.context.resources.getDimensionPixelSize(R.dimen.dosh_dot_animation_diameter_medium)
        // The theme's primary color is shared by the dots, the empty-state title and the swipe
        // indicator.
        val primaryColor = PoweredByDoshTheme.getPoweredByDoshTheme(binding.root.context).palette.primary.nativeColor
        binding.bouncingDots.setup(dotDiameter, primaryColor)

        binding.emptyTransactions.title.setTextColor(primaryColor)

        binding.swipeRefreshLayout.apply {
            isEnabled = true
            setColorSchemeColors(primaryColor)
            setOnRefreshListener { refresh() }
        }

        binding.errorView.errorRetryButton.setOnClickListener {
            refresh()
        }

        // Once the app bar is measured, offset the centered views by its height
        val appBarLayout: View = binding.appBarLayout
        // The listener removes itself on its first call, so the offset is applied only once.
        // Returning true lets that first frame draw.
        appBarLayout.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                appBarLayout.viewTreeObserver.removeOnPreDrawListener(this)
                centerViewsVerticallyInsideCoordinatorLayout(appBarLayout.height)
                return true
            }
        })

        binding.emptyTransactions.title.apply {
            setTypeface(PoweredByDoshFontStyle.Medium)
        }
    }

    /**
     * Gives each of the three centered state views a bottom margin equal to the app bar height.
     * For example, an app bar 168 px tall gives the empty view, error view and dots each
     * bottomMargin 168.
     */
    internal fun centerViewsVerticallyInsideCoordinatorLayout(appBarLayoutHeight: Int) {

        with(binding) {
            listOf(emptyTransactions.root, errorView, bouncingDots).forEach {
                centerViewVerticallyInsideCoordinatorLayout(it, appBarLayoutHeight)
            }
        }
    }

    private fun centerViewVerticallyInsideCoordinatorLayout(view: View, appBarHeight: Int) {
        // The cast throws ClassCastException if the view's parent is not a ConstraintLayout.
        // Assigning layoutParams back makes the new margin take effect on the next layout.
        with(view.layoutParams as ConstraintLayout.LayoutParams) {
            bottomMargin = appBarHeight
            view.layoutParams = this
        }
    }

    /**
     * Name and avatar are each shown only when non-empty. If both are empty, the description and
     * the whole header are hidden and the method returns early.
     */
    private fun handleHeader(headerUiModel: HeaderUiModel) {

        if (headerUiModel.userName.isNotEmpty()) {
            binding.userName.visible()
            binding.userName.text = headerUiModel.userName
        } else {
            binding.userName.gone()
        }

        if (headerUiModel.userProfileImage.isNotEmpty()) {
            binding.avatar.apply {
                visible()
                LogoImageLoader.loadAvatar(
                    imageView = this,
                    source = Image(headerUiModel.userProfileImage, Image.ScalingMode.FILL),
                    onFailedImage = R.drawable.dosh_avatar_image_failure
                )
                // Clips the loaded image to the view's outline, such as a round background shape.
                clipToOutline = true
            }
        } else {
            binding.avatar.gone()
        }

        if (headerUiModel.userName.isEmpty() && headerUiModel.userProfileImage.isEmpty()) {
            with(binding) {
                description.gone()
                headerLayout.gone()
            }
            return
        }

        binding.description.visible()
        // isNullOrEmpty treats an empty argument like a missing one. With headerDescription "" and
        // headerDetail "Summary", the text shown is "Summary".
        val description = if (headerDescription.isNullOrEmpty()) headerUiModel.headerDetail else headerDescription

        binding.description.text = description
    }

    private fun handleTransaction(item: TransactionUiModel) {

        // Stops any pull-to-refresh spinner on every emission. The error view is set even while
        // loading, so the dots and the error can both be visible.
        binding.swipeRefreshLayout.isRefreshing = false

        handleError(item)

        // While loading, the list and empty views keep their current state.
        if (handleLoading(item)) return

        handleTransactions(item)
    }

    private fun handleRewardsProgramName(rewardsProgramName: String?) {
        // The title changes only for a non-null name, but the screen is announced on every
        // emission with whatever title the nav bar holds.
        rewardsProgramName?.let { binding.navBar.title = getString(R.string.dosh_account_activity_title_template, it) }
        binding.navBar.notifyScreen(binding.navBar.title)
    }

    private fun handleTransactions(item: TransactionUiModel) {

        // A null transactions list leaves the list and empty views exactly as they were.
        item.transactions?.let {
            // Empty case: walletEmpty content is applied only when present; otherwise the previous
            // title, description and icon remain. Swipe refresh is disabled here, and only the
            // non-empty branch turns it back on.
            if (it.isEmpty()) {
                with(binding) {
                    recyclerView.gone()
                    with(emptyTransactions) {
                        root.let { view ->
                            item.walletEmpty?.let { walletEmpty ->
                                title.text = walletEmpty.title
                                description.text = walletEmpty.description
                                walletEmpty.image?.let { image ->
                                    icon.apply {
                                        setAccessibilityText(image.accessibilityText)
                                        Glide.with(this)
                                            .load(image.url)
                                            .apply(RequestOptions().setScaleMode(image.scalingMode))
                                            .into(this)
                                    }
                                }
                            }
                            view.visible()
                            (view.parent as View).focusForAccessibility()
                        }
                    }
                    swipeRefreshLayout.isEnabled = false
                }
            } else {
                // The loaded announcement is made only when the state has no error and is not
                // loading.
                if (item.error == null && !item.isLoading) {
                    binding.recyclerView.notifyContentLoaded()
                }
                with(binding) {
                    recyclerView.visible()
                    emptyTransactions.root.gone()
                    swipeRefreshLayout.isEnabled = true
                    // Passes the full list received in this emission to the adapter.
                    accountTransactionsAdapter.setItems(it)
                }
            }
        }
    }

    private fun handleLoading(item: TransactionUiModel): Boolean {
        // Returns true while loading, so handleTransaction skips the list update. The loading
        // state is also announced on the dots.
        return if (item.isLoading) {
            binding.bouncingDots.notifyContentLoading()
            binding.bouncingDots.visible()
            true
        } else {
            binding.bouncingDots.gone()
            false
        }
    }

    private fun handleError(item: TransactionUiModel) {
        // The error view is shown whenever an error is present, even when a list is visible, and
        // its container receives accessibility focus.
        if (item.error != null) {
            binding.apply {
                errorView.visible()
                (errorView.parent as View).focusForAccessibility()
            }
        } else {
            binding.errorView.gone()
        }
    }
}
