package dosh.core.model.feed

import dosh.core.model.Image

/** A pill laid over a featured item: a title and an optional icon. */
data class ContentFeedItemOverlayPill(val title: String, val icon: Image?)
