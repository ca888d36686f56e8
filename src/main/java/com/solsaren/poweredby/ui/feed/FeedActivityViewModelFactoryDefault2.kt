/*
 * Gives activity-scoped ViewModel lookups the host activity's default ViewModelProvider.Factory,
 * read from the fragment at call time.
 */
package com.solsaren.poweredby.ui.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FeedActivityViewModelFactoryDefault2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
