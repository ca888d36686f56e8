/*
 * Turns an incoming deep-link Uri into a DeepLinkAction using a sealed family of singleton
 * parsers. The companion's factory walks an ordered list of parsers and asks each whether it
 * accepts the Uri. By default a parser accepts when the Uri host equals its host. The first match
 * gets the Uri stored on it and is returned; anything unmatched goes to NotHandledParser. Callers
 * then call parseToAction, which reads query parameters from the stored Uri and builds the
 * matching action, often falling back to DeepLinkAction.NotHandled when a required parameter is
 * absent. Each parser is an object, so its uri field is shared state and factory must run before
 * parseToAction.
 */
package dosh.core.deeplink.parser

import android.net.Uri
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import dosh.core.BuildConfig
import dosh.core.Constants
import dosh.core.Location
import dosh.core.SupportedCallbacksManager
import dosh.core.TravelSortByType
import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DeepLinkManager
import dosh.core.extensions.getImage
import dosh.core.extensions.getLocation
import dosh.core.log.DoshLogger
import dosh.core.model.Image
import dosh.core.model.TrackingSource
import dosh.core.model.brand.OfferInterstitials
import dosh.core.model.feed.ContentFeedScreen
import java.net.URLDecoder
import java.util.Locale

/**
 * Base of every parser; each subclass is an object, so there is one instance and one stored uri
 * per parser type.
 */
internal sealed class DeepLinkActionParser {

    companion object {
        /**
         * Log tag passed to DoshLogger when an interstitial payload fails to parse.
         */
        private const val TAG = "DeepLinkActionParser"

        /**
         * Checked in order by factory, and the first parser whose ableToParse returns true wins,
         * so an earlier entry shadows any later one that accepts the same Uri. Only parsers in
         * this list can be chosen by the loop in factory.
         */
        private val parsers = mutableListOf(
            ActivityParser,
            TravelParser,
            TravelSearchParser,
            TravelPropertyParser,
            BrandParser,
            WalletParser,
            OffersParser,
            NearbyOffersParser,
            SocialParser,
            CardsParser,
            LinkCardParser,
            CharityParser,
            OffersSearchParser,
            OfferSubFeedParser,
            OffersMapParser,
            OfferCollectionParser,
            SignUpParser,
            NotHandledParser,
            BonusTutorialParser,
            SpendingStreakTutorialParser,
            ShareSheetParser,
            SDKCallbackParser,
            WelcomeOfferParser,
            SDKSettingsParser
        )

        /**
         * Returns the chosen parser with its uri set and never returns null; for example a Uri
         * whose host is wallet reaches WalletParser, whose parseToAction then yields
         * DeepLinkAction.Wallet.
         */
        fun factory(uri: Uri): DeepLinkActionParser {

            for (parser in parsers) {
                if (parser.ableToParse(uri)) {
                    // The Uri is stored on the shared object instead of being passed to
                    // parseToAction, so parseToAction reads whatever Uri the most recent factory
                    // call assigned to this parser.
                    parser.uri = uri
                    return parser
                }
            }
            // No listed parser matched, for example an unknown host, so the catch-all parser
            // receives the Uri and later turns it into NotHandled.
            return NotHandledParser.also { it.uri = uri }
        }
    }

    /**
     * Compared with Uri.host by the default ableToParse; parsers that override ableToParse may not
     * use it for matching at all.
     */
    protected abstract val host: String
    /**
     * Null until factory assigns it; every parseToAction reads its input from here.
     */
    var uri: Uri? = null

    /**
     * Builds the action from uri; the manager is only used by parsers that must resolve a nested
     * link.
     */
    abstract fun parseToAction(deepLinkManager: DeepLinkManager) : DeepLinkAction?

    open fun ableToParse(uri: Uri) : Boolean {
        // Plain string equality on the host, with no lowercasing or trimming done here.
        return uri.host == host
    }

    object ActivityParser: DeepLinkActionParser() {

        override val host: String = "activity"

        /**
         * Wraps the full Uri text in the action and yields null only when no Uri was stored; the
         * Travel, Wallet, Offers, NearbyOffers, Social, Cards, LinkCard, Signup, OSPushPermission
         * and CashBackPotential parsers follow the same pattern.
         */
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction.Activity? {
            return uri?.let { DeepLinkAction.Activity(it.toString()) }
        }
    }

    object TravelParser: DeepLinkActionParser() {

        override val host: String = "travel"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction.Travel? {
            return uri?.let { DeepLinkAction.Travel(it.toString()) }
        }
    }

    object TravelSearchParser: DeepLinkActionParser() {

        override val host: String = "travel_search"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            // Every travel parameter except property_name_filter becomes an empty string when
            // absent, so the action always gets non-null text for city, coordinates, dates and
            // guest counts; no numeric checks happen on these here.
            return uri?.let { uriNotNull ->
                val city = uriNotNull.getQueryParameter("city") ?: ""
                val lat = uriNotNull.getQueryParameter("lat") ?: ""
                val lon = uriNotNull.getQueryParameter("lon") ?: ""
                val checkin = uriNotNull.getQueryParameter("checkin") ?: ""
                val checkout = uriNotNull.getQueryParameter("checkout") ?: ""
                val adults = uriNotNull.getQueryParameter("adults") ?: ""
                val children = uriNotNull.getQueryParameter("children") ?: ""
                // Left nullable, unlike the fields above, so an absent filter stays
                // distinguishable from an empty one.
                val propertyNameFilter = uriNotNull.getQueryParameter("property_name_filter")

                // Missing or outside 1..5 falls back to 2, e.g. min_stars=7 gives 2 and
                // min_stars=4 gives 4. Empty or non-numeric text also falls back to 2.
                val minStars = uriNotNull.getQueryParameter("min_stars")?.let {
                    val stars = it.toIntOrNull() ?: 2
                     if (stars in 1..5) stars else 2
                } ?: 2

                // Lowercased with Locale.ROOT, so PRICE_LOW_TO_HIGH and price_low_to_high map to
                // the same type whatever the device locale; an absent or unknown value falls back
                // to Constants.Travel.DEFAULT_SORT_BY.
                val sortBy = when (uriNotNull.getQueryParameter("sort")?.lowercase(Locale.ROOT)){
                    "price_low_to_high" -> TravelSortByType.PRICE_LOW_TO_HIGH
                    "price_high_to_low" -> TravelSortByType.PRICE_HIGH_TO_LOW
                    "most_cash_back" -> TravelSortByType.MOST_CASH_BACK
                    "percent_cash_back" -> TravelSortByType.PERCENT_CASH_BACK
                    "closest_to_location" -> TravelSortByType.CLOSEST_TO_LOCATION
                    else -> null
                } ?: Constants.Travel.DEFAULT_SORT_BY

                DeepLinkAction.TravelSearch(
                    uriNotNull.toString(),
                    city,
                    lat,
                    lon,
                    checkin,
                    checkout,
                    adults,
                    children,
                    propertyNameFilter,
                    minStars,
                    sortBy
                )
            }
        }
    }

    object TravelPropertyParser: DeepLinkActionParser() {
        override val host: String = "travel_property"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            // Uses the same empty-string defaults as the search parser, with propertyId and
            // propertyName added, and also derives a tracking source from the onboarding flag.
            return uri?.let { uriNotNull ->
                val propertyId = uriNotNull.getQueryParameter("propertyId") ?: ""
                val propertyName = uriNotNull.getQueryParameter("propertyName") ?: ""
                val city = uriNotNull.getQueryParameter("city") ?: ""
                val lat = uriNotNull.getQueryParameter("lat") ?: ""
                val lon = uriNotNull.getQueryParameter("lon") ?: ""
                val checkin = uriNotNull.getQueryParameter("checkin") ?: ""
                val checkout = uriNotNull.getQueryParameter("checkout") ?: ""
                val adults = uriNotNull.getQueryParameter("adults") ?: ""
                val children = uriNotNull.getQueryParameter("children") ?: ""
                // Kotlin's String.toBoolean is true only for "true" ignoring case, so
                // onboarding=TRUE gives ONBOARDING while onboarding=1 or a missing flag gives
                // DEEP_LINK.
                val isOnboarding = uriNotNull.getQueryParameter("onboarding")?.toBoolean()
                val trackingSource = if (isOnboarding == true) TrackingSource.ONBOARDING else TrackingSource.DEEP_LINK

                DeepLinkAction.TravelProperty(uriNotNull.toString(), propertyId,
                    propertyName,
                    city,
                    lat,
                    lon,
                    checkin,
                    checkout,
                    adults,
                    children,
                    trackingSource
                )
            }
        }
    }

    object BrandParser: DeepLinkActionParser() {
        override val host: String = "brand"
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            // An id is required; without it the Elvis branch below returns NotHandled with the Uri
            // text.
            if (uri == null) return null
            // The location is built only when lat and lon both parse as doubles, so
            // lat=40.7&lon=abc gives a null location; name, logo and banner are passed on as
            // nullable raw strings.
            return uri?.getQueryParameter("id")?.let {
               DeepLinkAction.FeedNavigation.BrandOffers(uri!!.toString(),
                   it,
                   uri?.getQueryParameter("name"),
                   uri?.getQueryParameter("logo"),
                   uri?.getQueryParameter("banner"),
                   uri?.getQueryParameter("lat")?.toDoubleOrNull()?.let { latitude -> uri?.getQueryParameter("lon")?.toDoubleOrNull()?.let { longitude -> Location(latitude, longitude) }}
               )
            } ?: DeepLinkAction.NotHandled(uri?.toString() ?: "")
        }
    }

    object WalletParser: DeepLinkActionParser() {
        override val host: String = "wallet"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction.Wallet? {
            return uri?.let { DeepLinkAction.Wallet(it.toString()) }
        }
    }

    object OffersParser: DeepLinkActionParser() {
        override val host: String = "offers"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction.Offers? {
            return uri?.let { DeepLinkAction.Offers(it.toString()) }
        }
    }
    object NearbyOffersParser: DeepLinkActionParser() {
        override val host: String = "nearby_offers"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction.NearbyOffers? {
            return uri?.let { DeepLinkAction.NearbyOffers(it.toString()) }
        }
    }

    object SocialParser: DeepLinkActionParser() {
        override val host: String = "social"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction.Social? {
            return uri?.let { DeepLinkAction.Social(it.toString()) }
        }
    }

    object CardsParser: DeepLinkActionParser() {
        override val host: String = "cards"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction.Cards? {
            return uri?.let { DeepLinkAction.Cards(it.toString()) }
        }
    }

    object LinkCardParser: DeepLinkActionParser() {
        override val host: String = "link_card"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction.LinkCards? {
            return uri?.let { DeepLinkAction.LinkCards(it.toString()) }
        }
    }

    object CharityParser: DeepLinkActionParser() {
        override val host: String = "charity"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction.DonateCharity? {
            // The success flag is true only when status is exactly "success"; "Success" or a
            // missing status gives false.
            return uri?.let{ DeepLinkAction.DonateCharity(uri?.getQueryParameter("status") == "success", it.toString()) }
        }
    }

    object OffersSearchParser: DeepLinkActionParser() {
        override val host = "offers_search"

        /**
         * Accepts two hosts, so links with host offers_search or search yield the same search
         * action.
         */
        override fun ableToParse(uri: Uri): Boolean {
            return uri.host == host || uri.host == "search"
        }

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            return uri?.let {
                // All four search fields stay nullable; latitude and longitude are passed as raw
                // strings, not parsed, and the target feed is always MAIN_FEED.
                DeepLinkAction.OffersSearch(
                    data = DeepLinkAction.OffersSearch.Data(
                        term = it.getQueryParameter("term"),
                        latitude = it.getQueryParameter("lat"),
                        longitude = it.getQueryParameter("lon"),
                        location = it.getQueryParameter("location_name")
                    ),
                    DeepLinkAction.FeedNavigation.MAIN_FEED,
                    uri = it.toString()
                )
            }
        }
    }

    /**
     * dosh://offer_subfeed?id=&name=&lat=&lon=
     */
    object OfferSubFeedParser: DeepLinkActionParser() {
        override val host: String = "offer_subfeed"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            return uri?.let {
                val id = it.getQueryParameter("id")
                val name = it.getQueryParameter("name")
                val location = it.getLocation()
                // Both id and name must be present, but an empty value still counts, so
                // offer_subfeed?id=&name= produces a subfeed with empty strings.
                if (id != null && name != null) {
                    DeepLinkAction.FeedNavigation.OfferSubFeed(id, name, it.toString(), location)
                } else DeepLinkAction.NotHandled(it.toString())
            }
        }
    }

    object OffersMapParser: DeepLinkActionParser() {
        override val host: String = "offer_map"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            return uri?.let {
                // categories is split on commas without trimming, so categories=food, travel gives
                // "food" and " travel"; the third positional argument is always null and the feed
                // is always MAIN_FEED.
                DeepLinkAction.OffersMap(
                    it.toString(),
                    title = it.getQueryParameter("title"),
                    categories = it.getQueryParameter("categories")?.split(","),
                    null,
                    location = it.getLocation(),
                    feedNavigation = DeepLinkAction.FeedNavigation.MAIN_FEED
                )
            }
        }
    }

    object OfferCollectionParser: DeepLinkActionParser() {
        override val host: String = "offer_collection"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            return uri?.let {
                val id = it.getQueryParameter("id")
                val title = it.getQueryParameter("title")
                val detail = it.getQueryParameter("detail")
                val image = it.getImage()
                val location = it.getLocation()
                // Only id is required; title, detail, image and location are passed through as
                // nullable values.
                if (id != null) {
                    DeepLinkAction.FeedNavigation.CollectionFeed(id, title, detail, image, uri = it.toString(), location)
                } else DeepLinkAction.NotHandled(it.toString())
            }
        }
    }

    /**
     * This parser and RewardFeedParser both produce DeepLinkAction.OfferFeed carrying the Uri
     * text; they differ only in the host they match.
     */
    object OfferFeedParser: DeepLinkActionParser() {
        override val host: String = "offer_feed"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            return uri?.let { DeepLinkAction.OfferFeed(it.toString()) }
        }
    }
    object RewardFeedParser: DeepLinkActionParser() {
        override val host: String = "reward_feed"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            return uri?.let { DeepLinkAction.OfferFeed(it.toString()) }
        }
    }

    object SignUpParser: DeepLinkActionParser() {
        override val host = "signup"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction.Signup? {
            return uri?.let { DeepLinkAction.Signup(it.toString()) }
        }
    }


    /**
     * Target of the fallback in factory, not a real host match; its empty host is never compared.
     */
    object NotHandledParser: DeepLinkActionParser() {
        override val host = ""

        /**
         * Always false, so the loop in factory never picks this parser even though it is listed;
         * it is reached only through the fallback return.
         */
        override fun ableToParse(uri: Uri): Boolean = false
        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? = uri?.let { DeepLinkAction.NotHandled(it.toString()) }
    }

    object BonusTutorialParser: DeepLinkActionParser() {
        override val host = "bonus_tutorial"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            // The bonus parameter is required and becomes NotHandled when missing; with no stored
            // Uri both branches give null. SpendingStreakTutorialParser below applies the same
            // rule.
            return uri?.getQueryParameter("bonus")?.let { bonusName ->
                uri?.let { DeepLinkAction.BonusTutorial(uri = it.toString(), bonusName) }
            } ?: uri?.let { DeepLinkAction.NotHandled(uri = it.toString()) }
        }
    }

    object SpendingStreakTutorialParser: DeepLinkActionParser() {
        override val host = "spending_streak_tutorial"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            return uri?.getQueryParameter("bonus")?.let { bonusName ->
                uri?.let { DeepLinkAction.SpendingStreakTutorial(uri = it.toString(), bonusName) }
            } ?: uri?.let { DeepLinkAction.NotHandled(uri = it.toString()) }
        }
    }

    object ShareSheetParser: DeepLinkActionParser() {
        override val host = "share_sheet"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction = uri?.let {
            val shareText = it.getQueryParameter("shareText")
            // Requires the dosh-internal scheme and a shareText parameter; a Uri with another
            // scheme, or no shareText, becomes NotHandled. With no stored Uri the outer Elvis
            // still returns NotHandled, whose text is "null" because Kotlin's toString on a null
            // reference gives that string.
            if (it.scheme == "dosh-internal" && shareText != null) {
                DeepLinkAction.ShareSheet(it.toString(), shareText)
            } else DeepLinkAction.NotHandled(it.toString())
        } ?: DeepLinkAction.NotHandled(uri.toString())


    }

    object SDKCallbackParser : DeepLinkActionParser() {
        override val host = "sdk_callback"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            val name: String? = uri?.getQueryParameter("name")
            val context: String? = uri?.getQueryParameter("context")
            return uri?.toDeepLinkAction(name, context)
        }

        /**
         * Three checks must all pass: the dosh-internal scheme, a name parameter, and
         * SupportedCallbacksManager reporting that name as supported; context is optional and
         * passed on as is.
         */
        private fun Uri.toDeepLinkAction(name: String?, context: String?): DeepLinkAction =
            if (scheme == "dosh-internal" && name != null && SupportedCallbacksManager.isSdkCallbackSupported(name)) {
                DeepLinkAction.SDKCallback(name, context, toString())
            } else DeepLinkAction.NotHandled(toString())

    }

    object WelcomeOfferParser: DeepLinkActionParser() {
        override val host = "welcome_offer"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction.WelcomeOffer? {
            return uri?.let { uri ->
                var title = uri.getQueryParameter("title") ?: ""
                // getQueryParameter already decodes once and URLDecoder decodes again, so %2520 in
                // the link ends up as a plain space. URLDecoder.decode throws
                // IllegalArgumentException on a malformed escape such as a lone %, and that
                // propagates out of parseToAction.
                title = URLDecoder.decode(title, "UTF-8")
                var subtitle = uri.getQueryParameter("subtitle") ?: ""
                subtitle = URLDecoder.decode(subtitle, "UTF-8")
                var button = uri.getQueryParameter("button") ?: ""
                button = URLDecoder.decode(button, "UTF-8")
                // This return exits parseToAction directly from inside let; each of the three text
                // fields defaults to an empty string before decoding.
                return DeepLinkAction.WelcomeOffer(uri.toString(), title, subtitle, button)
            }

        }
    }

    object AccountSummaryParser: DeepLinkActionParser() {
        override val host = "account_summary"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction.AccountSummary? {
            return uri?.let { uri ->
                var detail = uri.getQueryParameter("detail") ?: ""
                // Same double decoding as WelcomeOfferParser: one pass by getQueryParameter and a
                // second by URLDecoder, and a malformed escape makes decode throw.
                detail = URLDecoder.decode(detail, "UTF-8")
                return DeepLinkAction.AccountSummary(uri.toString(), detail)
            }

        }
    }

    object WebLinkParser: DeepLinkActionParser() {
        // Authorities that are not opened as web links
        private val AUTHORITIES_EXCEPTIONS = listOf("app.onelink.example")
        override val host = ""

        /**
         * Matches by scheme instead of host, accepting any http or https Uri, so the host field
         * plays no part in matching.
         */
        override fun ableToParse(uri: Uri): Boolean {
            return uri.scheme == "http" || uri.scheme == "https"
        }

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            val action = uri.toString()
            // Links whose authority is in AUTHORITIES_EXCEPTIONS become NotHandled, and every
            // other one becomes a WebLink with the full Uri text. A null uri has a null authority,
            // which is not in the list, so it yields a WebLink with text "null".
            return if (AUTHORITIES_EXCEPTIONS.contains(uri?.authority)) {
                DeepLinkAction.NotHandled(action)
            } else {
                DeepLinkAction.WebLink(action)
            }
        }
    }

    object LoginParser: DeepLinkActionParser() {
        override val host: String = "login"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction.Login {
            // There is no null check: uri.toString() on a null uri gives "null". TerminateParser,
            // NoOp and GooglePlayMarket build their actions the same way.
            return DeepLinkAction.Login(uri.toString())
        }
    }

    object TerminateParser: DeepLinkActionParser() {
        override val host: String = "terminate"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction.Terminate {
            return DeepLinkAction.Terminate(uri.toString())
        }
    }

    object NoOp : DeepLinkActionParser() {
        override val host: String = "no_op"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction.NoOp {
            return DeepLinkAction.NoOp(uri.toString())
        }
    }

    object GooglePlayMarket : DeepLinkActionParser() {
        override val host: String = "details"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction.GooglePlayMarket {
            return DeepLinkAction.GooglePlayMarket(uri.toString())
        }
    }

    object EducationalAlert : DeepLinkActionParser() {
        override val host: String = "educational_alert"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            return uri?.let { uri ->
                val id = uri.getQueryParameter("id")
                // An id is required; without one the alert link becomes NotHandled, and other
                // parameters are ignored.
                if (id != null) {
                    DeepLinkAction.EducationalAlert(uri.toString(), id)
                } else DeepLinkAction.NotHandled(uri.toString())
            }
        }
    }

    object ContentFeedParser: DeepLinkActionParser() {
        override val host: String = "feed_screen"

        private fun parseHeader(uri: Uri, title: String): ContentFeedScreen.Header {
            // For style=basic, or a missing or unknown style, the header is Basic with the title
            // only. logo gives Logo in SDK builds and RoundedBanner otherwise, with the banner
            // image filled, the logo fitted and trailing fields null. banner gives Banner with
            // detail and a filled image from the image parameter.
            return when (uri.getQueryParameter("style")) {
                "basic" -> ContentFeedScreen.Header.Basic(title)
                "logo" -> if (BuildConfig.IS_SDK) {
                    val subtitle = uri.getQueryParameter("subtitle")
                    val banner = uri.getQueryParameter("banner")?.let { Image(it, Image.ScalingMode.FILL) }
                    val logo = uri.getQueryParameter("logo")?.let { Image(it, Image.ScalingMode.FIT) }
                    ContentFeedScreen.Header.Logo(title, subtitle, banner, logo, null)
                }
                else
                {
                    val subtitle = uri.getQueryParameter("subtitle")
                    val banner = uri.getQueryParameter("banner")?.let { Image(it, Image.ScalingMode.FILL) }
                    val logo = uri.getQueryParameter("logo")?.let { Image(it, Image.ScalingMode.FIT) }
                    ContentFeedScreen.Header.RoundedBanner(title, subtitle, banner, logo, null, null, null, null)
                }
                "banner" -> {
                    val detail = uri.getQueryParameter("detail")
                    val image = uri.getQueryParameter("image")?.let { Image(it, Image.ScalingMode.FILL) }
                    ContentFeedScreen.Header.Banner(title, detail, image)
                }
                else -> ContentFeedScreen.Header.Basic(title)
            }
        }

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            return uri?.let { uri ->
                val contentId = uri.getQueryParameter("id")
                val title = uri.getQueryParameter("title")
                // Both id and title must be non-blank, so a title of a single space gives
                // NotHandled; this check also smart-casts title to non-null for parseHeader.
                if (!contentId.isNullOrBlank() && !title.isNullOrBlank()) {
                    val header = parseHeader(uri, title)
                    val location = uri.getLocation()
                    DeepLinkAction.FeedNavigation.ContentFeed(uri.toString(), contentId, header, location)
                } else DeepLinkAction.NotHandled(uri.toString())
            }
        }
    }

    object OfferInterstitialsParser: DeepLinkActionParser() {
        override val host: String = "offer_interstitials"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            try {
                // The data parameter carries Base64-encoded JSON, decoded with Base64.DEFAULT and
                // turned into text as UTF-8 by Kotlin's String constructor. Any exception while
                // decoding or reading the JSON below lands in the catch and ends as NotHandled.
                val jsonString = String(Base64.decode(uri?.getQueryParameter("data"), Base64.DEFAULT))
                val json = Gson().fromJson(jsonString, JsonObject::class.java)

                // The TypeToken subclass lets Gson build the List<Map<String, String>> shape from
                // the analytics element; a missing analytics key leaves analytics null.
                val token = AnalyticsTypeToken()
                var analytics: List<Map<String, String>>? = null
                json.get("analytics")?.let { analyticsJson ->
                    analytics = Gson().fromJson(analyticsJson, token.type)
                }

                // logo and url are required: JsonObject.get returns null for a missing key, and
                // calling asString on that throws, which ends in the catch.
                val logo = json.get("logo").asString

                var inModal: OfferInterstitials.In? = null
                json.get("in")?.let {
                    inModal = Gson().fromJson<OfferInterstitials.In?>(it, OfferInterstitials.In::class.java)
                }

                var outModal: OfferInterstitials.Out? = null
                json.get("out")?.let {
                    outModal = Gson().fromJson<OfferInterstitials.Out?>(it, OfferInterstitials.Out::class.java)
                }
                val url = json.get("url").asString
                // The inner url is parsed through the manager as a deep link of its own, and the
                // interstitial is accepted only if that nested link resolves to something other
                // than NotHandled.
                val nextAction = deepLinkManager.parse(url)
                // Check that the nextAction DeepLink is valid
                if (nextAction is DeepLinkAction.NotHandled) {
                    return DeepLinkAction.NotHandled(uri.toString())
                }

                // in and out are required by these non-null assertions; a payload missing either
                // throws here, and the catch turns that into NotHandled.
                val modal = OfferInterstitials(inModal!!, outModal!!)
                return DeepLinkAction.OfferInterstitials(uri.toString(), analytics, logo, modal, nextAction)
            } catch (e: Exception) {
                // The failure is logged, and execution then falls through to the NotHandled return
                // below instead of propagating.
                DoshLogger.e(TAG, "Error parsing OfferInterstitial", e)
            }

            return DeepLinkAction.NotHandled(uri.toString())
        }

        /**
         * Subclassing TypeToken keeps the generic type available at runtime, which Gson needs
         * because List<Map<String, String>> is otherwise erased.
         */
        private class AnalyticsTypeToken : TypeToken<List<Map<String, String>>?>() {}
    }
    object SDKSettingsParser: DeepLinkActionParser() {
        override val host: String = "settings"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction {
            // Never reads uri; every match returns the same SDKSettings object.
            return DeepLinkAction.FeedNavigation.SDKSettings
        }
    }

    object SearchEditParser: DeepLinkActionParser() {
        override val host: String = "search_edit"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            return uri?.let { uri ->
                val termPlaceholder = uri.getQueryParameter("termPlaceholder")
                // locationEnabled is true only for "true" in any case and false when absent; both
                // placeholders stay nullable, and the search always targets MAIN_FEED.
                val locationFieldEnabled = uri.getQueryParameter("locationEnabled")?.toBoolean() ?: false
                val locationPlaceholder = uri.getQueryParameter("locationPlaceholder")
                return DeepLinkAction.SearchEdit(uri.toString(), termPlaceholder, locationFieldEnabled, locationPlaceholder, DeepLinkAction.FeedNavigation.MAIN_FEED)
            }

        }
    }

    object OSPushPermissionParser: DeepLinkActionParser() {
        override val host: String = "os_push_permissions"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction.OSPushPermissions? {
            return uri?.let { DeepLinkAction.OSPushPermissions(it.toString()) }
        }
    }

    object CashBackPotentialParser: DeepLinkActionParser() {
        override val host: String = "cashback_potential"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction.CashBackPotential? {
            return uri?.let { DeepLinkAction.CashBackPotential(it.toString()) }
        }
    }

    object ScrollToFeedSectionParser: DeepLinkActionParser() {
        override val host: String = "scroll_to_feed_section"

        override fun parseToAction(deepLinkManager: DeepLinkManager): DeepLinkAction? {
            // sectionId is required; without it the link becomes NotHandled.
            return uri?.let { uri ->
                uri.getQueryParameter("sectionId")?.let { sectionId ->
                    DeepLinkAction.ScrollToFeedSection(uri.toString(), sectionId)
                } ?: DeepLinkAction.NotHandled(uri.toString())
            }
        }
    }
}
