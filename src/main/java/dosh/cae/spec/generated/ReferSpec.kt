/*
 * One event, the wallet's refer link tapped, with no attributes.
 */
package dosh.cae.spec.generated

object ReferSpec {
    class ReferLinkOnWalletTapped : SpecEvent("ReferLinkOnWalletTapped")
}
