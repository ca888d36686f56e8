/*
 * Educational alert events: the alert shown, and a card change with its page.
 */
package dosh.cae.spec.generated

object InterstitialsSpec {
    class EducationalAlert : SpecEvent("EducationalAlert")
    class EducationalAlertCardUpdated(alertId: String, page: Int) :
        SpecEvent("EducationalAlertCardUpdated", "alertId" to alertId, "page" to page)
}
