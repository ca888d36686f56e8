/*
 * Keeps a fixed list of feature key strings with a static getter for Java.
 */
package com.solsaren.network.apollo.mappers

object FeatureFlagsManager {
    @JvmStatic
    val knownFeatureKeys = listOf(
        "ca_instant_offer_icons",
        "ca_content_feed_search",
        "ca_more_info_buttons",
        "ca_boost_v1"
    )
}
