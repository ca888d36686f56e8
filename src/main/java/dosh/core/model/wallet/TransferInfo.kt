package dosh.core.model.wallet

import dosh.core.model.Account
import dosh.core.model.CanLink

/**
 * TransferInfo
 *
 * The user's accounts and whether a bank, PayPal or Venmo account can be linked
 */
data class TransferInfo(
    val accounts: List<Account>,
    val canLinkBank: CanLink,
    val canLinkPaypal: CanLink,
    val canLinkVenmo: CanLink
)
