/*
 * Shows a feed screen whose nav bar reacts to search events and to a rewards program name.
 * onCreateView inflates the binding, and onViewCreated then applies the theme, sets up the nav bar
 * and insets, and registers observers last. The observers watch view models scoped to the
 * activity: search shown or closed starts a nav bar AnimatorSet, and a non-null program name
 * becomes the title. onDestroyView cancels tracked animators before dropping the binding.
 */
package com.solsaren.poweredby.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.solsaren.poweredby.databinding.PoweredByFeedLayoutBinding
import com.solsaren.poweredby.ui.common.extensions.withViews
import com.solsaren.poweredby.ui.feed.navigation.FeedNavigationEvent
import com.solsaren.poweredby.ui.feed.navigation.FeedNavigationViewModel
import com.solsaren.poweredby.ui.feed.search.SearchAnimatorHelper
import com.solsaren.poweredby.ui.utils.PendingTaskManager
import com.solsaren.poweredby.ui.utils.WindowInsetsHelper

internal class PoweredByFeedFragment(private val viewModelFactory: ViewModelProvider.Factory, private val uiOptions: PoweredByUiOptions) :
    Fragment() {

    private var _binding: PoweredByFeedLayoutBinding? = null
    /**
     * Throws IllegalStateException whenever _binding is null, which is before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    private val insetsHelper: WindowInsetsHelper by lazy { WindowInsetsHelper() }
    /**
     * Scoped to the activity, so events posted by other fragments of the same activity reach this
     * observer.
     */
    private val feedNavigationViewModel: FeedNavigationViewModel by activityViewModels()
    private val pendingTaskManager = PendingTaskManager()

    private val consumerConfigurationViewModel: ConsumerConfigurationViewModel by activityViewModels {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = PoweredByFeedLayoutBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // Pending animators are cancelled first, while _binding and the views they target still
        // exist.
        pendingTaskManager.cancelPendingTasks()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUiOptions()
        setupNavBar()
        setupInsets(view)
        setupObservers()
    }

    private fun setupObservers() {
        with(feedNavigationViewModel) {
            // Tied to viewLifecycleOwner, so the observer is removed with the view and registered
            // again on the next onViewCreated.
            eventLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    FeedNavigationEvent.SEARCH_DISPLAYED -> {
                        animateSearchFlow(true)
                    }

                    FeedNavigationEvent.SEARCH_CLOSED -> {
                        animateSearchFlow(false)
                    }

                    else -> {
                        // no-op
                    }
                }
            }
        }

        // The options are handed to the shared view model before its program name is observed.
        consumerConfigurationViewModel.uiOptions = uiOptions
        consumerConfigurationViewModel.rewardsProgramNameLiveData.observe(viewLifecycleOwner) {
            handleRewardsProgramName(it)
        }
    }

    private fun handleRewardsProgramName(rewardsProgramName: String?) {
        // A null name is ignored, so the title keeps its previous value.
        if (rewardsProgramName != null) {
            binding.navBar.title = rewardsProgramName
        }
    }

    /**
     * Animates the nav bar into or out of search mode; the animator is tracked so it can be
     * cancelled when the view is destroyed.
     */
    private fun animateSearchFlow(inSearchMode: Boolean) = withViews {
        pendingTaskManager.addPendingAnimator(navBarAnimator(inSearchMode))
    }

    private fun navBarAnimator(inSearchMode: Boolean): Animator {
        val titleView = binding.navBar.findViewById<View>(dosh.core.R.id.title)!! // This is the title view itself
        val textSwitcher = binding.navBar.findViewById<View>(dosh.core.R.id.title)!!

        val animators = mutableListOf<Animator>()
        // Entering search passes true to both alpha animators and false to the scale animator;
        // leaving search flips every flag.
        animators.add(SearchAnimatorHelper.createAlphaAnimator(binding.navBar.leftContainer, inSearchMode))
        animators.add(SearchAnimatorHelper.createScaleAnimator(titleView, !inSearchMode))
        animators.add(SearchAnimatorHelper.createAlphaAnimator(textSwitcher, inSearchMode))

        // Play all animators together
        return AnimatorSet().apply {
            // A duration set on the AnimatorSet overrides each child's own duration, so all three
            // run for 200 ms.
            duration = 200L // Set duration on the parent set
            playTogether(animators)
            // The set is already running when it is returned for tracking.
            start()
        }
    }

    private fun setupInsets(view: View) {
        insetsHelper.setTopViewForInsets(binding.navBar)
        insetsHelper.handleInsets(view)
    }

    private fun setupNavBar() {
        with(binding.navBar) {
            val icon = PoweredByDoshIconFactory.getNavBackButton(context)
            setLeftIconDrawable(icon!!)
            // activity is null once the fragment is detached, and then the click does nothing.
            leftContainerClickListener = {
                activity?.onBackPressed()
            }
        }
    }

    private fun setupUiOptions() = withViews {
        val helper = PoweredByThemeHelper(uiOptions)
        helper.configure(binding.poweredByFeedLayout)
    }
}
