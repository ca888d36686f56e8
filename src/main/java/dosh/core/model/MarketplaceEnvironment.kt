/*
 * The marketplace environment named in the configuration: SANDBOX, LIVE or UNKNOWN.
 */
package dosh.core.model

enum class MarketplaceEnvironment { SANDBOX, LIVE, UNKNOWN }
