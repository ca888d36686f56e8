/*
 * Models each kind of deep link as a parcelable DeepLinkAction subclass, so an action can be
 * written to a Parcel and read back. Most kinds keep the link in a uri field, while rawAction
 * returns it only for ContentFeed and WebLink; every other kind gets the base default of null. The
 * FeedNavigation branch covers links that open a content feed. Each of its kinds becomes a
 * ContentFeed through convertToContentFeed, and can be given the feed it was tapped in through
 * setParentDeepLinkAction. OffersSearch, OffersMap and SearchEdit hold a FeedNavigation in a var,
 * and OfferInterstitials nests a further action in nextAction.
 */
package dosh.core.deeplink

import android.os.Parcelable
import dosh.core.Location
import dosh.core.TravelSortByType
import dosh.core.model.Image
import dosh.core.model.TrackingSource
import dosh.core.model.brand.OfferInterstitials
import dosh.core.model.feed.ContentFeedScreen
import dosh.core.model.feed.ContentFeedScreenIdType
import dosh.core.model.feed.Venue
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * What a deep link asks for, as DeepLinkActionParser reads it from its URI.
 */
abstract class DeepLinkAction : Parcelable {

    /** The link as it was given, where the action keeps it. */
    open val rawAction: String? get() = null

    /**
     * A link that opens a content feed. Each kind is shown as the ContentFeed that
     * convertToContentFeed gives.
     */
    sealed class FeedNavigation : DeepLinkAction() {
        /**
         * The id the feed is loaded by: contentId, brandId, the sub-feed or collection id, or
         * "settings" for SDKSettings.
         */
        abstract val feedId: String
        /**
         * The link's own location, or null where it gave none; SDKSettings always returns null.
         */
        abstract val feedLocation: Location?
        private var parentFeed: ContentFeed? = null
        /** The feed this link was tapped in, once the feed has told it. */
        open val parentDeepLinkAction: ContentFeed? get() = parentFeed
        /**
         * The parent is kept in a plain var outside the primary constructors, so data-class equals
         * and copy and the Parcelize parcels all leave it out. A copy made by
         * ContentFeed.convertToContentFeed therefore starts with no parent.
         */
        fun setParentDeepLinkAction(parent: ContentFeed?) { parentFeed = parent }
        /**
         * No kind in this class overrides this, so it is false for each of them.
         */
        open val isSearch: Boolean get() = false

        /** The feed to load for this link; a location given here replaces the link's own. */
        abstract fun convertToContentFeed(location: Location?): ContentFeed

        /**
         * The form that every FeedNavigation converts into. idType tells what contentId names: a
         * content feed id by default, or BRAND_ID when the feed came from BrandOffers.
         */
        @Parcelize
        data class ContentFeed(
            val uri: String,
            val contentId: String,
            val header: ContentFeedScreen.Header?,
            val location: Location?,
            val idType: ContentFeedScreenIdType = ContentFeedScreenIdType.CONTENT_FEED_ID
        ) : FeedNavigation() {
            override val feedId: String get() = contentId
            override val feedLocation: Location? get() = location
            /**
             * Unlike most kinds, this one returns its link here instead of the base null.
             */
            override val rawAction: String get() = uri
            /**
             * With a null location this returns the same instance, so
             * MAIN_FEED.convertToContentFeed(null) is MAIN_FEED itself. Otherwise it returns a
             * copy with only the location replaced.
             */
            override fun convertToContentFeed(location: Location?) = if (location == null) this else copy(location = location)
        }

        /**
         * A brand's offer feed, which converts into a ContentFeed keyed by brandId with a logo
         * header.
         */
        @Parcelize
        data class BrandOffers(
            val uri: String,
            val brandId: String,
            val name: String?,
            val logo: String?,
            val banner: String?,
            val location: Location?
        ) : FeedNavigation() {
            override val feedId: String get() = brandId
            override val feedLocation: Location? get() = location
            /**
             * A missing name gives an empty header title. The banner is scaled to fill and the
             * logo to fit. A location passed in wins over the link's own, so passing null keeps
             * the brand link's location.
             */
            override fun convertToContentFeed(location: Location?) = ContentFeed(
                uri,
                brandId,
                ContentFeedScreen.Header.Logo(
                    name ?: "",
                    null,
                    banner?.let { Image(it, Image.ScalingMode.FILL) },
                    logo?.let { Image(it, Image.ScalingMode.FIT) },
                    null
                ),
                location ?: this.location,
                ContentFeedScreenIdType.BRAND_ID
            )
        }

        /**
         * Converts into a ContentFeed with a Basic header showing the name and the default
         * CONTENT_FEED_ID id type.
         */
        @Parcelize
        data class OfferSubFeed(val id: String, val name: String, val uri: String, val location: Location?) : FeedNavigation() {
            override val feedId: String get() = id
            override val feedLocation: Location? get() = location
            override fun convertToContentFeed(location: Location?) =
                ContentFeed(uri, id, ContentFeedScreen.Header.Basic(name), location ?: this.location)
        }

        /**
         * Converts into a ContentFeed with a Banner header; a missing title becomes empty, and
         * detail and image pass through as they are.
         */
        @Parcelize
        data class CollectionFeed(
            val id: String,
            val title: String?,
            val detail: String?,
            val image: Image?,
            val uri: String,
            val location: Location?
        ) : FeedNavigation() {
            override val feedId: String get() = id
            override val feedLocation: Location? get() = location
            override fun convertToContentFeed(location: Location?) =
                ContentFeed(uri, id, ContentFeedScreen.Header.Banner(title ?: "", detail, image), location ?: this.location)
        }

        @Parcelize
        object SDKSettings : FeedNavigation() {
            override val feedId: String get() = "settings"
            override val feedLocation: Location? get() = null
            override fun convertToContentFeed(location: Location?) =
                ContentFeed("dosh://settings", feedId, null, location)
        }

        companion object {
            /** The feed the SDK opens on. */
            val MAIN_FEED: ContentFeed = ContentFeed("dosh://feed_screen?id=main", "main", null, null)
        }
    }

    @Parcelize data class Activity(val uri: String) : DeepLinkAction()
    @Parcelize data class Travel(val uri: String) : DeepLinkAction()
    /**
     * Coordinates, dates and guest counts stay as the link's strings; only minStars and sortBy are
     * typed.
     */
    @Parcelize data class TravelSearch(
        val uri: String,
        val city: String,
        val lat: String,
        val lon: String,
        val checkin: String,
        val checkout: String,
        val adults: String,
        val children: String,
        val propertyNameFilter: String?,
        val minStars: Int?,
        val sortBy: TravelSortByType
    ) : DeepLinkAction()
    @Parcelize data class TravelProperty(
        val uri: String,
        val propertyId: String,
        val propertyName: String,
        val city: String,
        val lat: String,
        val lon: String,
        val checkin: String,
        val checkout: String,
        val adults: String,
        val children: String,
        val trackingSource: TrackingSource
    ) : DeepLinkAction()
    @Parcelize data class Wallet(val uri: String) : DeepLinkAction()
    @Parcelize data class Offers(val uri: String) : DeepLinkAction()
    @Parcelize data class NearbyOffers(val uri: String) : DeepLinkAction()
    @Parcelize data class Social(val uri: String) : DeepLinkAction()
    @Parcelize data class Cards(val uri: String) : DeepLinkAction()
    @Parcelize data class LinkCards(val uri: String) : DeepLinkAction()
    @Parcelize data class DonateCharity(val success: Boolean, val uri: String) : DeepLinkAction()
    /**
     * feedNavigation is a var, so the feed tied to the search can be swapped after parsing. Data
     * keeps the term and place as the link's raw strings, each possibly null.
     */
    @Parcelize data class OffersSearch(val data: Data, var feedNavigation: FeedNavigation, val uri: String) : DeepLinkAction() {
        @Parcelize
        data class Data(val term: String?, val latitude: String?, val longitude: String?, val location: String?) : Parcelable
    }
    @Parcelize data class OffersMap(
        val uri: String,
        val title: String?,
        val categories: List<String>?,
        val venues: @RawValue List<Venue>?,
        val location: Location?,
        var feedNavigation: FeedNavigation
    ) : DeepLinkAction()
    @Parcelize data class OfferFeed(val uri: String) : DeepLinkAction()
    @Parcelize data class Signup(val uri: String) : DeepLinkAction()
    @Parcelize data class NotHandled(val uri: String) : DeepLinkAction()
    @Parcelize data class BonusTutorial(val uri: String, val bonusName: String) : DeepLinkAction()
    @Parcelize data class SpendingStreakTutorial(val uri: String, val bonusName: String) : DeepLinkAction()
    @Parcelize data class ShareSheet(val uri: String, val shareText: String?) : DeepLinkAction()
    @Parcelize data class SDKCallback(val name: String, val context: String?, val uri: String) : DeepLinkAction()
    @Parcelize data class WelcomeOffer(val uri: String, val title: String, val subtitle: String, val button: String) : DeepLinkAction()
    @Parcelize data class AccountSummary(val uri: String, val description: String) : DeepLinkAction()
    /**
     * Keeps the link itself as rawAction rather than in a uri field.
     */
    @Parcelize data class WebLink(override val rawAction: String) : DeepLinkAction()
    @Parcelize data class Login(val uri: String) : DeepLinkAction()
    @Parcelize data class Terminate(val uri: String) : DeepLinkAction()
    @Parcelize data class NoOp(val uri: String) : DeepLinkAction()
    @Parcelize data class GooglePlayMarket(val uri: String) : DeepLinkAction()
    @Parcelize data class EducationalAlert(val uri: String, val id: String) : DeepLinkAction()
    /**
     * modal names the brand model's OfferInterstitials in full because this nested class has the
     * same name. It is written as a raw value, and nextAction nests another DeepLinkAction in the
     * same parcel.
     */
    @Parcelize data class OfferInterstitials(
        val uri: String,
        val analytics: List<Map<String, String>>?,
        val logo: String,
        val modal: @RawValue dosh.core.model.brand.OfferInterstitials,
        val nextAction: DeepLinkAction
    ) : DeepLinkAction()
    @Parcelize data class SearchEdit(
        val uri: String,
        val termPlaceholder: String?,
        val locationFieldEnabled: Boolean,
        val locationPlaceholder: String?,
        var feedNavigation: FeedNavigation
    ) : DeepLinkAction()
    @Parcelize data class OSPushPermissions(val uri: String) : DeepLinkAction()
    @Parcelize data class CashBackPotential(val uri: String) : DeepLinkAction()
    @Parcelize data class ScrollToFeedSection(val uri: String, val sectionId: String) : DeepLinkAction()
    /**
     * Along with SDKSettings, the only plain object here; it carries no link.
     */
    @Parcelize object LocationPermission : DeepLinkAction()
}
