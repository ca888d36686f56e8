/*
 * Gives activity-scoped ViewModel lookups the host activity's ViewModelStore, fetched from the
 * fragment on every invoke.
 */
package com.solsaren.poweredby.ui.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FeedActivityViewModelStoreDefault3(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}
