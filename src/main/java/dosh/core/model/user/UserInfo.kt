/*
 * Pairs the user's profile with their wallet cashback statistics.
 */
package dosh.core.model.user

import dosh.core.model.Profile

data class UserInfo(
    val profile: Profile,
    val walletStats: WalletStats
)
