/*
 * Converts one content-feed section item, as received in the generated Apollo schema classes, into
 * the app's SectionContentItem model. from() checks the item's runtime subtype and does one of
 * three things: it builds the model inline, it calls one of the private helpers declared below it,
 * or it passes the fragment to SectionContentItemMapper. The inline path and most helper and
 * delegate calls receive the same DeepLinkManager, which UrlActionMapper and ActionButtonMapper
 * use to resolve URL actions. Nested values such as images, colours, analytics, cash back and
 * formatted text are translated by small blocks repeated inline or by shared mappers like
 * UrlActionMapper, CashBackMapper and MoneyDetailsMapper. The interface declares no state, so each
 * call works only on its arguments, and a missing fragment or an unhandled subtype gives null
 * instead of a model.
 */
package com.solsaren.network.apollo.mappers.feed

import com.solsaren.network.apollo.mappers.ActionButtonMapper
import com.solsaren.network.apollo.mappers.Base64ImageMapper
import com.solsaren.network.apollo.mappers.ButtonImpressionPayloadMapper
import com.solsaren.network.apollo.mappers.CashBackMapper
import com.solsaren.network.apollo.mappers.CashBackModifierRepresentableDetailsMapper
import com.solsaren.network.apollo.mappers.CashBackRepresentableDetailsMapper
import com.solsaren.network.apollo.mappers.MoneyDetailsMapper
import com.solsaren.network.apollo.mappers.OfferItemActivationDetailsMapper
import com.solsaren.network.apollo.mappers.UrlActionMapper
import com.solsaren.network.apollo.mappers.brand.VenueMapper
import com.solsaren.network.apollo.mappers.offer.OfferRepresentableMapper
import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.ActionButton
import dosh.core.model.Base64Image
import dosh.core.model.CardType
import dosh.core.model.ContentFeedItemAccountSummaryReward
import dosh.core.model.DynamicHexColor
import dosh.core.model.DynamicThemeColor
import dosh.core.model.FormattedText
import dosh.core.model.IconActionButton
import dosh.core.model.Image
import dosh.core.model.OfferMoreInfo
import dosh.core.model.UrlActionAnalytics
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.CardText
import dosh.core.model.feed.ContentFeedItemOverlayPill
import dosh.core.model.feed.Descriptor
import dosh.core.model.feed.OfferRule
import dosh.schema.model.authed.fragment.CashBackFixedDetails
import dosh.schema.model.authed.fragment.ContentFeedItemAccountSummaryDetails
import dosh.schema.model.authed.fragment.ContentFeedItemCalloutDetails
import dosh.schema.model.authed.fragment.ContentFeedItemCashBackCalculatorDetails
import dosh.schema.model.authed.fragment.ContentFeedItemCardDetails
import dosh.schema.model.authed.fragment.ContentFeedItemCardTypeInfo
import dosh.schema.model.authed.fragment.ContentFeedItemEducationCard
import dosh.schema.model.authed.fragment.ContentFeedItemHeroOfferDetails
import dosh.schema.model.authed.fragment.ContentFeedItemHeroProductOfferActivationDetails
import dosh.schema.model.authed.fragment.ContentFeedItemInlineOfferDetails
import dosh.schema.model.authed.fragment.ContentFeedItemProductOfferActivationDetails
import dosh.schema.model.authed.fragment.ContentFeedSectionContentDetails
import dosh.schema.model.authed.fragment.DynamicColorDetails
import dosh.schema.model.authed.type.PillStyle
import dosh.schema.model.authed.type.ScalingMode
import dosh.schema.model.authed.type.ThemeColor

/**
 * The default from() maps most feed item types inline. It hands the rest to
 * SectionContentItemMapper: venues, time-based offer cards, bonuses, full-width image cards,
 * slide-to-reveal, featured short, welcome offer, activation, activation card and search bar.
 */
interface BaseSectionContentItemMapper {
    /**
     * Takes the deep-link manager that URL actions in the result are resolved through, and one
     * item from a section's content list. It returns null in two different cases: the item's
     * subtype matches none of the branches, or the matching branch finds its fragment missing. A
     * caller cannot tell these two cases apart from the result. Because this is a non-private
     * interface default, an implementing class may override it. The helpers further down are
     * private and cannot be replaced.
     */
    fun from(deepLinkManager: DeepLinkManager, sectionContentItem: ContentFeedSectionContentDetails.Item): SectionContentItem? {
        // Each branch is keyed on a generated As-prefixed subtype of
        // ContentFeedSectionContentDetails.Item and pulls out the fragment of matching name
        // through fragments(). A feed item subtype that no branch names falls into the final else
        // and maps to null, so supporting a new type means adding a branch here.
        return when (sectionContentItem) {
            is ContentFeedSectionContentDetails.AsContentFeedItemBrandInfo -> {
                // Brand info is built wholly inline. analytics, urlAction, descriptors and
                // activation may be absent and then leave their fields null. logo, cashBack and
                // displayPreference are read without null checks, so the fragment is expected to
                // carry them. buttonImpressionPayload is always null on this path.
                sectionContentItem.fragments().contentFeedItemBrandInfoDetails()?.let { brandInfo ->
                    SectionContentItem.ContentFeedItemBrandInfo(
                        id = brandInfo.id(),
                        analytics = brandInfo.analytics()?.map { analytic ->
                            Analytic(
                                key = analytic.fragments().analyticPropertyDetails().key(),
                                value = analytic.fragments().analyticPropertyDetails().value()
                            )
                        },
                        logo = brandInfo.logo().fragments().imageDetails().let { imageDetails ->
                            Image(
                                imageDetails.url(),
                                when (imageDetails.scalingMode()) {
                                    // The generated scaling value is mirrored one for one into
                                    // Image.ScalingMode. The same three-way when recurs for every
                                    // Image built in this file. Each copy is used as a value and
                                    // so must be exhaustive, which means a new generated scaling
                                    // value stops compilation at every copy until it is mapped
                                    // there.
                                    ScalingMode.FILL -> Image.ScalingMode.FILL
                                    ScalingMode.FIT -> Image.ScalingMode.FIT
                                    // $UNKNOWN is the generated catch-all for a scaling value that
                                    // the client's schema did not know at build time. It is kept
                                    // as UNKNOWN and is not coerced to FILL or FIT.
                                    ScalingMode.`$UNKNOWN` -> Image.ScalingMode.UNKNOWN
                                }
                            )
                        },
                        title = brandInfo.title(),
                        // Fixed (money or percentage) cash back plus an optional min/max range
                        cashBack = brandInfo.cashBack().fragments().cashBackRepresentableDetails()
                            .fragments().let { fragments ->
                                dosh.core.model.CashBackRepresentableDetails(
                                    when (val fixedDetails = fragments.cashBackFixedDetails()) {
                                        is CashBackFixedDetails.AsCashBackMoney -> fixedDetails.fragments()
                                            .cashBackMoneyDetails()?.let {
                                                // Money cash back is delegated to the shared mapper,
                                                // while the percentage branch just below is
                                                // assembled inline from basisPoints, display, an
                                                // optional modifier and label. Any other
                                                // fixed-details subtype reaches else and leaves the
                                                // fixed part null, and a null money or percentage
                                                // fragment does the same. The range part after it is
                                                // built only when cashBackRangeDetails() is present.
                                                // Its min and max results are forced with !!, so a
                                                // null from mapToCashBackFixedDetails throws out of
                                                // from() instead of producing a null item.
                                                CashBackRepresentableDetailsMapper.fromCashBackFixedMoneyDetails(it)
                                            }
                                        is CashBackFixedDetails.AsCashBackPercentage -> fixedDetails.fragments()
                                            .cashBackPercentageDetails()?.let { percentageDetails ->
                                                dosh.core.model.CashBackRepresentableDetails.CashBackFixedDetails.CashBackPercentageDetails(
                                                    percentageDetails.basisPoints(),
                                                    percentageDetails.display(),
                                                    CashBackModifierRepresentableDetailsMapper.from(
                                                        percentageDetails.modifier()?.fragments()
                                                            ?.cashBackModifierDetails()
                                                    ),
                                                    percentageDetails.label()
                                                )
                                            }
                                        else -> null
                                    },
                                    fragments.cashBackRangeDetails()?.let { rangeDetails ->
                                        dosh.core.model.CashBackRepresentableDetails.CashBackRangeDetails(
                                            CashBackMapper.mapToCashBackFixedDetails(
                                                rangeDetails.min().fragments().cashBackFixedDetails()
                                            )!!,
                                            CashBackMapper.mapToCashBackFixedDetails(
                                                rangeDetails.max().fragments().cashBackFixedDetails()
                                            )!!,
                                            rangeDetails.display(),
                                            rangeDetails.label()
                                        )
                                    }
                                )
                            },
                        numberOfOffers = brandInfo.numberOfOffers(),
                        instantOffer = brandInfo.hasInstantOffer(),
                        additionalInfo = brandInfo.additionalInfo(),
                        action = brandInfo.urlAction()?.fragments()?.urlActionDetails()
                            ?.let { UrlActionMapper.fromUrlActionDetails(deepLinkManager, it) },
                        buttonImpressionPayload = null,
                        displayPreference = brandInfo.displayPreference().name,
                        isFavoriteStatus = brandInfo.displayPreference().name == "FAVORITE_STATUS",
                        descriptors = brandInfo.descriptors()?.mapNotNull {
                            // mapNotNull drops each descriptor that the mapper turns into null, so
                            // the list can be shorter than the one the server sent, and order is
                            // kept. When descriptors() itself is null the field stays null rather
                            // than becoming an empty list.
                            DescriptorMapper.fromNullableDescriptorDetails(it.fragments().contentFeedItemCardDescriptorDetails())
                        },
                        activationDetails = brandInfo.activation()?.let {
                            // Activation details are mapped only when activation() is present.
                            // Without it, activationDetails is null, and the
                            // offerItemActivationDetails fragment inside it is read unchecked.
                            OfferItemActivationDetailsMapper.fromOfferItemActivationDetails(it.fragments().offerItemActivationDetails())
                        }
                    )
                }
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemCard -> {
                // Card items take title, subtitle and tertiaryTitle as sent. The optional
                // descriptor goes through fromNullableDescriptorDetails, which receives null
                // directly when either the descriptor or its fragment is missing. The image comes
                // from cardImage(), which is read without a null check. As with brand info,
                // buttonImpressionPayload is always null here.
                sectionContentItem.fragments().contentFeedItemCardDetails()?.let { cardDetails ->
                    SectionContentItem.ContentFeedItemCard(
                        id = cardDetails.id(),
                        analytics = cardDetails.analytics()?.map { analytic ->
                            Analytic(
                                key = analytic.fragments().analyticPropertyDetails().key(),
                                value = analytic.fragments().analyticPropertyDetails().value()
                            )
                        },
                        title = cardDetails.title(),
                        subtitle = cardDetails.subtitle(),
                        tertiaryTitle = cardDetails.tertiaryTitle(),
                        action = cardDetails.urlAction()?.fragments()
                            ?.urlActionDetails()?.let { actionDetails ->
                                UrlActionMapper.fromUrlActionDetails(
                                    deepLinkManager = deepLinkManager,
                                    details = actionDetails
                                )
                            },
                        isInstantOffer = cardDetails.isInstantOffer(),
                        descriptor = DescriptorMapper.fromNullableDescriptorDetails(
                            cardDetails.descriptor()?.fragments()?.contentFeedItemCardDescriptorDetails()
                        ),
                        image = cardDetails.cardImage().fragments().imageDetails().let { imageDetails ->
                            Image(
                                imageDetails.url(),
                                when (imageDetails.scalingMode()) {
                                    // cardImage is treated as always present, so unlike the
                                    // featured icon this image is never null.
                                    ScalingMode.FILL -> Image.ScalingMode.FILL
                                    ScalingMode.FIT -> Image.ScalingMode.FIT
                                    ScalingMode.`$UNKNOWN` -> Image.ScalingMode.UNKNOWN
                                }
                            )
                        },
                        buttonImpressionPayload = null
                    )
                }
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemFeatured -> {
                // Featured items read nullableTitle, nullableSubtitle and nullableIcon, so any of
                // these may end up null. background() is read unchecked and handed to
                // FeedItemFeaturedBackgroundMapper. details is passed to
                // ContentFeedItemFeaturedDetailsMapper even when it or its fragment is null, which
                // leaves that case to the mapper. displaySize is always DEFAULT on this path.
                sectionContentItem.fragments().contentFeedItemFeatured()?.let { featured ->
                    SectionContentItem.ContentFeedItemFeatured(
                        id = featured.id(),
                        analytics = featured.analytics()?.map { analytic ->
                            Analytic(
                                key = analytic.fragments().analyticPropertyDetails().key(),
                                value = analytic.fragments().analyticPropertyDetails().value()
                            )
                        },
                        title = featured.nullableTitle(),
                        subtitle = featured.nullableSubtitle(),
                        action = featured.urlAction()?.fragments()?.urlActionDetails()
                            ?.let { urlActionDetails ->
                                UrlActionMapper.fromUrlActionDetails(
                                    deepLinkManager = deepLinkManager,
                                    details = urlActionDetails
                                )
                            },
                        icon = featured.nullableIcon()?.fragments()?.imageDetails()?.let {
                            // Here it is the icon's imageDetails fragment. When the icon, its
                            // fragments or its imageDetails are null, the whole icon field is null
                            // rather than an Image without a URL.
                            Image(
                                it.url(),
                                when (it.scalingMode()) {
                                    ScalingMode.FILL -> Image.ScalingMode.FILL
                                    ScalingMode.FIT -> Image.ScalingMode.FIT
                                    ScalingMode.`$UNKNOWN` -> Image.ScalingMode.UNKNOWN
                                }
                            )
                        },
                        background = featured.background().fragments()
                            .contentFeedItemFeaturedBackground()
                            .let { background ->
                                FeedItemFeaturedBackgroundMapper.from(background = background)
                            },
                        details = ContentFeedItemFeaturedDetailsMapper.from(
                            deepLinkManager = deepLinkManager,
                            details = featured.details()?.fragments()
                                ?.contentFeedItemFeaturedDetails()
                        ),
                        displaySize = SectionContentItem.ContentFeedItemFeatured.DisplaySize.DEFAULT,
                        null,
                        pill = featured.pill()?.fragments()?.contentFeedItemOverlayPillDetails()
                            ?.let {
                                // The pill is optional. When present it keeps its title and an
                                // icon that is null if the pill's image fragment is missing. The
                                // unnamed null passed just before pill fills, by position, the
                                // constructor parameter that follows displaySize. Kotlin accepts a
                                // positional argument after named ones only while every named
                                // argument sits in its own slot, so reordering these arguments
                                // would stop this from compiling.
                                ContentFeedItemOverlayPill(
                                    title = it.title(),
                                    icon = it.icon()?.fragments()
                                        ?.imageDetails()
                                        ?.let { imageDetails ->
                                            Image(
                                                imageDetails.url(),
                                                when (imageDetails.scalingMode()) {
                                                    // Pill icons use the same scaling translation as
                                                    // every other Image here. For example, FIT from the
                                                    // server gives Image.ScalingMode.FIT.
                                                    ScalingMode.FILL -> Image.ScalingMode.FILL
                                                    ScalingMode.FIT -> Image.ScalingMode.FIT
                                                    ScalingMode.`$UNKNOWN` -> Image.ScalingMode.UNKNOWN
                                                }
                                            )
                                        }
                                )
                            }
                    )
                }
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemIconTitle -> {
                // Icon-title items require their icon, because icon() is read without a null
                // check. The action is resolved only when both urlAction and its urlActionDetails
                // fragment exist, and it is passed to UrlActionMapper by position with the
                // deep-link manager first.
                sectionContentItem.fragments().contentFeedItemIconTitleDetails()
                    ?.let { iconTitle ->
                        SectionContentItem.ContentFeedItemIconTitle(
                            id = iconTitle.id(),
                            analytics = iconTitle.analytics()?.map { analytic ->
                                Analytic(
                                    key = analytic.fragments().analyticPropertyDetails().key(),
                                    value = analytic.fragments().analyticPropertyDetails().value()
                                )
                            },
                            title = iconTitle.title(),
                            action = iconTitle.urlAction()?.fragments()
                                ?.urlActionDetails()?.let { urlActionDetails ->
                                    UrlActionMapper.fromUrlActionDetails(
                                        deepLinkManager,
                                        urlActionDetails
                                    )
                                },
                            icon = iconTitle.icon().fragments()
                                .imageDetails().let { imageDetails ->
                                    Image(
                                        imageDetails.url(),
                                        when (imageDetails.scalingMode()) {
                                            ScalingMode.FILL -> Image.ScalingMode.FILL
                                            ScalingMode.FIT -> Image.ScalingMode.FIT
                                            ScalingMode.`$UNKNOWN` -> Image.ScalingMode.UNKNOWN
                                        }
                                    )
                                }
                        )
                    }
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemMap -> {
                // When venues() or its items() is missing, the result is an empty list. This
                // differs from analytics, which stays null when absent. Each venue's
                // venueMapDetails fragment goes through VenueMapper.mapToVenue, and server order
                // is kept.
                sectionContentItem.fragments().contentFeedItemMapDetails()?.let { mapDetails ->
                    SectionContentItem.ContentFeedItemMap(
                        id = mapDetails.id(),
                        analytics = mapDetails.analytics()?.map { analytic ->
                            Analytic(
                                key = analytic.fragments().analyticPropertyDetails().key(),
                                value = analytic.fragments().analyticPropertyDetails().value()
                            )
                        },
                        venues = mapDetails.venues()?.items()
                            ?.map { venues ->
                                VenueMapper.mapToVenue(venues.fragments().venueMapDetails())
                            } ?: listOf()
                    )
                }
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemSmallLogo -> {
                // Small-logo items keep a required title and logo, with an optional subtitle and
                // action. The subtitle comes from nullableSubtitle, so it may be null even when
                // the title is set.
                sectionContentItem.fragments().contentFeedItemSmallLogoDetails()
                    ?.let { smallLogo ->
                        SectionContentItem.ContentFeedItemSmallLogo(
                            id = smallLogo.id(),
                            analytics = smallLogo.analytics()?.map { analytic ->
                                Analytic(
                                    key = analytic.fragments().analyticPropertyDetails().key(),
                                    value = analytic.fragments().analyticPropertyDetails().value()
                                )
                            },
                            title = smallLogo.title(),
                            subtitle = smallLogo.nullableSubtitle(),
                            action = smallLogo.urlAction()?.fragments()
                                ?.urlActionDetails()?.let { urlActionDetails ->
                                    UrlActionMapper.fromUrlActionDetails(
                                        deepLinkManager,
                                        urlActionDetails
                                    )
                                },
                            logo = smallLogo.logo().fragments()
                                .imageDetails().let { imageDetails ->
                                    Image(
                                        imageDetails.url(),
                                        when (imageDetails.scalingMode()) {
                                            ScalingMode.FILL -> Image.ScalingMode.FILL
                                            ScalingMode.FIT -> Image.ScalingMode.FIT
                                            ScalingMode.`$UNKNOWN` -> Image.ScalingMode.UNKNOWN
                                        }
                                    )
                                }
                        )
                    }
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemIconLarge -> {
                // Large-icon items follow the small-logo shape, except that title and subtitle are
                // both nullable and the image sits in icon rather than in logo.
                sectionContentItem.fragments().contentFeedItemIconLargeDetails()
                    ?.let { iconLargeDetails ->
                        SectionContentItem.ContentFeedItemIconLarge(
                            id = iconLargeDetails.id(),
                            analytics = iconLargeDetails.analytics()?.map { analytic ->
                                Analytic(
                                    key = analytic.fragments().analyticPropertyDetails().key(),
                                    value = analytic.fragments().analyticPropertyDetails().value()
                                )
                            },
                            title = iconLargeDetails.nullableTitle(),
                            subtitle = iconLargeDetails.nullableSubtitle(),
                            action = iconLargeDetails.urlAction()?.fragments()
                                ?.urlActionDetails()?.let { urlActionDetails ->
                                    UrlActionMapper.fromUrlActionDetails(
                                        deepLinkManager,
                                        urlActionDetails
                                    )
                                },
                            icon = iconLargeDetails.icon().fragments()
                                .imageDetails().let { imageDetails ->
                                    Image(
                                        imageDetails.url(),
                                        when (imageDetails.scalingMode()) {
                                            ScalingMode.FILL -> Image.ScalingMode.FILL
                                            ScalingMode.FIT -> Image.ScalingMode.FIT
                                            ScalingMode.`$UNKNOWN` -> Image.ScalingMode.UNKNOWN
                                        }
                                    )
                                }
                        )
                    }
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemHTMLText -> {
                // The HTML string is copied as received, and no conversion happens in this mapper.
                // Only id, analytics and html are carried over.
                sectionContentItem.fragments().contentFeedItemHTMLText()?.let { htmlTextDetails ->
                    SectionContentItem.ContentFeedItemHTMLText(
                        id = htmlTextDetails.id(),
                        analytics = htmlTextDetails.analytics()?.map { analytic ->
                            Analytic(
                                key = analytic.fragments().analyticPropertyDetails().key(),
                                value = analytic.fragments().analyticPropertyDetails().value()
                            )
                        },
                        html = htmlTextDetails.html()
                    )
                }
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemOfferShare -> {
                // Offer-share items repeat the brand-info cash-back translation below. They also
                // carry the offer's id and name, an optional logo, the share text and the button
                // title. The trailing comma in the analytics block has no effect on the result.
                sectionContentItem.fragments().contentFeedItemOfferShare()?.let { offerShare ->
                    SectionContentItem.ContentFeedItemOfferShare(
                        id = offerShare.id(),
                        analytics = offerShare.analytics()?.map { analytic ->
                            Analytic(
                                key = analytic.fragments().analyticPropertyDetails().key(),
                                value = analytic.fragments().analyticPropertyDetails().value(),
                            )
                        },
                        cashBack = offerShare.cashBack().fragments().cashBackRepresentableDetails()
                            .fragments().let { fragments ->
                                dosh.core.model.CashBackRepresentableDetails(
                                    when (val fixedDetails = fragments.cashBackFixedDetails()) {
                                        is CashBackFixedDetails.AsCashBackMoney -> fixedDetails.fragments()
                                            .cashBackMoneyDetails()?.let {
                                                // This uses the same money and percentage split as
                                                // brand info: money goes through the shared mapper,
                                                // percentage is built inline, and any other subtype
                                                // leaves the fixed part null. When range details
                                                // exist, min and max must both map to non-null fixed
                                                // details, because the !! on each throws and aborts
                                                // from() otherwise.
                                                CashBackRepresentableDetailsMapper.fromCashBackFixedMoneyDetails(it)
                                            }
                                        is CashBackFixedDetails.AsCashBackPercentage -> fixedDetails.fragments()
                                            .cashBackPercentageDetails()?.let { percentageDetails ->
                                                dosh.core.model.CashBackRepresentableDetails.CashBackFixedDetails.CashBackPercentageDetails(
                                                    percentageDetails.basisPoints(),
                                                    percentageDetails.display(),
                                                    CashBackModifierRepresentableDetailsMapper.from(
                                                        percentageDetails.modifier()?.fragments()
                                                            ?.cashBackModifierDetails()
                                                    ),
                                                    percentageDetails.label()
                                                )
                                            }
                                        else -> null
                                    },
                                    fragments.cashBackRangeDetails()?.let { rangeDetails ->
                                        dosh.core.model.CashBackRepresentableDetails.CashBackRangeDetails(
                                            CashBackMapper.mapToCashBackFixedDetails(
                                                rangeDetails.min().fragments().cashBackFixedDetails()
                                            )!!,
                                            CashBackMapper.mapToCashBackFixedDetails(
                                                rangeDetails.max().fragments().cashBackFixedDetails()
                                            )!!,
                                            rangeDetails.display(),
                                            rangeDetails.label()
                                        )
                                    }
                                )
                            },
                        offerId = offerShare.offerId(),
                        offerName = offerShare.offerName(),
                        logo = offerShare.offerLogo()?.fragments()?.imageDetails()
                            ?.let {
                                // offerLogo() may be null, and then logo is null. Otherwise the
                                // image's URL and translated scaling mode are copied.
                                Image(
                                    it.url(),
                                    when (it.scalingMode()) {
                                        ScalingMode.FILL -> Image.ScalingMode.FILL
                                        ScalingMode.FIT -> Image.ScalingMode.FIT
                                        ScalingMode.`$UNKNOWN` -> Image.ScalingMode.UNKNOWN
                                    }
                                )
                            },
                        shareText = offerShare.shareText(),
                        buttonTitle = offerShare.buttonTitle()
                    )
                }
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemVenues -> {
                // Venue lists are the only SectionContentItemMapper hand-off here that does not
                // receive the deep-link manager. The fragment, which may be null, is passed
                // straight through, so that mapper decides the null case.
                SectionContentItemMapper.fromContentFeedItemVenuesDetails(
                    sectionContentItem.fragments().contentFeedItemVenues()
                )
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemImageCard -> {
                // Image cards store their action under urlAction rather than action, and they keep
                // a required image. cardText is wrapped in a CardText only when the server sends
                // one.
                sectionContentItem.fragments().contentFeedItemImageCardDetails()
                    ?.let { imageCardDetails ->
                        SectionContentItem.ContentFeedItemImageCard(
                            id = imageCardDetails.id(),
                            analytics = imageCardDetails.analytics()?.map { analytic ->
                                Analytic(
                                    key = analytic.fragments().analyticPropertyDetails().key(),
                                    value = analytic.fragments().analyticPropertyDetails().value()
                                )
                            },
                            urlAction = imageCardDetails.urlAction()?.fragments()
                                ?.urlActionDetails()?.let { urlActionDetails ->
                                    UrlActionMapper.fromUrlActionDetails(
                                        deepLinkManager,
                                        urlActionDetails
                                    )
                                },
                            image = imageCardDetails.cardImage().fragments()
                                .imageDetails().let { imageDetails ->
                                    Image(
                                        imageDetails.url(),
                                        when (imageDetails.scalingMode()) {
                                            ScalingMode.FILL -> Image.ScalingMode.FILL
                                            ScalingMode.FIT -> Image.ScalingMode.FIT
                                            ScalingMode.`$UNKNOWN` -> Image.ScalingMode.UNKNOWN
                                        }
                                    )
                                },
                            cardText = imageCardDetails.cardText()?.let {
                                // CardText carries just the text string. A null cardText() leaves
                                // the field null and does not become an empty CardText.
                                CardText(it.text())
                            }
                        )
                    }
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemTimeBasedOfferCard -> {
                // Time-based offer cards are mapped by SectionContentItemMapper. This branch only
                // extracts the fragment, which may be null, and passes it with the deep-link
                // manager, so any null handling for this type happens there.
                SectionContentItemMapper.fromContentFeedItemTimeBasedOfferCard(
                    deepLinkManager,
                    sectionContentItem.fragments().contentFeedItemTimeBasedOfferCardDetails()
                )
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemBonus -> {
                // Bonus items follow the same hand-off pattern. The bonus fragment is passed even
                // when null, and the deep-link manager comes first.
                SectionContentItemMapper.fromContentFeedItemBonus(
                    deepLinkManager,
                    sectionContentItem.fragments().contentFeedItemBonusDetails()
                )
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemImageCardFullWidth -> {
                // Full-width image cards use a separate mapper from the inline image-card branch
                // above, and are mapped from their own full-width fragment.
                SectionContentItemMapper.fromContentFeedItemImageCardFullWidthDetails(
                    deepLinkManager,
                    sectionContentItem.fragments()
                        .contentFeedItemImageCardFullWidthDetails()
                )
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemSlideToReveal -> {
                // Slide-to-reveal items are mapped entirely by SectionContentItemMapper from their
                // details fragment.
                SectionContentItemMapper.fromContentFeedItemSlideToReveal(
                    deepLinkManager,
                    sectionContentItem.fragments().contentFeedItemSlideToRevealDetails()
                )
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemFeaturedShort -> {
                // Featured-short items are mapped by SectionContentItemMapper rather than sharing
                // the inline featured branch above, even though the names are related.
                SectionContentItemMapper.fromContentFeedItemFeaturedShort(
                    deepLinkManager,
                    sectionContentItem.fragments().contentFeedItemFeaturedShort()
                )
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemWelcomeOffer -> {
                // Welcome-offer items go to SectionContentItemMapper with their details fragment,
                // which may be null.
                SectionContentItemMapper.fromContentFeedItemWelcomeOffer(
                    deepLinkManager,
                    sectionContentItem.fragments().contentFeedItemWelcomeOfferDetails()
                )
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemAccountSummary -> {
                // Helpers declared in this interface are called directly, unlike the
                // SectionContentItemMapper branches.
                fromContentFeedItemAccountSummary(
                    deepLinkManager,
                    sectionContentItem.fragments().contentFeedItemAccountSummaryDetails()
                )
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemActivation -> {
                // Activation items are delegated, while the activation-card type further down is
                // delegated separately with its own fragment.
                SectionContentItemMapper.fromContentFeedItemActivation(
                    deepLinkManager,
                    sectionContentItem.fragments().contentFeedItemActivationDetails()
                )
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemCallout -> {
                // Callouts are handled by the private helper below, which maps the dynamic
                // background colour and the formatted body.
                fromContentFeedItemCallout(
                    deepLinkManager,
                    sectionContentItem.fragments().contentFeedItemCalloutDetails()
                )
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemActivationCard -> {
                // Activation cards use their own fragment and mapper method, separate from the
                // activation branch above.
                SectionContentItemMapper.fromContentFeedItemActivationCard(
                    deepLinkManager,
                    sectionContentItem.fragments().contentFeedItemActivationCardDetails()
                )
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemHeroOffer -> {
                // Hero offers go to a private helper that builds an icon action button, an
                // optional offer and a list of offer rules with tinted base64 icons.
                fromContentFeedItemHeroOffer(
                    deepLinkManager,
                    sectionContentItem.fragments().contentFeedItemHeroOfferDetails()
                )
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemCardTypeInfo -> {
                // Overload resolution picks the fromContentFeedItemCardTypeInfo that takes
                // ContentFeedItemCardTypeInfo, so the result here is the card-type model.
                fromContentFeedItemCardTypeInfo(
                    deepLinkManager,
                    sectionContentItem.fragments().contentFeedItemCardTypeInfo()
                )
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemInlineOffer -> {
                // This call shares its name with the previous branch, but it resolves by argument
                // type to the overload that takes ContentFeedItemInlineOfferDetails, so the result
                // is a ContentFeedItemInlineOffer. The two overloads' parameter types must stay
                // distinct, or these calls no longer compile.
                fromContentFeedItemCardTypeInfo(
                    deepLinkManager,
                    sectionContentItem.fragments().contentFeedItemInlineOfferDetails()
                )
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemEducationCard -> {
                // Education cards go to the private helper below, which maps the dismiss flag and
                // the optional button.
                fromContentFeedItemEducationCard(
                    deepLinkManager,
                    sectionContentItem.fragments().contentFeedItemEducationCard()
                )
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemProductOfferActivation -> {
                // Product-offer activation is mapped by the private helper below, which needs the
                // deep-link manager for its optional action.
                fromContentFeedItemProductOfferActivation(
                    deepLinkManager,
                    sectionContentItem.fragments().contentFeedItemProductOfferActivationDetails()
                )
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemSearchBar -> {
                // The search bar is delegated with its fragment and the deep-link manager, like
                // the other SectionContentItemMapper branches.
                SectionContentItemMapper.fromContentFeedItemSearchBar(
                    deepLinkManager,
                    sectionContentItem.fragments().contentFeedItemSearchBarDetails()
                )
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemCashBackCalculator -> {
                // The calculator helper takes no deep-link manager because it builds no URL
                // actions.
                fromContentFeedItemCashBackCalculator(
                    sectionContentItem.fragments().contentFeedItemCashBackCalculatorDetails()
                )
            }
            is ContentFeedSectionContentDetails.AsContentFeedItemHeroProductOfferActivation -> {
                // This helper also gets no deep-link manager. It copies only id, analytics and
                // description.
                fromContentFeedItemHeroProductOfferActivation(
                    sectionContentItem.fragments()
                        .contentFeedItemHeroProductOfferActivationDetails()
                )
            }
            else -> null
        }
    }

    /**
     * Builds the account summary item, or returns null when details is null. alert and description
     * are always null, and tertiaryTitle is filled from the summary's nullableSubtitle. Both
     * reward objects are always built, their money through MoneyDetailsMapper.
     */
    private fun fromContentFeedItemAccountSummary(
        deepLinkManager: DeepLinkManager,
        details: ContentFeedItemAccountSummaryDetails?
    ): SectionContentItem.ContentFeedItemAccountSummary? {
        // details?.let makes a null fragment give null. Inside, lifetimeReward(),
        // currentYearReward() and their money fragments are read without null checks, so a
        // non-null summary is expected to carry both rewards.
        return details?.let { summary ->
            SectionContentItem.ContentFeedItemAccountSummary(
                id = summary.id(),
                alert = null,
                description = null,
                tertiaryTitle = summary.nullableSubtitle(),
                action = summary.urlAction()?.fragments()?.urlActionDetails()?.let { urlActionDetails ->
                    UrlActionMapper.fromUrlActionDetails(
                        deepLinkManager = deepLinkManager,
                        details = urlActionDetails
                    )
                },
                lifeTimeReward = ContentFeedItemAccountSummaryReward.LifetimeRewards(
                    title = summary.lifetimeReward().title(),
                    money = MoneyDetailsMapper.fromMoneyDetails(summary.lifetimeReward().money().fragments().moneyDetails())
                ),
                currentYearReward = ContentFeedItemAccountSummaryReward.CurrentYearRewards(
                    title = summary.currentYearReward().title(),
                    money = MoneyDetailsMapper.fromMoneyDetails(summary.currentYearReward().money().fragments().moneyDetails())
                )
            )
        }
    }

    /**
     * Returns null only when details is null. Otherwise the callout is always built, although
     * backgroundColor may be null for a colour subtype outside the two handled below.
     */
    private fun fromContentFeedItemCallout(
        deepLinkManager: DeepLinkManager,
        details: ContentFeedItemCalloutDetails?
    ): SectionContentItem.ContentFeedItemCallout? {
        return details?.let { callout ->
            SectionContentItem.ContentFeedItemCallout(
                id = callout.id(),
                analytics = callout.analytics()?.map {
                    // Analytics become key and value Analytic entries in server order, and a null
                    // analytics() list stays null. Every helper repeats this block, so the list
                    // never goes through a shared mapper.
                    Analytic(
                        key = it.fragments().analyticPropertyDetails().key(),
                        value = it.fragments().analyticPropertyDetails().value()
                    )
                },
                backgroundColor = when (val dynamicColor =
                    callout.dynamicBackgroundColor().fragments().dynamicColorDetails()) {
                    is DynamicColorDetails.AsHexColorType -> {
                        // Hex colours keep the colour string as sent and only have alpha converted
                        // to Float. For example, an alpha of 0.5 becomes 0.5f beside the unchanged
                        // hexColor.
                        DynamicHexColor(
                            hexColor = dynamicColor.hexColor(),
                            alpha = dynamicColor.alpha().toFloat()
                        )
                    }
                    is DynamicColorDetails.AsThemeColorType -> {
                        // Theme colours become the model's theme colour, not a colour value. The
                        // alpha from the response is kept beside it as a Float.
                        DynamicThemeColor(
                            themeColor = when (dynamicColor.themeColor()) {
                                // This is exhaustive over the generated ThemeColor, so a new
                                // schema colour must be mapped here before this compiles.
                                ThemeColor.HEADER -> dosh.core.model.ThemeColor.HEADER
                                ThemeColor.PRIMARY -> dosh.core.model.ThemeColor.PRIMARY
                                ThemeColor.INTERACTIVE -> dosh.core.model.ThemeColor.INTERACTIVE
                                ThemeColor.LIGHT_GRAY -> dosh.core.model.ThemeColor.LIGHT_GRAY
                                ThemeColor.MEDIUM_GRAY -> dosh.core.model.ThemeColor.MEDIUM_GRAY
                                ThemeColor.DARK_GRAY -> dosh.core.model.ThemeColor.DARK_GRAY
                                // BLACK and the generated $UNKNOWN both give the model's BLACK. A
                                // theme colour newer than this client's schema therefore maps to
                                // BLACK instead of failing.
                                ThemeColor.BLACK, ThemeColor.`$UNKNOWN` -> dosh.core.model.ThemeColor.BLACK
                                ThemeColor.NAV_BAR_TITLE -> dosh.core.model.ThemeColor.NAV_BAR_TITLE
                            },
                            alpha = dynamicColor.alpha().toFloat()
                        )
                    }
                    else -> null
                },
                body = callout.body().fragments().formattedTextDetails().let {
                    // The body keeps all three text forms, plain, HTML and markdown, side by side.
                    // Nothing here chooses which one is shown.
                    FormattedText(
                        plainText = it.plainText(),
                        htmlText = it.htmlText(),
                        markdownText = it.markdownText()
                    )
                },
                action = callout.urlAction()?.fragments()?.urlActionDetails()
                    ?.let { urlActionDetails ->
                        UrlActionMapper.fromUrlActionDetails(
                            deepLinkManager = deepLinkManager,
                            details = urlActionDetails
                        )
                    }
            )
        }
    }

    /**
     * Maps supported and all possible card types in the same way, each to a CardType holding the
     * name and the icon image. supportedCardTypes() and allPossibleCardTypes() are read without
     * null checks, and each keeps its server order. actionButton comes from nullableAction through
     * ActionButtonMapper and is null when absent.
     */
    private fun fromContentFeedItemCardTypeInfo(
        deepLinkManager: DeepLinkManager,
        info: ContentFeedItemCardTypeInfo?
    ): SectionContentItem.ContentFeedItemCardTypeInfo? {
        return info?.let { feedItemCardTypeInfo ->
            SectionContentItem.ContentFeedItemCardTypeInfo(
                id = feedItemCardTypeInfo.id(),
                analytics = feedItemCardTypeInfo.analytics()?.map {
                    Analytic(
                        key = it.fragments().analyticPropertyDetails().key(),
                        value = it.fragments().analyticPropertyDetails().value()
                    )
                },
                title = feedItemCardTypeInfo.nullableTitle(),
                supportedCardTypes = feedItemCardTypeInfo.supportedCardTypes().map { cardType ->
                    CardType(
                        name = cardType.fragments().cardTypeDetails().name(),
                        icon = cardType.fragments().cardTypeDetails().icon().fragments()
                            .imageDetails().let { imageDetails ->
                                Image(
                                    imageDetails.url(),
                                    when (imageDetails.scalingMode()) {
                                        // Card-type icons are required, so every CardType always
                                        // has an Image, and its scaling follows the shared
                                        // three-way mapping.
                                        ScalingMode.FILL -> Image.ScalingMode.FILL
                                        ScalingMode.FIT -> Image.ScalingMode.FIT
                                        ScalingMode.`$UNKNOWN` -> Image.ScalingMode.UNKNOWN
                                    }
                                )
                            }
                    )
                },
                allPossibleCardTypes = feedItemCardTypeInfo.allPossibleCardTypes().map { cardType ->
                    CardType(
                        name = cardType.fragments().cardTypeDetails().name(),
                        icon = cardType.fragments().cardTypeDetails().icon().fragments()
                            .imageDetails().let { imageDetails ->
                                Image(
                                    imageDetails.url(),
                                    when (imageDetails.scalingMode()) {
                                        ScalingMode.FILL -> Image.ScalingMode.FILL
                                        ScalingMode.FIT -> Image.ScalingMode.FIT
                                        ScalingMode.`$UNKNOWN` -> Image.ScalingMode.UNKNOWN
                                    }
                                )
                            }
                    )
                },
                actionButton = feedItemCardTypeInfo.nullableAction()?.fragments()
                    ?.urlActionButtonDetails()?.let { action ->
                        ActionButtonMapper.from(deepLinkManager, action)
                    }
            )
        }
    }

    /**
     * The title may be null, but the description comes from requiredDescription. dismissable() is
     * exposed as showDismissButton. The optional button goes through ActionButtonMapper only when
     * both the button and its urlActionButtonDetails fragment exist.
     */
    private fun fromContentFeedItemEducationCard(
        deepLinkManager: DeepLinkManager,
        card: ContentFeedItemEducationCard?
    ): SectionContentItem.ContentFeedItemEducationCard? {
        return card?.let { feedItemEducationCard ->
            SectionContentItem.ContentFeedItemEducationCard(
                id = feedItemEducationCard.id(),
                analytics = feedItemEducationCard.analytics()?.map {
                    Analytic(
                        key = it.fragments().analyticPropertyDetails().key(),
                        value = it.fragments().analyticPropertyDetails().value()
                    )
                },
                title = feedItemEducationCard.nullableTitle(),
                description = feedItemEducationCard.requiredDescription(),
                showDismissButton = feedItemEducationCard.dismissable(),
                actionButton = feedItemEducationCard.button()?.fragments()
                    ?.urlActionButtonDetails()?.let {
                        // Here it is the urlActionButtonDetails fragment. The deep-link manager is
                        // passed along so that the button's action can be resolved.
                        ActionButtonMapper.from(deepLinkManager, it)
                    }
            )
        }
    }

    /**
     * Copies title, description and tertiaryTitle, and decodes the optional base64 title icon
     * through Base64ImageMapper. It also builds an IconActionButton and maps the optional offer
     * and the offer rules. A null details argument gives null.
     */
    private fun fromContentFeedItemHeroOffer(
        deepLinkManager: DeepLinkManager,
        details: ContentFeedItemHeroOfferDetails?
    ): SectionContentItem.ContentFeedItemHeroOffer? {
        return details?.let { contentFeedItemHeroOfferDetails ->
            SectionContentItem.ContentFeedItemHeroOffer(
                id = contentFeedItemHeroOfferDetails.id(),
                analytics = contentFeedItemHeroOfferDetails.analytics()?.map {
                    Analytic(
                        key = it.fragments().analyticPropertyDetails().key(),
                        value = it.fragments().analyticPropertyDetails().value()
                    )
                },
                title = contentFeedItemHeroOfferDetails.nullableTitle(),
                description = contentFeedItemHeroOfferDetails.description(),
                tertiaryTitle = contentFeedItemHeroOfferDetails.tertiaryTitle(),
                icon = contentFeedItemHeroOfferDetails.titleIconBase64()?.fragments()
                    ?.base64ImageDetails()?.let { Base64ImageMapper.fromBase64ImageDetails(details = it) },
                actionButton = contentFeedItemHeroOfferDetails.actionButton()?.fragments()
                    ?.iconActionButtonDetails()?.let {
                        // The button's action is not optional: action() and its urlActionDetails
                        // fragment are read without checks and resolved through UrlActionMapper.
                        // Only the icon may be null.
                        IconActionButton(
                            title = it.title(),
                            action = UrlActionMapper.fromUrlActionDetails(
                                deepLinkManager = deepLinkManager,
                                details = it.action().fragments().urlActionDetails()
                            ),
                            icon = it.icon()?.fragments().let {
                                // icon()?.fragments() is followed by a plain let, so the block
                                // runs even when that chain is null. The inner it?. check then
                                // gives a null icon, which is the same result a ?.let would give.
                                it?.imageDetails()?.let { details ->
                                    Image(
                                        details.url(),
                                        when (details.scalingMode()) {
                                            ScalingMode.FILL -> Image.ScalingMode.FILL
                                            ScalingMode.FIT -> Image.ScalingMode.FIT
                                            ScalingMode.`$UNKNOWN` -> Image.ScalingMode.UNKNOWN
                                        }
                                    )
                                }
                            }
                        )
                    },
                offer = contentFeedItemHeroOfferDetails.nullableOffer()?.fragments()
                    ?.offerRepresentableDetails()?.let {
                        // The offer is mapped only when nullableOffer and its
                        // offerRepresentableDetails fragment both exist, and otherwise stays null.
                        OfferRepresentableMapper.fromOfferRepresentableDetails(details = it)
                    },
                offerRules = contentFeedItemHeroOfferDetails.offerRules()?.map {
                    // Each rule's activatable flag is stored under the model's activable name.
                    // When offerRules() is null the field stays null, and otherwise every rule is
                    // kept in order.
                    OfferRule(
                        activable = it.activatable(),
                        description = it.description(),
                        icon = it.icon().fragments().base64ImageDetails().let {
                            // Rule icons are built inline as Base64Image rather than through
                            // Base64ImageMapper. The base64 text and scaleFactor are copied, and
                            // the optional tint goes through the same hex and theme logic as the
                            // callout background. A missing tint or an unhandled colour subtype
                            // leaves tintColor null.
                            Base64Image(
                                serializedImage = it.base64(),
                                scaleFactor = it.scaleFactor(),
                                tintColor = when (val dynamicColor =
                                    it.tintColor()?.fragments()?.dynamicColorDetails()) {
                                    is DynamicColorDetails.AsHexColorType -> {
                                        DynamicHexColor(
                                            hexColor = dynamicColor.hexColor(),
                                            alpha = dynamicColor.alpha().toFloat()
                                        )
                                    }
                                    is DynamicColorDetails.AsThemeColorType -> {
                                        DynamicThemeColor(
                                            themeColor = when (dynamicColor.themeColor()) {
                                                ThemeColor.HEADER -> dosh.core.model.ThemeColor.HEADER
                                                ThemeColor.PRIMARY -> dosh.core.model.ThemeColor.PRIMARY
                                                ThemeColor.INTERACTIVE -> dosh.core.model.ThemeColor.INTERACTIVE
                                                ThemeColor.LIGHT_GRAY -> dosh.core.model.ThemeColor.LIGHT_GRAY
                                                ThemeColor.MEDIUM_GRAY -> dosh.core.model.ThemeColor.MEDIUM_GRAY
                                                ThemeColor.DARK_GRAY -> dosh.core.model.ThemeColor.DARK_GRAY
                                                // As with the callout background, an unknown theme
                                                // colour falls back to BLACK.
                                                ThemeColor.BLACK, ThemeColor.`$UNKNOWN` -> dosh.core.model.ThemeColor.BLACK
                                                ThemeColor.NAV_BAR_TITLE -> dosh.core.model.ThemeColor.NAV_BAR_TITLE
                                            },
                                            alpha = dynamicColor.alpha().toFloat()
                                        )
                                    }
                                    else -> null
                                }
                            )
                        },
                        title = it.title()
                    )
                }
            )
        }
    }

    /**
     * Keeps only id, analytics and description, so no deep-link manager is needed.
     */
    private fun fromContentFeedItemHeroProductOfferActivation(details: ContentFeedItemHeroProductOfferActivationDetails?): SectionContentItem.ContentFeedItemHeroProductOfferActivation? {
        return details?.let {
            SectionContentItem.ContentFeedItemHeroProductOfferActivation(
                id = it.id(),
                analytics = it.analytics()?.map {
                    // The inner it shadows the outer one. Inside map it is each analytic entry,
                    // while the id and description lines read the outer details value.
                    Analytic(
                        key = it.fragments().analyticPropertyDetails().key(),
                        value = it.fragments().analyticPropertyDetails().value()
                    )
                },
                description = it.description()
            )
        }
    }

    /**
     * Builds the cash-back calculator item, or returns null when details is null. Each offer keeps
     * its cash back (fixed and range) and its minimum, maximum and initial spend; the disclaimer is
     * required.
     */
    private fun fromContentFeedItemCashBackCalculator(
        details: ContentFeedItemCashBackCalculatorDetails?
    ): SectionContentItem.ContentFeedItemCashBackCalculator? {
        // offers() is read without a null check, each offer keeps server order, and minSpend,
        // maxSpend and initialSpend are each converted through MoneyDetailsMapper.
        return details?.let { calculator ->
            SectionContentItem.ContentFeedItemCashBackCalculator(
                id = calculator.id(),
                analytics = calculator.analytics()?.map {
                    Analytic(
                        key = it.fragments().analyticPropertyDetails().key(),
                        value = it.fragments().analyticPropertyDetails().value()
                    )
                },
                title = calculator.title(),
                offers = calculator.offers().map { offer ->
                    SectionContentItem.ContentFeedItemCashBackCalculator.Offer(
                        id = offer.id(),
                        title = offer.title(),
                        cashBack = offer.cashBack().fragments().cashBackRepresentableDetails().fragments().let {
                            // Unlike the other cash-back blocks, both the fixed and the range
                            // parts go through CashBackMapper here with no !!. The fixed part is
                            // null when cashBackFixedDetails() is null. The range fragment is
                            // passed even when null, which leaves that case to
                            // mapToCashBackRangeDetails.
                            dosh.core.model.CashBackRepresentableDetails(
                                it.cashBackFixedDetails()?.let { fixed -> CashBackMapper.mapToCashBackFixedDetails(fixed) },
                                CashBackMapper.mapToCashBackRangeDetails(it.cashBackRangeDetails())
                            )
                        },
                        minSpend = MoneyDetailsMapper.fromMoneyDetails(offer.minSpend().fragments().moneyDetails()),
                        maxSpend = MoneyDetailsMapper.fromMoneyDetails(offer.maxSpend().fragments().moneyDetails()),
                        initialSpend = MoneyDetailsMapper.fromMoneyDetails(offer.initialSpend().fragments().moneyDetails())
                    )
                },
                disclaimer = calculator.disclaimer().fragments().formattedTextDetails().let {
                    FormattedText(
                        plainText = it.plainText(),
                        htmlText = it.htmlText(),
                        markdownText = it.markdownText()
                    )
                }
            )
        }
    }

    /**
     * Maps a required image, title, subtitle and activation details, cash back in the same shape
     * as brand info, and an optional action. A null details argument gives null.
     */
    private fun fromContentFeedItemProductOfferActivation(
        deepLinkManager: DeepLinkManager,
        details: ContentFeedItemProductOfferActivationDetails?
    ): SectionContentItem.ContentFeedItemProductOfferActivation? {
        return details?.let {
            SectionContentItem.ContentFeedItemProductOfferActivation(
                id = it.id(),
                analytics = it.analytics()?.map {
                    Analytic(
                        key = it.fragments().analyticPropertyDetails().key(),
                        value = it.fragments().analyticPropertyDetails().value()
                    )
                },
                image = it.image().fragments().imageDetails().let { details ->
                    Image(
                        details.url(),
                        when (details.scalingMode()) {
                            // The product image is required, so image is never null for a built
                            // item.
                            ScalingMode.FILL -> Image.ScalingMode.FILL
                            ScalingMode.FIT -> Image.ScalingMode.FIT
                            ScalingMode.`$UNKNOWN` -> Image.ScalingMode.UNKNOWN
                        }
                    )
                },
                title = it.title(),
                subtitle = it.subtitle(),
                offerItemActivationDetails = OfferItemActivationDetailsMapper.fromOfferItemActivationDetails(
                    it.activationDetails().fragments().offerItemActivationDetails()
                ),
                cashBack = it.cashBack().fragments().cashBackRepresentableDetails()
                    .fragments().let { fragments ->
                        dosh.core.model.CashBackRepresentableDetails(
                            when (val fixedDetails = fragments.cashBackFixedDetails()) {
                                is CashBackFixedDetails.AsCashBackMoney -> fixedDetails.fragments()
                                    .cashBackMoneyDetails()?.let {
                                        // This uses the same money, percentage and range handling
                                        // as brand info, including the !! on range min and max,
                                        // which throws when either maps to null.
                                        CashBackRepresentableDetailsMapper.fromCashBackFixedMoneyDetails(it)
                                    }
                                is CashBackFixedDetails.AsCashBackPercentage -> fixedDetails.fragments()
                                    .cashBackPercentageDetails()?.let { percentageDetails ->
                                        dosh.core.model.CashBackRepresentableDetails.CashBackFixedDetails.CashBackPercentageDetails(
                                            percentageDetails.basisPoints(),
                                            percentageDetails.display(),
                                            CashBackModifierRepresentableDetailsMapper.from(
                                                percentageDetails.modifier()?.fragments()
                                                    ?.cashBackModifierDetails()
                                            ),
                                            percentageDetails.label()
                                        )
                                    }
                                else -> null
                            },
                            fragments.cashBackRangeDetails()?.let { rangeDetails ->
                                dosh.core.model.CashBackRepresentableDetails.CashBackRangeDetails(
                                    CashBackMapper.mapToCashBackFixedDetails(
                                        rangeDetails.min().fragments().cashBackFixedDetails()
                                    )!!,
                                    CashBackMapper.mapToCashBackFixedDetails(
                                        rangeDetails.max().fragments().cashBackFixedDetails()
                                    )!!,
                                    rangeDetails.display(),
                                    rangeDetails.label()
                                )
                            }
                        )
                    },
                action = it.urlAction()?.fragments()?.urlActionDetails()
                    ?.let { urlActionDetails ->
                        UrlActionMapper.fromUrlActionDetails(
                            deepLinkManager = deepLinkManager,
                            details = urlActionDetails
                        )
                    }
            )
        }
    }

    /**
     * This second overload of the name is reached only from the inline-offer branch of from(), and
     * it builds a ContentFeedItemInlineOffer. offer() is read unchecked, so unlike the hero offer
     * every inline offer carries an offer model, and instant is copied as sent.
     */
    private fun fromContentFeedItemCardTypeInfo(
        deepLinkManager: DeepLinkManager,
        details: ContentFeedItemInlineOfferDetails?
    ): SectionContentItem.ContentFeedItemInlineOffer? {
        return details?.let {
            SectionContentItem.ContentFeedItemInlineOffer(
                id = it.id(),
                analytics = it.analytics()?.map {
                    Analytic(
                        key = it.fragments().analyticPropertyDetails().key(),
                        value = it.fragments().analyticPropertyDetails().value()
                    )
                },
                title = it.title(),
                description = it.description(),
                moreInfo = it.moreInfo()?.fragments()?.offerMoreInfoDetails()?.let {
                    // moreInfo is kept only when the offerMoreInfoDetails fragment exists. Its
                    // analyticEvent needs both the event and its analyticEventDetails fragment,
                    // and otherwise it is null.
                    OfferMoreInfo(
                        title = it.title(),
                        html = it.html(),
                        analyticEvent = when (val event = it.analyticEvent()) {
                            null -> null
                            else -> when (val analyticEvent = event.fragments().analyticEventDetails()) {
                                // Event properties become key and value Pairs in server order. For
                                // example, two properties give a two-element list. properties()
                                // itself is read without a null check.
                                null -> null
                                else -> UrlActionAnalytics(
                                    name = analyticEvent.name(),
                                    properties = analyticEvent.properties().map { analyticProperty ->
                                        analyticProperty.fragments().analyticPropertyDetails()
                                            .let { Pair(it.key(), it.value()) }
                                    }
                                )
                            }
                        }
                    )
                },
                actionButton = it.actionButton()?.fragments()?.iconActionButtonDetails()?.let {
                    // This is the same icon-button shape as the hero offer: a required action and
                    // an optional icon. Here the icon uses a direct ?.let chain instead of a plain
                    // let.
                    IconActionButton(
                        title = it.title(),
                        action = UrlActionMapper.fromUrlActionDetails(
                            deepLinkManager = deepLinkManager,
                            details = it.action().fragments().urlActionDetails()
                        ),
                        icon = it.icon()?.fragments()?.imageDetails()?.let { details ->
                            Image(
                                details.url(),
                                when (details.scalingMode()) {
                                    ScalingMode.FILL -> Image.ScalingMode.FILL
                                    ScalingMode.FIT -> Image.ScalingMode.FIT
                                    ScalingMode.`$UNKNOWN` -> Image.ScalingMode.UNKNOWN
                                }
                            )
                        }
                    )
                },
                offer = it.offer().fragments().offerRepresentableDetails()
                    .let { offerRepresentableDetails ->
                        OfferRepresentableMapper.fromOfferRepresentableDetails(
                            details = offerRepresentableDetails
                        )
                    },
                instant = it.instant()
            )
        }
    }
}
