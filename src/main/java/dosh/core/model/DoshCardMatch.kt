package dosh.core.model

/**
 * The card network a typed number belongs to, found from its first digits, and the number's rules
 * for that network: its length, where the form puts spaces, the security code's length and
 * whether cards of this network may be linked.
 */
data class DoshCardMatch(
    val network: DoshCardNetwork,
    val minCardLength: Int,
    val maxCardLength: Int,
    val spaceIndices: List<Int>,
    val securityCodeLength: Int,
    val isLinkingAllowed: Boolean,
    val rejectionAlert: Alert? = null,
    val rejectionAnalytics: UrlActionAnalytics? = null
) {

    /** A number of an allowed length whose check digit is right (Luhn). */
    fun validate(digits: String): Boolean {
        if (digits.length !in minCardLength..maxCardLength || digits.any { !it.isDigit() }) return false
        val sum = digits.reversed().mapIndexed { index, char ->
            val digit = char - '0'
            if (index % 2 == 1) (digit * 2).let { if (it > 9) it - 9 else it } else digit
        }.sum()
        return sum % 10 == 0
    }

    companion object {
        private val GROUPS_4_4_4_4 = listOf(4, 9, 14)
        private val GROUPS_4_6_5 = listOf(4, 11)

        /**
         * Matches the digits typed so far. A prefix that no linkable network can start with gives
         * an unknown network that may not be linked; no digits yet match any network.
         */
        fun match(digits: String): DoshCardMatch {
            val network = when {
                digits.startsWith("4") -> DoshCardNetwork.VISA
                digits.startsWith("34") || digits.startsWith("37") -> DoshCardNetwork.AMEX
                isMastercard(digits) -> DoshCardNetwork.MASTERCARD
                else -> DoshCardNetwork.UNKNOWN
            }
            return when (network) {
                DoshCardNetwork.AMEX -> DoshCardMatch(network, 15, 15, GROUPS_4_6_5, 4, true)
                DoshCardNetwork.UNKNOWN -> DoshCardMatch(network, 16, 16, GROUPS_4_4_4_4, 3, digits.isEmpty() || couldStillMatch(digits))
                else -> DoshCardMatch(network, 16, 16, GROUPS_4_4_4_4, 3, true)
            }
        }

        private fun isMastercard(digits: String): Boolean {
            if (digits.length < 2) return false
            val two = digits.substring(0, 2).toInt()
            if (two in 51..55) return true
            if (digits.length < 4) return false
            return digits.substring(0, 4).toInt() in 2221..2720
        }

        /** A number too short to tell yet: "3" may become Amex, "2" or "5" Mastercard. */
        private fun couldStillMatch(digits: String) = when (digits.length) {
            1 -> digits == "2" || digits == "3" || digits == "5"
            2, 3 -> digits.startsWith("2") && digits.padEnd(4, '0').toInt() <= 2720 && digits.padEnd(4, '9').toInt() >= 2221
            else -> false
        }
    }
}
