/*
 * Models a bonus award as a sealed Parcelable hierarchy with five variants, each of which exposes
 * the metadata of its current state. Only the start award also carries extra metadata, and only
 * the reward award carries a fixed money cash back.
 */
package dosh.core.model.feed

import android.os.Parcelable
import dosh.core.model.CashBackRepresentableDetails
import kotlinx.parcelize.Parcelize

/** The award of a feed bonus item, by kind; each carries the metadata of its current state. */
sealed class Bonus : Parcelable {
    abstract val metadata: BonusMetadata

    /**
     * Holds three metadata: the current one, the one for after activation, and the one for the
     * next bonus after activation.
     */
    @Parcelize
    data class ContentFeedItemBonusAwardStart(
        override val metadata: BonusMetadata,
        val metadataAfterActivation: BonusMetadata,
        val nextBonusAfterActivation: BonusMetadata
    ) : Bonus()

    @Parcelize
    data class ContentFeedItemBonusAwardShare(override val metadata: BonusMetadata) : Bonus()

    @Parcelize
    data class ContentFeedItemBonusAwardTransact(override val metadata: BonusMetadata) : Bonus()

    @Parcelize
    data class ContentFeedItemBonusAwardReward(
        override val metadata: BonusMetadata,
        val cashBack: CashBackRepresentableDetails.CashBackFixedDetails.CashBackMoneyDetails
    ) : Bonus()

    @Parcelize
    data class ContentFeedItemBonusBrand(override val metadata: BonusMetadata) : Bonus()
}
