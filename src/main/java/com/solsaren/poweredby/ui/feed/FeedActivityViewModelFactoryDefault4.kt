package com.solsaren.poweredby.ui.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Lambda that resolves the host Activity's ViewModelProvider.Factory for activityViewModels().
class FeedActivityViewModelFactoryDefault4(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Called lazily, so the fragment must be attached to an activity by then or requireActivity
     * throws.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
