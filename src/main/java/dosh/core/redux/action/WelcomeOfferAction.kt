/*
 * Defines the welcome-offer actions of the redux store; each narrows the app-wide state to the
 * welcome-offer slice and updates its loading, error and dismiss fields. Activation starts loading
 * and clears any old error. Success or error ends loading, and success also sets shouldDismiss and
 * swaps the returned section into the feeds. ErrorHandled clears only the error, while Reset
 * clears all three flags.
 */
package dosh.core.redux.action

import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.Section
import dosh.core.model.feed.WelcomeOfferDetails
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.FeedEntry
import dosh.core.redux.appstate.PoweredByAppState
import dosh.core.redux.appstate.offers.WelcomeOfferAppState

sealed class WelcomeOfferAction : DoshAction() {
    /**
     * By default the app-wide reduce hands only the welcome-offer slice to the subclass overload,
     * so most actions never see other state.
     */
    override fun reduce(state: PoweredByAppState) {
        reduce(state.welcomeOfferAppState)
    }

    abstract fun reduce(state: WelcomeOfferAppState)

    object ModalShown : WelcomeOfferAction() {
        // Leaves the slice unchanged.
        override fun reduce(state: WelcomeOfferAppState) {
        }
    }

    data class ActivateWelcomeOffer(
        val offer: WelcomeOfferDetails,
        val didReselect: Boolean,
    ) : WelcomeOfferAction() {
        override fun reduce(state: WelcomeOfferAppState) {
            state.apply {
                loading = true
                error = null
            }
        }
    }

    object Reset : WelcomeOfferAction() {
        override fun reduce(state: WelcomeOfferAppState) {
            state.apply {
                loading = false
                error = null
                shouldDismiss = false
            }
        }
    }

    data class ActivateWelcomeOfferSuccess(
        val section: Section,
    ) : WelcomeOfferAction() {
        override fun reduce(state: PoweredByAppState) {
            // Applies the slice update (loading off, shouldDismiss on) before touching the feeds.
            super.reduce(state)

            // Replace the section with the same id in every feed entry
            state.feedAppState.entries.forEach { (_, feedEntry) ->
                feedEntry.pagedData.items.forEachIndexed { i, o ->
                    if ((o as Section).id == section.id) {
                        feedEntry.pagedData.items[i] = section
                    }
                }
            }
        }

        override fun reduce(state: WelcomeOfferAppState) {
            state.apply {
                loading = false
                error = null
                shouldDismiss = true
            }
        }
    }

    object ActivateWelcomeOfferErrorHandled : WelcomeOfferAction() {
        override fun reduce(state: WelcomeOfferAppState) {
            state.error = null
        }
    }

    data class ActivateWelcomeOfferError(
        val error: Throwable,
    ) : WelcomeOfferAction() {
        override fun reduce(state: WelcomeOfferAppState) {
            state.apply {
                loading = false
                // The label is needed because inside apply a bare error would name the state's own
                // field.
                this.error = this@ActivateWelcomeOfferError.error
            }
        }
    }
}
