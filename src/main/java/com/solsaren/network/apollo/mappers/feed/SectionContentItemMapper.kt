/*
 * Converts content-feed schema fragment types into the app's SectionContentItem model types. Each
 * function takes one nullable fragment and returns null when it is null. Otherwise it reads fields
 * off the fragment and builds the matching SectionContentItem subtype. Nested pieces such as
 * images, cash back, URL actions, descriptors and bonus metadata are handed to other mapper
 * objects. Functions that produce URL actions take a DeepLinkManager and pass it through to
 * UrlActionMapper. The object keeps no state, so the functions can be called in any order and
 * independently of one another.
 */
package com.solsaren.network.apollo.mappers.feed

import com.solsaren.network.apollo.mappers.CashBackMapper
import com.solsaren.network.apollo.mappers.CashBackModifierRepresentableDetailsMapper
import com.solsaren.network.apollo.mappers.CashBackRepresentableDetailsMapper
import com.solsaren.network.apollo.mappers.ImageMapper
import com.solsaren.network.apollo.mappers.OfferItemActivationDetailsMapper
import com.solsaren.network.apollo.mappers.UrlActionMapper
import com.solsaren.network.apollo.mappers.ActionButtonMapper

import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.AspectRatio
import dosh.core.model.CashBackModifierRepresentableDetails
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.CashBackRepresentableDetails.CashBackFixedDetails
import dosh.core.model.FormattedText
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.Bonus
import dosh.core.model.feed.ContentFeedItemOverlayPill
import dosh.core.model.feed.WelcomeOfferDetails
import dosh.schema.model.authed.fragment.ContentFeedItemActivationCardDetails
import dosh.schema.model.authed.fragment.ContentFeedItemActivationDetails
import dosh.schema.model.authed.fragment.ContentFeedItemBonusDetails
import dosh.schema.model.authed.fragment.ContentFeedItemFeaturedShort
import dosh.schema.model.authed.fragment.ContentFeedItemImageCardFullWidthDetails
import dosh.schema.model.authed.fragment.ContentFeedItemOfferShare
import dosh.schema.model.authed.fragment.ContentFeedItemSearchBarDetails
import dosh.schema.model.authed.fragment.ContentFeedItemSlideToRevealDetails
import dosh.schema.model.authed.fragment.ContentFeedItemTimeBasedOfferCardDetails
import dosh.schema.model.authed.fragment.ContentFeedItemVenues
import dosh.schema.model.authed.fragment.ContentFeedItemWelcomeOfferDetails

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Has no fields, so nothing is shared between calls; each function's result depends only on its
 * arguments and on the mappers it delegates to.
 */
object SectionContentItemMapper {

    /**
     * Builds the activation item, the richest of the activation variants: it also carries
     * textItems and descriptors, which the card variant below leaves out. A null analytics list
     * from the fragment stays null rather than becoming an empty list.
     */
    fun fromContentFeedItemActivation(deepLinkManager: DeepLinkManager, details: ContentFeedItemActivationDetails?) =
            details?.let {
                SectionContentItem.ContentFeedItemActivation(
                        id = it.id(),
                        analytics = it.analytics()?.map { analyticSelection ->
                            analyticSelection.fragments().analyticPropertyDetails().let {
                                // Each analytics selection becomes one Analytic whose key and
                                // value are copied unchanged, so three server properties give
                                // three Analytic entries in the same order.
                                Analytic(key = it.key(), value = it.value())
                            }
                        },
                        logo = ImageMapper.from(it.logo().fragments().imageDetails()),
                        title = it.title(),
                        description = it.description(),
                        offerItemActivationDetails = OfferItemActivationDetailsMapper.fromOfferItemActivationDetails(it.activationDetails().fragments().offerItemActivationDetails()),
                        cashBack = with(it.cashBack().fragments().cashBackRepresentableDetails()) {
                            // Both the fixed and range sub-fragments are passed to CashBackMapper
                            // and stored side by side; how an absent sub-fragment is represented
                            // is decided by that mapper, not here.
                            CashBackRepresentableDetails(
                                    cashBackFixedDetails = CashBackMapper.mapToCashBackFixedDetails(
                                            this.fragments().cashBackFixedDetails()),
                                    cashBackRangeDetails = CashBackMapper.mapToCashBackRangeDetails(
                                            this.fragments().cashBackRangeDetails()))
                        },
                        urlAction = it.urlAction()?.fragments()?.urlActionDetails()?.let {
                            // Reached only when urlAction and its nested urlActionDetails are both
                            // non-null; if either is missing, urlAction is left null instead of
                            // failing.
                            UrlActionMapper.fromUrlActionDetails(deepLinkManager, it)
                        },
                        expiration = it.expiration()?.let { DateTime(it, DateTimeZone.UTC) },
                        textItems = it.textItems(),
                        descriptors = it.descriptors()?.mapNotNull {
                            // mapNotNull drops every descriptor whose mapping yields null, so the
                            // resulting list can be shorter than the server's; a null descriptors
                            // list stays null.
                            DescriptorMapper.fromNullableDescriptorDetails(
                                    it.fragments().contentFeedItemCardDescriptorDetails())
                        }
                )
            }

    /**
     * Produces the card variant from the same kinds of fields as the activation mapping, minus
     * textItems and descriptors. Reading id from details and the rest from it is equivalent, since
     * inside let both refer to the same non-null fragment.
     */
    fun fromContentFeedItemActivationCard(deepLinkManager: DeepLinkManager, details: ContentFeedItemActivationCardDetails?) = details?.let {
        SectionContentItem.ContentFeedItemActivationCard(
                id = details.id(),
                analytics = it.analytics()?.map { analyticSelection ->
                    analyticSelection.fragments().analyticPropertyDetails().let {
                        Analytic(key = it.key(), value = it.value())
                    }
                },
                logo = ImageMapper.from(it.logo().fragments().imageDetails()),
                title = it.title(),
                description = it.description(),
                offerItemActivationDetails = OfferItemActivationDetailsMapper.fromOfferItemActivationDetails(it.activationDetails().fragments().offerItemActivationDetails()),
                cashBack = with(it.cashBack().fragments().cashBackRepresentableDetails()) {
                    // Same fixed-plus-range cash back construction as in the activation mapping,
                    // so a change to one should usually be mirrored in the other.
                    CashBackRepresentableDetails(
                            cashBackFixedDetails = CashBackMapper.mapToCashBackFixedDetails(
                                    this.fragments().cashBackFixedDetails()),
                            cashBackRangeDetails = CashBackMapper.mapToCashBackRangeDetails(
                                    this.fragments().cashBackRangeDetails()))
                },
                urlAction = it.urlAction()?.fragments()?.urlActionDetails()?.let {
                    UrlActionMapper.fromUrlActionDetails(deepLinkManager, it)
                },
                expiration = it.expiration()?.let { DateTime(it, DateTimeZone.UTC) }
        )
    }

    /**
     * Picks the Bonus subtype by checking the runtime type of the fragment's bonus field, then
     * wraps it together with id and analytics.
     */
    fun fromContentFeedItemBonus(deepLinkManager: DeepLinkManager, details: ContentFeedItemBonusDetails?): SectionContentItem.ContentFeedItemBonus? {
        if (details != null) {
            val bonus = details.bonus()
            // Five subtypes are recognised; anything else falls to the else branch.
            val feedItem: Bonus? = when (bonus) {
                is ContentFeedItemBonusDetails.AsContentFeedItemBonusStart -> {
                    // The start award carries three metadata blocks: the current one, the one to
                    // show after activation, and the next bonus after activation. Each is mapped
                    // separately with the same deepLinkManager.
                    Bonus.ContentFeedItemBonusAwardStart(
                            metadata = BonusMetadataMapper.from(
                                    deepLinkManager = deepLinkManager,
                                    details = bonus.metadata().fragments().contentFeedItemBonusMetadataDetails()),
                            metadataAfterActivation = BonusMetadataMapper.from(
                                    deepLinkManager = deepLinkManager,
                                    details = bonus.metadataAfterActivation().fragments().contentFeedItemBonusMetadataDetails()),
                            nextBonusAfterActivation = BonusMetadataMapper.from(
                                    deepLinkManager = deepLinkManager,
                                    details = bonus.nextBonusMetadataAfterActivation().fragments().contentFeedItemBonusMetadataDetails())
                    )
                }
                is ContentFeedItemBonusDetails.AsContentFeedItemBonusShare -> {
                    // Share, transact and brand awards each carry a single metadata block and
                    // nothing else.
                    Bonus.ContentFeedItemBonusAwardShare(
                            metadata = BonusMetadataMapper.from(
                                    deepLinkManager = deepLinkManager,
                                    details = bonus.metadata().fragments().contentFeedItemBonusMetadataDetails()))
                }
                is ContentFeedItemBonusDetails.AsContentFeedItemBonusTransact -> {
                    Bonus.ContentFeedItemBonusAwardTransact(
                            metadata = BonusMetadataMapper.from(
                                    deepLinkManager = deepLinkManager,
                                    details = bonus.metadata().fragments().contentFeedItemBonusMetadataDetails()))
                }
                is ContentFeedItemBonusDetails.AsContentFeedItemBonusReward -> {
                    // The reward award is the only bonus kind that also carries a cash back value,
                    // taken from money details rather than the fixed or range details used
                    // elsewhere.
                    Bonus.ContentFeedItemBonusAwardReward(
                            metadata = BonusMetadataMapper.from(
                                    deepLinkManager = deepLinkManager,
                                    details = bonus.metadata().fragments().contentFeedItemBonusMetadataDetails()),
                            cashBack = CashBackRepresentableDetailsMapper.fromCashBackFixedMoneyDetails(
                                    details = bonus.cashBack().fragments().cashBackMoneyDetails()))
                }
                is ContentFeedItemBonusDetails.AsContentFeedItemBonusBrand -> {
                    Bonus.ContentFeedItemBonusBrand(
                            metadata = BonusMetadataMapper.from(
                                    deepLinkManager = deepLinkManager,
                                    details = bonus.metadata().fragments().contentFeedItemBonusMetadataDetails()))
                }
                else -> {
                    // An unrecognised bonus type does not drop the feed item; it produces a
                    // ContentFeedItemBonus whose bonus is null, so callers must handle a
                    // bonus-less item.
                    null
                }
            }

            // Built whenever details is non-null, whatever the when expression produced.
            return SectionContentItem.ContentFeedItemBonus(
                    id = details.id(),
                    analytics = details.analytics()?.map { analyticSelection ->
                        analyticSelection.fragments().analyticPropertyDetails().let {
                            Analytic(key = it.key(), value = it.value())
                        }
                    },
                    bonus = feedItem)
        }
        // Only reached for a null details argument.
        return null
    }

    /**
     * Needs no DeepLinkManager because this item has no URL action; it copies the load-more title
     * and the offer id and name unchanged.
     */
    fun fromContentFeedItemVenuesDetails(details: ContentFeedItemVenues?) = details?.let {
        SectionContentItem.ContentFeedItemVenues(
                id = it.id(),
                analytics = it.analytics()?.map { analyticSelection ->
                    analyticSelection.fragments().analyticPropertyDetails().let {
                        Analytic(key = it.key(), value = it.value())
                    }
                },
                loadMoreTitle = it.loadMoreTitle(),
                offerId = it.offerId(),
                offerName = it.offerName()
        )
    }

    /**
     * Maps the slide-to-reveal card, including a background colour and the activated flag copied
     * unchanged from the fragment.
     */
    fun fromContentFeedItemSlideToReveal(deepLinkManager: DeepLinkManager, details: ContentFeedItemSlideToRevealDetails?) = details?.let {
        SectionContentItem.ContentFeedItemSlideToRevealCard(
                id = details.id(),
                analytics = it.analytics()?.map { analyticSelection ->
                    analyticSelection.fragments().analyticPropertyDetails().let {
                        Analytic(key = it.key(), value = it.value())
                    }
                },
                logo = ImageMapper.from(it.logo().fragments().imageDetails()),
                preface = it.preface(),
                title = it.title(),
                backgroundColor = it.backgroundColor(),
                cashBack = with(CashBackModifierRepresentableDetails(it.cashBack().fragments().cashBackFixedDetails().let {
                    // Only fixed cash back is supported here; the fixed details are converted
                    // first and then wrapped in CashBackModifierRepresentableDetails.
                    CashBackRepresentableDetailsMapper.fromCashBackFixedDetails(it)
                })) {
                    // The with block just returns its receiver, so cashBack is the wrapper built
                    // on the line above with nothing added.
                    this
                },
                urlAction = it.urlAction()?.fragments()?.urlActionDetails()?.let {
                    UrlActionMapper.fromUrlActionDetails(deepLinkManager, it)
                },
                activated = it.activated()
        )
    }

    /**
     * Maps the search bar item: placeholder and value title are copied unchanged, and the optional
     * URL action goes through the usual deep-link resolution.
     */
    fun fromContentFeedItemSearchBar(deepLinkManager: DeepLinkManager, details: ContentFeedItemSearchBarDetails?) = details?.let {
        SectionContentItem.ContentFeedItemSearch(
                id = details.id(),
                analytics = it.analytics()?.map { analyticSelection ->
                    analyticSelection.fragments().analyticPropertyDetails().let {
                        Analytic(key = it.key(), value = it.value())
                    }
                },
                feedPlaceholder = it.feedPlaceholder(),
                feedValueTitle = it.feedValueTitle(),
                urlAction = it.urlAction()?.fragments()?.urlActionDetails()?.let {
                    UrlActionMapper.fromUrlActionDetails(deepLinkManager, it)
                }
        )
    }

    /**
     * Unlike the other mappers, the logo is optional here; a missing offerLogo or image details
     * leaves logo null instead of calling ImageMapper.
     */
    fun fromContentFeedItemOfferShareDetails(share: ContentFeedItemOfferShare?): SectionContentItem.ContentFeedItemOfferShare? = share?.let {
        SectionContentItem.ContentFeedItemOfferShare(
                id = share.id(),
                analytics = it.analytics()?.map { analyticSelection ->
                    analyticSelection.fragments().analyticPropertyDetails().let {
                        Analytic(key = it.key(), value = it.value())
                    }
                },
                cashBack = with(it.cashBack().fragments().cashBackRepresentableDetails()) {
                    // Same fixed-plus-range cash back shape as the activation mappings.
                    CashBackRepresentableDetails(
                            cashBackFixedDetails = CashBackMapper.mapToCashBackFixedDetails(
                                    this.fragments().cashBackFixedDetails()),
                            cashBackRangeDetails = CashBackMapper.mapToCashBackRangeDetails(
                                    this.fragments().cashBackRangeDetails()))
                },
                offerId = it.offerId(),
                offerName = it.offerName(),
                logo = it.offerLogo()?.fragments()?.imageDetails()?.let { ImageMapper.from(it) },
                shareText = it.shareText(),
                buttonTitle = it.buttonTitle()
        )
    }

    /**
     * The card image is required, and the aspect ratio is copied field by field, so a server width
     * of 16 and height of 9 becomes AspectRatio(width = 16, height = 9).
     */
    fun fromContentFeedItemImageCardFullWidthDetails(deepLinkManager: DeepLinkManager, details: ContentFeedItemImageCardFullWidthDetails?) = details?.let {
        SectionContentItem.ContentFeedItemImageCardFullWidth(
                id = details.id(),
                analytics = it.analytics()?.map { analyticSelection ->
                    analyticSelection.fragments().analyticPropertyDetails().let {
                        Analytic(key = it.key(), value = it.value())
                    }
                },
                urlAction = it.urlAction()?.fragments()?.urlActionDetails()?.let {
                    UrlActionMapper.fromUrlActionDetails(deepLinkManager, it)
                },
                cardImage = ImageMapper.from(it.cardImage().fragments().imageDetails()),
                aspectRatio = with(it.aspectRatio()) {
                    // Inside with, width() and height() are called on the aspectRatio fragment,
                    // not on the feed item.
                    AspectRatio(
                            width = width(),
                            height = height())
                }
        )
    }

    /**
     * Maps the time-based offer card: fixed cash back, an optional formatted subtitle, a tertiary
     * title, the instant-offer flag and an optional URL action.
     */
    fun fromContentFeedItemTimeBasedOfferCard(deepLinkManager: DeepLinkManager, details: ContentFeedItemTimeBasedOfferCardDetails?) = details?.let {
        SectionContentItem.ContentFeedItemTimeBasedOfferCard(
                id = details.id(),
                analytics = details.analytics()?.map { analyticSelection ->
                    analyticSelection.fragments().analyticPropertyDetails().let {
                        Analytic(key = it.key(), value = it.value())
                    }
                },
                cardImage = ImageMapper.from(it.cardImage().fragments().imageDetails()),
                title = it.title(),
                cashBack = with(it.cashBack().fragments().cashBackFixedDetails().let {
                    // Gives the same result shape as the slide-to-reveal mapping, but the wrapper
                    // is created inside the with block instead of before it.
                    CashBackRepresentableDetailsMapper.fromCashBackFixedDetails(it)
                }) { CashBackModifierRepresentableDetails(this) },
                formattedSubtitle = it.formattedSubtitle()?.let { subtitle ->
                    subtitle.fragments().formattedTextDetails().let {
                        // All three text renderings are copied as received; a null
                        // formattedSubtitle leaves the whole subtitle null.
                        FormattedText(
                                plainText = it.plainText(),
                                htmlText = it.htmlText(),
                                markdownText = it.markdownText())
                    }
                },
                tertiaryTitle = it.tertiaryTitle(),
                isInstantOffer = it.isInstantOffer(),
                urlAction = it.urlAction()?.fragments()?.urlActionDetails()?.let { actionDetails ->
                    UrlActionMapper.fromUrlActionDetails(deepLinkManager, actionDetails)
                }
        )
    }

    /**
     * Always produces a SHORT display size with a FILL_BACKGROUND layout, and sets shareContent
     * and analyticLabel to null, whatever the fragment contains.
     */
    fun fromContentFeedItemFeaturedShort(deepLinkManager: DeepLinkManager, cfifs: ContentFeedItemFeaturedShort?) = cfifs?.let {
        SectionContentItem.ContentFeedItemFeatured(
                id = cfifs.id(),
                analytics = cfifs.analytics()?.map { analyticSelection ->
                    analyticSelection.fragments().analyticPropertyDetails().let {
                        Analytic(key = it.key(), value = it.value())
                    }
                },
                title = cfifs.nullableTitle(),
                subtitle = cfifs.nullableSubtitle(),
                action = cfifs.urlAction()?.fragments()?.urlActionDetails()?.let {
                    UrlActionMapper.fromUrlActionDetails(deepLinkManager, it)
                },
                icon = cfifs.nullableIcon()?.fragments()?.imageDetails()?.let {
                    // The icon is optional, and a missing icon or missing image details leaves
                    // icon null.
                    ImageMapper.from(it)
                },
                background = FeedItemFeaturedBackgroundMapper.from(cfifs.background().fragments().contentFeedItemFeaturedBackground()),
                details = ContentFeedItemFeaturedDetailsMapper.from(deepLinkManager,
                        cfifs.details()?.fragments()?.contentFeedItemFeaturedDetails()),
                displaySize = SectionContentItem.ContentFeedItemFeatured.DisplaySize.SHORT,
                iconActionButton = ActionButtonMapper.fromIconActionButtonDetailsNullable(deepLinkManager,
                        cfifs.iconActionButton()?.fragments()?.iconActionButtonDetails()),
                pill = cfifs.pill()?.fragments()?.contentFeedItemOverlayPillDetails()?.let { pill ->
                    ContentFeedItemOverlayPill(
                            title = pill.title(),
                            icon = pill.icon()?.fragments()?.imageDetails()?.let {
                                // A pill may have a title with no icon; the icon is mapped only
                                // when present.
                                ImageMapper.from(it)
                            }
                    )
                },
                layoutType = SectionContentItem.ContentFeedItemFeatured.LayoutType.FILL_BACKGROUND,
                shareContent = null,
                analyticLabel = null
        )
    }

    /**
     * Maps the welcome-offer block: a list of offers, an optional call-to-action button, the
     * preselected offer and optional sub text.
     */
    fun fromContentFeedItemWelcomeOffer(deepLinkManager: DeepLinkManager, details: ContentFeedItemWelcomeOfferDetails?): SectionContentItem.ContentFeedItemWelcomeOffer? {
        return details?.let {
            // When the button is absent, button and buttonAction are both null. When only its
            // action details are absent, buttonAction alone is null.
            val button = details.button()?.fragments()?.urlActionButtonDetails()
            // Offers keep the server's order, and each one gets its own image, cash back,
            // analytics and URL action.
            val offers = details.offers().map { offer ->
                WelcomeOfferDetails(
                        id = offer.id(),
                        title = offer.title(),
                        image = ImageMapper.from(offer.logo().fragments().imageDetails()),
                        cashBack = offer.cashBack().fragments().cashBackPercentageDetails()?.let {
                            // Only percentage cash back is mapped; an offer whose cash back has no
                            // percentage details gets a null cashBack.
                            CashBackFixedDetails.CashBackPercentageDetails(
                                    basisPoints = it.basisPoints(),
                                    display = it.display(),
                                    modifier = CashBackModifierRepresentableDetailsMapper.from(it.modifier()?.fragments()?.cashBackModifierDetails()),
                                    label = it.label()
                            )
                        },
                        analytics = offer.analytics()?.map { analyticSelection ->
                            analyticSelection.fragments().analyticPropertyDetails().let {
                                // Per-offer analytics follow the same key and value copy as the
                                // item-level analytics elsewhere in this object.
                                Analytic(key = it.key(), value = it.value())
                            }
                        },
                        action = offer.urlAction()?.fragments()?.urlActionDetails()?.let {
                            // Each offer's action is resolved independently, so one offer without
                            // an action does not affect the others.
                            UrlActionMapper.fromUrlActionDetails(deepLinkManager, it)
                        })
            }
            // Chooses the first mapped offer whose id equals selectedOfferBrandId. With offer ids
            // [A, B] and a selected id of B, the second offer is chosen. If nothing matches,
            // selectedOffer is null, and if ids repeat, the earliest offer wins.
            val selectedOffer = offers.firstOrNull { it.id == details.selectedOfferBrandId() }
            // The button label is taken from the accessibility string text nested inside the
            // button, so a button without that text yields a null label.
            SectionContentItem.ContentFeedItemWelcomeOffer(
                    id = details.id(),
                    offers = offers,
                    button = button?.text()?.fragments()?.accessibilityStringDetails()?.text(),
                    buttonAction = button?.action()?.fragments()?.urlActionDetails()?.let {
                        // buttonAction reuses the same deep-link resolution as each offer's own
                        // urlAction. A button action and an offer action therefore resolve
                        // identically.
                        UrlActionMapper.fromUrlActionDetails(deepLinkManager, it)
                    },
                    selectedOffer = selectedOffer,
                    subText = details.subtext()?.fragments()?.formattedTextDetails()?.let {
                        // The sub text is copied as plain, HTML and markdown renderings, and a
                        // missing subtext or missing formatted details leaves subText null.
                        FormattedText(
                                plainText = it.plainText(),
                                htmlText = it.htmlText(),
                                markdownText = it.markdownText())
                    })
        }
    }
}
