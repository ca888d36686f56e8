/*
 * Maps a feed item's featured background fragment to the core model, choosing the image or video
 * variant by runtime subtype; null or any other subtype gives null.
 */
package com.solsaren.network.apollo.mappers.feed

import com.solsaren.network.apollo.mappers.ImageMapper

import dosh.core.model.feed.FeedItemFeaturedBackground
import dosh.schema.model.authed.fragment.ContentFeedItemFeaturedBackground

object FeedItemFeaturedBackgroundMapper {
    fun from(background: ContentFeedItemFeaturedBackground?): FeedItemFeaturedBackground? {
        return when (background) {
            is ContentFeedItemFeaturedBackground.AsImage -> {
                // If the image details are absent or ImageMapper yields null, the whole background
                // is null rather than an image variant.
                background
                    .fragments()
                    .imageDetails()?.let { ImageMapper.from(it) }?.let {
                        FeedItemFeaturedBackground.AsImage(
                            it
                        )
                    }
            }
            is ContentFeedItemFeaturedBackground.AsFeaturedContentVideo -> {
                // A video is kept even without a usable thumbnail, which is then passed as null
                // alongside the playlist.
                FeedItemFeaturedBackground.AsVideo(
                    background.thumbnail().fragments().imageDetails()?.let { ImageMapper.from(it) },
                    background.playlist()
                )
            }
            else -> null
        }
    }
}
