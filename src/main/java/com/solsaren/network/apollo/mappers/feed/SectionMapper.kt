/*
 * Turns a GraphQL content-feed section fragment into the app's Section model. It picks
 * Section.Standard, Section.Timed or Section.Default by safe-casting the fragment to its concrete
 * subtype. Each branch copies the shared fields the same way and hands nested pieces to sibling
 * mappers: ActionButtonMapper for buttons, LayoutMapper for layouts, ContentMapper for content,
 * SeparatorMapper for separators, DynamicColorMapper for colors, Base64ImageMapper for icons and
 * UrlActionMapper for title actions. The DeepLinkManager passed in is forwarded to
 * ActionButtonMapper, ContentMapper and UrlActionMapper. The object keeps no fields between calls.
 */
package com.solsaren.network.apollo.mappers.feed

import com.solsaren.network.apollo.mappers.ActionButtonMapper
import com.solsaren.network.apollo.mappers.Base64ImageMapper
import com.solsaren.network.apollo.mappers.DynamicColorMapper
import com.solsaren.network.apollo.mappers.UrlActionMapper
import com.solsaren.network.apollo.parsers.DoshFieldParser

import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.FormattedText
import dosh.core.model.Section
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.ContentFeedSectionPill
import dosh.schema.model.authed.fragment.ContentFeedSectionDetails

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

internal object SectionMapper {
    init {
        DoshFieldParser()
    }

    /**
     * Returns null when section is null, when it matches none of the three handled subtypes, or
     * when LayoutMapper.from yields null for the primary layout. The `?: return null` inside the
     * constructor arguments exits from() itself, not just the run block, so no partly built
     * section escapes. The casts are tried in the order Standard, Timed, then the plain section,
     * and the first match returns.
     */
    fun from(
        deepLinkManager: DeepLinkManager,
        section: ContentFeedSectionDetails?,
    ): Section? {
        (section as? ContentFeedSectionDetails.AsContentFeedSectionStandard)?.run {
            // Standard is the only variant that fills pill, titleIconImageBase64, titleAction and
            // titleLeftIconImageBase64 from the response; the other two set these to null or leave
            // them out. A missing separator or analytics list becomes null, not an error, and each
            // analytics entry keeps its key and value pair. A null disablePageControl defaults to
            // false, and the disclaimer string is wrapped as plain-only FormattedText with no HTML
            // or Markdown form.
            return Section.Standard(
                id = id(),
                title = title(),
                description = description(),
                button = button()?.fragments()?.urlActionButtonDetails()?.let { ActionButtonMapper.from(deepLinkManager, it) },
                canFallbackToInterface = canFallbackToInterface(),
                layout = LayoutMapper.from(layout()) ?: return null,
                fallbackLayout = LayoutMapper.fromContentFeedSectionLayoutBasicDetails(
                    fallbackLayout()?.fragments()?.contentFeedSectionLayoutBasicDetails()
                ),
                content = ContentMapper.from(deepLinkManager, content().fragments().contentFeedSectionContentDetails()),
                analytics = analytics()?.map { Analytic(
                    key = it.fragments().analyticPropertyDetails().key(),
                    value = it.fragments().analyticPropertyDetails().value(),
                ) },
                shouldAutoScroll = shouldAutoScroll(),
                separator = SeparatorMapper.fromSeparatorItemDetails(separator()?.fragments()?.separatorItemDetails()),
                pill = pill()?.fragments()?.contentFeedSectionPillDetails()?.run {
                    // The pill's text and both colors are read from non-null fields, so a pill
                    // present in the response always gets text, textColor and backgroundColor. An
                    // absent pill leaves the property null.
                    ContentFeedSectionPill(
                        text = text(),
                        textColor = DynamicColorMapper.fromDynamicColorDetailsData(
                            textColor().fragments().dynamicColorDetails()
                        ),
                        backgroundColor = DynamicColorMapper.fromDynamicColorDetailsData(
                            backgroundColor().fragments().dynamicColorDetails()
                        )
                    )
                },
                showsExpiredItems = showsExpiredItems(),
                titleIconImageBase64 = titleIconBase64()?.fragments()?.base64ImageDetails()
                    ?.let { Base64ImageMapper.fromBase64ImageDetails(it) },
                titleAction = titleAction()?.fragments()?.urlActionDetails()
                    ?.let { UrlActionMapper.fromUrlActionDetails(deepLinkManager, it) },
                backgroundColor = backgroundColor().fragments().dynamicColorDetails()
                    ?.let { DynamicColorMapper.fromDynamicColorDetailsData(it) },
                titleColor = titleColor()?.fragments()?.dynamicColorDetails()
                    ?.let { DynamicColorMapper.fromDynamicColorDetailsData(it) },
                secondaryTextColor = secondaryTextColor()?.fragments()?.dynamicColorDetails()
                    ?.let { DynamicColorMapper.fromDynamicColorDetailsData(it) },
                disclaimerText = disclaimer()?.let { FormattedText(plainText = it, htmlText = null, markdownText = null) },
                disablePageControl = disablePageControl() ?: false,
                titleLeftIconImageBase64 = titleLeftIconBase64()?.fragments()?.base64ImageDetails()
                    ?.let { Base64ImageMapper.fromBase64ImageDetails(it) },
            )
        }

        (section as? ContentFeedSectionDetails.AsContentFeedSectionTimed)?.run {
            // Timed adds an expiration, built by passing the raw expiration() value to Joda's
            // DateTime constructor with the UTC zone. The resulting instant is therefore expressed
            // in UTC whatever the device time zone is. Pill, title icon and title action are set
            // to null in this variant.
            return Section.Timed(
                id = id(),
                title = title(),
                description = description(),
                button = button()?.fragments()?.urlActionButtonDetails()?.let { ActionButtonMapper.from(deepLinkManager, it) },
                canFallbackToInterface = canFallbackToInterface(),
                layout = LayoutMapper.from(layout()) ?: return null,
                fallbackLayout = LayoutMapper.fromContentFeedSectionLayoutBasicDetails(
                    fallbackLayout()?.fragments()?.contentFeedSectionLayoutBasicDetails()
                ),
                content = ContentMapper.from(deepLinkManager, content().fragments().contentFeedSectionContentDetails()),
                analytics = analytics()?.map { Analytic(
                    key = it.fragments().analyticPropertyDetails().key(),
                    value = it.fragments().analyticPropertyDetails().value()
                ) },
                shouldAutoScroll = shouldAutoScroll(),
                separator = SeparatorMapper.fromSeparatorItemDetails(separator()?.fragments()?.separatorItemDetails()),
                expiration = DateTime(expiration(), DateTimeZone.UTC),
                pill = null,
                showsExpiredItems = showsExpiredItems(),
                titleIconImageBase64 = null,
                titleAction = null,
                backgroundColor = backgroundColor().fragments().dynamicColorDetails()
                    ?.let { DynamicColorMapper.fromDynamicColorDetailsData(it) },
                titleColor = titleColor()?.fragments()?.dynamicColorDetails()
                    ?.let { DynamicColorMapper.fromDynamicColorDetailsData(it) },
                secondaryTextColor = secondaryTextColor()?.fragments()?.dynamicColorDetails()
                    ?.let { DynamicColorMapper.fromDynamicColorDetailsData(it) },
                disclaimerText = disclaimer()?.let { FormattedText(plainText = it, htmlText = null, markdownText = null) },
                disablePageControl = disablePageControl() ?: false
            )
        }

        (section as? ContentFeedSectionDetails.AsContentFeedSection)?.run {
            // Handles the base section type and is checked last. It maps the same shared fields as
            // the other branches and nulls out the Standard-only extras.
            return Section.Default(
                id = id(),
                title = title(),
                description = description(),
                button = button()?.fragments()?.urlActionButtonDetails()?.let { ActionButtonMapper.from(deepLinkManager, it) },
                canFallbackToInterface = canFallbackToInterface(),
                layout = LayoutMapper.from(layout()) ?: return null,
                fallbackLayout = LayoutMapper.fromContentFeedSectionLayoutBasicDetails(
                    fallbackLayout()?.fragments()?.contentFeedSectionLayoutBasicDetails()
                ),
                content = ContentMapper.from(deepLinkManager, content().fragments().contentFeedSectionContentDetails()),
                analytics = analytics()?.map { Analytic(
                    key = it.fragments().analyticPropertyDetails().key(),
                    value = it.fragments().analyticPropertyDetails().value(),
                ) },
                shouldAutoScroll = shouldAutoScroll(),
                separator = SeparatorMapper.fromSeparatorItemDetails(separator()?.fragments()?.separatorItemDetails()),
                pill = null,
                showsExpiredItems = showsExpiredItems(),
                titleIconImageBase64 = null,
                titleAction = null,
                backgroundColor = backgroundColor().fragments().dynamicColorDetails()
                    ?.let { DynamicColorMapper.fromDynamicColorDetailsData(it) },
                titleColor = titleColor()?.fragments()?.dynamicColorDetails()
                    ?.let { DynamicColorMapper.fromDynamicColorDetailsData(it) },
                secondaryTextColor = secondaryTextColor()?.fragments()?.dynamicColorDetails()
                    ?.let { DynamicColorMapper.fromDynamicColorDetailsData(it) },
                disclaimerText = disclaimer()?.let { FormattedText(plainText = it, htmlText = null, markdownText = null) },
                disablePageControl = disablePageControl() ?: false
            )
        }

        // Reached for a null section or a subtype that none of the casts above matched.
        return null
    }
}
