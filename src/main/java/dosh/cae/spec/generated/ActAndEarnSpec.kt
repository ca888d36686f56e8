/*
 * Events of act-and-earn bonuses: the description modal, tapping a bonus or its details button,
 * and opting into a campaign.
 */
package dosh.cae.spec.generated

object ActAndEarnSpec {
    enum class VisualState { LOCKED, UNLOCKED, COMPLETED }

    class ActEarnBonusDescriptionModal : SpecEvent("ActEarnBonusDescriptionModal")
    class ActEarnBonusDetailsButtonTapped(bonusId: String, buttonText: String?, buttonAction: String?) :
        SpecEvent(
            "ActEarnBonusDetailsButtonTapped",
            "bonusId" to bonusId, "buttonText" to buttonText, "buttonAction" to buttonAction
        )
    /**
     * Only bonusId and visualState are required; the other three may be null and are then kept as
     * pairs with null values. dollarValue takes any Number, such as an Int or a Double.
     */
    class ActEarnBonusDetailsTapped(
        bonusId: String,
        visualState: VisualState,
        buttonText: String?,
        buttonAction: String?,
        dollarValue: Number?
    ) : SpecEvent(
        "ActEarnBonusDetailsTapped",
        "bonusId" to bonusId, "visualState" to visualState, "buttonText" to buttonText,
        "buttonAction" to buttonAction, "dollarValue" to dollarValue
    )
    class ActEarnOptedIn(campaignId: String) : SpecEvent("ActEarnOptedIn", "campaignId" to campaignId)
}
