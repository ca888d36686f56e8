/*
 * Events of linking a card: each entry step, the security view and add-card modal, an invalid
 * number, and a linked card.
 */
package dosh.cae.spec.generated

object LinkCardSpec {
    class AddCardCVVEntered : SpecEvent("AddCardCVVEntered")
    class AddCardInvalidNumber : SpecEvent("AddCardInvalidNumber")
    class AddCardNumberEntered : SpecEvent("AddCardNumberEntered")
    class AddCardNumberEntryStarted : SpecEvent("AddCardNumberEntryStarted")
    class AddCardSecurityViewed : SpecEvent("AddCardSecurityViewed")
    class AddCardYearEntered : SpecEvent("AddCardYearEntered")
    class AddCardZipEntered : SpecEvent("AddCardZipEntered")
    /**
     * The one error event here: fixed message, error severity, no attributes.
     */
    class BraintreeInvalidResponse :
        SpecErrorEvent("BraintreeInvalidResponse", "Braintree returned an invalid response", SEVERITY_ERROR)
    class CardsAddCardModal : SpecEvent("CardsAddCardModal")
    class CreditCardLinked : SpecEvent("CreditCardLinked")
}
