package dosh.core.model

/** The offers widget query's answer: the widget, its empty form, or null for a kind not known. */
data class OffersWidgetResponse(val offersWidget: OffersWidgetDetails?)

sealed class OffersWidgetDetails : PerformsDeepCopy<OffersWidgetDetails> {
    abstract val session: String?

    data class OffersWidget(
        override val session: String?,
        val offerItems: List<OffersWidgetItem>,
        val button: ActionButton?
    ) : OffersWidgetDetails() {
        override fun deepCopy() = copy(offerItems = offerItems.map { it.deepCopy() })
    }

    data class OffersWidgetEmpty(
        override val session: String?,
        val title: String?,
        val description: String?,
        val button: ActionButton?
    ) : OffersWidgetDetails() {
        override fun deepCopy() = copy()
    }
}
