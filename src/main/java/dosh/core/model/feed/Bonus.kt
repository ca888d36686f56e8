package dosh.core.model.feed

import dosh.core.model.CashBackRepresentableDetails

/** The award of a feed bonus item, by kind; each carries the metadata of its current state. */
sealed class Bonus {
    abstract val metadata: BonusMetadata

    data class ContentFeedItemBonusAwardStart(
        override val metadata: BonusMetadata,
        val metadataAfterActivation: BonusMetadata,
        val nextBonusAfterActivation: BonusMetadata
    ) : Bonus()

    data class ContentFeedItemBonusAwardShare(override val metadata: BonusMetadata) : Bonus()

    data class ContentFeedItemBonusAwardTransact(override val metadata: BonusMetadata) : Bonus()

    data class ContentFeedItemBonusAwardReward(
        override val metadata: BonusMetadata,
        val cashBack: CashBackRepresentableDetails.CashBackFixedDetails.CashBackMoneyDetails
    ) : Bonus()

    data class ContentFeedItemBonusBrand(override val metadata: BonusMetadata) : Bonus()
}
