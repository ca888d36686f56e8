/*
 * Stores an affiliate deep link that carries a btn_ref query parameter in global preferences,
 * along with its save time, and reads it back as a Button Affiliate while it is at most 30 days
 * old. handleDeepLink writes the URI and the timestamp together. getAffiliateOrClear later reads
 * both and deletes them once they expire or if no timestamp was saved.
 */
package dosh.core.arch.utils

import android.net.Uri
import dosh.core.model.Affiliate
import dosh.core.model.travel.AffiliateNetworkType
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Manage storing and retrieving user affiliate information regarding Button
 */
open class AffiliateManager(private val globalPreferences: IGlobalPreferences) {

    open fun getAffiliateOrClear(): Affiliate? {
        val affiliateUri = globalPreferences.get("travel_affiliate_uri", null)
            ?: return null

        var validAffiliate = false
        // A missing timestamp reads as 0 and counts as expired, so a URI saved without a time is
        // cleared.
        val timestamp = globalPreferences.get("travel_affiliate_uri_timestamp", 0L)
        if (timestamp != 0L) {
            val affiliateDate = DateTime(timestamp)
            val diff = Days.daysBetween(affiliateDate, DateTime())
            // daysBetween counts whole days, so a link saved 30 days and 23 hours ago still
            // passes.
            if (diff.days <= AFFILIATE_TTL_DAYS) {
                validAffiliate = true
            }
        }
        if (!validAffiliate) {
            globalPreferences.remove("travel_affiliate_uri")
            globalPreferences.remove("travel_affiliate_uri_timestamp")
            return null
        }

        val uri = Uri.parse(affiliateUri)
        val query = uri.getQueryParameter("btn_ref")
            ?: return null

        return Affiliate(offerId = affiliateUri, offerToken = query, network = AffiliateNetworkType.BUTTON)
    }

    open fun handleDeepLink(deepLink: String) {
        val uri = Uri.parse(deepLink)
        val queryParam = uri.getQueryParameter("btn_ref")
        if (queryParam != null) {
            globalPreferences.save("travel_affiliate_uri", uri.toString())
            globalPreferences.save("travel_affiliate_uri_timestamp", DateTime().millis)
        }
    }

    companion object {
        private const val AFFILIATE_TTL_DAYS = 30
    }
}
