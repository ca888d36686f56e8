/*
 * Hands activity-scoped ViewModel lookups the host activity's default ViewModelProvider.Factory
 * instead of the fragment's own.
 */
package com.solsaren.poweredby.ui.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FeedActivityViewModelFactory2(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
