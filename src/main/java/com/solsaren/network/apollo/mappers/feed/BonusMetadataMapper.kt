/*
 * Translates the bonus-metadata GraphQL fragment of a content feed item into the core
 * BonusMetadata model. The state enum is mapped case by case, and colors, images and the action
 * button are delegated to DynamicColorMapper, ImageMapper and ActionButtonMapper. The
 * DeepLinkManager passed in is only forwarded to the action-button mapping.
 */
package com.solsaren.network.apollo.mappers.feed

import com.solsaren.network.apollo.mappers.ActionButtonMapper
import com.solsaren.network.apollo.mappers.DynamicColorMapper
import com.solsaren.network.apollo.mappers.ImageMapper

import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.FormattedText
import dosh.core.model.feed.BonusMetadata
import dosh.core.model.feed.ContentFeedItemBonusAlert
import dosh.core.model.feed.ContentFeedItemBonusState
import dosh.schema.model.authed.fragment.ContentFeedItemBonusMetadataDetails

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object BonusMetadataMapper {

    /**
     * The alert expiration string is parsed by Joda DateTime in UTC, so a malformed string throws
     * instead of giving null; a missing alert leaves the whole alert null.
     */
    fun from(
        deepLinkManager: DeepLinkManager,
        details: ContentFeedItemBonusMetadataDetails
    ): BonusMetadata =
        BonusMetadata(
            state = when (details.state()) {
                // The schema's unknown marker maps to the core UNKNOWN state instead of failing;
                // because this when is an exhaustive expression over the schema enum, a state
                // added to the schema stops compilation here until it is mapped.
                dosh.schema.model.authed.type.ContentFeedItemBonusState.`$UNKNOWN` -> ContentFeedItemBonusState.UNKNOWN
                dosh.schema.model.authed.type.ContentFeedItemBonusState.LOCKED -> ContentFeedItemBonusState.LOCKED
                dosh.schema.model.authed.type.ContentFeedItemBonusState.UNLOCKED -> ContentFeedItemBonusState.UNLOCKED
                dosh.schema.model.authed.type.ContentFeedItemBonusState.COMPLETED -> ContentFeedItemBonusState.COMPLETED
            },
            title = details.title(),
            titleColor = details.titleColor()?.fragments()?.dynamicColorDetails()?.let {
                // Title color stays null when the color, its fragments or its details are absent.
                DynamicColorMapper.fromDynamicColorDetailsData(it)
            },
            subtitle = details.subtitle(),
            image = details.image()?.fragments()?.imageDetails()?.let { image ->
                ImageMapper.from(image)
            },
            alert = details.alert()?.let { alert ->
                ContentFeedItemBonusAlert(
                    title = alert.title(),
                    body = alert.body()?.let {
                        // An alert body is copied into all three text forms, each left exactly as
                        // the fragment gives it.
                        val formattedText = it.fragments().formattedTextDetails()
                        FormattedText(
                            plainText = formattedText.plainText(),
                            htmlText = formattedText.htmlText(),
                            markdownText = formattedText.markdownText()
                        )
                    },
                    expiration = alert.expiration()?.let { dateString ->
                        DateTime(dateString, DateTimeZone.UTC)
                    },
                    actionButton = alert.actionButton()?.fragments()?.urlActionButtonDetails()?.let { actionButton ->
                        ActionButtonMapper.from(deepLinkManager, actionButton)
                    }
                )
            }
        )

}
