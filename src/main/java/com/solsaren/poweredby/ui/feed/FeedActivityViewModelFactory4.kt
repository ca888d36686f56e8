/*
 * Returns the host activity's default ViewModelProvider.Factory each time it is invoked.
 */
package com.solsaren.poweredby.ui.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FeedActivityViewModelFactory4(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity() throws IllegalStateException when the fragment is not attached.
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
