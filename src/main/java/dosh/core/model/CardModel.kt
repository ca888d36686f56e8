package dosh.core.model

/** The card details typed into the card-link form. */
data class CardModel(
    val number: String = "",
    val expDate: String = "",
    val cvv: String = "",
    val zipCode: String = ""
) {
    val digitsOnlyNumber: String get() = number.filter { it.isDigit() }
    val match: DoshCardMatch get() = DoshCardMatch.match(digitsOnlyNumber)
}
