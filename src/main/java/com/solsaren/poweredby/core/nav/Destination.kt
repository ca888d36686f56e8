/*
 * Models every navigation target as a sealed hierarchy, so a when over Destination can be checked
 * for exhaustiveness at compile time. Targets with no arguments are singleton objects; the rest
 * are data classes whose properties carry what the target needs, and whose generated equals
 * compares those properties.
 */
package com.solsaren.poweredby.core.nav

import android.os.Parcelable
import com.solsaren.poweredby.ui.alerts.AlertModalData
import com.solsaren.poweredby.ui.cardlinking.LinkCardSuccessData
import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.CardLinkContext
import dosh.core.model.UrlAction
import dosh.core.model.feed.ContentFeedFilterBar

sealed class Destination {
  data class DeepLink(val action: UrlAction?, val isLaunch: Boolean) : Destination()

  object LaunchAccountSummary : Destination()

  /**
   * headerDetail defaults to null, so AccountSummary() and AccountSummary(null) are equal.
   */
  data class AccountSummary(val headerDetail: String? = null) : Destination()

  object OfferFeed : Destination()

  /**
   * Both properties are private and default to null, so OffersSearch() is valid and its arguments
   * cannot be read from outside the class, though equality still compares them.
   */
  data class OffersSearch(
    private val searchTerm: String? = null,
    private val feedDeepLinkAction: DeepLinkAction.FeedNavigation.ContentFeed? = null,
  ) : Destination()

  data class SearchEdit(val deepLinkAction: DeepLinkAction.SearchEdit) : Destination()

  data class OfferRestrictions(val inlineOffer: SectionContentItem.ContentFeedItemInlineOffer) : Destination()

  data class FeedFilter(
    val filters: List<ContentFeedFilterBar.Selector>,
    val feedDeepLinkAction: DeepLinkAction.FeedNavigation,
  ) : Destination()

  data class OffersMap(
    val feedDeepLinkAction: DeepLinkAction.FeedNavigation,
  ) : Destination()

  object LaunchOffersMap : Destination()

  data class ContentFeed(val parentAction: DeepLinkAction.FeedNavigation.ContentFeed?, val action: DeepLinkAction.FeedNavigation.ContentFeed) : Destination()

  data class BonusModal(val sectionId: String, val bonus: SectionContentItem.ContentFeedItemBonus) : Destination()

  data class CardLink(val linkContext: CardLinkContext, val isAddAnotherCard: Boolean) : Destination()

  data class CardLinkSuccess(val linkCardSuccessData: LinkCardSuccessData) : Destination()

  object LaunchCards : Destination()

  object Cards : Destination()

  object BoostEducationModal : Destination()

  data class EducationalAlert(val alertId: String) : Destination()

  data class AlertModal(val alertModalData: AlertModalData) : Destination()

  /**
   * Takes any Parcelable, so the payload type is not narrowed here.
   */
  data class ErrorModal(val errorAlertData: Parcelable) : Destination()

  data class CardSecurityModal(val alertModalData: AlertModalData) : Destination()

  /**
   * nextDestination nests another Destination, letting one value describe both a clear and a
   * follow-up target; it defaults to null and, like clearUpToDestination, is private.
   */
  data class ClearUpTo(
    private val clearUpToDestination: ClearUpToDestination,
    private val nextDestination: Destination? = null,
  ) : Destination()

  object OfferInterstitials : Destination()

  data class CashBackCalculatorOffers(val feedDeepLinkAction: DeepLinkAction.FeedNavigation) : Destination()

  data class CashBackCalculatorAmount(
    val selectedOffer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
    val feedDeepLinkAction: DeepLinkAction.FeedNavigation,
  ) : Destination()
}
