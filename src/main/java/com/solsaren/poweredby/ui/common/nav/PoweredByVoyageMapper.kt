/*
 * Turns navigation requests, each a Destination, into VoyageMap results that say how to move: a
 * generated directions object, a graph destination id with an argument bundle and animation, a
 * deep link the handler consumed, or a not-found message. buildAvailableMaps registers one lambda
 * per current screen id, and each lambda handles only the moves that start from that screen.
 * checkForCommonDestination covers destinations that open the same way from any screen and passes
 * everything it does not know to the VoyageMapper superclass. Deep links go to the optional
 * PoweredByDeepLinkHandler, and a false or missing answer from it counts as unhandled.
 */
package com.solsaren.poweredby.ui.common.nav

import com.fensalor.R
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.VoyageMap
import com.solsaren.poweredby.core.nav.VoyageMapper
import com.solsaren.poweredby.ui.AccountActivityFragmentDirections
import com.solsaren.poweredby.ui.PoweredByDeepLinkHandler
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragmentArgs
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragmentDirections
import com.solsaren.poweredby.ui.brand.restrictions.OfferRestrictionsModalFragmentArgs
import com.solsaren.poweredby.ui.cardlinking.LinkCardFragmentArgs
import com.solsaren.poweredby.ui.cardlinking.LinkCardFragmentDirections
import com.solsaren.poweredby.ui.cardlinking.LinkCardSuccessFragmentDirections
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import com.solsaren.poweredby.ui.feed.calculator.CashBackCalculatorAmountModalFragmentArgs
import com.solsaren.poweredby.ui.feed.calculator.CashBackCalculatorOffersModalFragmentArgs
import com.solsaren.poweredby.ui.feed.contentfeed.ContentFeedFragmentArgs
import com.solsaren.poweredby.ui.feed.contentfeed.PoweredByContentFeedFragmentDirections
import com.solsaren.poweredby.ui.feed.filter.FeedFilterModalFragmentArgs
import com.solsaren.poweredby.ui.feed.search.SearchCriteriaFeedFragmentArgs
import com.solsaren.poweredby.ui.offers.map.OffersMapFragmentArgs
import com.solsaren.poweredby.ui.onboarding.education.EducationalAlertDialogFragmentArgs

import dosh.core.DoshAnimation
import dosh.core.deeplink.DeepLinkAction

/**
 * The default handler is read from PoweredByDosh.instance's dependencies when the mapper is built,
 * so it is null if the instance or its dependencies are null then. With a null handler, every
 * handleDeepLink check below evaluates to false, and every handler-only deep link branch reports
 * DirectionsNotFound or falls through to the superclass.
 */
class PoweredByVoyageMapper(
    private val deepLinkHandler: PoweredByDeepLinkHandler? = PoweredByDosh.instance?.dependencies?.deepLinkHandler
) : VoyageMapper() {

    /**
     * Writes one entry per screen id into the caller's map and returns that same map, so an entry
     * already stored under one of these seven ids is replaced. Each lambda switches on the
     * destination type, and any type it does not list ends in DirectionsNotFound with a message
     * naming the screen and the destination.
     */
    override fun buildAvailableMaps(availableMaps: MutableMap<Int, (destination: Destination) -> VoyageMap>): MutableMap<Int, (destination: Destination) -> VoyageMap> {
        // Lambda for the feed screen, covering account summary, the offers map, the bonus modal
        // and cards, plus deep links.
        availableMaps[R.id.poweredByFeedFragment] = { destination ->
            when (destination) {
                is Destination.AccountSummary -> {
                    val action =
                        PoweredByContentFeedFragmentDirections.actionFeedFragmentToAccountSummaryFragment(
                            destination.headerDetail
                        )
                    VoyageMap.DirectionsFound(action)
                }
                is Destination.LaunchAccountSummary -> {
                    val action =
                        PoweredByContentFeedFragmentDirections.actionLaunchAccountSummaryFragment()
                    VoyageMap.DirectionsFound(action)
                }
                is Destination.LaunchOffersMap -> {
                    val action =
                        PoweredByContentFeedFragmentDirections.actionLaunchOffersMapFragment()
                    // The map needs its feed link, which a launch link gives as the main feed.
                    val args = OffersMapFragmentArgs.Builder(DeepLinkAction.FeedNavigation.MAIN_FEED).build().toBundle()
                    // Unlike the other feed moves, this returns the action's id paired with the
                    // bundle built above instead of the directions object, so the main-feed
                    // argument is the one the map screen receives.
                    VoyageMap.DestinationIdFound(action.actionId, args)
                }
                is Destination.BonusModal -> {
                    val action =
                        PoweredByContentFeedFragmentDirections.actionFeedFragmentToBonusModalFragment(
                            destination.sectionId,
                            destination.bonus
                        )
                    VoyageMap.DirectionsFound(action)
                }
                is Destination.LaunchCards -> {
                    val action =
                        PoweredByContentFeedFragmentDirections.actionLaunchPoweredByCardsFragment()
                    VoyageMap.DirectionsFound(action)
                }
                is Destination.DeepLink -> {
                    // Only the feed passes destination.isLaunch to the handler. The comparison
                    // with true turns both a null handler and a false result into false, which
                    // gives the not-found branch.
                    val handled = deepLinkHandler?.handleDeepLink(destination.action, destination.isLaunch) == true
                    if (handled) {
                        VoyageMap.DeepLinkHandled(destination.action)
                    } else {
                        VoyageMap.DirectionsNotFound("Directions not found for feed deep link to destination: $destination")
                    }
                }
                else -> VoyageMap.DirectionsNotFound("Directions not found for feed to destination: $destination")
            }
        }

        // Lambda for the account summary screen: a plain OfferFeed request and an OfferFeed deep
        // link both return the same action back to the feed.
        availableMaps[R.id.accountSummaryFragment] = { destination ->
            when (destination) {
                is Destination.OfferFeed -> {
                    val action =
                        AccountActivityFragmentDirections.actionAccountSummaryFragmentToFeedFragment()
                    VoyageMap.DirectionsFound(action)
                }
                is Destination.DeepLink -> {
                    // The action property is nullable, so a deep link without one fails the
                    // OfferFeed check and is offered to the handler like any other link.
                    val action = destination.action?.deepLinkAction
                    // OfferFeed links are resolved here without consulting the handler; every
                    // other deep link type uses the handler without the launch flag.
                    if (action is DeepLinkAction.OfferFeed) {
                        val directions =
                            AccountActivityFragmentDirections.actionAccountSummaryFragmentToFeedFragment()
                        VoyageMap.DirectionsFound(directions)
                    } else {
                        val handled = deepLinkHandler?.handleDeepLink(destination.action) == true
                        if (handled) {
                            VoyageMap.DeepLinkHandled(destination.action)
                        } else {
                            VoyageMap.DirectionsNotFound("Directions not found for account summary to destination: $destination")
                        }
                    }
                }
                else -> VoyageMap.DirectionsNotFound("Directions not found for account summary to destination: $destination")
            }
        }

        // Lambda for the educational alert, which only forwards deep links to the handler; any
        // other destination is not found from this screen.
        availableMaps[R.id.educationalAlertDialogFragment] = { destination ->
            when (destination) {
                is Destination.DeepLink -> {
                    val handled = deepLinkHandler?.handleDeepLink(destination.action) == true
                    if (handled) {
                        VoyageMap.DeepLinkHandled(destination.action)
                    } else {
                        VoyageMap.DirectionsNotFound("Directions not found for educational alert to destination: $destination")
                    }
                }
                else -> VoyageMap.DirectionsNotFound("Directions not found for educational alert to destination: $destination")
            }
        }

        // Lambda for the link card screen: the security modal gets the destination's alert data
        // and the success screen gets its success data, while deep links go to the handler.
        availableMaps[R.id.linkCardFragment] = { destination ->
            when (destination) {
                is Destination.CardSecurityModal -> {
                    val action =
                        LinkCardFragmentDirections.actionLinkCardToCardSecurityModalFragment(
                            destination.alertModalData
                        )
                    VoyageMap.DirectionsFound(action)
                }
                is Destination.CardLinkSuccess -> {
                    val action =
                        LinkCardFragmentDirections.actionLinkCardToLinkCardSuccessFragment(
                            destination.linkCardSuccessData
                        )
                    VoyageMap.DirectionsFound(action)
                }
                is Destination.DeepLink -> {
                    val handled = deepLinkHandler?.handleDeepLink(destination.action) == true
                    if (handled) {
                        VoyageMap.DeepLinkHandled(destination.action)
                    } else {
                        VoyageMap.DirectionsNotFound("Directions not found for link card to destination: $destination")
                    }
                }
                else -> VoyageMap.DirectionsNotFound("Directions not found for link card to destination: $destination")
            }
        }

        // Lambda for the link card success screen, which only knows how to go back to card
        // linking; deep links are not offered to the handler from this screen.
        availableMaps[R.id.linkCardSuccessFragment] = { destination ->
            when (destination) {
                is Destination.CardLink -> {
                    val action =
                        LinkCardSuccessFragmentDirections.actionLinkCardSuccessToCardLinkFragment()
                    VoyageMap.DirectionsFound(action)
                }
                else -> VoyageMap.DirectionsNotFound("Directions not found for link card success to destination: $destination")
            }
        }

        // Lambda for the alert modal, whose only move is to the link card success screen, carrying
        // the destination's success data.
        availableMaps[R.id.alertModalFragment] = { destination ->
            when (destination) {
                is Destination.CardLinkSuccess -> {
                    val directions =
                        DoshAlertModalFragmentDirections.actionAlertModalToLinkCardSuccessFragment(
                            destination.linkCardSuccessData
                        )
                    VoyageMap.DirectionsFound(directions)
                }
                else -> VoyageMap.DirectionsNotFound("Directions not found for alert modal to destination: $destination")
            }
        }

        // Lambda for the content feed screen, which, like the educational alert, only resolves
        // deep links through the handler.
        availableMaps[R.id.contentFeedFragment] = { destination ->
            when (destination) {
                is Destination.DeepLink -> {
                    val handled = deepLinkHandler?.handleDeepLink(destination.action) == true
                    if (handled) {
                        VoyageMap.DeepLinkHandled(destination.action)
                    } else {
                        VoyageMap.DirectionsNotFound("Directions not found for content feed to destination: $destination")
                    }
                }
                else -> VoyageMap.DirectionsNotFound("Directions not found for content feed to destination: $destination")
            }
        }

        // The returned map is the same instance that was passed in, now holding the seven screen
        // entries written above.
        return availableMaps
    }

    /**
     * Resolves destinations by type regardless of the current screen. Most branches build the
     * screen's arguments with the generated Args builder and toBundle, then pair them with a nav
     * graph id and an animation. Types not listed here, and deep links this method cannot place,
     * are passed to the superclass implementation.
     */
    override fun checkForCommonDestination(destination: Destination): VoyageMap {
        return when (destination) {
            is Destination.ErrorModal -> {
                // errorAlertData is cast to ErrorAlertData before the arguments are built, so a
                // value of any other type throws ClassCastException here.
                val args = ErrorModalFragment.getArguments(destination.errorAlertData as ErrorAlertData)
                VoyageMap.DestinationIdFound(
                    id = R.id.dosh_nav_graph_error_modal,
                    bundle = args,
                    animation = DoshAnimation.TRANSFER
                )
            }

            is Destination.AlertModal -> {
                val args =
                    DoshAlertModalFragmentArgs.Builder(destination.alertModalData).build()
                        .toBundle()
                VoyageMap.DestinationIdFound(
                    id = R.id.dosh_nav_graph_alert_modal,
                    bundle = args,
                    animation = DoshAnimation.TRANSFER
                )
            }

            is Destination.OfferRestrictions -> {
                // Unlike the other modals here, no animation argument is passed for the
                // restrictions modal.
                val args =
                    OfferRestrictionsModalFragmentArgs.Builder(destination.inlineOffer).build()
                        .toBundle()
                VoyageMap.DestinationIdFound(
                    id = R.id.dosh_nav_graph_offer_restriction_modal,
                    bundle = args
                )
            }

            is Destination.ContentFeed -> {
                // Both the parent action and the action are forwarded unchanged; the feed-link
                // branch further down builds the same kind of bundle from converted links.
                val args =
                    ContentFeedFragmentArgs.Builder(destination.parentAction, destination.action)
                        .build().toBundle()
                VoyageMap.DestinationIdFound(
                    id = R.id.dosh_nav_graph_content_feed,
                    bundle = args,
                    animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT
                )
            }
            is Destination.EducationalAlert -> {
                val args =
                    EducationalAlertDialogFragmentArgs.Builder(destination.alertId).build()
                        .toBundle()
                VoyageMap.DestinationIdFound(
                    id = R.id.dosh_nav_graph_educational_alert,
                    bundle = args,
                    animation = DoshAnimation.FADE
                )
            }

            is Destination.CardLink -> {
                // When another card is being added, the typed action from the link card success
                // screen is returned. Otherwise the card link modal opens by id with the
                // destination's link context and a fade.
                if (destination.isAddAnotherCard) {
                    val action =
                        LinkCardSuccessFragmentDirections.actionLinkCardSuccessToCardLinkFragment()
                    VoyageMap.DirectionsFound(action)
                } else {
                    val args =
                        LinkCardFragmentArgs
                            .Builder(destination.linkContext)
                            .build().toBundle()
                    VoyageMap.DestinationIdFound(
                        id = R.id.dosh_nav_graph_card_link_modal,
                        bundle = args,
                        animation = DoshAnimation.FADE
                    )
                }
            }

            is Destination.DeepLink -> {
                // Dispatches on the deep link's own type. A null action or null deepLinkAction
                // matches none of the listed types and reaches the final else, which calls the
                // superclass.
                when (destination.action?.deepLinkAction) {
                    is DeepLinkAction.WebLink,
                    is DeepLinkAction.OfferInterstitials,
                    is DeepLinkAction.FeedNavigation.ContentFeed,
                    is DeepLinkAction.LinkCards,
                    is DeepLinkAction.EducationalAlert,
                    -> {
                        // These link types are tried with the handler first and given to the
                        // superclass only when the handler is missing or returns false.
                        val handled = deepLinkHandler?.handleDeepLink(destination.action) == true
                        if (handled) {
                            VoyageMap.DeepLinkHandled(destination.action)
                        } else {
                            super.checkForCommonDestination(destination)
                        }
                    }
                    // These feed links are shown as a content feed when they convert to one
                    is DeepLinkAction.FeedNavigation.BrandOffers,
                    is DeepLinkAction.FeedNavigation.OfferSubFeed,
                    is DeepLinkAction.FeedNavigation.SDKSettings,
                    is DeepLinkAction.FeedNavigation.CollectionFeed,
                    -> {
                        // The when subject is a property chain that is not bound to a variable, so
                        // the link is cast again here to reach the FeedNavigation members.
                        val feedDeepLinkAction = destination.action?.deepLinkAction as? DeepLinkAction.FeedNavigation
                        // Conversion may give null, and then the superclass decides. For example,
                        // a BrandOffers link that converts but has no parent link gives a bundle
                        // of null parent and the converted feed, shown with a slide-in.
                        val contentFeed = feedDeepLinkAction?.convertToContentFeed(null)
                        if (contentFeed != null && feedDeepLinkAction != null) {
                            val args = ContentFeedFragmentArgs.Builder(
                                feedDeepLinkAction.parentDeepLinkAction?.convertToContentFeed(null),
                                contentFeed
                            ).build().toBundle()
                            VoyageMap.DestinationIdFound(
                                id = R.id.dosh_nav_graph_content_feed,
                                bundle = args,
                                animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT
                            )
                        } else {
                            super.checkForCommonDestination(destination)
                        }
                    }
                    is DeepLinkAction.WelcomeOffer -> VoyageMap.DestinationIdFound(R.id.welcomeOfferModalFragment)
                    else -> {
                        super.checkForCommonDestination(destination)
                    }
                }
            }

            is Destination.OfferInterstitials -> {
                // The interstitial screen opens by id with a slide-in and no bundle, whatever
                // fields the destination carries.
                VoyageMap.DestinationIdFound(
                    R.id.dosh_nav_graph_brand_interstitial,
                    animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT
                )
            }

            is Destination.OffersMap -> {
                // Here the map is given the destination's own feed link, whereas the launch path
                // from the feed always supplies the main feed.
                val args = OffersMapFragmentArgs.Builder(destination.feedDeepLinkAction).build()
                    .toBundle()
                VoyageMap.DestinationIdFound(
                    R.id.poweredByOffersMapFragment,
                    bundle = args,
                    animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT
                )
            }

            is Destination.OffersSearch -> {
                // A new search passes an array holding only the feed screen id and leaves the
                // other three arguments null.
                val args =
                    SearchCriteriaFeedFragmentArgs.Builder(intArrayOf(R.id.poweredByFeedFragment), null, null, null)
                        .build().toBundle()
                VoyageMap.DestinationIdFound(
                    R.id.dosh_nav_graph_search_criteria_fragment,
                    bundle = args
                )
            }

            is Destination.SearchEdit -> {
                // An edit fills the third and fourth arguments from the destination's deep link
                // and that link's feedNavigation, keeping the same single-id array as a new
                // search.
                val args =
                    SearchCriteriaFeedFragmentArgs.Builder(
                        intArrayOf(R.id.poweredByFeedFragment),
                        null,
                        destination.deepLinkAction,
                        destination.deepLinkAction.feedNavigation
                    ).build().toBundle()
                VoyageMap.DestinationIdFound(
                    R.id.dosh_nav_graph_search_criteria_fragment,
                    bundle = args
                )
            }

            is Destination.FeedFilter -> {
                // The filter list is turned into a typed array for the Args builder, which takes
                // it alongside the feed link.
                val args =
                    FeedFilterModalFragmentArgs.Builder(
                        destination.filters.toTypedArray(),
                        destination.feedDeepLinkAction
                    ).build().toBundle()
                VoyageMap.DestinationIdFound(
                    R.id.dosh_nav_graph_feed_filter_modal,
                    bundle = args,
                    animation = DoshAnimation.TRANSFER
                )
            }

            is Destination.CashBackCalculatorOffers -> {
                // The offers calculator modal receives only the feed link and opens with the
                // transfer animation used by the other modals.
                val args =
                    CashBackCalculatorOffersModalFragmentArgs.Builder(destination.feedDeepLinkAction)
                        .build().toBundle()
                VoyageMap.DestinationIdFound(
                    R.id.dosh_nav_graph_cash_back_calculator_offers_modal,
                    bundle = args,
                    animation = DoshAnimation.TRANSFER
                )
            }

            is Destination.CashBackCalculatorAmount -> {
                // The amount modal receives the selected offer together with the same feed link,
                // so both calculator steps refer to the same feed.
                val args =
                    CashBackCalculatorAmountModalFragmentArgs.Builder(
                        destination.selectedOffer,
                        destination.feedDeepLinkAction
                    ).build().toBundle()
                VoyageMap.DestinationIdFound(
                    R.id.dosh_nav_graph_cash_back_calculator_amount_modal,
                    bundle = args,
                    animation = DoshAnimation.TRANSFER
                )
            }

            is Destination.BoostEducationModal -> {
                // The boost education screen and the cards screen open by id alone, without any
                // argument bundle.
                VoyageMap.DestinationIdFound(
                    R.id.boostEducationFragment,
                    animation = DoshAnimation.TRANSFER
                )
            }

            is Destination.Cards -> {
                // Cards opens the cards screen directly from any screen, while the feed's
                // LaunchCards case above uses a generated action instead.
                VoyageMap.DestinationIdFound(
                    R.id.poweredByCardsFragment,
                    animation = DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT
                )
            }

            else -> super.checkForCommonDestination(destination)
        }
    }
}
