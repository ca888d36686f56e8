package dosh.core.model.feed

import android.os.Parcelable
import dosh.core.model.DynamicColor
import dosh.core.model.Image
import kotlinx.parcelize.Parcelize

/** What a bonus shows in one state: its texts, colour, image and an optional alert. */
@Parcelize
data class BonusMetadata(
    val state: ContentFeedItemBonusState,
    val title: String,
    val titleColor: DynamicColor?,
    val subtitle: String?,
    val image: Image?,
    val alert: ContentFeedItemBonusAlert?
) : Parcelable
