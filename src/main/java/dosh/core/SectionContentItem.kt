/*
 * Models each kind of item a feed section can hold as one sealed class, so a when expression over
 * it must cover every kind or have an else. Each kind declares id and analytics; the base reports
 * no amplified details and is its own deepCopy, which ContentFeedItemActivation, ActivationCard,
 * ProductOfferActivation and AccountSummary override. A few kinds are Parcelable through
 * @Parcelize, so they can go into a Bundle.
 */
package dosh.core

import android.os.Parcelable
import dosh.core.model.ActionButton
import dosh.core.model.AspectRatio
import dosh.core.model.Base64Image
import dosh.core.model.ButtonImpressionPayload
import dosh.core.model.CardType
import dosh.core.model.CashBackModifierRepresentableDetails
import dosh.core.model.ContentFeedItemAccountSummaryReward
import dosh.core.model.DynamicColor
import dosh.core.model.FormattedText
import dosh.core.model.OfferMoreInfo
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.IconActionButton
import dosh.core.model.MoneyDetails
import dosh.core.model.Image
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.Bonus
import dosh.core.model.feed.BorderStyle
import dosh.core.model.feed.CardText
import dosh.core.model.feed.ContentFeedItemFeaturedDetails
import dosh.core.model.feed.ContentFeedItemOverlayPill
import dosh.core.model.feed.ContentFeedSeparator
import dosh.core.model.feed.Descriptor
import dosh.core.model.feed.FeedItemFeaturedBackground
import dosh.core.model.feed.OfferRule
import dosh.core.model.feed.Venue
import dosh.core.model.feed.WelcomeOfferDetails
import dosh.core.model.offers.OfferRepresentable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * One item of a feed section. Items whose cash back carries a time-limited modifier expose it as
 * cashBackAmplifiedDetails, which drives the feed's countdowns.
 */
sealed class SectionContentItem {
    /**
     * Each kind takes id and analytics as its first constructor properties, so both count in its
     * equals, hashCode and copy.
     */
    abstract val id: String
    /**
     * Nullable; Bonus, WelcomeOffer, AccountSummary and Blank default it to null, and the other
     * kinds must pass it.
     */
    abstract val analytics: List<Analytic>?
    open val cashBackAmplifiedDetails: CashBackAmplifiedDetails?
        get() = null

    /** A copy the feed may change without touching the store's item; items with no changeable parts are their own copy. */
    open fun deepCopy(): SectionContentItem = this

    /**
     * An offer item with activation state, cash back, optional expiry, text items and descriptors.
     */
    data class ContentFeedItemActivation(
        override val id: String,
        override val analytics: List<Analytic>?,
        val logo: Image,
        val title: String,
        val description: String?,
        val offerItemActivationDetails: OfferItemActivationDetails,
        val cashBack: CashBackRepresentableDetails,
        val urlAction: UrlAction?,
        val expiration: DateTime?,
        val textItems: List<String>?,
        val descriptors: List<Descriptor>?
    ) : SectionContentItem() {
        /**
         * Null when the cash back has no fixed details or they have no modifier, so nothing drives
         * a countdown for this item.
         */
        override val cashBackAmplifiedDetails: CashBackAmplifiedDetails?
            get() = cashBack.cashBackFixedDetails?.modifier

        /**
         * Only the activation details get their own deepCopy; copy() shares every other field with
         * the original, so the activation state is the one part kept apart.
         */
        override fun deepCopy() = copy(offerItemActivationDetails = offerItemActivationDetails.deepCopy())
    }

    /**
     * A highlighted offer with titles, icon and action button; offer and offerRules may both be
     * absent.
     */
    data class ContentFeedItemHeroOffer(
        override val id: String,
        override val analytics: List<Analytic>?,
        val title: String?,
        val description: String?,
        val tertiaryTitle: String?,
        val icon: Base64Image?,
        val actionButton: IconActionButton?,
        val offer: OfferRepresentable?,
        val offerRules: List<OfferRule>?
    ) : SectionContentItem() {
        /**
         * Null when offer, its cash back, the fixed details or the modifier is missing. There is
         * no deepCopy override, so the copy is this instance.
         */
        override val cashBackAmplifiedDetails: CashBackAmplifiedDetails?
            get() = offer?.cashBack?.cashBackFixedDetails?.modifier
    }

    @Parcelize
    data class ContentFeedItemOfferShare(
        override val id: String,
        override val analytics: List<Analytic>?,
        val cashBack: CashBackRepresentableDetails,
        val offerId: String,
        val offerName: String,
        val logo: Image?,
        val shareText: String,
        val buttonTitle: String
    ) : SectionContentItem(), Parcelable

    /** A calculator of the cash back each of its offers gives for an amount spent. */
    data class ContentFeedItemCashBackCalculator(
        override val id: String,
        override val analytics: List<Analytic>?,
        val title: String,
        val offers: List<Offer>,
        val disclaimer: FormattedText? = null
    ) : SectionContentItem() {
        /**
         * minSpend and maxSpend bound the spend and initialSpend is its start; nothing here checks
         * that initialSpend lies between them. Parcelable, although the calculator item holding it
         * is not.
         */
        @Parcelize
        data class Offer(
            val id: String,
            val title: String,
            val cashBack: CashBackRepresentableDetails,
            val minSpend: MoneyDetails,
            val maxSpend: MoneyDetails,
            val initialSpend: MoneyDetails
        ) : Parcelable
    }

    /** The search field of a feed: what it shows, and where tapping it leads. */
    data class ContentFeedItemSearch(
        override val id: String,
        override val analytics: List<Analytic>?,
        val feedPlaceholder: String?,
        val feedValueTitle: String?,
        val urlAction: UrlAction?
    ) : SectionContentItem()

    /**
     * The fields of ContentFeedItemActivation without textItems and descriptors, with the same
     * modifier lookup and the same deep copy.
     */
    data class ContentFeedItemActivationCard(
        override val id: String,
        override val analytics: List<Analytic>?,
        val logo: Image,
        val title: String,
        val description: String?,
        val offerItemActivationDetails: OfferItemActivationDetails,
        val cashBack: CashBackRepresentableDetails,
        val urlAction: UrlAction?,
        val expiration: DateTime?
    ) : SectionContentItem() {
        /**
         * Same lookup as ContentFeedItemActivation.
         */
        override val cashBackAmplifiedDetails: CashBackAmplifiedDetails?
            get() = cashBack.cashBackFixedDetails?.modifier

        /**
         * Keeps the copy's activation details apart from the original's.
         */
        override fun deepCopy() = copy(offerItemActivationDetails = offerItemActivationDetails.deepCopy())
    }

    /**
     * A brand row with logo, cash back, offer count, favourite status and optional featured
     * modifier. It carries activation details yet keeps the base deepCopy, so its copy is this
     * same instance, and it reports no amplified details.
     */
    data class ContentFeedItemBrandInfo(
        override val id: String,
        override val analytics: List<Analytic>?,
        val logo: Image,
        val title: String,
        val cashBack: CashBackRepresentableDetails,
        val numberOfOffers: Int?,
        val instantOffer: Boolean?,
        val additionalInfo: String?,
        val action: UrlAction?,
        val buttonImpressionPayload: ButtonImpressionPayload?,
        val displayPreference: String,
        val isFavoriteStatus: Boolean,
        val modifier: Modifier? = null,
        val shouldAnimate: Boolean = false,
        val descriptors: List<Descriptor>? = null,
        val activationDetails: OfferItemActivationDetails? = null
    ) : SectionContentItem() {
        /** Shows the brand as featured, over its background image. */
        data class Modifier(val background: Image)
    }

    /**
     * A general card with image, titles, action and descriptor; titleColor, itemCashBack and
     * border default to null.
     */
    data class ContentFeedItemCard(
        override val id: String,
        override val analytics: List<Analytic>?,
        val title: String?,
        val subtitle: String?,
        val tertiaryTitle: String?,
        val action: UrlAction?,
        val isInstantOffer: Boolean?,
        val descriptor: Descriptor?,
        val image: Image,
        val buttonImpressionPayload: ButtonImpressionPayload?,
        val titleColor: DynamicColor? = null,
        val itemCashBack: CashBackRepresentableDetails? = null,
        val border: BorderStyle? = null
    ) : SectionContentItem()

    /**
     * A featured tile: layoutType defaults to FILL_BACKGROUND, and shareContent, analyticLabel and
     * description default to null.
     */
    data class ContentFeedItemFeatured(
        override val id: String,
        override val analytics: List<Analytic>?,
        val title: String?,
        val subtitle: String?,
        val action: UrlAction?,
        val icon: Image?,
        val background: FeedItemFeaturedBackground?,
        val details: ContentFeedItemFeaturedDetails?,
        val displaySize: DisplaySize,
        val iconActionButton: IconActionButton?,
        val pill: ContentFeedItemOverlayPill?,
        val layoutType: LayoutType = LayoutType.FILL_BACKGROUND,
        val shareContent: String? = null,
        val analyticLabel: String? = null,
        val description: String? = null
    ) : SectionContentItem() {
        /**
         * displaySize has no default, so each featured item must name one of these.
         */
        enum class DisplaySize { DEFAULT, MEDIUM, SHORT }
        enum class LayoutType { FILL_BACKGROUND, RESPONSIVE_BACKGROUND, SELF_CONTAINED }
    }

    /**
     * An icon with a required title and an optional action.
     */
    data class ContentFeedItemIconTitle(
        override val id: String,
        override val analytics: List<Analytic>?,
        val title: String,
        val action: UrlAction?,
        val icon: Image
    ) : SectionContentItem()

    /**
     * Venues on a map; expandable defaults to false, expanded is a nullable Boolean that may also
     * be left unset, and distance is optional.
     */
    data class ContentFeedItemMap(
        override val id: String,
        override val analytics: List<Analytic>?,
        val venues: List<Venue>,
        val action: UrlAction? = null,
        val expandable: Boolean = false,
        val expanded: Boolean? = null,
        val distance: Double? = null
    ) : SectionContentItem()

    /**
     * A small logo with title, optional subtitle and action; the logo is required.
     */
    data class ContentFeedItemSmallLogo(
        override val id: String,
        override val analytics: List<Analytic>?,
        val title: String,
        val subtitle: String?,
        val action: UrlAction?,
        val logo: Image
    ) : SectionContentItem()

    /**
     * Like ContentFeedItemIconTitle, but with a nullable title and an optional subtitle.
     */
    data class ContentFeedItemIconLarge(
        override val id: String,
        override val analytics: List<Analytic>?,
        val title: String?,
        val subtitle: String?,
        val action: UrlAction?,
        val icon: Image
    ) : SectionContentItem()

    /**
     * HTML markup held as one string, kept exactly as given.
     */
    data class ContentFeedItemHTMLText(
        override val id: String,
        override val analytics: List<Analytic>?,
        val html: String
    ) : SectionContentItem()

    /**
     * An image card with optional card text, action and border.
     */
    data class ContentFeedItemImageCard(
        override val id: String,
        override val analytics: List<Analytic>?,
        val urlAction: UrlAction?,
        val image: Image,
        val cardText: CardText?,
        val border: BorderStyle? = null
    ) : SectionContentItem()

    /**
     * aspectRatio gives the card image's shape; the action is optional.
     */
    data class ContentFeedItemImageCardFullWidth(
        override val id: String,
        override val analytics: List<Analytic>?,
        val urlAction: UrlAction?,
        val cardImage: Image,
        val aspectRatio: AspectRatio
    ) : SectionContentItem()

    /**
     * Parcelable; both analytics and bonus may be null, analytics by default.
     */
    @Parcelize
    data class ContentFeedItemBonus(
        override val id: String,
        override val analytics: List<Analytic>? = null,
        val bonus: Bonus?
    ) : SectionContentItem(), Parcelable

    /**
     * A card with modifier-type cash back and a background color string. isRevealed sits in the
     * class body, so equals, hashCode and copy ignore it: a copy starts again from activated, and
     * the base deepCopy returns this instance, sharing the flag.
     */
    data class ContentFeedItemSlideToRevealCard(
        override val id: String,
        override val analytics: List<Analytic>?,
        val logo: Image,
        val preface: String,
        val title: String,
        val backgroundColor: String,
        val cashBack: CashBackModifierRepresentableDetails,
        val urlAction: UrlAction?,
        val activated: Boolean
    ) : SectionContentItem() {
        /** Open once the user slid the card; an activated card starts open. */
        var isRevealed: Boolean = activated
    }

    /**
     * An offer card with modifier-type cash back; it does not override cashBackAmplifiedDetails,
     * so it reports null, and its copy is this instance.
     */
    data class ContentFeedItemTimeBasedOfferCard(
        override val id: String,
        override val analytics: List<Analytic>?,
        val cardImage: Image,
        val title: String,
        val cashBack: CashBackModifierRepresentableDetails,
        val formattedSubtitle: FormattedText?,
        val tertiaryTitle: String?,
        val isInstantOffer: Boolean?,
        val urlAction: UrlAction?
    ) : SectionContentItem()

    /**
     * offers lists the choices and selectedOffer the current one, or null; the button and its
     * action are optional.
     */
    data class ContentFeedItemWelcomeOffer(
        override val id: String,
        override val analytics: List<Analytic>? = null,
        val offers: List<WelcomeOfferDetails>,
        val button: String?,
        val buttonAction: UrlAction?,
        val selectedOffer: WelcomeOfferDetails?,
        val subText: FormattedText?
    ) : SectionContentItem()

    /**
     * Lifetime and current-year rewards with an optional alert. copy() is shallow, so a copy
     * shares both reward objects with the original.
     */
    data class ContentFeedItemAccountSummary(
        override val id: String,
        override val analytics: List<Analytic>? = null,
        val alert: String?,
        val description: String?,
        val tertiaryTitle: String?,
        val action: UrlAction?,
        val lifeTimeReward: ContentFeedItemAccountSummaryReward,
        val currentYearReward: ContentFeedItemAccountSummaryReward,
        var name: String? = null,
        var profileImageUrl: String? = null
    ) : SectionContentItem() {
        /** The feed fills in name and picture on its own copy. */
        override fun deepCopy() = copy()
    }

    /**
     * A formatted body with an optional background color and action.
     */
    data class ContentFeedItemCallout(
        override val id: String,
        override val analytics: List<Analytic>?,
        val backgroundColor: DynamicColor?,
        val body: FormattedText,
        val action: UrlAction?
    ) : SectionContentItem()

    /**
     * Card types supported and all possible card types, as two lists; nothing here checks that the
     * first is part of the second.
     */
    data class ContentFeedItemCardTypeInfo(
        override val id: String,
        override val analytics: List<Analytic>?,
        val title: String?,
        val supportedCardTypes: List<CardType>,
        val allPossibleCardTypes: List<CardType>,
        val actionButton: ActionButton?
    ) : SectionContentItem()

    /**
     * An education card whose description is required; showDismissButton is the flag for a dismiss
     * button.
     */
    data class ContentFeedItemEducationCard(
        override val id: String,
        override val analytics: List<Analytic>?,
        val title: String?,
        val description: String,
        val showDismissButton: Boolean,
        val actionButton: ActionButton?
    ) : SectionContentItem()

    /**
     * A hero item for product offer activation that holds only a description.
     */
    data class ContentFeedItemHeroProductOfferActivation(
        override val id: String,
        override val analytics: List<Analytic>?,
        val description: String?
    ) : SectionContentItem()

    /**
     * A product offer with activation state; it copies its activation details deeply like the
     * other activation kinds, but it reports no amplified details.
     */
    data class ContentFeedItemProductOfferActivation(
        override val id: String,
        override val analytics: List<Analytic>?,
        val image: Image,
        val title: String,
        val subtitle: String?,
        val offerItemActivationDetails: OfferItemActivationDetails,
        val cashBack: CashBackRepresentableDetails,
        val action: UrlAction?
    ) : SectionContentItem() {
        override fun deepCopy() = copy(offerItemActivationDetails = offerItemActivationDetails.deepCopy())
    }

    /**
     * An offer shown inline, Parcelable; offer is required, and descriptor and separator default
     * to null.
     */
    @Parcelize
    data class ContentFeedItemInlineOffer(
        override val id: String,
        override val analytics: List<Analytic>?,
        val title: String?,
        val description: String?,
        val moreInfo: OfferMoreInfo?,
        val actionButton: IconActionButton?,
        val offer: OfferRepresentable,
        val instant: Boolean?,
        val descriptor: Descriptor? = null,
        val separator: ContentFeedSeparator? = null
    ) : SectionContentItem(), Parcelable

    /**
     * A single required action button.
     */
    data class ContentFeedItemInlineCTA(
        override val id: String,
        override val analytics: List<Analytic>?,
        val actionButton: ActionButton
    ) : SectionContentItem()

    /**
     * A destination card; its action, named travelActionIos, is required, unlike the nullable
     * actions of most items.
     */
    data class ContentFeedItemTravelDestination(
        override val id: String,
        override val analytics: List<Analytic>?,
        val title: String,
        val subtitle: String?,
        val cardImage: Image,
        val travelActionIos: UrlAction
    ) : SectionContentItem()

    /**
     * A settings row with title, optional subtitle and action.
     */
    data class ContentFeedItemSettingsRow(
        override val id: String,
        override val analytics: List<Analytic>?,
        val title: String,
        val subtitle: String?,
        val urlAction: UrlAction?
    ) : SectionContentItem()

    /** Venues where an offer can be used; the list itself is paged in by the offers map. */
    data class ContentFeedItemVenues(
        override val id: String,
        override val analytics: List<Analytic>?,
        val loadMoreTitle: String?,
        val offerId: String,
        val offerName: String
    ) : SectionContentItem()

    /** A brand the user can favourite, with its heart; shouldAnimate asks for the heart's animation once. */
    data class ContentFeedItemSmallFavorite(
        override val id: String,
        override val analytics: List<Analytic>?,
        val title: String,
        val logo: Image,
        val action: UrlAction?,
        val isFavorite: Boolean,
        val shouldAnimate: Boolean = false
    ) : SectionContentItem()

    /**
     * An icon card with an optional action.
     */
    data class ContentFeedItemCardImage(
        override val id: String,
        override val analytics: List<Analytic>?,
        val icon: Image,
        val action: UrlAction?
    ) : SectionContentItem()

    /** A row with an accessory pill beside it (the streak status). */
    data class ContentFeedItemInlineAccessory(
        override val id: String,
        override val analytics: List<Analytic>?,
        val title: FormattedText?,
        val subtitle: Descriptor?,
        val action: UrlAction?,
        val accessoryBackgroundColor: DynamicColor,
        val accessoryText: FormattedText
    ) : SectionContentItem()

    /** An item that shows nothing; its section still shows its disclaimer and margin. */
    data class ContentFeedItemBlank(
        override val id: String,
        override val analytics: List<Analytic>? = null
    ) : SectionContentItem()
}
