/*
 * Converts generated GraphQL descriptor fragments into the core feed Descriptor model.
 * fromNullableDescriptorDetails picks a branch by the fragment's runtime subtype. Pills go through
 * fromNullableFeedItemPillDetails and plain strings are copied. The icon-text and expiration
 * variants pass their icon to Base64ImageMapper and their text color to DynamicColorMapper. A null
 * input, or a subtype with no branch, yields null.
 */
package com.solsaren.network.apollo.mappers.feed

import com.solsaren.network.apollo.mappers.Base64ImageMapper
import com.solsaren.network.apollo.mappers.DynamicColorMapper

import dosh.core.model.feed.Descriptor
import dosh.schema.model.authed.fragment.ContentFeedItemCardDescriptorDetails
import dosh.schema.model.authed.fragment.FeedItemPillDetails
import dosh.schema.model.authed.type.PillStyle

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object DescriptorMapper {
    /**
     * The else branch catches both null and any subtype not listed here, so a new descriptor type
     * from the schema maps to null until a branch is added.
     */
    fun fromNullableDescriptorDetails(details: ContentFeedItemCardDescriptorDetails?): Descriptor? = when (details) {
        is ContentFeedItemCardDescriptorDetails.AsFeedItemPill -> {
            fromNullableFeedItemPillDetails(details.fragments().feedItemPillDetails())
        }
        is ContentFeedItemCardDescriptorDetails.AsContentFeedItemCardStringDescriptor -> {
            Descriptor.ContentFeedItemCardString(
                details.text()
            )
        }
        is ContentFeedItemCardDescriptorDetails.AsContentFeedIconTextDescriptor -> {
            Descriptor.ContentFeedIconString(
                Base64ImageMapper.fromBase64ImageDetails(details.icon().fragments().base64ImageDetails()),
                details.text(),
                details.textColor().fragments().dynamicColorDetails().let(DynamicColorMapper::fromDynamicColorDetailsData)
            )
        }
        is ContentFeedItemCardDescriptorDetails.AsContentFeedExpirationDescriptor -> {
            // The raw expiration is wrapped in a Joda DateTime fixed to the UTC zone, so the
            // result does not depend on the device's default zone.
            Descriptor.ContentFeedExpiration(
                Base64ImageMapper.fromBase64ImageDetails(details.icon().fragments().base64ImageDetails()),
                DateTime(details.expiration(), DateTimeZone.UTC),
                details.textColor().fragments().dynamicColorDetails().let(DynamicColorMapper::fromDynamicColorDetailsData)
            )
        }
        else -> null
    }

    fun fromNullableFeedItemPillDetails(details: FeedItemPillDetails?): Descriptor.FeedItemPill? {
        return if (details != null) {
            Descriptor.FeedItemPill(
                details.text(),
                when (details.style()) {
                    // A when expression with no else must cover every schema PillStyle, including
                    // the `$UNKNOWN` fallback mapped to UNKNOWN, so a new schema constant needs a
                    // new branch here.
                    PillStyle.`$UNKNOWN` -> dosh.core.model.feed.PillStyle.UNKNOWN
                    PillStyle.GREEN -> dosh.core.model.feed.PillStyle.GREEN
                    PillStyle.PURPLE -> dosh.core.model.feed.PillStyle.PURPLE
                    PillStyle.DARK_PURPLE -> dosh.core.model.feed.PillStyle.DARK_PURPLE
                    PillStyle.PINK -> dosh.core.model.feed.PillStyle.PINK
                    PillStyle.RED -> dosh.core.model.feed.PillStyle.RED
                    PillStyle.GRAY -> dosh.core.model.feed.PillStyle.GRAY
                }
            )
        } else {
            null
        }
    }
}
