package com.solsaren.poweredby.ui.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Lambda that delegates to the activity viewModelStore; used by activityViewModels().
class FeedActivityViewModelStoreDefault1(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    /**
     * Uses the activity's store, so view models outlive this fragment; throws if the fragment is
     * detached.
     */
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}
