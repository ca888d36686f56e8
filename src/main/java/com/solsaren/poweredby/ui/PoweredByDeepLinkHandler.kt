/*
 * Routes a deep link carried by a UrlAction to its navigation outcome. handleDeepLink first
 * records any analytics on the store, then matches the DeepLinkAction subtype. Most branches
 * report a Destination through onDestinationDetermined. The offers map and search branches also
 * dispatch store actions, web links go to onOpenWebLinkCallback, and Terminate calls
 * onActivityFinishCallback. The result is true when a branch claimed the link and false for a null
 * or unmatched one, while isLaunch picks the Launch variants for account summary, offers map and
 * cards.
 */
package com.solsaren.poweredby.ui

import com.solsaren.poweredby.DoshCallbackInterface
import com.solsaren.poweredby.core.nav.Destination
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.CardLinkContext
import dosh.core.model.UrlAction
import dosh.core.redux.action.FeedActionSearchDispatcher
import dosh.core.redux.action.OffersLocationSearchAction
import dosh.core.redux.action.UrlAnalyticsAction
import dosh.core.redux.appstate.PoweredByAppState
import org.rekotlin.StoreType

class PoweredByDeepLinkHandler(
    private val store: StoreType<PoweredByAppState>,
    doshCallbackInterface: DoshCallbackInterface? = null,
    private val onActivityFinishCallback: () -> Unit,
    private val onOpenWebLinkCallback: (String) -> Unit,
    private val onDestinationDetermined: (Destination) -> Unit,
) {
    /**
     * Reads always yield null and writes are discarded, so the constructor argument of the same
     * name is not kept by this property.
     */
    internal var doshCallbackInterface: DoshCallbackInterface?
        get() = null
        set(_) {}

    fun handleDeepLink(action: UrlAction?, isLaunch: Boolean = false): Boolean {

        // Tracking runs before routing, so analytics are still sent when the deep link ends up
        // unmatched and the method returns false.
        action?.analytics?.let {
            store.dispatch(UrlAnalyticsAction.Track(it))
        }

        // A null action or a null deepLinkAction matches no branch and falls to else, returning
        // false.
        when (val deepLinkAction = action?.deepLinkAction) {
            is DeepLinkAction.FeedNavigation.OfferSubFeed,
            is DeepLinkAction.FeedNavigation.CollectionFeed,
            is DeepLinkAction.FeedNavigation.BrandOffers,
            is DeepLinkAction.FeedNavigation.ContentFeed -> {

                (deepLinkAction as? DeepLinkAction.FeedNavigation)?.let {
                    // The parent deep link, if present, becomes the outer feed; without a parent
                    // this is null.
                    val contentFeed =
                        it.parentDeepLinkAction?.convertToContentFeed(null)
                    // The link itself becomes the featured template, so one destination carries
                    // both the parent feed and the nested feed.
                    val featuredContentFeedTemplate =
                        it.convertToContentFeed(null)
                    onDestinationDetermined(
                        Destination.ContentFeed(
                            contentFeed,
                            featuredContentFeedTemplate
                        )
                    )
                    return true
                }
            }

            is DeepLinkAction.AccountSummary -> {
                // A launch opens the account summary without the link's description; otherwise the
                // description is passed along.
                return if (isLaunch) {
                    onDestinationDetermined(Destination.LaunchAccountSummary)
                    true
                } else {
                    onDestinationDetermined(
                        Destination.AccountSummary(deepLinkAction.description)
                    )
                    true
                }
            }
            is DeepLinkAction.OfferFeed -> {
                onDestinationDetermined(Destination.OfferFeed)
                return true
            }

            is DeepLinkAction.OffersMap -> {
                val offerMapAction = OffersLocationSearchAction.ShowOfferMapAction(
                    deepLinkAction.feedNavigation,
                    deepLinkAction.title,
                    deepLinkAction.categories,
                    deepLinkAction.venues,
                    deepLinkAction.location
                )
                // The map search state is dispatched before the destination is reported, so the
                // map screen can read it from the store.
                store.dispatch(offerMapAction)

                return if (isLaunch) {
                    onDestinationDetermined(Destination.LaunchOffersMap)
                    true
                } else {
                    onDestinationDetermined(
                        Destination.OffersMap(deepLinkAction.feedNavigation)
                    )
                    true
                }
            }

            is DeepLinkAction.SDKCallback -> {
                /* no-op */
                return true
            }

            is DeepLinkAction.WebLink -> {
                // The raw action string is handed over unchanged; no destination is reported for
                // web links.
                onOpenWebLinkCallback(deepLinkAction.rawAction)
                return true
            }

            is DeepLinkAction.EducationalAlert -> {
                onDestinationDetermined(Destination.EducationalAlert(deepLinkAction.id))
                return true
            }

            is DeepLinkAction.Cards -> {
                return if (isLaunch) {
                    onDestinationDetermined(Destination.LaunchCards)
                    true
                } else {
                    onDestinationDetermined(Destination.Cards)
                    true
                }
            }

            is DeepLinkAction.LinkCards -> {
                // Card linking from a deep link always uses the NORMAL context with the flag set
                // to false.
                onDestinationDetermined(Destination.CardLink(CardLinkContext.NORMAL, false))
                return true
            }

            is DeepLinkAction.OffersSearch -> {
                // The user's last known location is read at dispatch time and passed to the search
                // dispatcher.
                val location = store.state.locationAppState.usersLastKnownLocation

                // Search is driven only through store actions here, and no Destination is
                // reported.
                FeedActionSearchDispatcher(deepLinkAction.feedNavigation).dispatchFeedAction(
                    deepLinkAction,
                    { action -> store.dispatch(action) },
                    location
                )
                return true
            }

            is DeepLinkAction.SearchEdit -> {
                onDestinationDetermined(Destination.SearchEdit(deepLinkAction))
                return true
            }

            is DeepLinkAction.OfferInterstitials -> {
                onDestinationDetermined(Destination.OfferInterstitials)
                return true
            }

            is DeepLinkAction.Terminate -> {
                // Terminate finishes the host through the callback instead of navigating anywhere.
                onActivityFinishCallback()
                return true
            }

            is DeepLinkAction.NoOp -> {
                /* no-op */
                return true
            }

            else -> return false
        }

        return false
    }
}
