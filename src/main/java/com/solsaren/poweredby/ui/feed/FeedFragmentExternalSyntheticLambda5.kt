package com.solsaren.poweredby.ui.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal.WelcomeOfferModalFragment

// Adapted lambda class: wraps Observer and forwards onChanged() to fragment-specific handler, with a classId tag to distinguish caller contexts.
public final class FeedFragmentExternalSyntheticLambda5(
    private val fragment: Fragment,
    private val classId: Int
) : Observer<Any?> {
    public override fun onChanged(value: Any?) {
        when(classId) {
            // Id 0 expects a FeedFragment given a LoadingMode; any other id expects a
            // WelcomeOfferModalFragment given a Throwable, otherwise the casts throw.
            0 -> (fragment as FeedFragment).handleLoadingMode(value as LoadingMode)
            else -> (fragment as WelcomeOfferModalFragment).handleError(value as Throwable)
        }
    }
}
