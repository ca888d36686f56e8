/*
 * Converts the schema's featured-details union for a content feed item into the core model's
 * ContentFeedItemFeaturedDetails. The single from method switches on the runtime subtype, and the
 * callout, cash back and cash-back shop variants each become their core counterpart. Nested parts
 * are built through ActionButtonMapper, CashBackMapper and OfferItemActivationDetailsMapper, and
 * the DeepLinkManager is passed through to button mapping. A null input or any other subtype
 * yields null, so callers must handle a missing result.
 */
package com.solsaren.network.apollo.mappers.feed

import com.solsaren.network.apollo.mappers.ActionButtonMapper
import com.solsaren.network.apollo.mappers.CashBackMapper
import com.solsaren.network.apollo.mappers.OfferItemActivationDetailsMapper

import dosh.core.deeplink.DeepLinkManager
import dosh.schema.model.authed.fragment.ContentFeedItemFeaturedDetails

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

internal object ContentFeedItemFeaturedDetailsMapper  {
    fun from(deepLinkManager: DeepLinkManager, details: ContentFeedItemFeaturedDetails?): dosh.core.model.feed.ContentFeedItemFeaturedDetails? {
        // Null details match no is-branch and fall through to else, so the function returns null
        // rather than throwing.
        return when (details) {
            is ContentFeedItemFeaturedDetails.AsContentFeedItemFeaturedCallout -> {
                dosh.core.model.feed.ContentFeedItemFeaturedDetails.Callout(
                    ActionButtonMapper.from(
                        deepLinkManager,
                        details.button().fragments().urlActionButtonDetails()
                    ),
                    details.subtitle()
                )
            }
            is ContentFeedItemFeaturedDetails.AsContentFeedItemFeaturedCashBack -> {
                // Expiration, when present, is wrapped in a Joda DateTime pinned to UTC; a missing
                // expiration stays null.
                dosh.core.model.feed.ContentFeedItemFeaturedDetails.CashBack(
                    details.cashBack().fragments().cashBackRepresentableDetails().fragments().let {
                        // Fixed and range cash back are mapped separately and combined into one
                        // CashBackRepresentableDetails; the shop branch below repeats this same
                        // construction.
                        dosh.core.model.CashBackRepresentableDetails(
                            CashBackMapper.mapToCashBackFixedDetails(it.cashBackFixedDetails()),
                            CashBackMapper.mapToCashBackRangeDetails(it.cashBackRangeDetails())
                        )
                    },
                    details.cashBackPreface(),
                    details.activationDetails()?.fragments()?.offerItemActivationDetails()?.let {
                        // Reached only when activation details and both fragment accessors are
                        // non-null; otherwise activation is null.
                        OfferItemActivationDetailsMapper.fromOfferItemActivationDetails(
                            it
                        )
                    },
                    details.expiration()?.let { DateTime(it, DateTimeZone.UTC) }
                )
            }
            is ContentFeedItemFeaturedDetails.AsContentFeedItemFeaturedCashBackShop -> {
                dosh.core.model.feed.ContentFeedItemFeaturedDetails.CashBackShop(
                    details.cashBack().fragments().cashBackRepresentableDetails().fragments().let {
                        dosh.core.model.CashBackRepresentableDetails(
                            CashBackMapper.mapToCashBackFixedDetails(it.cashBackFixedDetails()),
                            CashBackMapper.mapToCashBackRangeDetails(it.cashBackRangeDetails())
                        )
                    },
                    details.actionButton()?.fragments()?.urlActionButtonDetails()?.let {
                        // The shop's action button is optional, and any null link in the accessor
                        // chain leaves it null.
                        ActionButtonMapper.from(
                            deepLinkManager,
                            it
                        )
                    }
                )
            }
            else -> null
        }
    }
}
