/*
 * Events of the cards screens: opening them, managing, nicknaming, adding and de-linking a card.
 * Events without parameters send no attributes; the others pass each argument, whether an enum
 * constant or an id, as the value of its pair.
 */
package dosh.cae.spec.generated

object AccountsAndCardsSpec {
    /**
     * UNKNOWN gives a value for a card that is none of the other three.
     */
    enum class CardType { AMEX, MASTERCARD, VISA, UNKNOWN }
    enum class ModalSelection { CANCEL, DELINK }

    class AddCardNickname(cardId: String) : SpecEvent("AddCardNickname", "cardId" to cardId)
    class AddCardNicknameSaved(cardId: String) : SpecEvent("AddCardNicknameSaved", "cardId" to cardId)
    class CardsManageCard : SpecEvent("CardsManageCard")
    class CardsScreen : SpecEvent("CardsScreen")
    class CardsTapAddCredit : SpecEvent("CardsTapAddCredit")
    class CardsTapAddDebit : SpecEvent("CardsTapAddDebit")
    class DeLinkCardAlertPt1(modalSelection: ModalSelection) :
        SpecEvent("DeLinkCardAlertPt1", "modalSelection" to modalSelection)
    class ManageCardSettings(modalSelection: ModalSelection) :
        SpecEvent("ManageCardSettings", "modalSelection" to modalSelection)
    class UserDidDeLinkCard(cardType: CardType) : SpecEvent("UserDidDeLinkCard", "cardType" to cardType)
}
