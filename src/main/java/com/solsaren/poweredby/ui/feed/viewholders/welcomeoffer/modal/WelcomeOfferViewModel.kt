/*
 * Backs the welcome offer modal by reading the main feed's welcome offer from the Redux store
 * state and exposing it as LiveData for the view. In init it builds the UI model once from the
 * current state and then subscribes. Later states only refresh the loading, error and dismiss
 * flags; the UI model is not rebuilt. User actions are forwarded as WelcomeOfferAction dispatches,
 * and onCleared ends the subscription taken in init.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal

import android.app.Application
import android.text.style.URLSpan
import androidx.core.text.HtmlCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dosh.core.SectionContentItem
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DeepLinkManager
import dosh.core.extensions.update
import dosh.core.model.Section
import dosh.core.model.feed.WelcomeOfferDetails
import dosh.core.redux.action.WelcomeOfferAction
import dosh.core.redux.appstate.BaseAppState
import org.rekotlin.StoreSubscriber
import org.rekotlin.StoreType

class WelcomeOfferViewModel(
    application: Application,
    private val store: StoreType<out BaseAppState>,
    private val feedTranslator: FeedTranslator,
    private val deepLinkManager: DeepLinkManager
) : AndroidViewModel(application),
    StoreSubscriber<BaseAppState> {

    val uiModel = MutableLiveData<WelcomeOfferModalUiModel>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable?>()
    val shouldDismiss = MutableLiveData<Boolean>()

    /**
     * The UI model is built before subscribing, so its content comes from the state present at
     * construction.
     */
    init {
        updateUiModel(store.state)
        store.subscribe(this)
    }

    fun activateOffer(offer: WelcomeOfferDetails) {
        val position = uiModel.value?.selectedPosition
        // The second argument is true only when the current UI model carries a non-null selected
        // position.
        store.dispatch(WelcomeOfferAction.ActivateWelcomeOffer(offer, position != null))
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    fun onErrorHandled() {
        store.dispatch(WelcomeOfferAction.ActivateWelcomeOfferErrorHandled)
    }

    fun onModalShown() {
        store.dispatch(WelcomeOfferAction.ModalShown)
    }

    fun reset() {
        store.dispatch(WelcomeOfferAction.Reset)
    }

    /**
     * When the translator yields no welcome offer state, the three flags keep their previous
     * values.
     */
    override fun newState(state: BaseAppState) {
        feedTranslator.getWelcomeOfferAppState(state)?.let {
            loading.update(it.loading)
            error.update(it.error)
            shouldDismiss.update(it.shouldDismiss)
        }
    }

    fun updateUiModel(state: BaseAppState) {
        val feedAppState = feedTranslator.getFeedAppState(state) ?: return
        val feedEntry = feedAppState.getFeedEntryByAction(DeepLinkAction.FeedNavigation.MAIN_FEED)
        // Picks the first main-feed section whose first content item is a welcome offer; the next
        // step takes that item.
        val section = feedEntry?.pagedData?.items?.firstOrNull {
            it.content.items?.firstOrNull() is SectionContentItem.ContentFeedItemWelcomeOffer
        }
        val welcomeOffer =
            section?.content?.items?.filterIsInstance<SectionContentItem.ContentFeedItemWelcomeOffer>()
                ?.firstOrNull() ?: return

        val deepLinkActionObject = getDeepLinkAction(welcomeOffer, deepLinkManager)
        var title = ""
        var subTitle = ""
        var buttonLabel = ""

        // A null action or any other action type leaves the title, subtitle and button label
        // empty.
        if (deepLinkActionObject is DeepLinkAction.WelcomeOffer) {
            title = deepLinkActionObject.title ?: ""
            subTitle = deepLinkActionObject.subtitle ?: ""
            buttonLabel = deepLinkActionObject.button ?: ""
        }

        // This is null when no offer is selected and -1 when the selected offer is not in the
        // list. For example, offers [A, B, C] with B selected give 1.
        val selectedIndex = welcomeOffer.selectedOffer?.let {
            welcomeOffer.offers.indexOf(it)
        }

        // Expiration is passed only for timed sections and is null for any other section type.
        uiModel.update(
            WelcomeOfferModalUiModel(
                title,
                subTitle,
                buttonLabel,
                (section as? Section.Timed)?.expiration,
                welcomeOffer.offers,
                selectedIndex
            )
        )
    }

    /**
     * Returns the button's deep link when it is already a welcome offer action. Otherwise it
     * parses the first URL span in the sub text HTML, which may give any action type, and it
     * returns null when there is no sub text HTML.
     */
    private fun getDeepLinkAction(
        welcomeOffer: SectionContentItem.ContentFeedItemWelcomeOffer,
        deepLinkManager: DeepLinkManager
    ): DeepLinkAction? {
        var tncUrl = welcomeOffer.buttonAction?.deepLinkAction
        if (tncUrl is DeepLinkAction.WelcomeOffer) {
            return tncUrl
        }
        tncUrl = null
        // Otherwise parse the first link found in the sub text
        val htmlText = welcomeOffer.subText?.htmlText
        if (htmlText != null) {
            val spanned =
                HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val spans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
            tncUrl = deepLinkManager.parse(spans.firstOrNull()?.url ?: "")
        }
        return tncUrl
    }
}
